/*
 * Groups several small callbacks in one class, with shared constants that differ only in their
 * kind number. extract maps a Context to a form-factor label. apply either unwraps a
 * MessageWrapper or throws a store timeout, depending on kind. test accepts campaign entries that
 * have a non-empty id and non-empty text, and run logs a write success. Only apply reads kind; the
 * other methods behave the same for every instance.
 */
package app.translate;

import all.language.translator.hub.englishtohmongtranslator.MyApplication;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import campaign.CampaignEntry;
import eventstore.EventStore;
import functions.Action;
import functions.Predicate;
import x.Logger;
import platform.LibraryVersion;
import proto.MessageWrapper;
import storage.StoreTimeoutException;

public final class KindDispatcher implements MyApplication.ValueProvider, EventStore.Function, LibraryVersion.Extractor, Action, functions.Function, Predicate {
    public static final KindDispatcher DEVICE_TYPE = new KindDispatcher(0);
    public static final KindDispatcher UNWRAP_RESULT = new KindDispatcher(1);
    public static final KindDispatcher DB_OPEN_TIMEOUT = new KindDispatcher(2);
    public static final KindDispatcher LOCK_TIMEOUT = new KindDispatcher(3);
    public static final KindDispatcher VALID_ENTRY = new KindDispatcher(6);
    public static final KindDispatcher RUNNABLE_TASK = new KindDispatcher(7);
    /**
     * Read only by apply: kinds 2 and 3 throw timeouts, and every other value unwraps.
     */
    public final int kind;

    public KindDispatcher(final int kind) {
        this.kind = kind;
    }

    // Reports the device form factor, or an empty string for a plain phone or tablet.
    @Override
    public String extract(Object value) {
        Context context = (Context) value;
        int sdkInt = Build.VERSION.SDK_INT;
        // Checks run in order: television, watch, automotive (API 23 and up), then embedded (API
        // 26 and up). A device reporting several of these features gets the first match, so a TV
        // that also reports embedded yields "tv".
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) ? "tv" : context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH) ? "watch" : sdkInt >= Build.VERSION_CODES.M && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE) ? "auto" : sdkInt >= Build.VERSION_CODES.O && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_EMBEDDED) ? "embedded" : "";
    }

    @Override
    public Object apply(Object value) {
        switch (this.kind) {
            case 2:
                // The incoming value is attached as the cause of the thrown exception. This branch
                // never returns normally.
                throw new StoreTimeoutException("Timed out while trying to open db.", (Throwable) value);
            case 3:
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", (Throwable) value);
            default:
                // Kinds 0, 1, 6 and 7 all reach this line, so the value must be a MessageWrapper
                // or the cast fails.
                return ((MessageWrapper) value).unwrap();
        }
    }

    @Override
    public boolean test(Object value) {
        CampaignEntry entry = (CampaignEntry) value;
        // Rejects an entry whose campaign id or content text is null or empty, since
        // TextUtils.isEmpty treats both the same way.
        return !(TextUtils.isEmpty(entry.getCampaignId()) || TextUtils.isEmpty(entry.getContent().getText()));
    }

    @Override
    public void run() {
        Logger.debug("Rate limiter client write success");
    }
}
