// Stand-in for RxJava's DisposableHelper (R8 name); only the members this app calls.
package b9;

public enum b_2 implements x8.b_2 {
    DISPOSED;

    @Override
    public void e() {
    }
}
