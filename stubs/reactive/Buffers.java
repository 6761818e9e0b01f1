// Stand-in for RxJava's buffer size setting (R8-merged); only the members this app calls.
package reactive;

public final class Buffers {
    public static final int BUFFER_SIZE = 128;
}
