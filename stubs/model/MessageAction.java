// Stand-in for Firebase In-App Messaging's message action (R8-merged); the app calls nothing on it.
package model;

public class MessageAction {
}
