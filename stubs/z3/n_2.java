// Stand-in for an R8-merged class of shared lambdas (R8 name); only the members this app calls.
package z3;

public final class n_2 {
    public static final n_2 f_3 = new n_2();
    public static final n_2 g = new n_2();
    public static final n_2 h = new n_2();
}
