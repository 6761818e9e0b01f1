/*
 * Handles two controls of ImageTranslateActivity by action code: code 0 restarts the
 * text-to-speech engine, and any other code swaps the source and target languages and then
 * translates again. The swap rewrites the static name, code and tag pairs in AppState and puts the
 * names on the activity's two labels, so the new direction is seen by anything else that reads
 * AppState. The retranslation repeats the trim, network and BackgroundTask steps of the translate
 * button, and the swap branch ends with onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.ImageTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.card.AppState;

import com.google.android.material.snackbar.Snackbar;

import util.NetworkUtil;

public final class ImageTranslateClickListener implements View.OnClickListener {
    public final int action;
    public final ImageTranslateActivity activity;

    public ImageTranslateClickListener(ImageTranslateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // Every click shuts down the previous engine, creates a new one and stores it on
                // the activity. The listener receives the clicked view.
                activity.textToSpeech = activity.restartSpeech(activity.textToSpeech, new SpeechInitListener(this.activity, view, 0));
                break;
            }
            default: {
                // The rotate animation only spins swapImage and does not delay the swap that
                // follows.
                Animation rotation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
                activity.swapImage.startAnimation(rotation);
                // Swap each source/target pair in place: concatenate both, then split them back in reverse order.
                AppState.sourceLanguageName = AppState.sourceLanguageName + AppState.targetLanguageName;
                AppState.targetLanguageName = AppState.sourceLanguageName.substring(0, AppState.sourceLanguageName.length() - AppState.targetLanguageName.length());
                AppState.sourceLanguageName = AppState.sourceLanguageName.substring(AppState.targetLanguageName.length());
                // The labels are set after the names are swapped and before the codes and tags, so
                // they show the new AppState names.
                activity.sourceLanguageText.setText(AppState.sourceLanguageName);
                activity.targetLanguageText.setText(AppState.targetLanguageName);
                AppState.sourceLanguageCode = AppState.sourceLanguageCode + AppState.targetLanguageCode;
                AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
                AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
                AppState.sourceLanguageTag = AppState.sourceLanguageTag + AppState.targetLanguageTag;
                AppState.targetLanguageTag = AppState.sourceLanguageTag.substring(0, AppState.sourceLanguageTag.length() - AppState.targetLanguageTag.length());
                AppState.sourceLanguageTag = AppState.sourceLanguageTag.substring(AppState.targetLanguageTag.length());
                // The swap is done first, so a translation started here begins only after AppState
                // holds the reversed pair.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                        String text = activity.inputText.getText().toString().trim();
                        activity.progressBar.setVisibility(View.VISIBLE);
                        // The translation runs on a new thread, so the click handler returns at
                        // once.
                        new Thread(new BackgroundTask(activity, text, 0)).start();
                    } else {
                        Snackbar.make(view, activity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, activity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                activity.onActionDone();
                break;
            }
        }
    }
}
