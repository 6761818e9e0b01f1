// Stand-in for Firebase encoders' JSON object writer (R8-merged); only the members this app calls.
package json;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

import encoding.EncodingException;
import logs.LogBatch;

// Writes only logs.LogBatch bodies, as flat JSON objects; the encoder tables are not consulted.
public class JsonObjectWriter {
    public final Writer writer;
    private final boolean ignoreNullValues;

    public JsonObjectWriter(Writer writer, Map<Class<?>, Object> objectEncoders, Map<Class<?>, Object> valueEncoders,
            Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.ignoreNullValues = ignoreNullValues;
    }

    // Opens the JSON object and writes the body's values into it; finish() closes it.
    public JsonObjectWriter add(Object body, boolean inline) throws IOException, EncodingException {
        if (!(body instanceof LogBatch)) {
            throw new EncodingException("Couldn't find encoder for type " + body.getClass().getCanonicalName());
        }
        writer.write('{');
        boolean first = true;
        for (Map.Entry<String, Object> entry : ((LogBatch) body).values.entrySet()) {
            Object value = entry.getValue();
            if (value == null && ignoreNullValues) {
                continue;
            }
            if (!first) {
                writer.write(',');
            }
            first = false;
            writer.write(JSONObject.quote(entry.getKey()));
            writer.write(':');
            writer.write(value instanceof String
                    ? JSONObject.quote((String) value)
                    : String.valueOf(JSONObject.wrap(value)));
        }
        return this;
    }

    public void finish() throws IOException {
        writer.write('}');
    }
}
