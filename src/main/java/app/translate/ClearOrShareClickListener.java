package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.Intent;
import android.view.View;

public final class ClearOrShareClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;

    public ClearOrShareClickListener(ImageTranslateActivity imageTranslateActivity, int i) {
        this.action = i;
        this.activity = imageTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 clears both fields, any other value shares the translated text
        switch (this.action) {
            case 0:
                ImageTranslateActivity imageTranslateActivity = this.activity;
                // Both fields are cleared; nothing is kept for undo.
                imageTranslateActivity.inputText.setText("");
                imageTranslateActivity.outputText.setText("");
                imageTranslateActivity.onActionDone();
                return;
            default:
                ImageTranslateActivity imageTranslateActivity2 = this.activity;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", imageTranslateActivity2.getResources().getString(R.string.share_transllate));
                // Shares whatever is currently in the output field, which may be empty.
                intent.putExtra("android.intent.extra.TEXT", imageTranslateActivity2.outputText.getText().toString());
                imageTranslateActivity2.startActivity(Intent.createChooser(intent, imageTranslateActivity2.getResources().getString(R.string.app_name)));
                imageTranslateActivity2.onActionDone();
                return;
        }
    }
}
