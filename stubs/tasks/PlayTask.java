// Stand-in for Play Core's Task (R8 name): a result or a failure, and listeners told on completion.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PlayTask<T> {
    private final List<CompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(T value, Exception e) {
        List<CompleteListener> waiting;
        synchronized (this) {
            complete = true;
            result = value;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompleteListener listener : waiting) {
            listener.onReviewComplete(this);
        }
    }

    public PlayTask<T> addOnCompleteListener(CompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onReviewComplete(this);
        return this;
    }
}
