// Stand-in for a Play services connection result listener (R8 name); only the members this app calls.
package g3;

public interface a_2 {
    void c(h3.a_2 result);
}
