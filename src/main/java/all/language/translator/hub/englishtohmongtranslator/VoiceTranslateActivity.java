/*
 * Voice translation screen: the mic control starts system speech recognition in the current source
 * language tag. onActivityResult puts the top result in inputText and translates it on a
 * background thread through TranslationService, then reads the outcome from AppState.translation.
 * handler, built without a progress view, shows the translation on message 0 or a failure message
 * on 1. The speak control rebuilds its speech engine on every tap.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.TextView;

import app.translate.TranslationService;
import app.translate.TtsInitListener;
import app.translate.VoiceClickListener;
import app.ui.card.AppState;

import base.BaseScreen;

import com.google.android.material.snackbar.Snackbar;

import java.net.URLEncoder;
import java.util.ArrayList;

public class VoiceTranslateActivity extends BaseScreen {
    /**
     * Request code for the recognizer; onActivityResult ignores results carrying any other code.
     */
    static final int SPEECH_REQUEST = 1;
    public EditText inputText;
    public TextView outputText;
    public TextToSpeech textToSpeech;
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_translate);
        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        handler = translationResultHandler(outputText, null);
        findViewById(R.id.mic).setOnClickListener(v -> {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            // Free-form model, for ordinary speech rather than short search queries.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppState.sourceLanguageTag);
            startActivityForResult(intent, SPEECH_REQUEST);
        });
        // Each tap shuts down the previous engine and stores a new one; TtsInitListener receives
        // the tapped view and 2.
        findViewById(R.id.speak).setOnClickListener(v -> textToSpeech = restartSpeech(textToSpeech, new TtsInitListener(this, v, 2)));
        findViewById(R.id.clear).setOnClickListener(new VoiceClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new VoiceClickListener(this, 1));
    }

    /**
     * Puts the text heard in the input and translates it off the main thread.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike the camera screen, a cancelled result for this request goes on, so the user sees
        // the no-speech message.
        if (requestCode != SPEECH_REQUEST) {
            return;
        }
        // A non-OK result or missing data becomes null, which falls into the no-speech branch
        // below.
        ArrayList<String> results = resultCode == RESULT_OK && data != null
                ? data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) : null;
        // Covers null, an empty list, and a blank top result; for example, a first result of "   "
        // trims to empty and shows no_speech.
        if (results == null || results.isEmpty() || results.get(0).trim().isEmpty()) {
            Snackbar.make(outputText, getString(R.string.no_speech), Snackbar.LENGTH_SHORT).show();
            return;
        }
        String text = results.get(0).trim();
        inputText.setText(text);
        new Thread(() -> {
            // Cleared first so that a failed call leaves an empty string and sends 1, rather than
            // showing the previous translation again.
            AppState.translation = "";
            try {
                // The text is URL-encoded as UTF-8, so "good water" becomes "good+water". The
                // constructed object is discarded, and only its effect on AppState.translation is
                // used.
                new TranslationService(URLEncoder.encode(text, "UTF-8"), AppState.sourceLanguageTag, AppState.targetLanguageTag);
            } catch (Exception e) {
                // An exception is only printed; the empty translation then makes the message below
                // report failure.
                e.printStackTrace();
            }
            // The message goes to a main-looper handler, so the views are updated on the UI
            // thread.
            handler.sendEmptyMessage(AppState.translation.length() > 0 ? 0 : 1);
        }).start();
    }
}
