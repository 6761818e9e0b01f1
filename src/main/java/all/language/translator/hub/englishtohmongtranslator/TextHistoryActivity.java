/*
 * Detail screen for one saved translation that takes both texts and both language names from
 * AppState's history fields rather than from the Intent. It offers copy for each side, speech for
 * each side, and share. The two TextToSpeech fields are left for the listeners to fill, and
 * onCreate never assigns them.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import app.translate.CopyTextListener;
import app.translate.TextHistorySpeakShareListener;
import app.translate.TextHistoryTtsListener;
import app.ui.card.AppState;

import base.BaseScreen;

public class TextHistoryActivity extends BaseScreen {
    public TextView sourceText;
    public TextView targetText;
    /**
     * One engine per side so each can keep its own language; both start null.
     */
    public TextToSpeech sourceTts;
    public TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        sourceText = findViewById(R.id.source_text);
        targetText = findViewById(R.id.target_text);
        ((TextView) findViewById(R.id.source_language)).setText(AppState.historySourceLanguage);
        ((TextView) findViewById(R.id.target_language)).setText(AppState.historyTargetLanguage);
        sourceText.setText(AppState.historySourceText);
        targetText.setText(AppState.historyTargetText);
        // Both copy controls share CopyTextListener, with 0 for the source side and 1 for the
        // target side.
        findViewById(R.id.copy_source).setOnClickListener(new CopyTextListener(this, 0));
        findViewById(R.id.copy_target).setOnClickListener(new CopyTextListener(this, 1));
        findViewById(R.id.speak_source).setOnClickListener(new TextHistorySpeakShareListener(this, 0));
        findViewById(R.id.share).setOnClickListener(new TextHistorySpeakShareListener(this, 1));
        findViewById(R.id.speak_target).setOnClickListener(new TextHistoryTtsListener(this, 0));
    }
}
