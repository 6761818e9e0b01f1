// Stand-in for a Play services connection result (R8 name); only the members this app calls.
package h3;

public class a_2 {
    public final Object b;

    public a_2(Object b) {
        this.b = b;
    }
}
