// Stand-in for an R8-merged campaign filter lambda (R8 name); only the members this app calls.
package z6;

public final class z_2 {
    public z_2(c0_2 manager, String trigger, int kind) {
    }
}
