/*
 * Exercises MultiCallback2 in two roles chosen by its constructor's int. Kind 0 wraps a trigger
 * name and tests whether a campaign fires on it. Kind 3 wraps a v0 and handles fetch responses.
 * The tests share one Robolectric SharedPreferences file named "fiam", which v0.Prefs wraps, so
 * asserts on its keys show what the callback stored.
 */
package app.translate;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import a8.e_2;
import o6.h_2;
import z6.v0;
import z7.c_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MultiCallback2Test {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("fiam", Context.MODE_PRIVATE);

    /**
     * Builds a fresh kind-0 callback for each check, so nothing carries over between checks.
     */
    private static boolean matches(String trigger, c_2 campaign) {
        return new MultiCallback2(trigger, 0).test(campaign);
    }

    /**
     * Builds a response of two campaigns whose first is never a test campaign; the flag decides
     * only whether the second is, so a response holds one test campaign or none.
     */
    private static e_2 response(boolean test) {
        return new e_2(Arrays.asList(new c_2(false, Collections.emptyList()), new c_2(test, Collections.emptyList())));
    }

    @Test
    public void dMatchesOnEitherTriggerNameAndTestCampaignsOnForeground() {
        // A campaign matches when any of its h_2 pairs holds the trigger in either position:
        // APP_LAUNCH is first in its pair and level_up second, while share is in neither.
        c_2 campaign = new c_2(false, Arrays.asList(new h_2("APP_LAUNCH", "purchase"), new h_2("UNKNOWN", "level_up")));
        assertTrue(matches("APP_LAUNCH", campaign));
        assertTrue(matches("level_up", campaign));
        assertFalse(matches("share", campaign));
        // ON_FOREGROUND matches a campaign without triggers only when that campaign's test flag is
        // true.
        assertTrue(matches("ON_FOREGROUND", new c_2(true, Collections.emptyList())));
        assertFalse(matches("ON_FOREGROUND", new c_2(false, Collections.emptyList())));
    }

    @Test
    public void freshInstallResponsesAreCountedToFive() {
        v0 device = new v0(new v0.Prefs(prefs), false, true);
        MultiCallback2 callback = new MultiCallback2(device, 3);
        // Four non-test responses leave device.c true and write nothing to prefs. The fifth clears
        // it and stores fresh_install as false, so the count ends at five.
        for (int i = 0; i < 4; i++) {
            callback.onResult(response(false));
        }
        assertTrue(device.c);
        assertFalse(prefs.contains("fresh_install"));
        callback.onResult(response(false));
        assertFalse(device.c);
        assertFalse(prefs.getBoolean("fresh_install", true));
        assertFalse(device.b);
    }

    @Test
    public void aTestCampaignMarksATestDeviceAndEndsTheCount() {
        v0 device = new v0(new v0.Prefs(prefs), false, true);
        MultiCallback2 callback = new MultiCallback2(device, 3);
        // One response holding a test campaign sets device.b and stores test_device = true at
        // once, without waiting for five responses.
        callback.onResult(response(true));
        assertTrue(device.b);
        assertTrue(prefs.getBoolean("test_device", false));
        // device.d is read only after a non-test response follows the test one, so the assert
        // covers the state once a test campaign has been seen.
        callback.onResult(response(false));
        assertEquals(1, device.d);
    }
}
