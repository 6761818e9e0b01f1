/*
 * Handles clicks on the text translation screen, with behaviour chosen by mode. Modes 0 and 1
 * restart the source or target speech engine with a fresh init listener and store the returned
 * instance back on the activity. Any other mode swaps the source and target languages in AppState,
 * updates both labels and re-translates the trimmed input when it is non-empty and a network is
 * available; otherwise it shows a snackbar. That swap path always ends with onActionDone.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.R;
import all.language.translator.hub.englishtohmongtranslator.TextTranslateActivity;
import app.ui.card.AppState;
import util.NetworkUtil;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

public final class TextTranslateClickListener implements View.OnClickListener {

    public final TextTranslateActivity activity;
    public final int mode;

    public TextTranslateClickListener(TextTranslateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Objects.requireNonNull(activity);
                // The returned engine replaces the old field, so the next click restarts the
                // current instance; the init listener receives the clicked view and the value 1.
                activity.sourceSpeech = activity.restartSpeech(activity.sourceSpeech, new SpeechInitListener(activity, view, 1));
                break;
            case 1:
                Objects.requireNonNull(activity);
                activity.targetSpeech = activity.restartSpeech(activity.targetSpeech, new TargetSpeechInitListener(activity, view, 1));
                break;
            default:
                // The rotate animation on the swap icon is only visual feedback; the swap below
                // runs immediately without waiting for it.
                Animation rotation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.rotate);
                activity.swapIcon.startAnimation(rotation);
                // Swap without a temporary: after appending, source holds source+target, the prefix
                // of the old source's length becomes target, and the rest becomes source. Example:
                // "en"+"hmn" = "enhmn", target = "en", source = "hmn".
                AppState.sourceLanguageName += AppState.targetLanguageName;
                AppState.targetLanguageName = AppState.sourceLanguageName.substring(0, AppState.sourceLanguageName.length() - AppState.targetLanguageName.length());
                AppState.sourceLanguageName = AppState.sourceLanguageName.substring(AppState.targetLanguageName.length());
                activity.sourceLanguageText.setText(AppState.sourceLanguageName);
                activity.targetLanguageText.setText(AppState.targetLanguageName);
                // The same concatenate-and-split swap for the language tags, which are later sent
                // as the source and target languages, so they must move together with the names.
                AppState.sourceLanguageTag += AppState.targetLanguageTag;
                AppState.targetLanguageTag = AppState.sourceLanguageTag.substring(0, AppState.sourceLanguageTag.length() - AppState.targetLanguageTag.length());
                AppState.sourceLanguageTag = AppState.sourceLanguageTag.substring(AppState.targetLanguageTag.length());
                // Codes get the same concatenate-and-split swap, so names, tags and codes all keep
                // pointing the same way.
                AppState.sourceLanguageCode += AppState.targetLanguageCode;
                AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
                AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
                // Only non-blank input is re-translated, and it uses the new direction just
                // written to AppState; blank input only gets a snackbar.
                if (activity.inputText.getText().toString().trim().length() > 0) {
                    if (NetworkUtil.isNetworkAvailable(activity.getApplicationContext())) {
                        activity.translate(activity.inputText.getText().toString().trim());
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
