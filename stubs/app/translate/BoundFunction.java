// Stand-in for an R8-merged lambda class with two bound values; only the members this app calls.
package app.translate;

public final class BoundFunction {
    public BoundFunction(Object first, Object second, int kind) {
    }
}
