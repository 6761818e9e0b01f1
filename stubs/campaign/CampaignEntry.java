// Stand-in for a Firebase In-App Messaging campaign entry (R8-merged); only the members this app calls.
package campaign;

public class CampaignEntry {
    private final String campaignId;
    private final Content content;

    public CampaignEntry(String campaignId, String text) {
        this.campaignId = campaignId;
        this.content = new Content(text);
    }

    public String getCampaignId() {
        return campaignId;
    }

    public Content getContent() {
        return content;
    }

    public static class Content {
        private final String text;

        public Content(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
