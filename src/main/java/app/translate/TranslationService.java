/*
 * Serves three roles selected by the constructor, with the untyped state field holding whatever
 * each role needs: a pooled-buffer stream encoder, a holder for a main-looper Handler or an
 * ArrayDeque, and a translation client. The translation constructor queries a Google endpoint,
 * then falls through translateViaGoogle, translateViaGoogleDictionary and translateViaMyMemory.
 * Each later step runs only when the previous one got an empty result, a short response or an
 * exception. Every step writes its text into AppState.translation, and during translation state
 * holds the first line of the latest response. Each host can be replaced through origin().
 */
package app.translate;

import app.ui.card.AppState;
import a2.EncodeOptions;
import a2.ResourceEncoder;
import d2.ByteArrayPool;
import ea.LanguageCode;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TranslationService implements ResourceEncoder {
    /**
     * Its type depends on the constructor: a ByteArrayPool for writeStream, a Handler or
     * ArrayDeque from the int constructor, or the last response line as a String during
     * translation; every cast assumes the matching constructor was used.
     */
    public Object state;

    /**
     * Mode 2 stores an asynchronous Handler on the main looper, mode 4 leaves state null, and any
     * other value stores an empty ArrayDeque.
     */
    public TranslationService(int mode){
        if(mode == 4){

        }else if (mode == 2){
            Looper mainLooper = Looper.getMainLooper();
            // Handler.createAsync exists from API 28 (P); on older versions the reflective helper
            // builds the same kind of Handler.
            state = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(mainLooper) : createAsyncHandler(mainLooper);

        }else{
            state = new ArrayDeque();
        }
    }

    /**
     * Builds an asynchronous Handler through the three-argument constructor by reflection, passing
     * true for the async flag. If that constructor can't be found or invoked, it logs a warning
     * and returns an ordinary Handler. An exception thrown inside the constructor is rethrown
     * as-is when unchecked, otherwise wrapped in a RuntimeException.
     */
    private Handler createAsyncHandler(Looper looper) {
        Handler handler;
        try {
            handler = Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException exception) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", exception);
            handler = new Handler(looper);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            } else {
                throw new RuntimeException(cause);
            }
        }
        return handler;
    }

    /**
     * Copies the whole input stream into the file in chunks, using a 65536-byte buffer requested
     * from the pool. Returns true only when the loop reached end of stream and the output closed
     * without error. On IOException it logs at debug level and returns false. The input stream
     * itself is left open for the caller.
     */
    @Override
    public boolean writeStream(Object stream, File file, EncodeOptions encodeOptions) {
        InputStream inputStream = (InputStream) stream;
        byte[] buffer = ((ByteArrayPool) state).get(65536, byte[].class);
        boolean written = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 only at end of stream; a read of zero bytes just loops again.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // Closes again in case an exception left the file open, then gives the buffer back to
            // the pool on every path, so a failed write doesn't leak it.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((ByteArrayPool) state).put(buffer);
        }
        return written;
    }

    /**
     * The origin of one of the three services: the setting translation.google, translation.dictionary
     * or translation.mymemory (a system property) when set, else the service's own host.
     */
    static String origin(String service, String host) {
        // With no property set, the host passed in is returned unchanged; any value set replaces
        // only the host, and the path and query are still appended to it.
        return System.getProperty("translation." + service, host);
    }

    public TranslationService(ByteArrayPool pool) {
        state = pool;
    }

    // Read Json Data
    public TranslationService(String translateString, String sourceTag, String targetTag) {
        // The caller must pass an already URL-encoded string because it is appended directly to
        // the query; the result is left only in AppState.translation.
        AppState.translation = "";
        try {
            DefaultHttpClient defaultHttpClient;
            HttpResponse response;
            HttpPost postMethod;

            defaultHttpClient = new DefaultHttpClient();

            HttpParams params = defaultHttpClient.getParams();
            // Connect and read timeouts are 10 seconds each, so an unresponsive service can hold
            // up this background thread that long before the next fallback starts.
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");

            // All parameters travel in the URL query even though this is a POST; no request body
            // is sent.
            postMethod = new HttpPost(origin("google", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&dt=t&dt=bd&dj=1&dt=ex&dt=ld&dt=md&dt=qca&dt=rw&dt=rm&dt=ss&dt=at&sl=" + sourceTag + "&tl=" + targetTag + "&q=" + translateString);

            response = defaultHttpClient.execute(postMethod);
            // Only the first line is read, so the parsing below sees the response only up to its
            // first line break.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);
            state = bufferedReader.readLine();
            JSONArray jSONArray;

            // A missing body or a line of four characters or fewer goes straight to the next
            // service without parsing.
            if (state != null && ((String) state).length() > 4) {

                // The shape checks go from deepest nesting down: a line containing five opening
                // brackets also contains three, so this test must come first; this shape's result
                // gets a trailing newline.
                if (((String) state).contains("[[[[[\"")) {
                    jSONArray = new JSONArray((String) state);
                    JSONArray innerArray = (JSONArray) jSONArray.get(0);
                    StringBuilder builder = new StringBuilder();
                    // Each element of the first array is a segment whose first item is text; the
                    // pieces are joined with no separator, so segments "Hola " and "mundo" give
                    // "Hola mundo".
                    for (int i = 0; i < innerArray.length(); i++) {
                        JSONArray jsonArray = (JSONArray) innerArray.get(i);
                        builder.append(jsonArray.get(0).toString());
                    }
                    AppState.translation = builder+"\n";


                } else if (((String) state).contains("[[[\"")) {
                    jSONArray = new JSONArray((String) state);
                    // Same joining as above, but on the three-bracket shape and with no trailing
                    // newline.
                    JSONArray sentenceArray = (JSONArray) jSONArray.get(0);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < sentenceArray.length(); i++) {
                        JSONArray jsonArray = (JSONArray) sentenceArray.get(i);
                        builder.append(jsonArray.get(0).toString());
                    }
                    AppState.translation = builder.toString();

                } else if (((String) state).contains("\"trans\"")) {
                    // Object shape: the trans values of all sentences are concatenated, skipping
                    // sentences without a trans key, then an optional dict section appends terms.
                    JSONObject responseJson = new JSONObject((String) state);
                    AppState.translation = "";

                    if (responseJson.getJSONArray("sentences") != null) {
                        StringBuilder sb = new StringBuilder(AppState.translation);
                        for (int j = 0; j < responseJson.getJSONArray("sentences").length(); j++) {
                            if (responseJson.getJSONArray("sentences").getJSONObject(j).has("trans")) {
                                sb.append(responseJson.getJSONArray("sentences").getJSONObject(j).getString("trans"));
                            }
                        }
                        AppState.translation = sb.toString();
                    }

                    if (responseJson.has("dict")) {
                        AppState.translation = AppState.translation + "\n\n";
                        for (int j = 0; j < responseJson.getJSONArray("dict").length(); j++) {
                            if (responseJson.getJSONArray("dict").getJSONObject(j).getJSONArray("terms") != null) {
                                StringBuilder withTerms = new StringBuilder(AppState.translation);
                                for (int k = 0; k < responseJson.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").length(); k++) {
                                    String term = responseJson.getJSONArray("dict").getJSONObject(j).getJSONArray("terms").getString(k);
                                    // Terms are added after a blank line, one per line, skipping
                                    // any term already contained case-insensitively in the text so
                                    // far; translation "house" with terms ["House","home"] adds
                                    // only "home\n".
                                    if (!withTerms.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                        withTerms.append(term);
                                        withTerms.append("\n");
                                    }
                                }
                                AppState.translation = withTerms.toString();
                            }
                        }
                    }
                }

                // A recognised shape that still yields no text, or a line matching none of the
                // three shapes, also falls through to translateViaGoogle.
                if (AppState.translation.length() == 0) {
                    AppState.translation = translateViaGoogle(translateString, sourceTag, targetTag);
                }

            } else {
                AppState.translation = translateViaGoogle(translateString, sourceTag, targetTag);
            }

        } catch (Exception e) {
            // Any exception, including a network error, bad JSON or a missing key, moves on to the
            // next service.
            AppState.translation = translateViaGoogle(translateString, sourceTag, targetTag);
            e.printStackTrace();
        }
    }

    /**
     * Second step: the same Google endpoint without the extra dt parameters, parsed the same three
     * ways. It returns the text on success and otherwise hands over to
     * translateViaGoogleDictionary. Either way the result is also stored in AppState.translation.
     */
    public String translateViaGoogle(String translateString, String sourceTag, String targetTag) {
        DefaultHttpClient defaultHttpClient;
        HttpResponse response;
        JSONArray jSONArray;
        AppState.translation = "";
        // Reset so that a line left over from the previous step isn't kept in state if this
        // request fails.
        state = "";

        try {
            defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");
            HttpPost postMethod = new HttpPost(origin("google", "https://translate.googleapis.com") + "/translate_a/single?client=gtx&sl=" + sourceTag + "&tl=" + targetTag + "&q=" + translateString);

            response = defaultHttpClient.execute(postMethod);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);

            state = bufferedReader.readLine();
            if (state != null && ((String) state).length() > 4) {
                // Same deepest-first ordering as in the constructor, for the same reason.
                if (((String) state).contains("[[[[[\"")) {

                    jSONArray = new JSONArray((String) state);
                    JSONArray innerArray = (JSONArray) jSONArray.get(0);
                    StringBuilder builder = new StringBuilder();
                    for (int j = 0; j < innerArray.length(); j++) {
                        JSONArray jsonArray = (JSONArray) innerArray.get(j);
                        builder.append(jsonArray.get(0).toString());
                    }
                    AppState.translation = builder+"\n";

                } else if (((String) state).contains("[[[\"")) {
                    jSONArray = new JSONArray((String) state);
                    JSONArray sentenceArray = (JSONArray) jSONArray.get(0);
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < sentenceArray.length(); i++) {
                        JSONArray jsonArray = (JSONArray) sentenceArray.get(i);
                        builder.append(jsonArray.get(0).toString());
                    }
                    AppState.translation = builder.toString();

                } else if (((String) state).contains("\"trans\"")) {
                    JSONObject responseJson = new JSONObject((String) state);
                    AppState.translation = "";
                    if (responseJson.getJSONArray("sentences") != null) {
                        StringBuilder builder = new StringBuilder(AppState.translation);
                        for (int l = 0; l < responseJson.getJSONArray("sentences").length(); l++) {
                            if (responseJson.getJSONArray("sentences").getJSONObject(l).has("trans")) {
                                builder.append(responseJson.getJSONArray("sentences").getJSONObject(l).getString("trans"));
                            }
                        }
                        AppState.translation = builder.toString();
                    }
                    if (responseJson.has("dict")) {
                        AppState.translation = AppState.translation + "\n\n";
                        for (int k = 0; k < responseJson.getJSONArray("dict").length(); k++) {
                            if (responseJson.getJSONArray("dict").getJSONObject(k).getJSONArray("terms") != null) {
                                StringBuilder builder = new StringBuilder(AppState.translation);
                                for (int t = 0; t < responseJson.getJSONArray("dict").getJSONObject(k).getJSONArray("terms").length(); t++) {
                                    String term = responseJson.getJSONArray("dict").getJSONObject(k).getJSONArray("terms").getString(t);
                                    if (!builder.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                        builder.append(term);
                                        builder.append("\n");
                                    }
                                }
                                AppState.translation = builder.toString();
                            }
                        }
                    }
                }
                // Non-empty text ends the chain here; empty text goes on to the dictionary
                // endpoint.
                if (AppState.translation.length() == 0) {

                    AppState.translation = translateViaGoogleDictionary(translateString, sourceTag, targetTag);
                } else {
                    return AppState.translation;
                }

            } else {

                AppState.translation = translateViaGoogleDictionary(translateString, sourceTag, targetTag);
            }

        } catch (Exception e) {
            AppState.translation = translateViaGoogleDictionary(translateString, sourceTag, targetTag);
            e.printStackTrace();
        }
        return AppState.translation;
    }

    /**
     * Third step: the dictionary client endpoint, whose first line is parsed as a JSON object with
     * sentences and dict. If that parse fails after a line was read, the line is retried as a JSON
     * array whose first string becomes the translation. MyMemory is called whenever this step ends
     * empty.
     */
    public String translateViaGoogleDictionary(String translateString, String sourceTag, String targetTag) {
        DefaultHttpClient defaultHttpClient;
        HttpResponse response;
        JSONObject responseJson;
        AppState.translation = "";
        // Cleared first because the catch block uses state to tell a failed request (still empty)
        // from a response that failed to parse (non-empty).
        state = "";
        try {
            defaultHttpClient = new DefaultHttpClient();
            HttpParams params = defaultHttpClient.getParams();
            params.setParameter("http.connection.timeout", 10000);
            params.setParameter("http.socket.timeout", 10000);
            params.setParameter("http.protocol.content-charset", "UTF-8");
            HttpProtocolParams.setUserAgent(params, "AndroidTranslate/2.5.3 2.5.3 (gzip)");

            HttpPost postMethod = new HttpPost(origin("dictionary", "https://clients5.google.com") + "/translate_a/t?client=dict-chrome-ex&sl=" + sourceTag + "&tl=" + targetTag + "&ie=UTF-8&oe=UTF-8&q=" + translateString);

            response = defaultHttpClient.execute(postMethod);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(response.getEntity().getContent(), StandardCharsets.UTF_8), 8);

            state = bufferedReader.readLine();

            // No line or an empty one means nothing usable came back, so MyMemory is tried
            // directly.
            if (state == null || ((String) state).length() <= 0) {
                AppState.translation = translateViaMyMemory(translateString, sourceTag, targetTag);
            } else {
                // Unlike the Google steps, the line is parsed as an object without any shape
                // check; a non-object line throws and is handled in the catch.
                responseJson = new JSONObject((String) state);
                AppState.translation = "";

                if (responseJson.getJSONArray("sentences") != null) {
                    StringBuilder builder = new StringBuilder(AppState.translation);
                    for (int k = 0; k < responseJson.getJSONArray("sentences").length(); k++) {
                        if (responseJson.getJSONArray("sentences").getJSONObject(k).has("trans")) {
                            builder.append(responseJson.getJSONArray("sentences").getJSONObject(k).getString("trans"));
                        }
                    }
                    AppState.translation = builder.toString();
                }
                if (responseJson.has("dict")) {
                    AppState.translation = AppState.translation + "\n\n";

                    for (int l = 0; l < responseJson.getJSONArray("dict").length(); l++) {
                        if (responseJson.getJSONArray("dict").getJSONObject(l).getJSONArray("terms") != null) {
                            StringBuilder withTerms = new StringBuilder(AppState.translation);
                            for (int m = 0; m < responseJson.getJSONArray("dict").getJSONObject(l).getJSONArray("terms").length(); m++) {
                                String term = responseJson.getJSONArray("dict").getJSONObject(l).getJSONArray("terms").getString(m);
                                if (!withTerms.toString().toLowerCase(Locale.getDefault()).contains(term.toLowerCase(Locale.getDefault()))) {
                                    withTerms.append(term);
                                    withTerms.append("\n");
                                }
                            }
                            AppState.translation = withTerms.toString();
                        }
                    }
                }
                if (AppState.translation.length() == 0) {

                    AppState.translation = translateViaMyMemory(translateString, sourceTag, targetTag);
                } else {
                    return AppState.translation;
                }
            }

        } catch (Exception e) {

            // An empty state here means the exception came before any response line was read.
            if (state == null || ((String) state).length() <= 0) {

                AppState.translation = translateViaMyMemory(translateString, sourceTag, targetTag);
                e.printStackTrace();
            } else {

                try {
                    // Array fallback: for a line like ["hola","en"], getString(0) yields "hola";
                    // an empty first string or a parse failure still leads to MyMemory.
                    JSONArray resultArray = new JSONArray((String) state);
                    AppState.translation = resultArray.getString(0);
                    if (AppState.translation.length() == 0) {
                        AppState.translation = translateViaMyMemory(translateString, sourceTag, targetTag);
                    } else {
                        return AppState.translation;
                    }
                } catch (JSONException jsonException) {
                    AppState.translation = translateViaMyMemory(translateString, sourceTag, targetTag);
                    jsonException.printStackTrace();

                }
            }
        }
        return AppState.translation;
    }

    /**
     * Last step: a GET to MyMemory whose langpair is both tags normalized with "_", joined by "|"
     * and URL-encoded, so the bar becomes %7C. Returns responseData.translatedText on HTTP 200 and
     * an empty string otherwise. No further fallback follows, so an empty AppState.translation
     * after this means no service produced text.
     */
    public String translateViaMyMemory(String translateString, String sourceTag, String targetTag) {
        try {
            // translateString is used as already encoded, while only the language pair is encoded
            // here.
            String url = origin("mymemory", "https://mymemory.translated.net") + "/api/get?q=" + translateString + "&langpair=" +
                    java.net.URLEncoder.encode(
                            LanguageCode.normalize(sourceTag, "_") + "|" +
                                    LanguageCode.normalize(targetTag, "_"),
                            "UTF-8"
                    );

            HttpClient client = new DefaultHttpClient();
            HttpGet request = new HttpGet(url);
            HttpResponse response = client.execute(request);

            // Any status other than 200 is treated as no translation rather than as an error.
            if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                JSONObject json = new JSONObject(EntityUtils.toString(response.getEntity()));
                JSONObject responseData = json.getJSONObject("responseData");
                AppState.translation = responseData.getString("translatedText");
            } else {
                AppState.translation = "";
            }

        } catch (Exception e) {
            AppState.translation = "";
            e.printStackTrace();
        }

        return AppState.translation;
    }
}
