/*
 * Handles the paste and copy buttons of TextTranslateActivity by action code. Code 0 replaces the
 * input with the clipboard's first item and passes the trimmed text straight to the activity's
 * translate method. Any other code copies the output to the clipboard. Both branches end with
 * onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

public final class TextTranslateActionListener implements View.OnClickListener {
    public final int action;
    public final TextTranslateActivity activity;

    public TextTranslateActionListener(TextTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                try {
                    // If the clipboard has no clip, or its first item has no text, the exception
                    // is caught below and please_copy_text is shown. With no clip at all, the
                    // input is left unchanged.
                    this.activity.inputText.setText(((ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
                    // The pasted text is trimmed before the check, so a clip of spaces shows
                    // enter_text.
                    if (this.activity.inputText.getText().toString().trim().length() > 0) {
                        if (NetworkUtil.isNetworkAvailable(this.activity.getApplicationContext())) {
                            // Failures inside translate are caught and printed here, so they never
                            // reach the outer catch and never show the paste message.
                            try {
                                this.activity.translate(this.activity.inputText.getText().toString().trim());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Snackbar.make(view, this.activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        Snackbar.make(view, this.activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                    }
                } catch (Exception unused) {
                    Snackbar.make(view, this.activity.getString(R.string.please_copy_text), Snackbar.LENGTH_SHORT).show();
                }
                this.activity.onActionDone();
                break;
            }
            default: {
                // Whitespace-only output is not treated as empty and is copied under the label
                // key.
                if (!activity.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.outputText.getText().toString()));
                    Snackbar.make(view, activity.getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(view, activity.getResources().getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
                }
                this.activity.onActionDone();
                break;
            }
        }
    }
}
