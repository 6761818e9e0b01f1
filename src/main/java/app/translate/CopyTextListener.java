/*
 * Click handler on the history detail screen. Depending on its action code, it copies either the
 * source or the translated text to the clipboard. It then confirms with a short Snackbar and calls
 * onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextHistoryActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class CopyTextListener implements View.OnClickListener {
    public final int action;
    public final TextHistoryActivity activity;

    public CopyTextListener(TextHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 copies the source text, any other value the translated text
        switch (this.action) {
            case 0:
                String message;
                // An empty field is never copied: the clipboard stays as it was, and the Snackbar
                // reports that there is no text. A non-empty field replaces the primary clip as
                // plain text under the label key.
                if (!activity.sourceText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.sourceText.getText().toString()));
                    message = activity.getString(R.string.text_copied);
                } else {
                    message = activity.getResources().getString(R.string.no_text_copy);
                }
                // The Snackbar is anchored on the clicked view, and onActionDone runs whether or
                // not anything was copied.
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
                activity.onActionDone();
                return;
            default:
                String targetMessage;
                // Same steps as above, but reading the translated field instead.
                if (!activity.targetText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.targetText.getText().toString()));
                    targetMessage = activity.getString(R.string.text_copied);
                } else {
                    targetMessage = activity.getResources().getString(R.string.no_text_copy);
                }
                Snackbar.make(view, targetMessage, Snackbar.LENGTH_SHORT).show();
                activity.onActionDone();
                return;
        }
    }
}
