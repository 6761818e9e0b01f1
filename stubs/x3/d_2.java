// Stand-in for Google datatransport's Scheduler (R8 name); only the members this app calls.
package x3;

import app.translate.ScheduleCallback;

public interface d_2 {
    // Schedules the event for its context.
    void a(s3.q_2 context, s3.m_2 event, ScheduleCallback callback);
}
