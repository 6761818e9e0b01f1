// Stand-in for protobuf-lite's GeneratedMessageLite (R8-merged); only the members this app calls.
package messages;

public class MessageBase {
    // Builds a message by changing the instance it holds.
    public static class Builder {
        public final Object instance;

        public Builder(Object instance) {
            this.instance = instance;
        }

        // Makes the instance ready for changes: it is already the builder's own.
        public void prepare() {
        }

        public Object build() {
            return instance;
        }
    }
}
