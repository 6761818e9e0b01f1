// Stand-in for Google datatransport's TransportContext (R8 name); only the members this app calls.
package s3;

public abstract class q_2 {
    public static a_2 a() {
        return new i_2.b_2();
    }

    // The backend name.
    public abstract String b();

    // The extras.
    public abstract byte[] c();

    public abstract static class a_2 {
        // Sets the backend name.
        public abstract a_2 b(String backendName);

        // Sets the priority.
        public abstract a_2 c(p3.b_2 priority);
    }
}
