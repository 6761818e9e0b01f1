// Stand-in for Firebase In-App Messaging's trigger event (R8-merged); the app calls nothing on it.
package inapp;

public class TriggerEvent {
}
