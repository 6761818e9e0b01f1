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
            // Fixed code 1 whatever the context; emoji2 asks the provider.
            return new FontInfo(Uri.EMPTY, 0, FontStyle.FONT_WEIGHT_NORMAL, false, 1);
        }
    }

    // Loads the emoji font's metadata for a waiting callback.
    public static class FontRequestMetadataLoader {
        public final Context context;
        public final FontProviderHelper fontProviderHelper;
        public final Object lock = new Object();
        public EmojiCompat.MetadataRepoLoaderCallback callback;

        public FontRequestMetadataLoader(Context context, FontProviderHelper fontProviderHelper,
                EmojiCompat.MetadataRepoLoaderCallback callback) {
            this.context = context;
            this.fontProviderHelper = fontProviderHelper;
            this.callback = callback;
        }

        // Fetches the font through the helper.
        public FontInfo retrieveFontInfo() {
            return fontProviderHelper.fetchFont(context);
        }

        // Releases the loader: nothing waits any longer.
        public void cleanUp() {
            synchronized (lock) {
                callback = null;
            }
        }
    }
}
