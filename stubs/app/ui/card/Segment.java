// Stand-in for a pooled buffer segment (R8-merged); only the members this app calls.
package app.ui.card;

public final class Segment {
    // Read position.
    public int pos;
    // Write limit.
    public int limit;
    // Shared with another segment, so it must not be pooled.
    public boolean shared;
    // Next segment.
    public Segment next;
    // Previous segment.
    public Segment prev;
}
