// Stand-in for RxJava's MaybeEmitter (R8 name); the app calls nothing on it.
package v8;

public interface i_2 {
}
