package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

public final class TextHistorySpeakShareListener implements View.OnClickListener {
    public final int action;
    public final TextHistoryActivity activity;

    public TextHistorySpeakShareListener(TextHistoryActivity textHistoryActivity, int i) {
        this.action = i;
        this.activity = textHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 speaks, any other value shares the translated text
        switch (this.action) {
            case 0:
                TextHistoryActivity textHistoryActivity = this.activity;
                // The engine starts asynchronously; the init listener does the speaking once it is
                // ready. This shuts down the previous engine, creates the new one and keeps it on
                // the activity.
                TextToSpeech textToSpeech = textHistoryActivity.restartSpeech(textHistoryActivity.sourceTts, new TargetSpeechInitListener(textHistoryActivity, view, 0));
                textHistoryActivity.sourceTts = textToSpeech;
                return;
            default:
                TextHistoryActivity textHistoryActivity2 = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                // Only the translated text is shared. The subject and chooser title come from
                // string resources, so they follow the device locale.
                intent.putExtra("android.intent.extra.SUBJECT", textHistoryActivity2.getResources().getString(R.string.share_transllate));
                intent.putExtra("android.intent.extra.TEXT", textHistoryActivity2.targetText.getText().toString());
                textHistoryActivity2.startActivity(Intent.createChooser(intent, textHistoryActivity2.getResources().getString(R.string.app_name)));
                textHistoryActivity2.onActionDone();
                return;
        }
    }
}
