/*
 * Text-to-speech init callback shared by the image and text translation screens. Once the engine
 * reports its status, it sets the speech language from AppState. If that language is usable, it
 * speaks the current text of the screen's field. The action code decides which screen the owner is
 * cast to, so the screen passed to the constructor must match it or the cast fails.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.ui.card.AppState;

import base.BaseScreen;

import java.util.Locale;

public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final int action;
    public final Object owner;
    /**
     * The clicked view, used only to anchor the Snackbar shown when the language can't be used.
     */
    public final View view;

    public SpeechInitListener(BaseScreen screen, View view, int action) {
        this.action = action;
        this.owner = screen;
        this.view = view;
    }

    @Override
    public final void onInit(int status) {
        // 0 serves the image screen, any other value the text screen
        switch (this.action) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.owner;
                // On init failure only an error is logged and nothing is spoken.
                if (status == TextToSpeech.SUCCESS) {
                    // The image screen speaks its output text, so it uses the target language tag.
                    int language = imageTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // Missing data or an unsupported language stops speech and shows a message.
                    if (language == TextToSpeech.LANG_MISSING_DATA || language == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, imageTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        imageTranslateActivity.onActionDone();
                        return;
                    }
                    String text = imageTranslateActivity.outputText.getText().toString();
                    String utteranceId = "" + imageTranslateActivity.hashCode();
                    // QUEUE_FLUSH replaces any speech in progress. The activity hash code serves as
                    // the utterance id.
                    imageTranslateActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                    imageTranslateActivity.onActionDone();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                // The text screen uses its own sourceSpeech engine and speaks what was typed in
                // the input field, so the source language tag is used here.
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                if (status == TextToSpeech.SUCCESS) {
                    int sourceLanguage = textTranslateActivity.sourceSpeech.setLanguage(new Locale(AppState.sourceLanguageTag));
                    // Same rule as the image branch: missing data or an unsupported language shows
                    // the message and speaks nothing.
                    if (sourceLanguage == TextToSpeech.LANG_MISSING_DATA || sourceLanguage == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(view, textTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textTranslateActivity.onActionDone();
                        return;
                    }
                    String sourceText = textTranslateActivity.inputText.getText().toString();
                    String sourceUtteranceId = "" + textTranslateActivity.hashCode();
                    textTranslateActivity.sourceSpeech.speak(sourceText, TextToSpeech.QUEUE_FLUSH, null, sourceUtteranceId);
                    textTranslateActivity.onActionDone();
                    return;
                }
                // As above, a failed init only logs; onActionDone is not called on this path.
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
