// Stand-in for Firebase Installations' registrar; only the members this app calls.
package com.google.firebase.installations;

import registry.ComponentLookup;

public class FirebaseInstallationsRegistrar {
    // Builds the installations component from the container; there is none here.
    public static Object a(ComponentLookup container) {
        return null;
    }
}
