// Stand-in for CardView's delegate interface (R8-merged); the app calls nothing on it.
package q;

public interface CardViewDelegate {
}
