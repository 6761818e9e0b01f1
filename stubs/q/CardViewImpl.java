// Stand-in for CardView's implementation interface (R8-merged); the app calls nothing through it.
package q;

public interface CardViewImpl {
}
