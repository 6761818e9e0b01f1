// Stand-in for the store's in-app review client: no store here, so a review is unavailable unless a
// test sets available.
package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.review.ReviewInfo;

import tasks.PlayTask;

public class ReviewClient {
    public static ReviewInfo available;
    public final Object handler = new Handler(Looper.getMainLooper());

    public ReviewClient(Context context) {
    }

    public PlayTask<ReviewInfo> requestReviewFlow() {
        PlayTask<ReviewInfo> task = new PlayTask<>();
        if (available != null) {
            task.setResult(available);
        } else {
            task.setException(new IllegalStateException("In-app review is not available"));
        }
        return task;
    }
}
