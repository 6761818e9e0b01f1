/*
 * Handles the action buttons of ImageTranslateActivity, and the action code fixed at construction
 * decides what a click does. Code 0 checks the input text and the network, then starts a
 * BackgroundTask on a new thread. Code 1 copies the output text to the clipboard. Any other code
 * clears the input and passes control to the interstitial ad or to proceedAfterAd. All state read
 * or written lives on the activity, and codes 0 and 1 finish by calling onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

/**
 * One instance is bound to each button, and action is read on every click.
 */
public final class ImageTranslateActionListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;

    public ImageTranslateActionListener(ImageTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The input is checked after trimming, so text made only of spaces counts as empty
                // and shows enter_text instead of starting a translation.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                        String text = activity.inputText.getText().toString().trim();
                        // The bar is shown before the worker thread starts.
                        activity.progressBar.setVisibility(View.VISIBLE);
                        new Thread(new BackgroundTask(activity, text, 0)).start();
                    } else {
                        Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // onActionDone runs after every outcome of this branch, whether a translation
                // started or a snackbar was shown.
                this.activity.onActionDone();
                break;
            }
            case 1: {
                // This check does not trim, so whitespace-only output is still copied. The clip
                // label is the fixed string key.
                if (!activity.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.outputText.getText().toString()));
                    Snackbar.make(view, activity.getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
                } else {
                    Snackbar.make(view, activity.getResources().getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
                }
                this.activity.onActionDone();
                break;
            }
            default: {
                activity.inputText.setText("");
                // If an interstitial ad is loaded, it is shown and proceedAfterAd is not called
                // here. Otherwise the flow continues at once. This branch never calls
                // onActionDone.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                    break;
                } else {
                    activity.proceedAfterAd();
                    break;
                }
            }
        }
    }
}
