// Stand-in for Google datatransport's EventInternal (R8 name); only the members this app calls.
package s3;

public abstract class m_2 {
    public static a_2 a() {
        return new h_2.b_2();
    }

    public abstract static class a_2 {
        // Sets the payload.
        public abstract a_2 d(l_2 payload);

        // Sets the event time.
        public abstract a_2 e(long eventMillis);

        // Sets the transport name.
        public abstract a_2 f(String transportName);

        // Sets the uptime.
        public abstract a_2 g(long uptimeMillis);
    }
}
