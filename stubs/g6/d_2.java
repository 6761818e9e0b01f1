// Stand-in for Firebase's component container (R8 name); only the members this app calls.
package g6;

public interface d_2 {
    // The provider of the given component type.
    Object b(Class<?> type);
}
