// Stand-in for Google datatransport's TransportInternal (R8 name); the app calls nothing on it.
package s3;

public interface t_2 {
}
