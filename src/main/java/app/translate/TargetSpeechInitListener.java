package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.ui.card.AppState;

import java.util.Locale;
import java.util.Objects;

/**
 * Speaks text once its TextToSpeech engine finishes initializing. Kind 0 speaks the history
 * screen's source text; any other kind speaks the translate screen's target text.
 */
public final class TargetSpeechInitListener implements TextToSpeech.OnInitListener {
    // Selects which activity's text is spoken.
    public final int kind;
    public final Object owner;
    public final View view;

    public TargetSpeechInitListener(base.BaseScreen baseScreen, View view, int i) {
        this.kind = i;
        this.owner = baseScreen;
        this.view = view;
    }

    @Override
    public final void onInit(int i) {
        switch (this.kind) {
            case 0:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.owner;
                View view = this.view;
                int i2 = TextHistoryActivity.DEFAULT_FLAG;
                Objects.requireNonNull(textHistoryActivity);
                // Status 0 is TextToSpeech.SUCCESS.
                if (i == 0) {
                    int languageResult = textHistoryActivity.sourceTts.setLanguage(new Locale(AppState.spokenText));
                    // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED. The ad
                    // check still runs on this path.
                    if (languageResult == -1 || languageResult == -2) {
                        Snackbar.make(view, textHistoryActivity.getString(R.string.language_not_supported), -1).show();
                        textHistoryActivity.onActionDone();
                        return;
                    }
                    String charSequence = textHistoryActivity.sourceText.getText().toString();
                    // Queue mode 0 is QUEUE_FLUSH, which drops anything already queued. The
                    // utterance id is built from the activity's hash code.
                    textHistoryActivity.sourceTts.speak(charSequence, 0, null, "" + textHistoryActivity.hashCode());
                    textHistoryActivity.onActionDone();
                    return;
                }
                // On init failure the only effect is this log line: no message is shown and no ad
                // check runs.
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                View view2 = this.view;
                int i3 = TextTranslateActivity.DEFAULT_FLAG;
                Objects.requireNonNull(textTranslateActivity);
                if (i == 0) {
                    int languageResult2 = textTranslateActivity.targetSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED. The ad
                    // check still runs on this path.
                    if (languageResult2 == -1 || languageResult2 == -2) {
                        Snackbar.make(view2, textTranslateActivity.getString(R.string.language_not_supported), -1).show();
                        textTranslateActivity.onActionDone();
                        return;
                    }
                    String charSequence2 = textTranslateActivity.outputText.getText().toString();
                    textTranslateActivity.targetSpeech.speak(charSequence2, 0, null, "" + textTranslateActivity.hashCode());
                    textTranslateActivity.onActionDone();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
