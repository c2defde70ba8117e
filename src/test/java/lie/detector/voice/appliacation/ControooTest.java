/*
 * Tests Controoo's Volley request queue against a JDK HttpServer on a free loopback port, whose
 * one handler answers any path with "answer to" plus that path. Each test builds StringRequests
 * whose listener collects answers and adds them through addToRequestQueue, with or without a tag.
 * Volley delivers responses on the main looper, so Host.until pumps it until an answer arrives.
 * The tests cover tagging, the fallback to Controoo.TAG for an empty or missing tag, and
 * cancelling by tag.
 */
package lie.detector.voice.appliacation;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lie.detector.voice.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's request queue, against a small HTTP server on this machine that answers with the path asked for. */
@RunWith(RobolectricTestRunner.class)
public class ControooTest {
    private HttpServer server;
    /**
     * Filled by the response listener in arrival order; tests read it only after Host.until sees
     * it non-empty.
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back in request(); backlog 0 means the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = ("answer to " + exchange.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            // The body length is sent ahead, so the client reads a fixed-length body; closing the
            // stream ends the exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Request<String> request(String path) {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + path;
        return new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String answer) {
                answers.add(answer);
            }
        }, null);
    }

    @Test
    public void aRequestAddedWithATagGetsTheServersAnswer() throws Exception {
        Request<String> request = request("/tagged");
        Controoo.getInstance().addToRequestQueue(request, "detector");
        assertEquals("detector", request.getTag());
        // Responses arrive through the main looper, so the test must pump it rather than only
        // wait.
        Host.until(() -> !answers.isEmpty());
        assertEquals("answer to /tagged", answers.get(0));
    }

    @Test
    public void anEmptyTagOrNoneFallsBackToTAG() {
        Request<String> emptyTag = request("/empty");
        Request<String> noTag = request("/none");
        Controoo.getInstance().addToRequestQueue(emptyTag, "");
        // The one-argument overload must also give Controoo.TAG.
        Controoo.getInstance().addToRequestQueue(noTag);
        assertEquals(Controoo.TAG, emptyTag.getTag());
        assertEquals(Controoo.TAG, noTag.getTag());
    }

    @Test
    public void cancelPendingRequestsCancelsOnlyWhatIsQueuedUnderTheTag() throws Exception {
        Request<String> cancelled = request("/cancelled");
        Request<String> kept = request("/kept");
        Controoo.getInstance().addToRequestQueue(cancelled, "gone");
        Controoo.getInstance().addToRequestQueue(kept, "kept");
        // Cancelling right after adding means Volley drops the response at delivery, even if the
        // server has already answered.
        Controoo.getInstance().cancelPendingRequests("gone");
        Host.until(() -> !answers.isEmpty());
        assertTrue(cancelled.isCanceled());
        assertFalse(kept.isCanceled());
        // Exactly one answer is expected: the cancelled request never reaches the listener.
        assertEquals("[answer to /kept]", answers.toString());
    }
}
