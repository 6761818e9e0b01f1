// Stand-in for the store's in-app update manager: no store here, so nothing was downloaded unless a
// test sets installStatus.
package g5;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class UpdateManager {
    public static int installStatus;

    public UpdateManager(Context context) {
    }

    public Task<a_2> getAppUpdateState() {
        return Tasks.forResult(new a_2(installStatus));
    }
}
