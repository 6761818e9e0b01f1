// Stand-in for Firebase In-App Messaging's campaign cache (R8-merged); only the members this app calls.
package inapp;

import fetch.CampaignsResponse;

public class CampaignCache {
    public CampaignsResponse cachedResponse;
}
