// Stand-in for Firebase In-App Messaging's campaign cache client (R8 name); only the members this app calls.
package z6;

public class f {
    public Storage a;
    // The cached response, if any.
    public Object d;

    // Reads and writes messages on disk.
    public interface Storage {
        v8.h_2 a(Object parser);

        v8.h_2 b(Object message);
    }
}
