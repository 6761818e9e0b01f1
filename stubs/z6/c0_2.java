// Stand-in for Firebase In-App Messaging's campaign manager (R8 name); only the members this app calls.
package z6;

public class c0_2 {
    public f c;
    public Schedulers f;
    public Impressions g;
    public v0 k;
    public f7.InstallationsApi m;

    public static class Schedulers {
        public v8.o_2 a;
    }

    // Reads the stored impressions.
    public interface Impressions {
        v8.h_2 a();
    }
}
