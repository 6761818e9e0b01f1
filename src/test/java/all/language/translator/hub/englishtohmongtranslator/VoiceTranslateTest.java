/*
 * Exercises VoiceTranslateActivity. The mic control must start an English speech-recognition
 * request, which hear answers the way Android returns results: a result code and a list of heard
 * phrases. speechIn feeds a successful result and waits for the background translation. Speak,
 * clear and share are then checked against the translated text.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import static all.language.translator.hub.englishtohmongtranslator.Screens.click;
import static all.language.translator.hub.englishtohmongtranslator.Screens.snackbar;
import static all.language.translator.hub.englishtohmongtranslator.Screens.speak;
import static all.language.translator.hub.englishtohmongtranslator.Screens.text;
import static all.language.translator.hub.englishtohmongtranslator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateTest {
    /**
     * Built fresh before each test, after the server has been started and the service origins set.
     */
    private VoiceTranslateActivity screen;

    @Before
    public void open() throws Exception {
        Screens.translationServer();
        screen = Robolectric.buildActivity(VoiceTranslateActivity.class).setup().get();
    }

    /**
     * Asks the recognizer through the mic control and answers as Android does.
     */
    private void hear(int resultCode, String... heard) {
        click(screen, R.id.mic);
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // The recognizer must be asked for en, the source language held in AppState.
        assertEquals("en", request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The phrases go into EXTRA_RESULTS in the given order; with none given, the list is
        // empty.
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(heard)));
        shadowOf(screen).receiveResult(request, resultCode, result);
    }

    private void speechIn() throws Exception {
        // Two alternatives are returned, and the screen must take the first, "Good water", as the
        // input check shows.
        hear(Activity.RESULT_OK, "Good water", "good what her");
        waitFor(() -> !screen.outputText.getText().toString().isEmpty());
    }

    @Test
    public void speechHeardIsTranslated() throws Exception {
        speechIn();
        assertEquals("Good water", text(screen, R.id.input_text));
        assertEquals("zoo dej", text(screen, R.id.output_text));
    }

    @Test
    public void noSpeechHeardTranslatesNothing() {
        // A cancelled result with no phrases must show no_speech and leave both fields empty.
        hear(Activity.RESULT_CANCELED);
        assertEquals(screen.getString(R.string.no_speech), snackbar(screen));
        assertEquals("", text(screen, R.id.input_text));
        assertEquals("", text(screen, R.id.output_text));
    }

    @Test
    public void speaksTheTranslation() throws Exception {
        // hmn is registered so the speech engine accepts the target language; speak fires onInit
        // with SUCCESS before the spoken text is checked.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hmn"));
        speechIn();
        ShadowTextToSpeech speech = speak(screen, R.id.speak);
        assertEquals("zoo dej", speech.getLastSpokenText());
        assertEquals(new Locale("hmn"), speech.getCurrentLanguage());
    }

    @Test
    public void clearEmptiesBothFields() throws Exception {
        speechIn();
        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.input_text));
        assertEquals("", text(screen, R.id.output_text));
    }

    @Test
    public void shareSendsTheTranslation() throws Exception {
        speechIn();
        click(screen, R.id.share);
        Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("zoo dej", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
