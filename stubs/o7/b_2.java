// Stand-in for a Firebase component type (R8 name), named only as a class literal.
package o7;

public interface b_2 {
}
