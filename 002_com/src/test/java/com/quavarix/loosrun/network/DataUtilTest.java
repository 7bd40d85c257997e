/*
 * Tests DataUtil.loadData against a local HttpServer that URL-decodes the request body and echoes
 * it after "got ". The callback's result and thread are captured in AtomicReferences for the test
 * thread to read. await polls while idling the main looper, because a reply posted to a
 * main-looper Handler runs only when that looper is idled.
 */
package com.quavarix.loosrun.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Handler;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A form POST runs off the main thread and its reply comes back on the handler's thread. */
@RunWith(RobolectricTestRunner.class)
public class DataUtilTest {

    /**
     * Polls up to 500 times with 10 ms pauses, about five seconds in all. The array wrapper tells
     * "no reply yet" (an empty box) apart from a null result. If nothing arrives in time,
     * box.get() is null and the dereference throws, which fails the test.
     */
    private static String await(AtomicReference<String[]> box) throws InterruptedException {
        for (int i = 0; i < 500 && box.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return box.get()[0];
    }

    @Test
    public void postsUtf8FormAndDeliversTheBodyOnTheHandlerThread() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/op", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Reads the whole form body before replying.
            in.transferTo(body);
            // Decoding as UTF-8 turns the form-encoded city back into characters, so the echo
            // matches only if the client sent the form in UTF-8.
            byte[] reply = ("got " + java.net.URLDecoder.decode(body.toString(StandardCharsets.UTF_8), "UTF-8"))
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            AtomicReference<String[]> box = new AtomicReference<>();
            AtomicReference<Thread> thread = new AtomicReference<>();
            // The Handler is bound to the main looper, so the callback is expected to run on that
            // looper's thread.
            DataUtil.loadData(new Handler(Looper.getMainLooper()),
                    Arrays.asList(new BasicNameValuePair("city", "上海")),
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/op",
                    result -> { thread.set(Thread.currentThread()); box.set(new String[] {result}); });
            assertEquals("got city=上海", await(box));
            // The callback ran on the main looper's thread, not on the thread that made the
            // request.
            assertEquals(Looper.getMainLooper().getThread(), thread.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void unreachableServerGivesNull() throws Exception {
        AtomicReference<String[]> box = new AtomicReference<>();
        // Nothing listens on port 1 of localhost in the test, so the connection fails and loadData
        // reports a null result.
        DataUtil.loadData(new Handler(Looper.getMainLooper()), Arrays.asList(),
                "http://127.0.0.1:1/op", result -> box.set(new String[] {result}));
        assertNull(await(box));
    }
}
