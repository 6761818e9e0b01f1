// Stand-in for CardView's delegate interface (R8 name); the app calls nothing on it.
package q;

public interface a_2 {
}
