// Stand-in for Firebase In-App Messaging's thick campaign content (R8 name); only the members this app calls.
package z7;

import java.util.List;

public class c_2 {
    private final boolean test;
    private final List<o6.h_2> triggers;

    public c_2(boolean test, List<o6.h_2> triggers) {
        this.test = test;
        this.triggers = triggers;
    }

    // Whether this is a test campaign.
    public boolean y() {
        return test;
    }

    // The campaign's triggering conditions.
    public List<o6.h_2> B() {
        return triggers;
    }
}
