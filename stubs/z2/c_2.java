// Stand-in for an R8-merged lambda class with two bound values (R8 name); only the members this app calls.
package z2;

public final class c_2 {
    public c_2(Object first, Object second, int kind) {
    }
}
