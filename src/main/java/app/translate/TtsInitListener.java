/*
 * Receives the text-to-speech engine's initialization result and, on success, speaks a screen's
 * text aloud. The mode picks the screen: 0 is the camera translate screen, 1 is the text history
 * screen, and any other value is the voice translate screen. The target must match that screen, or
 * the cast fails. Every branch follows the same steps: set the engine language from AppState,
 * report a missing or unsupported language with a Snackbar on the anchor view, and otherwise speak
 * the displayed text and call onActionDone. Each branch reads the engine from the screen's
 * textToSpeech field, so the engine must be stored there by the time onInit runs.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;
import all.language.translator.hub.englishtohmongtranslator.VoiceTranslateActivity;

import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;

import app.ui.card.AppState;

import base.BaseScreen;

import com.google.android.material.snackbar.Snackbar;

import java.util.Locale;
import java.util.Objects;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    /**
     * Accepted as a BaseScreen and stored as Object, then cast per mode in onInit.
     */
    public final Object target;
    /**
     * The view the Snackbar attaches to; TranslateStartListener passes the clicked view.
     */
    public final View anchorView;

    public TtsInitListener(BaseScreen screen, View anchorView, int mode) {
        this.mode = mode;
        this.target = screen;
        this.anchorView = anchorView;
    }

    @Override
    public final void onInit(int status) {
        switch (this.mode) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.target;
                Objects.requireNonNull(cameraTranslateActivity);
                // Any status other than SUCCESS only logs, and neither speaks nor calls
                // onActionDone.
                if (status == TextToSpeech.SUCCESS) {
                    // The tag is passed to Locale as a bare language string, so a tag such as "en"
                    // selects English.
                    int languageAvailable = cameraTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // Every other result counts as available and goes on to speak.
                    if (languageAvailable == TextToSpeech.LANG_MISSING_DATA || languageAvailable == TextToSpeech.LANG_NOT_SUPPORTED) {
                        cameraTranslateActivity.onActionDone();
                        Snackbar.make(anchorView, cameraTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        return;
                    } else {
                        String text = cameraTranslateActivity.outputText.getText().toString();
                        String utteranceId = "" + cameraTranslateActivity.hashCode();
                        // QUEUE_FLUSH drops anything still queued on this engine. The screen's hash
                        // code serves as the utterance id.
                        cameraTranslateActivity.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
                        cameraTranslateActivity.onActionDone();
                        return;
                    }
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            case 1:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.target;
                Objects.requireNonNull(textHistoryActivity);
                if (status == TextToSpeech.SUCCESS) {
                    // History playback reads AppState.historyTargetCode rather than
                    // targetLanguageTag, so it follows that field and not the current translation
                    // direction.
                    int historyLanguageAvailable = textHistoryActivity.textToSpeech.setLanguage(new Locale(AppState.historyTargetCode));
                    if (historyLanguageAvailable == TextToSpeech.LANG_MISSING_DATA || historyLanguageAvailable == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(anchorView, textHistoryActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        textHistoryActivity.onActionDone();
                        return;
                    } else {
                        // Speaks the history screen's targetText, with the screen's hash code
                        // again used as the utterance id.
                        String historyText = textHistoryActivity.targetText.getText().toString();
                        String historyUtteranceId = "" + textHistoryActivity.hashCode();
                        textHistoryActivity.textToSpeech.speak(historyText, TextToSpeech.QUEUE_FLUSH, null, historyUtteranceId);
                        textHistoryActivity.onActionDone();
                        return;
                    }
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.target;
                Objects.requireNonNull(voiceTranslateActivity);
                if (status == TextToSpeech.SUCCESS) {
                    // Uses the same language source, check and flushing speech as mode 0, but
                    // reads the voice screen's own engine and output view.
                    int voiceLanguageAvailable = voiceTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    if (voiceLanguageAvailable == TextToSpeech.LANG_MISSING_DATA || voiceLanguageAvailable == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Snackbar.make(anchorView, voiceTranslateActivity.getString(R.string.language_not_supported), Snackbar.LENGTH_SHORT).show();
                        voiceTranslateActivity.onActionDone();
                        return;
                    } else {
                        String voiceText = voiceTranslateActivity.outputText.getText().toString();
                        String voiceUtteranceId = "" + voiceTranslateActivity.hashCode();
                        voiceTranslateActivity.textToSpeech.speak(voiceText, TextToSpeech.QUEUE_FLUSH, null, voiceUtteranceId);
                        voiceTranslateActivity.onActionDone();
                        return;
                    }
                }
                // As in the other branches, a failed initialization only logs and leaves
                // onActionDone uncalled.
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
