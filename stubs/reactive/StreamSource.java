// Stand-in for RxJava's ObservableSource (R8-merged); the app calls nothing on it.
package reactive;

public interface StreamSource {
}
