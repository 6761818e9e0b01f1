// Stand-in for RxJava's Action (R8 name); only the members this app calls.
package a9;

public interface a_2 {
    void run();
}
