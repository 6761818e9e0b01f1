// Stand-in for an R8-merged two-value lambda class; only the members this app calls.
package lambdas;

import com.google.android.gms.tasks.OnSuccessListener;

public final class PairCallback implements OnSuccessListener<Object> {
    public PairCallback(Object first, Object second, int kind) {
    }

    // The library work this lambda did is not part of the app.
    @Override
    public void onSuccess(Object result) {
    }
}
