// Stand-in for a merged closable panel (R8-merged); only the members this app calls.
package support;

public interface ClosablePanel {
    void close();
}
