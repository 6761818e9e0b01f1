/*
 * Handles clicks for three buttons on the camera translate screen, chosen by mode. Mode 0 starts a
 * translation, mode 1 copies the output to the clipboard, and any other mode clears the input and
 * then either shows an interstitial ad or proceeds straight on. Translation requires non-blank
 * input and an available network; it shows the progress view and hands the trimmed text to a
 * TranslateTask on its own thread. If either check fails, a Snackbar is shown and the screen is
 * left unchanged.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

public final class TranslateButtonListener implements View.OnClickListener {
    public final int mode;
    public final CameraTranslateActivity activity;

    public TranslateButtonListener(CameraTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Whitespace-only input such as "   " trims to length 0 and falls through to the
                // enter-text message.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                        String text = activity.inputText.getText().toString().trim();
                        // Translation then runs on a new thread rather than the UI thread.
                        activity.progressView.setVisibility(View.VISIBLE);
                        new Thread(new TranslateTask(activity, text, 0)).start();
                        activity.onActionDone();
                        return;
                    }
                    // These early returns skip onActionDone, unlike the successful path above.
                    Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                return;
            case 1:
                // message is null only until the branch below sets it, so the Snackbar always
                // receives one of the two strings.
                String message = activity.outputText.getText().toString().isEmpty() ? activity.getResources().getString(R.string.no_text_copy) : null;
                if (!activity.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("key", activity.outputText.getText().toString()));
                    message = activity.getString(R.string.text_copied);
                }
                Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
                // onActionDone runs whether or not anything was copied.
                activity.onActionDone();
                return;
            default:
                activity.inputText.setText("");
                InterstitialAd interstitialAd = activity.interstitialAd;
                // Falls back to proceedAfterAd when no ad has loaded. This branch does not call
                // onActionDone itself.
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                    return;
                } else {
                    activity.proceedAfterAd();
                    return;
                }
        }
    }
}
