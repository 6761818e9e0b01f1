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
    public final View view;

    public SpeechInitListener(BaseScreen baseScreen, View view, int i) {
        this.action = i;
        this.owner = baseScreen;
        this.view = view;
    }

    @Override
    public final void onInit(int i) {
        // 0 serves the image screen, any other value the text screen
        switch (this.action) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.owner;
                View view = this.view;
                // 0 is TextToSpeech.SUCCESS. On init failure only an error is logged and nothing
                // is spoken.
                if (i == 0) {
                    int language = imageTranslateActivity.textToSpeech.setLanguage(new Locale(AppState.targetLanguageTag));
                    // -1 and -2 are LANG_MISSING_DATA and LANG_NOT_SUPPORTED; either one stops
                    // speech and shows a message.
                    if (language == -1 || language == -2) {
                        Snackbar.make(view, imageTranslateActivity.getString(R.string.language_not_supported), -1).show();
                        imageTranslateActivity.onActionDone();
                        return;
                    }
                    String charSequence = imageTranslateActivity.outputText.getText().toString();
                    String str = "" + imageTranslateActivity.hashCode();
                    // Queue mode 0 is QUEUE_FLUSH, so this replaces any speech in progress. The
                    // activity hash code serves as the utterance id.
                    imageTranslateActivity.textToSpeech.speak(charSequence, 0, null, str);
                    imageTranslateActivity.onActionDone();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
            default:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.owner;
                View view2 = this.view;
                if (i == 0) {
                    // The text screen uses its own speech language from AppState, separate from
                    // the image screen's.
                    int language2 = textTranslateActivity.sourceSpeech.setLanguage(new Locale(AppState.sourceLanguageTag));
                    if (language2 == -1 || language2 == -2) {
                        Snackbar.make(view2, textTranslateActivity.getString(R.string.language_not_supported), -1).show();
                        textTranslateActivity.onActionDone();
                        return;
                    }
                    String charSequence2 = textTranslateActivity.inputText.getText().toString();
                    String str2 = "" + textTranslateActivity.hashCode();
                    textTranslateActivity.sourceSpeech.speak(charSequence2, 0, null, str2);
                    textTranslateActivity.onActionDone();
                    return;
                }
                Log.e("TTS", "Initilization Failed!");
                return;
        }
    }
}
