// Stand-in for Google datatransport's Transport (R8 name); the app calls nothing on it.
package p3;

public interface c_2 {
}
