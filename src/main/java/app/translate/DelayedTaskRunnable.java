/*
 * Runs one of three deferred jobs, chosen by the mode given at construction, against an untyped
 * target that is cast to the type that mode expects. Mode 0 moves from the splash screen to the
 * main screen and then shows a loaded interstitial ad. Mode 1 fetches the emoji font, builds a
 * typeface and emoji metadata from it, and reports the result to the loader's callback. Every
 * other mode starts a background worker. The caller must pair mode and target correctly, because a
 * mismatch fails with a ClassCastException when run is called.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.MainActivity;
import all.language.translator.hub.englishtohmongtranslator.SplashActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.nio.ByteBuffer;
import java.util.Objects;

import typeface.TypefaceFactory;
import worker.BackgroundWorker;

public final class DelayedTaskRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 is the splash handoff, 1 is the emoji font load, and any other
     * value starts the background worker.
     */
    public final int mode;
    /**
     * Cast in run to SplashActivity, FontRequestMetadataLoader or BackgroundWorker, depending on
     * mode.
     */
    public final Object target;

    public DelayedTaskRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) this.target;
                Objects.requireNonNull(splashActivity);
                Intent intent = new Intent(splashActivity, MainActivity.class);
                // Drops any activities above an existing MainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                // The splash screen is finished right after MainActivity is launched, so pressing
                // Back from the main screen does not return to it.
                splashActivity.finish();
                InterstitialAd interstitialAd = splashActivity.interstitialAd;
                // With no ad loaded, the handoff to MainActivity still happens and nothing more is
                // done.
                if (interstitialAd != null) {
                    interstitialAd.show(splashActivity);
                    return;
                }
                return;
            case 1:
                // Loads the emoji font and hands the resulting metadata to the registered callback.
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) this.target;
                // Stops before any font work if the callback has already been cleared. The check
                // takes the same lock that guards the result delivery below.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero code, 2 included, throws and is caught by the outer handler,
                    // which calls onFailed. For example, code 1 produces the message "fetchFonts
                    // result is not OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // Each beginSection is matched by exactly one endSection on every path. On
                        // success the inner section closes at the first endSection after the
                        // MetadataRepo is built, and the outer one closes after the try. On an
                        // exception each enclosing catch closes its own section and rethrows.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
                        Context context = loader.context;
                        Objects.requireNonNull(fontProviderHelper);
                        FontInfo[] fonts = {fontInfo};
                        // A Typeface and a memory-mapped buffer of the same font file are both
                        // needed. The buffer is parsed for the emoji metadata list, and the
                        // typeface is used to draw the glyphs.
                        Typeface typeface = TypefaceFactory.impl.createFromFontInfo(context, null, fonts, 0);
                        ByteBuffer byteBuffer = TypefaceCompatUtil.mmap(loader.context, null, fontInfo.getUri());
                        // If either one is null, the load aborts with "Unable to open file.",
                        // which reaches onFailed.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(byteBuffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read and invoked while holding loader.lock, the same lock as
                    // the null check above.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    // cleanUp runs after both success and failure.
                    loader.cleanUp();
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            default:
                // Every mode other than 0 and 1 ends up here. The flag false is passed to execute
                // unchanged.
                BackgroundWorker backgroundWorker = (BackgroundWorker) this.target;
                backgroundWorker.execute(false);
                return;
        }
    }
}
