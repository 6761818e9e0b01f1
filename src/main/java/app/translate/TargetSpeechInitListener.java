/*
 * Handles speech-engine initialization by speaking the current text of one of two screens. Kind 0
 * reads a history screen's source text in the stored history source language, and any other kind
 * reads a translate screen's output in the stored target language. When the language is usable, it
 * speaks with a flushed queue. When the language data is missing or unsupported, it shows a
 * snackbar. Both cases then call onActionDone, while a failed init only logs.
 */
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

public final class TargetSpeechInitListener implements TextToSpeech.OnInitListener {
    // Selects which activity's text is spoken.
    public final int kind;
    /**
     * Cast to the history or translate activity according to kind, without a check.
     */
    public final Object owner;
    /**
     * Anchors the snackbar shown when the language cannot be used.
     */
    public final View view;

    /**
     * The kind passed in must match the screen's concrete type, or onInit fails with
     * ClassCastException.
     */
    public TargetSpeechInitListener(base.BaseScreen screen, View view, int kind) {
        this.kind = kind;
        this.owner = screen;
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        switch (this.kind) {
            case 0:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.owner;
                Objects.requireNonNull(textHistoryActivity);
                if (status == TextToSpeech.SUCCESS) {
                    // The locale is built from the stored language code, and setLanguage reports
                    // whether the engine can speak it.
                    int languageResult = textHistoryActivity.sourceTts.setLanguage(new Locale(AppState.historySourceCode));
                    // The ad check still runs when the language cannot be spoken.
                    if (languageResult == TextToSpeech.LANG_MISSING_DATA || languageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, textHistoryActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.onActionDone();
                        return;
                    }
                    String sourceText = textHistoryActivity.sourceText.getText().toString();
                    // QUEUE_FLUSH drops anything already queued. The utterance id is built from the
                    // activity's hash code.
                    textHistoryActivity.sourceTts.speak(sourceText, TextToSpeech.QUEUE_FLUSH, null, "" + textHistoryActivity.hashCode());
                    textHistoryActivity.onActionDone();
                    return;
                }
                // A failed init only logs, so onActionDone is not called on this path.
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                Objects.requireNonNull(textTranslateActivity);
                if (status == TextToSpeech.SUCCESS) {
                    // Uses the stored target language tag, not the source language used by kind 0.
                    int targetLanguageResult = textTranslateActivity.targetSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // The ad check still runs when the language cannot be spoken.
                    if (targetLanguageResult == TextToSpeech.LANG_MISSING_DATA || targetLanguageResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, textTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textTranslateActivity.onActionDone();
                        return;
                    }
                    String targetText = textTranslateActivity.outputText.getText().toString();
                    textTranslateActivity.targetSpeech.speak(targetText, TextToSpeech.QUEUE_FLUSH, null, "" + textTranslateActivity.hashCode());
                    textTranslateActivity.onActionDone();
                    return;
                }
                // As with kind 0, a failed init skips onActionDone.
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
