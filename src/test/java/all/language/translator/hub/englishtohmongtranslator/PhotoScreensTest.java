/*
 * Checks the camera and image screens side by side: each test drives the same control ids on both
 * CameraTranslateActivity and ImageTranslateActivity. Translation goes through the local
 * TranslationServer that Screens points the services at. photograph takes a picture through the
 * capture intent and waits for the recognition dialog to close, translate types text and waits for
 * output, and assertBackToMain checks the back control. The language pair lives in the static
 * AppState, so a test that swaps leaves it for swapBack to turn back afterwards.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import app.ui.card.AppState;

import base.BaseScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import static all.language.translator.hub.englishtohmongtranslator.Screens.click;
import static all.language.translator.hub.englishtohmongtranslator.Screens.snackbar;
import static all.language.translator.hub.englishtohmongtranslator.Screens.speak;
import static all.language.translator.hub.englishtohmongtranslator.Screens.text;
import static all.language.translator.hub.englishtohmongtranslator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The camera and image screens: the same controls, each screen through its own listeners.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {
    /**
     * Both screens are rebuilt before every test, so their fields and views start fresh each time.
     */
    private CameraTranslateActivity camera;
    private ImageTranslateActivity image;

    @Before
    public void open() throws Exception {
        // Starts the server only on its first call and sets the service origin properties before
        // any screen is built.
        Screens.translationServer();
        // FileProvider keeps the paths it found for the first test's data folder; each test has its own.
        java.lang.reflect.Field paths = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it is reached through reflection and emptied in
        // place.
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
        camera = Robolectric.buildActivity(CameraTranslateActivity.class).setup().get();
        image = Robolectric.buildActivity(ImageTranslateActivity.class).setup().get();
    }

    @After
    public void swapBack() {
        // When a test left Hmong as the source, the input is emptied and the pair swapped once
        // more so the next test starts from English again.
        if (!AppState.sourceLanguageTag.equals("en")) {
            camera.inputText.setText("");
            click(camera, R.id.swap);
        }
    }

    /**
     * Takes a photo through the take-photo control, the camera writing the given picture.
     */
    private Dialog photograph(byte[] picture) throws Exception {
        click(camera, R.id.take_photo);
        Intent request = shadowOf(camera).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
        assertTrue(request.getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().endsWith("photo.jpg"));
        // The request's EXTRA_OUTPUT must name photo.jpg, so the test writes the bytes into
        // camera.photo itself, as a camera app would fill that file, before delivering RESULT_OK.
        Files.write(camera.photo.toPath(), picture);
        shadowOf(camera).receiveResult(request, Activity.RESULT_OK, null);
        // The dialog shown while the picture is read is the latest one; waiting until it hides
        // covers both a successful read and a failure.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        return dialog;
    }

    @Test
    public void aPhotoOfTwoLinesPutsThemInTheInput() throws Exception {
        try (InputStream picture = getClass().getResourceAsStream("/two_lines.png")) {
            photograph(picture.readAllBytes());
        }
        // The recognized lines must arrive in the input joined with a blank line between them.
        assertEquals("Good water\n\nBig fish", text(camera, R.id.input_text));
    }

    @Test
    public void aRecognizerFailureClosesTheDialog() throws Exception {
        photograph("not a picture".getBytes());
        // Unreadable bytes must still close the dialog inside photograph and put nothing in the
        // input.
        assertEquals("", text(camera, R.id.input_text));
    }

    private void translate(Activity screen, EditText input, String text) throws Exception {
        input.setText(text);
        click(screen, R.id.translate);
        waitFor(() -> !text(screen, R.id.output_text).isEmpty());
        // Once the output has arrived, the progress view must be hidden again.
        assertFalse(screen.findViewById(R.id.progress).isShown());
    }

    @Test
    public void translatesAndAsksForTextWhenEmpty() throws Exception {
        translate(camera, camera.inputText, "Big dog");
        assertEquals("loj dev", text(camera, R.id.output_text));
        translate(image, image.inputText, "Small cat");
        assertEquals("me miv", text(image, R.id.output_text));
        for (Activity screen : new Activity[]{camera, image}) {
            ((EditText) screen.findViewById(R.id.input_text)).setText(" ");
            click(screen, R.id.translate);
            assertEquals(screen.getString(R.string.enter_text), snackbar(screen));
        }
        // Swap with blank input is checked on freshly built screens of both kinds and must also
        // show enter_text.
        for (Activity screen : new Activity[]{Robolectric.buildActivity(CameraTranslateActivity.class).setup().get(),
                Robolectric.buildActivity(ImageTranslateActivity.class).setup().get()}) {
            ((EditText) screen.findViewById(R.id.input_text)).setText(" ");
            click(screen, R.id.swap);
            assertEquals(screen.getString(R.string.enter_text), snackbar(screen));
        }
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboard() throws Exception {
        // Both screens use the application's clipboard service, so one ClipboardManager reads what
        // either screen copies.
        ClipboardManager clipboard = (ClipboardManager) camera.getSystemService(Context.CLIPBOARD_SERVICE);
        for (Activity screen : new Activity[]{camera, image}) {
            // Before any translation the output is empty, so copy must show no_text_copy.
            click(screen, R.id.copy);
            assertEquals(screen.getString(R.string.no_text_copy), snackbar(screen));
        }
        translate(camera, camera.inputText, "sun");
        click(camera, R.id.copy);
        assertEquals("hnub", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        translate(image, image.inputText, "moon");
        click(image, R.id.copy);
        assertEquals("hli", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    private void assertBackToMain(BaseScreen screen) {
        // Back must empty the input, drop the interstitial ad, start MainActivity and finish the
        // screen.
        click(screen, R.id.back);
        assertEquals("", text(screen, R.id.input_text));
        assertNull(screen.interstitialAd);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backShowsTheLoadedAdThenReturnsToTheMainScreen() {
        for (BaseScreen screen : new BaseScreen[]{camera, image}) {
            // The ad must already be loaded after setup. Input text is set so that the check that
            // back empties it actually tests something.
            assertTrue(screen.interstitialAd != null);
            ((EditText) screen.findViewById(R.id.input_text)).setText("water");
            assertBackToMain(screen);
        }
    }

    @Test
    public void backWithoutAnAdReturnsToTheMainScreen() {
        for (BaseScreen screen : new BaseScreen[]{camera, image}) {
            // With no ad loaded, back must still take the same path to MainActivity.
            screen.interstitialAd = null;
            assertBackToMain(screen);
        }
    }

    @Test
    public void clearAndShare() throws Exception {
        translate(camera, camera.inputText, "fish");
        translate(image, image.inputText, "house");
        for (Activity screen : new Activity[]{camera, image}) {
            String translation = text(screen, R.id.output_text);
            click(screen, R.id.share);
            // Share starts a chooser, and the send intent with the translation sits in its
            // EXTRA_INTENT.
            Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(translation, send.getStringExtra(Intent.EXTRA_TEXT));
            click(screen, R.id.clear);
            assertEquals("", text(screen, R.id.input_text));
            assertEquals("", text(screen, R.id.output_text));
        }
    }

    @Test
    public void speaksTheTranslationInTheTargetLanguage() throws Exception {
        // Registers hmn as available on the shadow speech engine so speak can set the target
        // language; speak fires onInit with SUCCESS before the spoken text is read.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hmn"));
        translate(camera, camera.inputText, "mother");
        translate(image, image.inputText, "father");
        for (Activity screen : new Activity[]{camera, image}) {
            ShadowTextToSpeech speech = speak(screen, R.id.speak);
            assertEquals(text(screen, R.id.output_text), speech.getLastSpokenText());
            assertEquals(new Locale("hmn"), speech.getCurrentLanguage());
        }
    }

    @Test
    public void swapTurnsThePairAndTranslatesAgain() throws Exception {
        // The camera screen swaps "dej" from Hmong, giving "water". Because the pair is shared
        // through AppState, the image screen's swap turns it back to English and translates
        // "water" to "dej", leaving en for swapBack.
        camera.inputText.setText("dej");
        click(camera, R.id.swap);
        waitFor(() -> !text(camera, R.id.output_text).isEmpty());
        assertEquals("water", text(camera, R.id.output_text));
        assertEquals("Hmong", text(camera, R.id.source_language));
        image.inputText.setText("water");
        click(image, R.id.swap);
        waitFor(() -> !text(image, R.id.output_text).isEmpty());
        assertEquals("dej", text(image, R.id.output_text));
        assertEquals("English", text(image, R.id.source_language));
        assertEquals("en", AppState.sourceLanguageTag);
    }
}
