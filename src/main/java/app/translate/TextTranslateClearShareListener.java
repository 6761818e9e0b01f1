/*
 * Handles the translate, clear and share buttons of TextTranslateActivity by action code. Code 0
 * translates the trimmed input after the emptiness and network checks, code 1 empties both text
 * fields, and any other code shares the output through a chooser. Every branch finishes with
 * onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

public final class TextTranslateClearShareListener implements View.OnClickListener {
    public final int action;
    public final TextTranslateActivity activity;

    public TextTranslateClearShareListener(TextTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                        // translate is called straight from onClick, and unlike the paste button,
                        // no exception from it is caught here.
                        activity.translate(activity.inputText.getText().toString().trim());
                    } else {
                        Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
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
                // The output is sent as plain text even when empty, with share_transllate as the
                // subject and app_name as the chooser title.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_transllate));
                intent.putExtra(Intent.EXTRA_TEXT, activity.outputText.getText().toString());
                activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.app_name)));
                this.activity.onActionDone();
                break;
            }
        }
    }
}
