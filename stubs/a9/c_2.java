// Stand-in for RxJava's Function (R8 name); only the members this app calls.
package a9;

public interface c_2 {
    Object apply(Object value);
}
