// Stand-in for an R8-merged class of shared lambdas (R8 name); only the members this app calls.
package z6;

public final class y {
    public static final y c = new y();
    public static final y d = new y();
}
