// Stand-in for Google datatransport's CCT response decoder (R8-merged); only the members this app calls.
package logs;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDecoder {
    // Reads a JSON body such as {"nextRequestWaitMillis":123}; a missing field means 0.
    public static LogResponse decode(BufferedReader reader) throws IOException {
        StringBuilder body = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            body.append(line);
        }
        try {
            return new LogResponse(new JSONObject(body.toString()).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException("Malformed log response", e);
        }
    }
}
