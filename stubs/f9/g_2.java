// Stand-in for RxJava's Completable onErrorComplete (R8 name); only the members this app calls.
package f9;

public final class g_2 {
    public g_2(Object source, Object predicate) {
    }

    // Subscribes; nothing runs the stand-in chains.
    public void g() {
    }
}
