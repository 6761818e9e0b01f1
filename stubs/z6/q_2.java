// Stand-in for Firebase In-App Messaging's impression task (R8 name); only the members this app calls.
package z6;

public class q_2 {
    public g0_2 f;
    public d7.h_2 h;
}
