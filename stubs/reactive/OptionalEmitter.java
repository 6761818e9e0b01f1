// Stand-in for RxJava's MaybeEmitter (R8-merged); the app calls nothing on it.
package reactive;

public interface OptionalEmitter {
}
