// Stand-in for a merged error callback interface (R8-merged); only the members this app calls.
package support;

public interface ErrorCallback {
    void onError(Throwable error);
}
