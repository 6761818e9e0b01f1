// Stand-in for an R8-merged mapper lambda class; only the members this app calls.
package eventstore;

public final class SharedMappers {
    public static final SharedMappers toItems = new SharedMappers();
}
