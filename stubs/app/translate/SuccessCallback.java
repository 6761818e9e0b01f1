// Stand-in for an R8-merged success listener lambda class; only the members this app calls.
package app.translate;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuccessCallback implements OnSuccessListener<Object> {
    public SuccessCallback(Object first, Object second, int kind) {
    }

    // The library work this lambda did is not part of the app.
    @Override
    public void onSuccess(Object result) {
    }
}
