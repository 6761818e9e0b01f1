package app.translate;

import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;

import android.view.View;

import support.ClosablePanel;

public final class TextHistoryTtsListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public TextHistoryTtsListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) this.target;
                // Speech for the translated text starts in the init listener once the engine is ready.
                // The engine is kept on the activity, and the previous one is shut down.
                textHistoryActivity.textToSpeech = textHistoryActivity.restartSpeech(textHistoryActivity.textToSpeech, new TtsInitListener(textHistoryActivity, view, 1));
                return;
            default:
                // Any action other than 0 expects a ClosablePanel target, not the activity.
                ClosablePanel panel = (ClosablePanel) this.target;
                panel.close();
                return;
        }
    }
}
