// Stand-in for Firebase In-App Messaging's fetch response (R8 name); only the members this app calls.
package a8;

import java.util.Collections;
import java.util.List;

public class e_2 {
    private static final e_2 DEFAULT = new e_2(Collections.<z7.c_2>emptyList());

    private final List<z7.c_2> campaigns;

    public e_2(List<z7.c_2> campaigns) {
        this.campaigns = campaigns;
    }

    // The empty response.
    public static e_2 A() {
        return DEFAULT;
    }

    // The campaigns of the response.
    public List<z7.c_2> y() {
        return campaigns;
    }
}
