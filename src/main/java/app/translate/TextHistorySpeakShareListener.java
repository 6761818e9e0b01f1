package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;

import android.content.Intent;
import android.view.View;

public final class TextHistorySpeakShareListener implements View.OnClickListener {
    public final int action;
    public final TextHistoryActivity activity;

    public TextHistorySpeakShareListener(TextHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 speaks, any other value shares the translated text
        switch (this.action) {
            case 0:
                // The engine starts asynchronously; the init listener does the speaking once it is
                // ready. This shuts down the previous engine, creates the new one and keeps it on
                // the activity.
                activity.sourceTts = activity.restartSpeech(activity.sourceTts, new TargetSpeechInitListener(activity, view, 0));
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Only the translated text is shared. The subject and chooser title come from
                // string resources, so they follow the device locale.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, activity.targetText.getText().toString());
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                activity.onActionDone();
                return;
        }
    }
}
