// Stand-in for a Firebase component holder (R8 name); only the members this app calls.
package m7;

public final class c_2 {
    public static final class a_2 {
        public a_2(Class<?> type, Object provider) {
        }
    }
}
