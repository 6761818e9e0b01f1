// Stand-in for Google datatransport's EncodedPayload (R8 name); only the members this app calls.
package s3;

public final class l_2 {
    public l_2(p3.a_2 encoding, byte[] bytes) {
    }
}
