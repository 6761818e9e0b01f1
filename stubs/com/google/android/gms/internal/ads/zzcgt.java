// Stand-in for the Google Mobile Ads SDK's internal logger zzcgt (zzg logs an error).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class zzcgt {

    public static void zzg(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
