// Stand-in for Firebase Installations' token result (R8 name); the app calls nothing on it.
package f7;

public class i_2 {
}
