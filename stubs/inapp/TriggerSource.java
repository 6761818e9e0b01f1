// Stand-in for Firebase In-App Messaging's trigger event source (R8-merged); only the members this app calls.
package inapp;

import reactive.OptionalSource;

public class TriggerSource {
    public OptionalSource pending;
}
