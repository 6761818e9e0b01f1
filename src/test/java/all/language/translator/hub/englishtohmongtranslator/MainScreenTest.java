/*
 * Drives the launcher flow and the main menu under Robolectric. The splash must hand over to
 * MainActivity, each menu control must start its own screen, and back must open an exit dialog
 * whose buttons keep or end the app. A set update status must produce a toast. Each test builds
 * its own MainActivity through main(), while UpdateManager.installStatus is static and so is reset
 * after every test.
 */
package all.language.translator.hub.englishtohmongtranslator;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import g5.UpdateManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @After
    public void reset() {
        // installStatus is static and outlives the activity, so a value set by
        // aDownloadedUpdateIsAnnounced would otherwise leak into later tests.
        UpdateManager.installStatus = 0;
    }

    private MainActivity main() {
        // setup() runs create, start and resume, so the returned activity has its views and click
        // listeners in place.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startHandsTheSplashOverToTheMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the paused main looper's clock by three seconds so the splash's delayed
        // handover runs; the test thus needs that delay to be no longer than three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachControlOpensItsScreen() {
        MainActivity main = main();
        int[] controls = {R.id.text_translate, R.id.voice_translate, R.id.camera_translate, R.id.image_translate, R.id.history};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class, CameraTranslateActivity.class,
                ImageTranslateActivity.class, TextHistoryListActivity.class};
        // controls[i] and screens[i] are paired by index, and getNextStartedActivity removes the
        // intent it returns, so each pass reads the intent its own click started.
        for (int i = 0; i < controls.length; i++) {
            main.findViewById(controls[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private AlertDialog backToExitDialog(MainActivity main) {
        main.onBackPressed();
        // The dialog is shown through the main looper, so the looper is idled before the latest
        // dialog is looked up.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backAsksToExitAndNoKeepsTheApp() {
        MainActivity main = main();
        backToExitDialog(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    @SuppressWarnings("removal")
    public void yesEndsTheApp() {
        MainActivity main = main();
        AlertDialog dialog = backToExitDialog(main);
        SecurityManager previous = System.getSecurityManager();
        // The replacement manager turns System.exit into a SecurityException so the JVM running
        // the tests survives. Its empty checkPermission lets every other check pass, including the
        // one for restoring the previous manager.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
            // Reached only if neither the click nor the work it posted to the looper called
            // System.exit.
            fail("the app did not exit");
        } catch (SecurityException exit) {
            // The message carries the exit status, so this proves the app called exit(0).
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // The exit call threw and ended the handler, so this holds only if finish ran before the
        // exit.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aDownloadedUpdateIsAnnounced() {
        // With this status MainActivity must show the update_downloaded toast once its posted work
        // runs in the idle below.
        UpdateManager.installStatus = 11;
        main();
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.update_downloaded), ShadowToast.getTextOfLatestToast());
    }
}
