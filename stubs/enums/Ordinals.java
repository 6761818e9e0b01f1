// Stand-in for an R8-generated enum ordinal comparison; only the members this app calls.
package enums;

public final class Ordinals {
    public static boolean same(int ordinal, int other) {
        return ordinal == other;
    }
}
