// Stand-in for androidx.core's FontsContractCompat.FontInfo (R8-merged); only the members this app calls.
package fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    // 0 when the font was found.
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
