// Stand-in for a pooled buffer segment (R8 name); only the members this app calls.
package app.ui.card;

public final class q_2 {
    // Read position.
    public int b;
    // Write limit.
    public int c;
    // Shared with another segment, so it must not be pooled.
    public boolean d;
    // Next segment.
    public q_2 f;
    // Previous segment.
    public q_2 g;
}
