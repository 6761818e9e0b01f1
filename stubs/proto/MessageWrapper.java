// Stand-in for a wrapped protobuf message (R8-merged); only the members this app calls.
package proto;

public interface MessageWrapper {
    Object unwrap();
}
