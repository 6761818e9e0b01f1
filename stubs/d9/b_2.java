// Stand-in for RxJava's FuseToMaybe (R8 name); only the members this app calls.
package d9;

public interface b_2 {
    Object b();
}
