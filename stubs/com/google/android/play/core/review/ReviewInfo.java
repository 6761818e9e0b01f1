// Stand-in for the store's ReviewInfo: the review flow's intent and whether no dialog is to be shown.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class ReviewInfo {
    private final PendingIntent intent;
    private final boolean noDialog;

    public ReviewInfo(PendingIntent intent, boolean noDialog) {
        this.intent = intent;
        this.noDialog = noDialog;
    }

    public PendingIntent a() {
        return intent;
    }

    public boolean b() {
        return noDialog;
    }
}
