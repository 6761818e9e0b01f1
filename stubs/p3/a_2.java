// Stand-in for Google datatransport's Encoding (R8 name); the app calls nothing on it.
package p3;

public class a_2 {
}
