// Stand-in for an R8-merged campaign processing lambda (R8 name); only the members this app calls.
package z6;

public final class a0 {
    public a0(c0_2 manager, String trigger, Object errorHandler, z_2 filter, Object emptyResult) {
    }
}
