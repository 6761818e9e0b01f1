// Stand-in for an R8-merged class of shared library lambdas; only the members this app calls.
package app.translate;

import tasks.CompleteListener;
import tasks.PlayTask;

public final class SharedLambdas implements CompleteListener {
    public static final SharedLambdas toImpressionList = new SharedLambdas();
    public static final SharedLambdas impressedFilter = new SharedLambdas();
    public static final SharedLambdas onReviewFlowDone = new SharedLambdas();

    // The review flow has ended; there is nothing more to do.
    @Override
    public void onReviewComplete(PlayTask task) {
    }
}
