// Stand-in for RxJava's MaybeSource (R8 name); the app calls nothing on it.
package v8;

public interface k_2 {
}
