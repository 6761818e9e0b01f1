// Stand-in for Firebase's component factory interface (R8-merged); only the members this app calls.
package registry;

public interface ComponentCreator {
    Object create(ComponentLookup container);
}
