// Stand-in for Play Core's task completion listener (R8 name); only the member this app calls.
package tasks;

public interface CompleteListener {
    void onReviewComplete(PlayTask task);
}
