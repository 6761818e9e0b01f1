// Stand-in for CardView's implementation interface (R8 name); the app calls nothing through it.
package q;

public interface b_2 {
}
