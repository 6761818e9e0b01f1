// Stand-in for Firebase encoders' JSON DataEncoder (R8-merged); only the members this app calls.
package json;

import encoding.DataEncoder;

public class JsonDataEncoder implements DataEncoder {
    public final EncoderConfig config;

    public JsonDataEncoder(EncoderConfig config) {
        this.config = config;
    }
}
