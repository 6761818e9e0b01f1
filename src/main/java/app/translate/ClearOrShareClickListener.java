/*
 * Click handler for the image translation screen. Its action code picks between clearing both text
 * fields and sharing the translated output through the system share sheet. It calls onActionDone
 * on the activity either way.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.Intent;
import android.view.View;

public final class ClearOrShareClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;

    public ClearOrShareClickListener(ImageTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 clears both fields, any other value shares the translated text
        switch (this.action) {
            case 0:
                activity.inputText.setText("");
                activity.outputText.setText("");
                activity.onActionDone();
                return;
            default:
                Intent intent = new Intent(Intent.ACTION_SEND);
                // The plain text type lets any app that accepts text receive the share. The
                // subject comes from a string resource, and the body is the output field's current
                // text.
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, activity.outputText.getText().toString());
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                activity.onActionDone();
                return;
        }
    }
}
