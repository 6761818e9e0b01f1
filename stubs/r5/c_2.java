// Stand-in for a library callback interface (R8 name); the app calls nothing through it.
package r5;

public interface c_2 {
}
