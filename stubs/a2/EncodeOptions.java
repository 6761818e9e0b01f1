// Stand-in for Glide's encoding Options (R8 name); the app calls nothing on it.
package a2;

public class EncodeOptions {
}
