/*
 * Building a TranslationService from a query and a language pair runs the whole lookup. The result
 * is left in the static AppState.translation, which translate() resets and reads. Each service's
 * origin comes from a translation.* system property pointed at the one server. The server keys
 * answers by path, adding ?dj=1 when the query has it, so the two translate_a/single requests
 * differ. The tests show the order: the dj=1 request, the plain one, the dictionary path, then
 * MyMemory.
 */
package app.translate;

import app.ui.card.AppState;

import com.sun.net.httpserver.HttpServer;

import d2.ByteArrayPool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The fallback chain against a local server whose answer per service is set by each test (a
 * service without an answer refuses with 503), and writeStream's copy into a file.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationServiceTest {
    /**
     * These constants are answer keys in the form the handler builds them: a path, plus ?dj=1 when
     * the query holds it.
     */
    private static final String FIRST = "/translate_a/single?dj=1";
    private static final String SECOND = "/translate_a/single";
    private static final String DICTIONARY = "/translate_a/t";
    private static final String MYMEMORY = "/api/get";
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Holds the URL-decoded query of the last MyMemory request.
     */
    private String myMemoryQuery;
    private HttpServer server;

    @Before
    public void start() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String path = exchange.getRequestURI().getPath();
            // FIRST and SECOND share a path, and only the dj=1 in the query tells them apart.
            String answer = answers.get(query.contains("dj=1") ? path + "?dj=1" : path);
            if (path.equals(MYMEMORY)) {
                myMemoryQuery = URLDecoder.decode(query, "UTF-8");
            }
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            // A service with no answer gets a 503 with no body, -1 meaning no body follows.
            exchange.sendResponseHeaders(answer == null ? 503 : 200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String origin = "http://127.0.0.1:" + server.getAddress().getPort();
        for (String service : new String[]{"google", "dictionary", "mymemory"}) {
            // These system properties are process-wide; stop does not clear them, and start sets
            // them again before each test.
            System.setProperty("translation." + service, origin);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String translate() {
        AppState.translation = "";
        // The text arrives form-encoded, with + for the space, which decoding turns back into
        // "good water".
        new TranslationService("good+water", "en", "hmn");
        return AppState.translation;
    }

    @Test
    public void readsSentencesAndAddsEachNewDictionaryTermOnce() {
        answers.put(FIRST, "{\"sentences\":[{\"trans\":\"Zoo \"},{\"trans\":\"dej\"}],"
                + "\"dict\":[{\"terms\":[\"kua\",\"ZOO\"]},{\"terms\":[\"dej\",\"haus\"]}]}");
        // The sentence parts are joined as they are, "Zoo " + "dej", then a blank line, then each
        // dictionary term not already present, one per line. ZOO is skipped because Zoo is there
        // in another case, and dej is already present, so kua and haus remain.
        assertEquals("Zoo dej\n\nkua\nhaus\n", translate());
    }

    @Test
    public void readsTheNestedArrayForm() {
        // In the array form each inner entry's first element is the translated piece; "zoo " and
        // "dej" join, and the source words are dropped.
        answers.put(FIRST, "[[[\"zoo \",\"good \",null,null],[\"dej\",\"water\",null,null]],null,\"en\"]");
        assertEquals("zoo dej", translate());
    }

    @Test
    public void aTooShortOrEmptyAnswerFallsToTheNextService() {
        // [1] is too short to read, so SECOND is asked and its answer is used.
        answers.put(FIRST, "[1]");
        answers.put(SECOND, "[[[\"zoo dej\",\"good water\",null,null]],null,\"en\"]");
        assertEquals("zoo dej", translate());
        // An object whose sentences carry no trans text also falls through to SECOND.
        answers.put(FIRST, "{\"sentences\":[{\"orig\":\"good water\"}],\"trans\":0}");
        assertEquals("zoo dej", translate());
        answers.put(FIRST, "{\"error\":\"busy\"}");
        AppState.translation = "earlier";
        new TranslationService("good+water", "en", "hmn");
        // An error object falls through as well, and "earlier" is replaced, not appended to, so
        // the service overwrites the field.
        assertEquals("zoo dej", AppState.translation);
    }

    @Test
    public void theDictionaryServiceAnswersAsAnArray() {
        // With both translate_a/single requests refused, the text is the first element of the
        // dictionary's array.
        answers.put(DICTIONARY, "[\"zoo dej\"]");
        assertEquals("zoo dej", translate());
    }

    @Test
    public void myMemoryIsAskedLastWithTheLanguagePair() {
        // An empty string from the dictionary counts as no translation, so MyMemory is asked and
        // its responseData.translatedText is used.
        answers.put(DICTIONARY, "[\"\"]");
        answers.put(MYMEMORY, "{\"responseData\":{\"translatedText\":\"zoo dej\"},\"responseStatus\":200}");
        assertEquals("zoo dej", translate());
        // MyMemory gets the text as q and the two languages joined by | as langpair.
        assertEquals("q=good water&langpair=en|hmn", myMemoryQuery);
    }

    @Test
    public void everyServiceRefusingLeavesNoTranslation() {
        // When every service answers 503, translation stays the empty string that translate() set.
        assertEquals("", translate());
    }

    @Test
    public void writeStreamCopiesIntoAFileAndGivesItsBufferBackAlsoOnFailure() throws Exception {
        // The pool holds exactly one 65536-byte buffer, and 100000 bytes exceed it, so the copy
        // must refill that buffer more than once.
        byte[] buffer = new byte[65536];
        ByteArrayPool pool = new ByteArrayPool();
        pool.put(buffer);
        byte[] data = new byte[100000];
        new Random(1).nextBytes(data);
        File file = File.createTempFile("stream", ".bin");
        file.deleteOnExit();
        TranslationService service = new TranslationService(pool);
        assertTrue(service.writeStream(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // Getting the same buffer back shows that writeStream returned it to the pool after
        // copying.
        assertSame(buffer, pool.get(65536, byte[].class));
        pool.put(buffer);
        // A parent directory that does not exist makes the write fail, so false comes back, and
        // the buffer is still returned to the pool.
        assertFalse(service.writeStream(new ByteArrayInputStream(data), new File(file + ".missing", "out"), null));
        assertSame(buffer, pool.get(65536, byte[].class));
    }
}
