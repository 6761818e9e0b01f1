/*
 * Exercises TextTranslateActivity against the local TranslationServer. It covers typing and
 * translating, swapping the pair, clear, share, paste, copy and speech, plus the snackbars for
 * empty input, no network and failed services. translate sets the input, clicks, and waits until
 * output appears from the background request. swapBack turns the static AppState pair back to
 * English after a test that swapped. Server refusals are undone in a finally block because one
 * server is shared by every test class.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.ui.card.AppState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import static all.language.translator.hub.englishtohmongtranslator.Screens.click;
import static all.language.translator.hub.englishtohmongtranslator.Screens.snackbar;
import static all.language.translator.hub.englishtohmongtranslator.Screens.speak;
import static all.language.translator.hub.englishtohmongtranslator.Screens.text;
import static all.language.translator.hub.englishtohmongtranslator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextTranslateTest {
    /**
     * Built fresh before each test, after the server has been started and the service origins set.
     */
    private TextTranslateActivity screen;

    @Before
    public void open() throws Exception {
        Screens.translationServer();
        screen = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
    }

    @After
    public void swapBack() {
        // Empties the input so the swap back only turns the pair; without this the next test would
        // begin with Hmong as the source.
        if (!AppState.sourceLanguageTag.equals("en")) {
            screen.inputText.setText("");
            click(screen, R.id.swap);
        }
    }

    private void translate(String input) throws Exception {
        screen.inputText.setText(input);
        click(screen, R.id.translate);
        // Output comes from a background request, so waitFor keeps idling the main looper until
        // the field has text.
        waitFor(() -> !screen.outputText.getText().toString().isEmpty());
    }

    @Test
    public void translatesASentenceAndTheReverseAfterASwap() throws Exception {
        translate("Good water");
        assertEquals("zoo dej", text(screen, R.id.output_text));
        // The output is cleared so the wait below ends only on the new translation. The swap then
        // translates "zoo dej" from Hmong, giving "good water" in lower case, and flips both
        // labels.
        screen.inputText.setText("zoo dej");
        screen.outputText.setText("");
        click(screen, R.id.swap);
        waitFor(() -> !screen.outputText.getText().toString().isEmpty());
        assertEquals("good water", text(screen, R.id.output_text));
        assertEquals("Hmong", text(screen, R.id.source_language));
        assertEquals("English", text(screen, R.id.target_language));
    }

    @Test
    public void emptyInputAsksForText() {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds only spaces, so paste also finds no text and must ask for it.
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "  "));
        for (int id : new int[]{R.id.translate, R.id.swap, R.id.paste}) {
            // Each control is clicked on a freshly built screen, so the snackbar found is the one
            // that click showed.
            TextTranslateActivity blank = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
            blank.inputText.setText("   ");
            click(blank, id);
            assertEquals(blank.getString(R.string.enter_text), snackbar(blank));
        }
    }

    @Test
    public void noNetworkSaysSo() {
        ConnectivityManager manager = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network must make the screen report check_internet at once, without
        // waiting for any request.
        shadowOf(manager).setActiveNetworkInfo(null);
        screen.inputText.setText("water");
        click(screen, R.id.translate);
        assertEquals(screen.getString(R.string.check_internet), snackbar(screen));
    }

    @Test
    public void everyServiceRefusingSaysTheTranslationFailed() throws Exception {
        String[] endpoints = {"/translate_a/single", "/translate_a/t", "/api/get"};
        for (String endpoint : endpoints) {
            // Refuses all three endpoints on the shared server so every service fails. The
            // refusals are lifted in finally so that later tests, in this class or others, reach
            // the server again.
            Screens.server.refuse(endpoint, true);
        }
        try {
            screen.inputText.setText("water");
            click(screen, R.id.translate);
            // The failure snackbar appears only after the background requests fail, so it is
            // polled for; the output must stay empty.
            waitFor(() -> screen.getString(R.string.translation_failed).equals(snackbar(screen)));
            assertEquals("", text(screen, R.id.output_text));
        } finally {
            for (String endpoint : endpoints) {
                Screens.server.refuse(endpoint, false);
            }
        }
    }

    @Test
    public void clearEmptiesBothFields() throws Exception {
        translate("dog");
        click(screen, R.id.clear);
        assertEquals("", text(screen, R.id.input_text));
        assertEquals("", text(screen, R.id.output_text));
    }

    @Test
    public void shareSendsTheTranslation() throws Exception {
        translate("rice");
        click(screen, R.id.share);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Share starts a chooser; the ACTION_SEND intent carrying "mov", the translation of
        // "rice", sits in its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("mov", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pasteTranslatesTheClipboard() throws Exception {
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Paste must put "big fish" into the input and translate it without a separate translate
        // click.
        clipboard.setPrimaryClip(ClipData.newPlainText("key", "big fish"));
        click(screen, R.id.paste);
        waitFor(() -> !screen.outputText.getText().toString().isEmpty());
        assertEquals("big fish", text(screen, R.id.input_text));
        assertEquals("loj ntses", text(screen, R.id.output_text));
    }

    @Test
    public void copyPutsTheTranslationOnTheClipboard() throws Exception {
        // With empty output, copy shows no_text_copy. After a translation, copy puts "miv" on the
        // clipboard and shows text_copied.
        click(screen, R.id.copy);
        assertEquals(screen.getString(R.string.no_text_copy), snackbar(screen));
        translate("cat");
        click(screen, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("miv", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.text_copied), snackbar(screen));
    }

    @Test
    public void speaksEachSideInItsLanguage() throws Exception {
        // Both locales are registered so each speak control can set its language. The source
        // control speaks the input in en and the target control speaks the output in hmn.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hmn"));
        translate("Good dog");
        ShadowTextToSpeech source = speak(screen, R.id.speak_source);
        assertEquals("Good dog", source.getLastSpokenText());
        assertEquals(new Locale("en"), source.getCurrentLanguage());
        ShadowTextToSpeech target = speak(screen, R.id.speak_target);
        assertEquals("zoo dev", target.getLastSpokenText());
        assertEquals(new Locale("hmn"), target.getCurrentLanguage());
    }

    @Test
    public void anUnsupportedSpeechLanguageIsReported() {
        // No locale is registered here, so speaking must report language_not_supported and leave
        // nothing spoken.
        screen.inputText.setText("water");
        ShadowTextToSpeech speech = speak(screen, R.id.speak_source);
        assertNull(speech.getLastSpokenText());
        assertEquals(screen.getString(R.string.language_not_supported), snackbar(screen));
    }
}
