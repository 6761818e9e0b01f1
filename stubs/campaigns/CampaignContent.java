// Stand-in for Firebase In-App Messaging's thick campaign content (R8-merged); only the members this app calls.
package campaigns;

/**
 * Holds a campaign's payload case, one payload and a test flag; both payload getters return that
 * same payload whatever payloadCase says.
 */
public class CampaignContent {
    // 1: a standard campaign, 2: an experiment.
    private final int payloadCase;
    private final Payload payload;
    private final boolean test;

    public CampaignContent(int payloadCase, Payload payload, boolean test) {
        this.payloadCase = payloadCase;
        this.payload = payload;
        this.test = test;
    }

    public int payloadCase() {
        return payloadCase;
    }

    public Payload standardPayload() {
        return payload;
    }

    public Payload experimentalPayload() {
        return payload;
    }

    public boolean isTest() {
        return test;
    }

    public static class Payload {
        private final String id;
        private final String name;

        public Payload(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String id() {
            return id;
        }

        public String name() {
            return name;
        }
    }
}
