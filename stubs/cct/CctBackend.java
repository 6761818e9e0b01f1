// Stand-in for Google datatransport's CCT transport backend (R8-merged); only the members this app calls.
package cct;

import java.net.URL;

import encoding.DataEncoder;
import logs.LogBatch;

/**
 * Holds an encoder and read timeout plus request and response value holders; nothing here sends a
 * request.
 */
public class CctBackend {
    public final DataEncoder encoder;
    // Read timeout in milliseconds.
    public final int readTimeout;

    public CctBackend(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    public static final class Request {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public Request(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    public static final class Response {
        public final int code;
        public final URL redirect;
        public final long nextRequestMillis;

        public Response(int code, URL redirect, long nextRequestMillis) {
            this.code = code;
            this.redirect = redirect;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
