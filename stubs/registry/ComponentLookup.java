// Stand-in for Firebase's component container (R8-merged); the app calls nothing on it.
package registry;

public interface ComponentLookup {
}
