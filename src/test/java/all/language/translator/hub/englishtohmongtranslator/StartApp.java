/*
 * Runs the app as a launcher would, under Robolectric. It starts the activity named by the
 * package's launch intent, lets that activity's delayed handover run, and builds whatever activity
 * it started. It then prints that screen's class name and every visible text in its view tree. It
 * asserts nothing, so it fails only on an exception.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here, with Robolectric as its host: launches the launcher activity as Android
 * does, lets the splash hand over, and prints the screen reached with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Activity splash = launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        // Moves the looper clock three seconds so the splash has started its next activity before
        // that intent is read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Activity screen = launch(shadowOf(splash).getNextStartedActivity());
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void print(View view) {
        // Only visible TextViews are printed, but the walk still descends into every child of a
        // ViewGroup, whatever its visibility.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
