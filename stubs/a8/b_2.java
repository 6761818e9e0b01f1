// Stand-in for Firebase In-App Messaging's impression list (R8 name); only the members this app calls.
package a8;

public class b_2 {
    private static final b_2 DEFAULT = new b_2();

    // The empty list.
    public static b_2 x() {
        return DEFAULT;
    }
}
