/*
 * Tests TranslateTask with kind 3 and DelayedTaskRunnable with mode 1, running each synchronously
 * through run(). Kind 3 hands a ValueSource to a OnceProvider, which takes one source and throws
 * on a second. Mode 1 drives a FontRequestMetadataLoader. It fetches font info through the
 * loader's helper, reports a MetadataRepo or a failure to the shared callback, and in both tests
 * leaves the loader's callback null.
 */
package app.translate;

import android.content.Context;
import android.graphics.fonts.FontStyle;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataRepo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import deferred.ValueSource;
import registry.OnceProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnersTest {
    /**
     * JUnit makes a new instance for each test, so loaded and failed start empty every time.
     */
    private final List<MetadataRepo> loaded = new ArrayList<>();
    private final List<Throwable> failed = new ArrayList<>();
    private final EmojiCompat.MetadataRepoLoaderCallback callback = new EmojiCompat.MetadataRepoLoaderCallback() {
        @Override
        public void onLoaded(MetadataRepo metadataRepo) {
            loaded.add(metadataRepo);
        }

        @Override
        public void onFailed(Throwable throwable) {
            failed.add(throwable);
        }
    };

    @Test
    public void theDefaultKindProvidesAValueOnceAndRefusesASecond() {
        List<ValueSource> ready = new ArrayList<>();
        // The provider's listener appends each source it accepts, so ready's size counts
        // successful provides.
        OnceProvider provider = new OnceProvider(ready::add);
        ValueSource first = new ValueSource() {
        };
        // The two sources are distinct anonymous objects, so assertSame can tell which one the
        // provider kept.
        new TranslateTask(provider, first, 3).run();
        try {
            // A second provide on the same provider must throw IllegalStateException. The asserts
            // after it show that the first source stays and the listener ran only once.
            new TranslateTask(provider, new ValueSource() {
            }, 3).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(first, provider.source);
        assertEquals(1, ready.size());
        assertSame(first, ready.get(0));
    }

    @Test
    public void modeOneHandsLoadedMetadataToTheCallback() throws Exception {
        // A four-byte temp file serves as the font; the repo's metadata must equal exactly those
        // bytes, 1, 2, 3, 4.
        File font = File.createTempFile("emoji", ".ttf");
        font.deleteOnExit();
        Files.write(font.toPath(), new byte[]{1, 2, 3, 4});
        FontProviderHelper helper = new FontProviderHelper() {
            @Override
            public FontInfo fetchFont(Context context) {
                // The last FontInfo argument is 0 here and the load succeeds, whereas the default
                // helper's 1 leads to onFailed.
                return new FontInfo(Uri.fromFile(font), 0, FontStyle.FONT_WEIGHT_NORMAL, false, 0);
            }
        };
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(RuntimeEnvironment.getApplication(), helper, callback);
        new DelayedTaskRunnable(loader, 1).run();
        assertTrue(failed.isEmpty());
        assertNotNull(loaded.get(0).typeface);
        assertEquals(ByteBuffer.wrap(new byte[]{1, 2, 3, 4}), loaded.get(0).metadata);
        // After a success the loader's callback has been cleared.
        assertNull(loader.callback);
    }

    @Test
    public void modeOneHandsANonZeroFontResultToOnFailed() {
        // The default helper answers with result code 1, which reaches onFailed with the code in
        // the message as "(1)".
        FontRequestMetadataLoader loader = new FontRequestMetadataLoader(
                RuntimeEnvironment.getApplication(), new FontProviderHelper(), callback);
        new DelayedTaskRunnable(loader, 1).run();
        assertTrue(loaded.isEmpty());
        assertEquals("fetchFonts result is not OK. (1)", failed.get(0).getMessage());
        // A failure clears the callback too.
        assertNull(loader.callback);
    }
}
