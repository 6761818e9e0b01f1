// Stand-in for Firebase's deferred value source (R8-merged); the app calls nothing on it.
package deferred;

public interface ValueSource {
}
