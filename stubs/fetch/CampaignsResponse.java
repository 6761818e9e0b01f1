// Stand-in for Firebase In-App Messaging's fetch response (R8-merged); only the members this app calls.
package fetch;

import java.util.List;

import campaigns.CampaignContent;

public class CampaignsResponse {
    private final List<CampaignContent> campaigns;

    public CampaignsResponse(List<CampaignContent> campaigns) {
        this.campaigns = campaigns;
    }

    public List<CampaignContent> campaignList() {
        return campaigns;
    }
}
