// Stand-in for Firebase Installations' API (R8-merged); only the members this app calls.
package f7;

import com.google.android.gms.tasks.Task;

public interface InstallationsApi {
    Task<String> getId();

    // The auth token, refreshed first when asked.
    Task<i_2> a(boolean forceRefresh);
}
