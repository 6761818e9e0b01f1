// Stand-in for an R8-merged class of shared lambdas (R8 name); only the members this app calls.
package z6;

public final class o_2 {
    public static final o_2 c = new o_2();
    public static final o_2 d = new o_2();
}
