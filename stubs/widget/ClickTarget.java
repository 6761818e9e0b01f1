// Stand-in for an R8-merged view click target; only the members this app calls.
package widget;

public class ClickTarget {
    // Reacts to a click; the stand-in target has nothing to do.
    public void handleClick() {
    }
}
