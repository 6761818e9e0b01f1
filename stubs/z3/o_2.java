// Stand-in for Google datatransport's SQLite event store (R8 name); only the members this app calls.
package z3;

import android.util.Log;

public class o_2 {
    // Records that a log was dropped for a reason.
    public void n(int count, w3.c_2.a_2 reason, String logSource) {
        Log.d("SQLiteEventStore", "Dropped " + count + " events of " + logSource + ": " + reason);
    }
}
