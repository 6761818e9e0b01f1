package base;

import all.language.translator.hub.englishtohmongtranslator.MainActivity;
import all.language.translator.hub.englishtohmongtranslator.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.ui.card.AppState;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of every screen: loads an interstitial ad, shows it after every few actions, and leads back
 * to the main screen after the back-and-ad action.
 */
public class BaseScreen extends AppCompatActivity {
    /**
     * Actions taken on any screen since the last interstitial was shown.
     */
    public static int actionCount;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each screen starts its own load when created.
        loadInterstitialAd();
    }

    /**
     * Keeps the loaded ad in interstitialAd. Once a shown ad is closed, a screen that is not already
     * finishing goes on with proceedAfterAd.
     */
    public void loadInterstitialAd() {
        InterstitialAd.load(this, getString(R.string.admob_interstitial), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stored only when loaded. While it is null, onActionDone skips showing
                        // and the count keeps climbing.
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                interstitialAd = null;
                                // A screen already finishing does not start the main screen again.
                                if (!isFinishing()) {
                                    proceedAfterAd();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        interstitialAd = null;
                    }
                });
    }

    /**
     * Counts an action; every fourth one shows the loaded interstitial, and the screen stays as it
     * is once the ad closes.
     */
    public void onActionDone() {
        actionCount++;
        // The check is >= rather than ==, because the count passes 4 while no ad is loaded. For
        // example, 4, 5 and 6 go unshown, and the next action after a load shows the ad and resets
        // to 0.
        if (actionCount >= 4 && interstitialAd != null) {
            actionCount = 0;
            InterstitialAd ad = interstitialAd;
            // Cleared before showing, so another action while the ad is up cannot show it twice.
            interstitialAd = null;
            // This drops the callback set at load, so closing this ad skips proceedAfterAd.
            ad.setFullScreenContentCallback(null);
            ad.show(this);
            // The next ad starts loading as soon as this one is shown.
            loadInterstitialAd();
        }
    }

    /**
     * Back to the main screen, whether or not an ad was shown.
     */
    public void proceedAfterAd() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP finishes the screens above the existing MainActivity, and finish() ends this
        // one too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * A handler for a translation run off the main thread: 0 shows AppState.translation in output
     * and calls onTranslated, 1 says the translation failed. A progress view, if given, is hidden
     * either way.
     */
    public Handler translationResultHandler(TextView output, View progress) {
        // Bound to the main looper, so worker threads can post results that touch views.
        return new Handler(Looper.getMainLooper(), message -> {
            if (progress != null) {
                progress.setVisibility(View.GONE);
            }
            if (message.what == 0) {
                output.setText(AppState.translation);
                onTranslated();
            } else {
                Snackbar.make(output, getString(R.string.translation_failed), Snackbar.LENGTH_SHORT).show();
            }
            // Returning true marks the message as handled.
            return true;
        });
    }

    /**
     * Hook for screens that act on a successful translation; by default it does nothing.
     */
    protected void onTranslated() {
    }

    /**
     * A new speech engine for a speak control; the one it made before, if any, is shut down.
     */
    public TextToSpeech restartSpeech(TextToSpeech previous, TextToSpeech.OnInitListener listener) {
        if (previous != null) {
            previous.shutdown();
        }
        // Setup is asynchronous: the listener is called when the engine is ready, not before this
        // returns.
        return new TextToSpeech(this, listener);
    }
}
