/*
 * Handles two buttons on the camera translate screen, chosen by mode. Mode 0 clears both the input
 * and output text, and any other mode shares the output text through a system chooser. Both paths
 * end by calling onActionDone on the activity.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class TranslateActionListener implements View.OnClickListener {
    public final int mode;
    public final CameraTranslateActivity activity;

    public TranslateActionListener(CameraTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                activity.inputText.setText("");
                activity.outputText.setText("");
                activity.onActionDone();
                return;
            default:
                Objects.requireNonNull(activity);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The subject comes from a string resource, and the body is the current output
                // text, shared even when it is empty.
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, activity.outputText.getText().toString());
                // The chooser is titled with the app name.
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                activity.onActionDone();
                return;
        }
    }
}
