// Stand-in for Firebase In-App Messaging's experiment executor (R8-merged); only the members this app calls.
package z6;

public class ExperimentExecutor {
    public static class ExperimentExecutorTask {
    }
}
