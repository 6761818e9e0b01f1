/*
 * Splash screen that shows its layout and, two seconds later, runs DelayedTaskRunnable built with
 * this screen and 0.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.translate.DelayedTaskRunnable;

import base.BaseScreen;

public class SplashActivity extends BaseScreen {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The handler is bound to the main looper, so the task runs on the UI thread after 2000
        // ms.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTaskRunnable(this, 0), 2000);
    }
}
