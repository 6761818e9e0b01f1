// Stand-in for RxJava's Scheduler (R8 name); the app calls nothing on it.
package v8;

public class o_2 {
}
