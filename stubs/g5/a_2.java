// Stand-in for the store's in-app update state (R8 name): b is the install status, 11 when downloaded.
package g5;

public class a_2 {
    public final int b;

    public a_2(int status) {
        this.b = status;
    }
}
