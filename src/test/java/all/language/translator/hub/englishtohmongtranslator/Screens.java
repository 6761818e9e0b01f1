package all.language.translator.hub.englishtohmongtranslator;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.function.BooleanSupplier;

import server.TranslationServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: the translation stand-in that every service origin points at, waiting for work
 * done off the main thread, and reading what a screen shows.
 */
final class Screens {
    /**
     * Static, so one server serves every test class in the JVM. It is started once and never
     * stopped.
     */
    static TranslationServer server;

    /**
     * Starts the translation stand-in once and points TranslationService's three services at it.
     */
    static TranslationServer translationServer() throws Exception {
        // The properties below hold this server's origin. Starting a second server would need them
        // set again.
        if (server == null) {
            server = new TranslationServer();
            server.start();
            for (String service : new String[]{"google", "dictionary", "mymemory"}) {
                // Each service reads its address from the translation.<name> system property.
                System.setProperty("translation." + service, server.getOrigin());
            }
        }
        return server;
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time because the translation requests run on real threads,
        // not in looper time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // The sleep gives background threads time to answer. Idling then runs whatever they
            // posted back to the main thread.
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets posted work, such as snackbars and started intents, run before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks a speak control and lets its speech engine start.
     */
    static ShadowTextToSpeech speak(Activity activity, int id) {
        click(activity, id);
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // onInit is called by hand because the shadow does not call it. The screen speaks only
        // after SUCCESS.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return speech;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text of the snackbar shown last on the screen, or null.
     */
    static String snackbar(Activity activity) {
        // Idling puts a snackbar that was just shown into the view tree.
        ShadowLooper.idleMainLooper();
        TextView found = find(activity.getWindow().getDecorView());
        return found == null ? null : found.getText().toString();
    }

    private static TextView find(View view) {
        TextView found = null;
        if (view.getId() == R.id.snackbar_text) {
            found = (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView child = find(((ViewGroup) view).getChildAt(i));
                // A later match replaces an earlier one, so the last snackbar_text found in
                // traversal order wins.
                found = child != null ? child : found;
            }
        }
        return found;
    }
}
