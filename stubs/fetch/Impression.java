// Stand-in for Firebase In-App Messaging's campaign impression (R8-merged); the app calls nothing on it.
package fetch;

public class Impression {
}
