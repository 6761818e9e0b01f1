// Stand-in for androidx.core's TypefaceCompat implementation (R8-merged); only the members this app calls.
// The real one builds no typeface under Robolectric, which has no font engine.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    // Builds a typeface from fetched fonts; here the default one.
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontInfo[] fonts,
            int style) {
        return Typeface.DEFAULT;
    }
}
