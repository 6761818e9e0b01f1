// Stand-in for Firebase's library version component (R8-merged); only the members this app calls.
package platform;

public final class LibraryVersion {
    // Reads a version string from a context.
    public interface Extractor {
        String extract(Object context);
    }
}
