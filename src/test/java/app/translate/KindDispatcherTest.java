/*
 * Checks three constants of KindDispatcher under Robolectric. DEVICE_TYPE maps the device's
 * hardware type features to a short name. The two timeout kinds turn a cause into a
 * StoreTimeoutException. VALID_ENTRY accepts a campaign entry only when both fields are filled.
 * Each test calls one constant directly, so the tests share no state.
 */
package app.translate;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import campaign.CampaignEntry;
import storage.StoreTimeoutException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KindDispatcherTest {
    @Test
    public void extractNamesTheFirstDeviceTypeInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        // On a fresh shadow package manager no android.hardware.type feature is set, and the name
        // comes back as the empty string.
        assertEquals("", KindDispatcher.DEVICE_TYPE.extract(context));
        String[] features = {"embedded", "automotive", "watch", "television"};
        String[] names = {"embedded", "auto", "watch", "tv"};
        // Features are switched on one by one and never off, so each assert shows that the newly
        // added feature beats all earlier ones. At i = 3, for example, embedded, automotive and
        // watch are still set, yet "tv" is expected. The lookup therefore prefers television, then
        // watch, then automotive, then embedded.
        for (int i = 0; i < features.length; i++) {
            packages.setSystemFeature("android.hardware.type." + features[i], true);
            assertEquals(names[i], KindDispatcher.DEVICE_TYPE.extract(context));
        }
    }

    @Test
    public void theTimeoutKindsRaiseTheStoreTimeoutWithTheirCause() {
        Throwable cause = new RuntimeException("late");
        KindDispatcher[] kinds = {KindDispatcher.DB_OPEN_TIMEOUT, KindDispatcher.LOCK_TIMEOUT};
        String[] messages = {"Timed out while trying to open db.", "Timed out while trying to acquire the lock."};
        // fail() is reached only if apply returns normally, so each kind must throw. assertSame
        // requires the very cause object, not a copy or a wrapper.
        for (int i = 0; i < kinds.length; i++) {
            try {
                kinds[i].apply(cause);
                fail();
            } catch (StoreTimeoutException e) {
                assertEquals(messages[i], e.getMessage());
                assertSame(cause, e.getCause());
            }
        }
    }

    @Test
    public void testNeedsBothACampaignIdAndContentText() {
        // Empty and null are both rejected, whichever field they are in; only ("id", "text"), with
        // both fields non-empty, passes.
        assertTrue(KindDispatcher.VALID_ENTRY.test(new CampaignEntry("id", "text")));
        assertFalse(KindDispatcher.VALID_ENTRY.test(new CampaignEntry("", "text")));
        assertFalse(KindDispatcher.VALID_ENTRY.test(new CampaignEntry(null, "text")));
        assertFalse(KindDispatcher.VALID_ENTRY.test(new CampaignEntry("id", "")));
        assertFalse(KindDispatcher.VALID_ENTRY.test(new CampaignEntry("id", null)));
    }
}
