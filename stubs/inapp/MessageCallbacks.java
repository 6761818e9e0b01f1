// Stand-in for Firebase In-App Messaging's display callbacks (R8-merged); only the members this app calls.
package inapp;

import model.Message;

public class MessageCallbacks {
    public final MetricsLogger metricsLogger;
    public final Message message;

    public MessageCallbacks(ImpressionStore impressionStore, Object clock, Object schedulers, Object rateLimiter,
            Object rateLimit, MetricsLogger metricsLogger, Object dataCollection, CampaignCache campaignCache,
            Message message, String eventName) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
