// Stand-in for Firebase In-App Messaging's experiment manager (R8-merged); only the members this app calls.
package z6;

import b6.AbTesting;

public class ExperimentManager {
    public AbTesting abTesting;
}
