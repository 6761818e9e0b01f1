// Stand-in for RxJava's ObjectHelper argument checks (R8-merged); only the members this app calls.
package checks;

public final class Args {
    public static int requirePositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
