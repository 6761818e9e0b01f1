// Stand-in for RxJava's Functions helpers (R8-merged); only the members this app calls.
package helpers;

public final class FunctionHelpers {
    // Tests for equality with a value.
    public static final class EqualTo<T> {
        public EqualTo(T value) {
        }
    }

    // Gives the same result for any input.
    public static final class ConstantResult<T> {
        public ConstantResult(T result) {
        }
    }
}
