/*
 * Handles clicks whose mode selects speaking the output, swapping the translation direction, or
 * forwarding to a generic ClickTarget. Speaking restarts the camera screen's text-to-speech engine
 * and leaves the speech itself to a TtsInitListener. Swapping rotates the swap button, exchanges
 * the source and target name, code and tag held in the static AppState, updates both labels, and
 * re-translates the input when it is non-blank and the network is available. Because the swap
 * writes static state, any code that reads AppState afterwards sees the exchanged values.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.CameraTranslateActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.ui.card.AppState;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import util.NetworkUtil;
import widget.ClickTarget;

public final class TranslateStartListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast to CameraTranslateActivity for modes 0 and 1, and to ClickTarget for every other mode.
     */
    public final Object target;

    public TranslateStartListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.target;
                Objects.requireNonNull(cameraTranslateActivity);
                // A new engine is built on every click, and the previous one shut down. Speaking
                // happens later, in TtsInitListener, once the engine reports ready.
                cameraTranslateActivity.textToSpeech = cameraTranslateActivity.restartSpeech(cameraTranslateActivity.textToSpeech, new TtsInitListener(cameraTranslateActivity, view, 0));
                return;
            case 1:
                CameraTranslateActivity swapActivity = (CameraTranslateActivity) this.target;
                Animation rotation = AnimationUtils.loadAnimation(swapActivity.getApplicationContext(), R.anim.rotate);
                swapActivity.swapButton.startAnimation(rotation);
                // Swap source and target values by concatenating and splitting, without a temporary
                AppState.sourceLanguageName = AppState.sourceLanguageName + AppState.targetLanguageName;
                // Worked example: with source "English" and target "Hmong", the join is
                // "EnglishHmong" (12 characters). The target becomes its first 12 - 5 = 7
                // characters, "English", and the source becomes everything from index 7, "Hmong".
                // Both values must be non-null: a null target throws on length(), and a null
                // source comes back as the text "null".
                AppState.targetLanguageName = AppState.sourceLanguageName.substring(0, AppState.sourceLanguageName.length() - AppState.targetLanguageName.length());
                AppState.sourceLanguageName = AppState.sourceLanguageName.substring(AppState.targetLanguageName.length());
                swapActivity.sourceLanguageLabel.setText(AppState.sourceLanguageName);
                swapActivity.targetLanguageLabel.setText(AppState.targetLanguageName);
                // The same concatenate-and-split swap is applied to the codes and then to the
                // tags, keeping all three pairs in step.
                AppState.sourceLanguageCode = AppState.sourceLanguageCode + AppState.targetLanguageCode;
                AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
                AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
                AppState.sourceLanguageTag = AppState.sourceLanguageTag + AppState.targetLanguageTag;
                AppState.targetLanguageTag = AppState.sourceLanguageTag.substring(0, AppState.sourceLanguageTag.length() - AppState.targetLanguageTag.length());
                AppState.sourceLanguageTag = AppState.sourceLanguageTag.substring(AppState.targetLanguageTag.length());
                // Re-translation uses the swapped direction, since AppState has already been
                // updated above.
                if (swapActivity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(swapActivity.getApplicationContext())) {
                        String text = swapActivity.inputText.getText().toString().trim();
                        swapActivity.progressView.setVisibility(View.VISIBLE);
                        new Thread(new TranslateTask(swapActivity, text, 0)).start();
                    } else {
                        Snackbar.make(view, swapActivity.getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                    }
                } else {
                    Snackbar.make(view, swapActivity.getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
                }
                // Unlike the translate button, the swap calls onActionDone even after showing a
                // Snackbar for missing text or no network.
                swapActivity.onActionDone();
                return;
            default:
                ((ClickTarget) this.target).handleClick();
                return;
        }
    }
}
