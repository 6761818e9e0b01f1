/*
 * Photo-translate screen without capture: it reuses the camera screen's layout but hides the
 * take-photo control, so text reaches inputText by other means. Translate, copy, back, clear,
 * share, speak and swap are wired to listener classes that are each built with this screen and an
 * int. translationHandler hides progressBar and then shows the result or a failure message.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.translate.ClearOrShareClickListener;
import app.translate.ImageTranslateActionListener;
import app.translate.ImageTranslateClickListener;
import app.ui.card.AppState;

import base.BaseScreen;

public class ImageTranslateActivity extends BaseScreen {
    public EditText inputText;
    public TextView outputText;
    public View progressBar;
    public TextView sourceLanguageText;
    public TextView targetLanguageText;
    public View swapImage;
    public TextToSpeech textToSpeech;
    public Handler translationHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CameraTranslateActivity, so the ids found below match that screen's.
        setContentView(R.layout.activity_photo_translate);
        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        progressBar = findViewById(R.id.progress);
        sourceLanguageText = findViewById(R.id.source_language);
        targetLanguageText = findViewById(R.id.target_language);
        swapImage = findViewById(R.id.swap);
        translationHandler = translationResultHandler(outputText, progressBar);
        sourceLanguageText.setText(AppState.sourceLanguageName);
        targetLanguageText.setText(AppState.targetLanguageName);
        // GONE also drops the control's space, so the layout closes up around it.
        findViewById(R.id.take_photo).setVisibility(View.GONE);
        // Translate, copy and back share one listener class and differ only by the int 0, 1 or 2;
        // clear/share and speak/swap follow the same pattern.
        findViewById(R.id.translate).setOnClickListener(new ImageTranslateActionListener(this, 0));
        findViewById(R.id.copy).setOnClickListener(new ImageTranslateActionListener(this, 1));
        findViewById(R.id.back).setOnClickListener(new ImageTranslateActionListener(this, 2));
        findViewById(R.id.clear).setOnClickListener(new ClearOrShareClickListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new ClearOrShareClickListener(this, 1));
        findViewById(R.id.speak).setOnClickListener(new ImageTranslateClickListener(this, 0));
        swapImage.setOnClickListener(new ImageTranslateClickListener(this, 1));
    }
}
