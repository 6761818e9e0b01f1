/*
 * Supplies one shared listener for the ads SDK's initialization-complete callback, whose handler
 * ignores the reported status and does nothing.
 */
package app.translate;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public static final AdsInitListener instance = new AdsInitListener();

    @Override
    public final void onInitializationComplete(final InitializationStatus initializationStatus) {
    }
}
