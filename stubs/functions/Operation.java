// Stand-in for a merged no-argument operation interface (R8-merged); only the members this app calls.
package functions;

public interface Operation {
    void run();
}
