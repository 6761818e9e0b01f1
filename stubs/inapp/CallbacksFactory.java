// Stand-in for Firebase In-App Messaging's display callbacks factory (R8-merged); only the members this app calls.
package inapp;

public class CallbacksFactory {
    public ImpressionStore impressionStore;
    public Object clock;
    public Object schedulers;
    public Object rateLimiter;
    public Object rateLimit;
    public MetricsLogger metricsLogger;
    public Object dataCollection;
    public CampaignCache campaignCache;
}
