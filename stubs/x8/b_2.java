// Stand-in for RxJava's Disposable (R8 name); only the members this app calls.
package x8;

public interface b_2 {
    // Disposes the resource.
    void e();
}
