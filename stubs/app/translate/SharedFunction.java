// Stand-in for an R8-merged shared function lambda; only the members this app calls.
package app.translate;

public final class SharedFunction {
    public static final SharedFunction DEFAULT = new SharedFunction();

    // The default transform gives its input back unchanged.
    public Object apply(Object value) {
        return value;
    }
}
