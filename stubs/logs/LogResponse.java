// Stand-in for Google datatransport's CCT log response (R8-merged); only the members this app calls.
package logs;

public class LogResponse {
    public final long nextRequestMillis;

    public LogResponse(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }
}
