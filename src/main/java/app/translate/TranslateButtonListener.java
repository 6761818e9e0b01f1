package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

/**
 * Camera screen buttons. Mode 0 translates, 1 copies the output, and any other clears the input
 * and then shows an interstitial ad.
 */
public final class TranslateButtonListener implements View.OnClickListener {
    public final int mode;
    public final CameraTranslateActivity activity;

    public TranslateButtonListener(CameraTranslateActivity cameraTranslateActivity, int i) {
        this.mode = i;
        this.activity = cameraTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = this.activity;
                // Whitespace-only input counts as empty and only prompts for text.
                if (cameraTranslateActivity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(cameraTranslateActivity.getApplicationContext())) {
                        String strTrim = cameraTranslateActivity.inputText.getText().toString().trim();
                        // 0 is View.VISIBLE. Translation then runs on a new thread rather than the
                        // UI thread.
                        cameraTranslateActivity.progressView.setVisibility(0);
                        new Thread(new TranslateTask(cameraTranslateActivity, strTrim, 0)).start();
                        cameraTranslateActivity.onActionDone();
                        return;
                    }
                    Snackbar.make(view, cameraTranslateActivity.getString(R.string.check_internet), -1).show();
                    return;
                }
                Snackbar.make(view, cameraTranslateActivity.getString(R.string.enter_text), -1).show();
                return;
            case 1:
                CameraTranslateActivity cameraTranslateActivity2 = this.activity;
                // The message starts as the "nothing to copy" text and is replaced after a copy,
                // so it is never null when shown.
                String string = cameraTranslateActivity2.outputText.getText().toString().isEmpty() ? cameraTranslateActivity2.getResources().getString(R.string.no_text_copy) : null;
                if (!cameraTranslateActivity2.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) cameraTranslateActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", cameraTranslateActivity2.outputText.getText().toString()));
                    string = cameraTranslateActivity2.getString(R.string.text_copied);
                }
                Snackbar.make(view, string, -1).show();
                cameraTranslateActivity2.onActionDone();
                return;
            default:
                CameraTranslateActivity cameraTranslateActivity3 = this.activity;
                cameraTranslateActivity3.inputText.setText("");
                InterstitialAd interstitialAd = cameraTranslateActivity3.interstitialAd;
                // Falls back to proceedAfterAd when no ad has loaded. This branch does not call
                // onActionDone itself.
                if (interstitialAd != null) {
                    interstitialAd.show(cameraTranslateActivity3);
                    return;
                } else {
                    cameraTranslateActivity3.proceedAfterAd();
                    return;
                }
        }
    }
}
