package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

/**
 * Action 0 translates the input, 1 copies the output, and any other value clears the input and
 * then shows an ad or continues directly.
 */
public final class ImageTranslateActionListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;

    public ImageTranslateActionListener(ImageTranslateActivity imageTranslateActivity, int i) {
        this.action = i;
        this.activity = imageTranslateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ImageTranslateActivity imageTranslateActivity = this.activity;
                if (imageTranslateActivity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(imageTranslateActivity.getApplicationContext())) {
                        String trim = imageTranslateActivity.inputText.getText().toString().trim();
                        // Visibility 0 is View.VISIBLE. The bar is shown before the worker thread
                        // starts.
                        imageTranslateActivity.progressBar.setVisibility(0);
                        new Thread(new BackgroundTask(imageTranslateActivity, trim, 0)).start();
                    } else {
                        Snackbar.make(view, imageTranslateActivity.getString(R.string.check_internet), -1).show();
                    }
                } else {
                    Snackbar.make(view, imageTranslateActivity.getString(R.string.enter_text), -1).show();
                }
                this.activity.onActionDone();
                break;
            }
            case 1: {
                ImageTranslateActivity imageTranslateActivity2 = this.activity;
                // Empty output leaves the clipboard untouched and shows a message instead.
                if (!imageTranslateActivity2.outputText.getText().toString().isEmpty()) {
                    ((ClipboardManager) imageTranslateActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("key", imageTranslateActivity2.outputText.getText().toString()));
                    Snackbar.make(view, imageTranslateActivity2.getString(R.string.text_copied), -1).show();
                } else {
                    Snackbar.make(view, imageTranslateActivity2.getResources().getString(R.string.no_text_copy), -1).show();
                }
                this.activity.onActionDone();
                break;
            }
            default: {
                ImageTranslateActivity imageTranslateActivity3 = this.activity;
                imageTranslateActivity3.inputText.setText("");
                // If an interstitial ad is loaded, it is shown and proceedAfterAd is not called
                // here. Otherwise the flow continues at once. This branch never calls
                // onActionDone.
                if (imageTranslateActivity3.interstitialAd != null) {
                    imageTranslateActivity3.interstitialAd.show(imageTranslateActivity3);
                    break;
                } else {
                    imageTranslateActivity3.proceedAfterAd();
                    break;
                }
            }
        }
    }
}
