// Stand-in for Google datatransport's TransportRuntime (R8 name); only the members this app calls.
package s3;

public class u_2 implements t_2 {
    // Wall clock.
    public Clock a;
    // Uptime clock.
    public Clock b;
    public x3.d_2 c;

    public interface Clock {
        long a();
    }
}
