// Stand-in for Google datatransport's schedule callback lambda (R8-merged); only the members this app calls.
package app.translate;

public final class ScheduleCallback {
    public static final ScheduleCallback DEFAULT = new ScheduleCallback();
}
