// Stand-in for an R8-merged lambda class with one bound value (R8 name); only the members this app calls.
package z2;

public final class d_2 {
    public d_2(Object target, int kind) {
    }
}
