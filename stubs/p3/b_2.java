// Stand-in for Google datatransport's Priority (R8 name); only the members this app calls.
package p3;

public enum b_2 {
    DEFAULT
}
