package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.VoiceTranslateActivity;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Click handler for the voice screen; mode 0 clears both text fields, any other value shares the
 * output text through a chooser.
 */
public final class VoiceClickListener implements View.OnClickListener {

    public final VoiceTranslateActivity activity;
    public final int mode;

    public VoiceClickListener(VoiceTranslateActivity voiceTranslateActivity, int i) {
        mode = i;
        this.activity = voiceTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                VoiceTranslateActivity voiceTranslateActivity = activity;
                voiceTranslateActivity.inputText.setText("");
                voiceTranslateActivity.outputText.setText("");
                voiceTranslateActivity.onActionDone();
                break;
            default:
                VoiceTranslateActivity shareActivity = activity;
                Objects.requireNonNull(shareActivity);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", shareActivity.getResources().getString(R.string.share_transllate));
                intent.putExtra("android.intent.extra.TEXT", shareActivity.outputText.getText().toString());
                // The chooser lets the user pick any app that handles plain text; its title is the
                // app name.
                shareActivity.startActivity(Intent.createChooser(intent, shareActivity.getResources().getString(R.string.app_name)));
                shareActivity.onActionDone();
                break;
        }
    }
}
