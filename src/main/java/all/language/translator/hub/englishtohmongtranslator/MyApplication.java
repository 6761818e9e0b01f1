/*
 * Starts the Mobile Ads SDK when the process starts, before any screen runs, and declares a small
 * value-mapping interface.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.Application;

import app.translate.AdsInitListener;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {
    /**
     * A value handed on from one object to another.
     */
    public interface ValueProvider {
        /**
         * Takes one value and returns another; no implementation appears here.
         */
        Object apply(Object value);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, AdsInitListener.instance);
    }
}
