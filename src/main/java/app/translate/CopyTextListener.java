package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class CopyTextListener implements View.OnClickListener {
    public final int action;
    public final TextHistoryActivity activity;

    public CopyTextListener(TextHistoryActivity textHistoryActivity, int i) {
        this.action = i;
        this.activity = textHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        // 0 copies the source text, any other value the translated text
        switch (this.action) {
            case 0:
                TextHistoryActivity textHistoryActivity = this.activity;
                String str;
                // With nothing to copy, the clipboard is left as it was and the user sees the
                // no-text message instead.
                if (!textHistoryActivity.sourceText.getText().toString().isEmpty()) {
                    ((ClipboardManager) textHistoryActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", textHistoryActivity.sourceText.getText().toString()));
                    str = textHistoryActivity.getString(R.string.text_copied);
                } else {
                    str = textHistoryActivity.getResources().getString(R.string.no_text_copy);
                }
                // -1 is Snackbar.LENGTH_SHORT.
                Snackbar.make(view, str, -1).show();
                textHistoryActivity.onActionDone();
                return;
            default:
                TextHistoryActivity textHistoryActivity2 = this.activity;
                String str2;
                // Same rule for the translated text: an empty field never overwrites the
                // clipboard.
                if (!textHistoryActivity2.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager) textHistoryActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", textHistoryActivity2.targetText.getText().toString()));
                    str2 = textHistoryActivity2.getString(R.string.text_copied);
                } else {
                    str2 = textHistoryActivity2.getResources().getString(R.string.no_text_copy);
                }
                Snackbar.make(view, str2, -1).show();
                textHistoryActivity2.onActionDone();
                return;
        }
    }
}
