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

/**
 * Runs once a TextToSpeech engine has bound, then speaks the output text of the screen given as
 * target. mode picks the screen: 0 camera, 1 text history, anything else voice. target must be
 * that screen's class, or the cast throws.
 */
public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final Object target;
    public final View anchorView;

    public TtsInitListener(BaseScreen baseScreen, View view, int i) {
        this.mode = i;
        this.target = baseScreen;
        this.anchorView = view;
    }

    @Override
    public final void onInit(int status) {
        switch (this.mode) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.target;
                View view = this.anchorView;
                int i = CameraTranslateActivity.DEFAULT_FLAG;
                Objects.requireNonNull(cameraTranslateActivity);
                // 0 is TextToSpeech.SUCCESS. Any other status only logs, and neither speaks nor
                // calls onActionDone.
                if (status == 0) {
                    int languageAvailable = cameraTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED. Results 0 to 2 count
                    // as available and go on to speak.
                    if (languageAvailable == -1 || languageAvailable == -2) {
                        cameraTranslateActivity.onActionDone();
                        // -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(view, cameraTranslateActivity.getString(R.string.language_not_supported), -1).show();
                        return;
                    } else {
                        String replace = cameraTranslateActivity.outputText.getText().toString();
                        String utteranceId = "" + cameraTranslateActivity.hashCode();
                        // Queue mode 0 is QUEUE_FLUSH, which drops anything still queued on this
                        // engine. The screen's hash code serves as the utterance id.
                        cameraTranslateActivity.textToSpeech.speak(replace, 0, null, utteranceId);
                        cameraTranslateActivity.onActionDone();
                        return;
                    }
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            case 1:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.target;
                View view2 = this.anchorView;
                int i2 = TextHistoryActivity.DEFAULT_FLAG;
                Objects.requireNonNull(textHistoryActivity);
                if (status == 0) {
                    int languageAvailable2 = textHistoryActivity.textToSpeech.setLanguage(new Locale(AppState.translatedText));
                    if (languageAvailable2 == -1 || languageAvailable2 == -2) {
                        Snackbar.make(view2, textHistoryActivity.getString(R.string.language_not_supported), -1).show();
                        textHistoryActivity.onActionDone();
                        return;
                    } else {
                        String replace2 = textHistoryActivity.targetText.getText().toString();
                        String utteranceId2 = "" + textHistoryActivity.hashCode();
                        textHistoryActivity.textToSpeech.speak(replace2, 0, null, utteranceId2);
                        textHistoryActivity.onActionDone();
                        return;
                    }
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.target;
                View view3 = this.anchorView;
                int i3 = VoiceTranslateActivity.DEFAULT_FLAG;
                Objects.requireNonNull(voiceTranslateActivity);
                if (status == 0) {
                    int languageAvailable3 = voiceTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    if (languageAvailable3 == -1 || languageAvailable3 == -2) {
                        Snackbar.make(view3, voiceTranslateActivity.getString(R.string.language_not_supported), -1).show();
                        voiceTranslateActivity.onActionDone();
                        return;
                    } else {
                        String replace3 = voiceTranslateActivity.outputText.getText().toString();
                        String utteranceId3 = "" + voiceTranslateActivity.hashCode();
                        voiceTranslateActivity.textToSpeech.speak(replace3, 0, null, utteranceId3);
                        voiceTranslateActivity.onActionDone();
                        return;
                    }
                }
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
