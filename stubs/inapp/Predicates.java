// Stand-in for Firebase In-App Messaging's shared predicates (R8-merged); only the members this app calls.
package inapp;

public final class Predicates {
    public static final Predicates impressionMatch = new Predicates();
}
