// Stand-in for Google datatransport's AutoValue TransportContext (R8 name); only the members this app calls.
package s3;

public final class i_2 extends q_2 {
    private final String backendName;
    private final byte[] extras;

    i_2(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    @Override
    public String b() {
        return backendName;
    }

    @Override
    public byte[] c() {
        return extras;
    }

    public static final class b_2 extends q_2.a_2 {
        private String backendName;
        // The extras.
        public byte[] b;

        @Override
        public q_2.a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        // The stand-in context keeps no priority.
        @Override
        public q_2.a_2 c(p3.b_2 priority) {
            return this;
        }

        /**
         * Checks nothing here; AutoValue's build throws when required properties are unset.
         */
        public q_2 a() {
            return new i_2(backendName, b);
        }
    }
}
