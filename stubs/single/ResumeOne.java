// Stand-in for RxJava's Single.onErrorResumeNext (R8-merged); only the members this app calls.
package single;

import reactive.OneValue;

public final class ResumeOne<T> extends OneValue {
    public ResumeOne(OneValue source, Object resumeFunction) {
    }
}
