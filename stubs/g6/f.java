// Stand-in for Firebase's component factory interface (R8 name); only the members this app calls.
package g6;

public interface f {
    Object create(d_2 container);
}
