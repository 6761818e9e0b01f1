package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

/**
 * Click handler for the camera screen. Mode 0 clears both text fields, and any other mode shares
 * the output text.
 */
public final class TranslateActionListener implements View.OnClickListener {
    public final int mode;
    public final CameraTranslateActivity activity;

    public TranslateActionListener(CameraTranslateActivity cameraTranslateActivity, int i) {
        this.mode = i;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                cameraTranslateActivity.inputText.setText("");
                cameraTranslateActivity.outputText.setText("");
                cameraTranslateActivity.onActionDone();
                return;
            default:
                CameraTranslateActivity cameraTranslateActivity2 = this.activity;
                int i = CameraTranslateActivity.DEFAULT_FLAG;
                Objects.requireNonNull(cameraTranslateActivity2);
                // Plain-text ACTION_SEND through a chooser titled with the app name. The current
                // output is sent even when it is empty.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", cameraTranslateActivity2.getResources().getString(R.string.share_transllate));
                intent.putExtra("android.intent.extra.TEXT", cameraTranslateActivity2.outputText.getText().toString());
                cameraTranslateActivity2.startActivity(Intent.createChooser(intent, cameraTranslateActivity2.getResources().getString(R.string.app_name)));
                cameraTranslateActivity2.onActionDone();
                return;
        }
    }
}
