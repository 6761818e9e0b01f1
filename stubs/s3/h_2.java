// Stand-in for Google datatransport's AutoValue EventInternal (R8 name); only the members this app calls.
package s3;

public final class h_2 extends m_2 {
    // Builds an event; the stand-in event carries none of what is set, as nothing reads it.
    public static final class b_2 extends m_2.a_2 {
        // The event code.
        public Integer b;

        @Override
        public m_2.a_2 d(l_2 payload) {
            return this;
        }

        @Override
        public m_2.a_2 e(long eventMillis) {
            return this;
        }

        @Override
        public m_2.a_2 f(String transportName) {
            return this;
        }

        @Override
        public m_2.a_2 g(long uptimeMillis) {
            return this;
        }

        public m_2 b() {
            return new h_2();
        }
    }
}
