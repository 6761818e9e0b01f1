// Stand-in for an RxJava shared function (R8 name); only the members this app calls.
package h9;

public final class d_2 {
    public static final d_2 a = new d_2();
}
