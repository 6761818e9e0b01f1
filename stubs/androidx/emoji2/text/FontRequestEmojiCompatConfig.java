// Stand-in for emoji2's FontRequestEmojiCompatConfig; only the members this app calls.
package androidx.emoji2.text;

import android.content.Context;
import android.graphics.fonts.FontStyle;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;

public class FontRequestEmojiCompatConfig {
    // Fetches fonts from a font provider; here there is none, so nothing is found.
    public static class FontProviderHelper {
        public FontInfo fetchFont(Context context) {
            return new FontInfo(Uri.EMPTY, 0, FontStyle.FONT_WEIGHT_NORMAL, false, 1);
        }
    }

    // Loads the emoji font's metadata for a waiting callback.
    public static class FontRequestMetadataLoader {
        public final Context a_5;
        public final FontProviderHelper c;
        public final Object d = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback h;

        public FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper,
                EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.a_5 = context;
            this.c = fontProviderHelper;
            this.h = callback;
        }

        // Fetches the font through the helper.
        public FontInfo d() {
            return c.fetchFont(a_5);
        }

        // Releases the loader: nothing waits any longer.
        public void b() {
            synchronized (d) {
                h = null;
            }
        }
    }
}
