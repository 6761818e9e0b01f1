// Stand-in for an R8-generated enum ordinal table; only the members this app calls.
package enums;

public final class EnumOrdinals {
    // The 1-based values 1..count.
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
