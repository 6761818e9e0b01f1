// Stand-in for Firebase In-App Messaging's message action model (R8 name); the app calls nothing on it.
package d7;

public class a_2 {
}
