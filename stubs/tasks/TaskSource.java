// Stand-in for Play Core's TaskCompletionSource (R8 name): the task that a result receiver completes.
package tasks;

public class TaskSource {
    public final PlayTask task = new PlayTask<>();
}
