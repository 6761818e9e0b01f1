/*
 * Tests two kinds of MultiCallback. Kind 3 folds cursor rows of id, key and value into a map of
 * Metadata sets. Kind 1 sends a CctBackend.Request over HTTP and turns the reply into a
 * CctBackend.Response. A JDK HttpServer on a loopback port plays the backend; it starts before
 * each test and stops after it. Its handler gunzips each request, records it in received, and
 * answers with whatever the test put in status and location.
 */
package app.translate;

import android.database.MatrixCursor;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import cct.CctBackend;
import eventstore.EventStore.Metadata;
import json.EncoderConfig;
import json.JsonDataEncoder;
import logs.LogBatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest {
    private HttpServer server;
    /**
     * The handler answers with this status; any value other than 200 gets headers only and no
     * body.
     */
    private int status;
    /**
     * When non-null, this is sent as the Location header, whatever the status.
     */
    private String location;
    /**
     * Holds the last request's method, gunzipped body and three headers; a header that was not
     * sent is stored as null by getFirst.
     */
    private final Map<String, String> received = new HashMap<>();

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port; post reads it back through getAddress() to
        // build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body;
            // Every request body is read as gzip, so the client must compress what it posts.
            try (GZIPInputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                body = in.readAllBytes();
            }
            received.put("method", exchange.getRequestMethod());
            received.put("body", new String(body, StandardCharsets.UTF_8));
            for (String header : new String[]{"Content-Encoding", "Content-Type", "X-Goog-Api-Key"}) {
                received.put(header, exchange.getRequestHeaders().getFirst(header));
            }
            if (location != null) {
                exchange.getResponseHeaders().set("Location", location);
            }
            if (status != 200) {
                // A length of -1 tells HttpServer that no body follows, so the client sees only
                // the status and any Location.
                exchange.sendResponseHeaders(status, -1);
                exchange.close();
                return;
            }
            // An OK reply is gzipped JSON whose nextRequestWaitMillis is 1234, marked with
            // Content-Encoding gzip so the client has to decompress it.
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (OutputStream out = new GZIPOutputStream(zipped)) {
                out.write("{\"nextRequestWaitMillis\":1234}".getBytes(StandardCharsets.UTF_8));
            }
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
            exchange.sendResponseHeaders(200, zipped.size());
            try (OutputStream out = exchange.getResponseBody()) {
                zipped.writeTo(out);
            }
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    /**
     * Posts one batch holding the single entry source=app through a kind-1 callback. The backend
     * gets an encoder built from empty maps, and 5000.
     */
    private CctBackend.Response post(String apiKey) throws Exception {
        CctBackend backend = new CctBackend(new JsonDataEncoder(
                new EncoderConfig(new HashMap<>(), new HashMap<>(), null, false)), 5000);
        URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
        LogBatch body = new LogBatch(Collections.singletonMap("source", "app"));
        // apply's result is cast, since the test needs the code, redirect and wait fields of the
        // response.
        return (CctBackend.Response) new MultiCallback(backend, 1).apply(new CctBackend.Request(url, body, apiKey));
    }

    @Test
    public void kindThreeGroupsCursorRowsById() {
        // Row ids go 1, 2, 1, so the two id-1 rows must end up together although a row with
        // another id lies between them.
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "key", "value"});
        cursor.addRow(new Object[]{1L, "a", "x"});
        cursor.addRow(new Object[]{2L, "b", "y"});
        cursor.addRow(new Object[]{1L, "c", "z"});
        Map<Long, Set<Metadata>> grouped = new HashMap<>();
        grouped.put(2L, new HashSet<>(Collections.singleton(new Metadata("old", "w", null))));
        // This kind returns null; its whole effect is on the map it was given.
        assertNull(new MultiCallback(grouped, 3).apply(cursor));
        assertEquals(new HashSet<>(Arrays.asList(new Metadata("a", "x", null), new Metadata("c", "z", null))),
                grouped.get(1L));
        // The id-2 row is added to the set already in the map, not put in place of it, so old/w
        // survives beside b/y.
        assertEquals(new HashSet<>(Arrays.asList(new Metadata("old", "w", null), new Metadata("b", "y", null))),
                grouped.get(2L));
        // No key is made beyond the two ids found in the rows.
        assertEquals(2, grouped.size());
    }

    @Test
    public void kindOnePostsAGzippedJsonBodyAndReadsTheWaitFromAnOk() throws Exception {
        status = 200;
        CctBackend.Response response = post("key-1");
        assertEquals("POST", received.get("method"));
        // The server saw the JSON of the batch map after gunzipping, so the body was both
        // JSON-encoded and compressed.
        assertEquals("{\"source\":\"app\"}", received.get("body"));
        assertEquals("gzip", received.get("Content-Encoding"));
        assertEquals("application/json", received.get("Content-Type"));
        assertEquals("key-1", received.get("X-Goog-Api-Key"));
        assertEquals(200, response.code);
        // The wait comes from the gzipped reply's nextRequestWaitMillis field.
        assertEquals(1234L, response.nextRequestMillis);
        assertNull(response.redirect);
    }

    @Test
    public void kindOneReturnsARedirectsLocationAndOtherCodesAlone() throws Exception {
        status = 302;
        location = "http://127.0.0.1:1/elsewhere";
        CctBackend.Response redirected = post(null);
        // With a null key the API-key header is left out entirely, not sent empty.
        assertNull(received.get("X-Goog-Api-Key"));
        assertEquals(302, redirected.code);
        // For the 302 the Location header becomes the response's redirect URL.
        assertEquals(new URL(location), redirected.redirect);
        status = 500;
        location = null;
        CctBackend.Response failed = post(null);
        assertEquals(500, failed.code);
        assertNull(failed.redirect);
        // A 500 has no body, so no wait is read and it stays 0; with no Location, redirect is
        // null.
        assertEquals(0L, failed.nextRequestMillis);
    }
}
