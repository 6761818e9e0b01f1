// Stand-in for an R8-merged lambda reading the campaign cache (R8 name); only the members this app calls.
package z6;

public final class e_2 {
    public e_2(f cache) {
    }
}
