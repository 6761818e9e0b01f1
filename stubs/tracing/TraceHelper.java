// Stand-in for androidx.core's TraceCompat (R8-merged); only the members this app calls.
package tracing;

public final class TraceHelper {
    public static int traceFlag;
}
