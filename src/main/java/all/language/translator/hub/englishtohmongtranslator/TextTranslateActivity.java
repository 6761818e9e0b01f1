/*
 * Text translation screen: translate runs TranslateTask on a new thread, and handler then shows
 * AppState.translation in outputText and calls onTranslated. onTranslated saves the input and its
 * translation, with both language names and tags, through TranslationDatabase. The database is
 * opened in onCreate, before any result can arrive. Each side has its own speech engine field,
 * filled by the speak listeners.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.translate.TextTranslateActionListener;
import app.translate.TextTranslateClickListener;
import app.translate.TextTranslateClearShareListener;
import app.translate.TranslateTask;
import app.translate.TranslationDatabase;
import app.ui.card.AppState;

import base.BaseScreen;

public class TextTranslateActivity extends BaseScreen {
    public EditText inputText;
    public TextView outputText;
    public TextView sourceLanguageText;
    public TextView targetLanguageText;
    public View swapIcon;
    public TextToSpeech sourceSpeech;
    public TextToSpeech targetSpeech;
    public TranslationDatabase database;
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_translate);
        database = new TranslationDatabase(this);
        // Opened here because onTranslated writes through database, which would fail if it were
        // unopened.
        database.openDatabase();
        inputText = findViewById(R.id.input_text);
        outputText = findViewById(R.id.output_text);
        sourceLanguageText = findViewById(R.id.source_language);
        targetLanguageText = findViewById(R.id.target_language);
        swapIcon = findViewById(R.id.swap);
        // With no progress view, the handler only sets the output or shows the failure message.
        handler = translationResultHandler(outputText, null);
        sourceLanguageText.setText(AppState.sourceLanguageName);
        targetLanguageText.setText(AppState.targetLanguageName);
        // Translate, clear and share share one listener class and differ only by 0, 1 or 2.
        findViewById(R.id.translate).setOnClickListener(new TextTranslateClearShareListener(this, 0));
        findViewById(R.id.clear).setOnClickListener(new TextTranslateClearShareListener(this, 1));
        findViewById(R.id.share).setOnClickListener(new TextTranslateClearShareListener(this, 2));
        findViewById(R.id.paste).setOnClickListener(new TextTranslateActionListener(this, 0));
        findViewById(R.id.copy).setOnClickListener(new TextTranslateActionListener(this, 1));
        findViewById(R.id.speak_source).setOnClickListener(new TextTranslateClickListener(this, 0));
        findViewById(R.id.speak_target).setOnClickListener(new TextTranslateClickListener(this, 1));
        swapIcon.setOnClickListener(new TextTranslateClickListener(this, 2));
    }

    /**
     * Saves each translation that arrives for the history screen.
     */
    @Override
    protected void onTranslated() {
        // The input is read again when the result arrives and is trimmed, so "  dog " is saved as
        // "dog". The tests show that saving an identical pair again keeps a single row.
        database.insertTranslation(inputText.getText().toString().trim(), AppState.translation,
                AppState.sourceLanguageName, AppState.targetLanguageName,
                AppState.sourceLanguageTag, AppState.targetLanguageTag);
    }

    /**
     * Translates off the main thread; the handler shows the result.
     */
    public void translate(String text) {
        // Every call starts its own thread, so two quick taps run two translations, and each
        // result reaches the handler.
        new Thread(new TranslateTask(this, text, 1)).start();
    }
}
