// Stand-in for Firebase In-App Messaging's campaign stream (R8-merged); only the members this app calls.
package inapp;

public class CampaignStream {
    public ImpressionStore impressionStore;
}
