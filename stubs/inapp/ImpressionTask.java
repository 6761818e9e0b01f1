// Stand-in for Firebase In-App Messaging's impression task (R8-merged); only the members this app calls.
package inapp;

import model.Message;

public class ImpressionTask {
    public MetricsLogger metricsLogger;
    public Message message;
}
