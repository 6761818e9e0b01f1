/*
 * Handles clicks on the voice translation screen, chosen by mode. Mode 0 clears both the input and
 * the output text; any other mode shares the output text through a plain-text send chooser. Both
 * paths end by calling the activity's onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.VoiceTranslateActivity;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class VoiceClickListener implements View.OnClickListener {

    public final VoiceTranslateActivity activity;
    public final int mode;

    public VoiceClickListener(VoiceTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Both fields are cleared, so a later share sends empty text until a new
                // translation fills the output.
                activity.inputText.setText("");
                activity.outputText.setText("");
                activity.onActionDone();
                break;
            default:
                Objects.requireNonNull(activity);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject comes from a string resource and the body is the current output
                // text, taken at the moment of the click.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, activity.outputText.getText().toString());
                // Wrapping the intent in a chooser titled with the app name shows the picker each
                // time instead of going straight to a default app.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                activity.onActionDone();
                break;
        }
    }
}
