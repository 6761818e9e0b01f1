// Stand-in for an R8-merged runnable lambda class; only the members this app calls.
package app.translate;

public final class TaskRunnable implements Runnable {
    public TaskRunnable(Object first, Object second, int kind) {
    }

    // The library work this lambda did is not part of the app.
    @Override
    public void run() {
    }
}
