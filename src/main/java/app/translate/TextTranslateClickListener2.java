package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

/**
 * Action 0 translates the input, 1 clears both fields, and any other value shares the output.
 */
public final class TextTranslateClickListener2 implements View.OnClickListener {
    public final int action;
    public final TextTranslateActivity activity;

    public TextTranslateClickListener2(TextTranslateActivity textTranslateActivity, int i) {
        this.action = i;
        this.activity = textTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TextTranslateActivity textTranslateActivity = this.activity;
                // Input that is only whitespace counts as empty, and the trimmed text is what gets
                // translated.
                if (textTranslateActivity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(textTranslateActivity.getApplicationContext())) {
                        textTranslateActivity.translate(textTranslateActivity.inputText.getText().toString().trim());
                    } else {
                        // A duration of -1 is Snackbar.LENGTH_SHORT.
                        Snackbar.make(view, textTranslateActivity.getString(R.string.check_internet), -1).show();
                    }
                } else {
                    Snackbar.make(view, textTranslateActivity.getString(R.string.enter_text), -1).show();
                }
                this.activity.onActionDone();
                break;
            }
            case 1: {
                this.activity.inputText.setText("");
                this.activity.outputText.setText("");
                this.activity.onActionDone();
                break;
            }
            default: {
                TextTranslateActivity textTranslateActivity2 = this.activity;
                // The output is sent as plain text through a chooser, so the user picks the target
                // app each time. Empty output is shared as is.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", textTranslateActivity2.getResources().getString(R.string.share_transllate));
                intent.putExtra("android.intent.extra.TEXT", textTranslateActivity2.outputText.getText().toString());
                textTranslateActivity2.startActivity(Intent.createChooser(intent, textTranslateActivity2.getResources().getString(R.string.app_name)));
                this.activity.onActionDone();
                break;
            }
        }
    }
}
