// Stand-in for a merged error dispatcher (R8-merged); only the members this app calls.
package support;

public class ErrorDispatch {
    public final Owner owner;

    public ErrorDispatch(Owner owner) {
        this.owner = owner;
    }

    // Holds the callback that errors go to.
    public static class Owner {
        public Object callback;
    }
}
