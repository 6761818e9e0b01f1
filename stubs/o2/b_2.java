// Stand-in for a shadow builder (R8 name); only the members this app calls.
package o2;

public final class b_2 {
    public b_2(int size) {
    }
}
