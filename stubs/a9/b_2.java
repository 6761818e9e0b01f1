// Stand-in for RxJava's Consumer (R8 name); only the members this app calls.
package a9;

public interface b_2 {
    void a(Object value);
}
