/*
 * Robolectric tests for the history screens. Tests that need data first translate on the text
 * screen, so the row is written by the same path the app uses. They then open the list screen and
 * check rows, opening the detail screen, copy, speech in each language, share, deleting with
 * confirm or cancel, and the empty-history dialog. A final test checks that TranslationDatabase
 * does not store an identical pair twice.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import app.translate.TranslationDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

import static all.language.translator.hub.englishtohmongtranslator.Screens.click;
import static all.language.translator.hub.englishtohmongtranslator.Screens.snackbar;
import static all.language.translator.hub.englishtohmongtranslator.Screens.speak;
import static all.language.translator.hub.englishtohmongtranslator.Screens.text;
import static all.language.translator.hub.englishtohmongtranslator.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Translates on the text screen, which saves the translation.
     */
    private void saveTranslation(String input) throws Exception {
        Screens.translationServer();
        TextTranslateActivity screen = Robolectric.buildActivity(TextTranslateActivity.class).setup().get();
        screen.inputText.setText(input);
        click(screen, R.id.translate);
        // Translation runs off the main thread, so this polls. The handler sets the output before
        // calling onTranslated in the same callback, so once the output is non-empty the row has
        // already been saved.
        waitFor(() -> !screen.outputText.getText().toString().isEmpty());
    }

    private TextHistoryListActivity list() {
        // setup runs create, start and resume, so loadHistory has already filled the adapter.
        return Robolectric.buildActivity(TextHistoryListActivity.class).setup().get();
    }

    private View row(TextHistoryListActivity screen, int position) {
        ListView list = screen.findViewById(R.id.history_list);
        // Calls getView directly with no view to recycle, so a fresh row is inflated; it is not
        // attached to the ListView.
        return list.getAdapter().getView(position, null, list);
    }

    private AlertDialog deleteDialog(TextHistoryListActivity screen) {
        row(screen, 0).findViewById(R.id.delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // While the delete confirmation shows, it carries its own native ad with the headline
        // "Ad", and the screen's ad container is hidden.
        ViewGroup placeholder = dialog.findViewById(R.id.fl_adplaceholder);
        assertEquals("Ad", ((android.widget.TextView) placeholder.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, screen.adContainer.getVisibility());
        return dialog;
    }

    @Test
    public void aSavedTranslationIsListedAndOpens() throws Exception {
        saveTranslation("good water");
        TextHistoryListActivity screen = list();
        // Exactly one row, because the environment starts with no saved translations.
        assertEquals(1, screen.adapter.getCount());
        View row = row(screen, 0);
        assertEquals("good water", ((android.widget.TextView) row.findViewById(R.id.source_text)).getText().toString());
        ((ListView) screen.findViewById(R.id.history_list)).performItemClick(row, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        TextHistoryActivity entry = Robolectric.buildActivity(TextHistoryActivity.class, next).setup().get();
        // The detail screen shows names from AppState, so these checks prove the row click copied
        // the saved item's fields there.
        assertEquals("English", text(entry, R.id.source_language));
        assertEquals("Hmong", text(entry, R.id.target_language));
        assertEquals("good water", text(entry, R.id.source_text));
        assertEquals("zoo dej", text(entry, R.id.target_text));
    }

    @Test
    public void aConfirmedDeleteRemovesTheEntry() throws Exception {
        saveTranslation("dog");
        TextHistoryListActivity screen = list();
        deleteDialog(screen).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs work posted by the dialog button before the assertions.
        ShadowLooper.idleMainLooper();
        assertEquals(0, screen.adapter.getCount());
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
        // With the only row gone the list is empty, so the content is hidden again and the ad
        // container is shown once more.
        assertEquals(View.GONE, screen.contentLayout.getVisibility());
    }

    @Test
    public void aCancelledDeleteKeepsTheEntry() throws Exception {
        saveTranslation("dog");
        TextHistoryListActivity screen = list();
        deleteDialog(screen).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Cancelling leaves the row count at 1 and restores the ad container.
        assertEquals(1, screen.adapter.getCount());
        assertEquals(View.VISIBLE, screen.adContainer.getVisibility());
    }

    @Test
    public void anEmptyHistorySaysSo() {
        TextHistoryListActivity screen = list();
        // No translation was saved, so loadHistory found no rows and showed the no-history dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, screen.contentLayout.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // OK both closes the dialog and shows the content again.
        assertEquals(View.VISIBLE, screen.contentLayout.getVisibility());
    }

    private TextHistoryActivity entry() throws Exception {
        saveTranslation("I eat rice");
        TextHistoryListActivity screen = list();
        ((ListView) screen.findViewById(R.id.history_list)).performItemClick(row(screen, 0), 0, 0);
        return Robolectric.buildActivity(TextHistoryActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void copiesEachSide() throws Exception {
        TextHistoryActivity entry = entry();
        ClipboardManager clipboard = (ClipboardManager) entry.getSystemService(Context.CLIPBOARD_SERVICE);
        click(entry, R.id.copy_source);
        assertEquals("I eat rice", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(entry, R.id.copy_target);
        assertEquals("kuv noj mov", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A successful copy reports text_copied.
        assertEquals(entry.getString(R.string.text_copied), snackbar(entry));
        // With the source emptied, copying shows no_text_copy and leaves the clipboard holding the
        // earlier target text.
        entry.sourceText.setText("");
        click(entry, R.id.copy_source);
        assertEquals(entry.getString(R.string.no_text_copy), snackbar(entry));
        assertEquals("kuv noj mov", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void speaksEachSideInItsLanguage() throws Exception {
        // ShadowTextToSpeech treats only the locales added here as available, so both "en" and
        // "hmn" must be added for each side to speak.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en"));
        ShadowTextToSpeech.addLanguageAvailability(new Locale("hmn"));
        TextHistoryActivity entry = entry();
        ShadowTextToSpeech source = speak(entry, R.id.speak_source);
        assertEquals("I eat rice", source.getLastSpokenText());
        // Each side's engine uses its own language: "en" for the source and "hmn" for the target,
        // matching the saved speech codes.
        assertEquals(new Locale("en"), source.getCurrentLanguage());
        ShadowTextToSpeech target = speak(entry, R.id.speak_target);
        assertEquals("kuv noj mov", target.getLastSpokenText());
        assertEquals(new Locale("hmn"), target.getCurrentLanguage());
    }

    @Test
    public void sharesTheTranslation() throws Exception {
        TextHistoryActivity entry = entry();
        click(entry, R.id.share);
        // The started Intent wraps the actual send Intent in EXTRA_INTENT, as a chooser does, so
        // the text is read from the inner one.
        Intent send = shadowOf(entry).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("kuv noj mov", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savingTheSamePairTwiceKeepsOneRow() {
        TranslationDatabase database = new TranslationDatabase(RuntimeEnvironment.getApplication());
        database.openDatabase();
        // Three inserts: the second repeats the first exactly, and the third changes only the
        // target text.
        database.insertTranslation("water", "dej", "English", "Hmong", "en", "hmn");
        database.insertTranslation("water", "dej", "English", "Hmong", "en", "hmn");
        database.insertTranslation("water", "kua", "English", "Hmong", "en", "hmn");
        // 2 rows: the exact repeat is not stored twice, but "kua" differs from "dej", so it gets
        // its own row.
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(database.database, "translator"));
        // Inserting leaves the database open for later use.
        assertTrue(database.database.isOpen());
    }
}
