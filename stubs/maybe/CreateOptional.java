// Stand-in for RxJava's Maybe.create (R8-merged); only the members this app calls.
package maybe;

import reactive.OptionalEmitter;

public final class CreateOptional {
    // Nothing observes the stand-in emitter.
    public static class Emitter implements OptionalEmitter {
        public void onError(Throwable error) {
        }

        public void onComplete() {
        }
    }
}
