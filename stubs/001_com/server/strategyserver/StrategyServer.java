// Stand-in for the Fusion (ElriNo) ad strategy server, which can't be had: a loopback HTTP server holding each
// media's strategy in memory, seeded from strategy.json beside this file. A POST of an AdRequest whose "token"
// header is md5(the media's token + ts) gets {"res":200,"data":{configUrl, expireTime, spaceList}}; an unknown
// media gets res 404, a wrong token res 401.
package strategyserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StrategyServer {
    private final HttpServer server;
    private final JSONObject medias;
    /** Bodies of the requests received, in order. */
    public final List<JSONObject> received = new CopyOnWriteArrayList<>();

    private StrategyServer(JSONObject medias) throws IOException {
        this.medias = medias;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port with the seed file's strategies (run from the root or from 001_com). */
    public static StrategyServer start() throws Exception {
        File seed = new File("stubs/001_com/server/strategyserver/strategy.json");
        if (!seed.exists()) {
            seed = new File("../" + seed.getPath());
        }
        return new StrategyServer(new JSONObject(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/conf";
    }

    /** Replaces the ad spaces served to mediaId. */
    public void setSpaces(String mediaId, JSONArray spaces) throws JSONException {
        medias.getJSONObject(mediaId).put("spaceList", spaces);
    }

    public JSONArray getSpaces(String mediaId) throws JSONException {
        return medias.getJSONObject(mediaId).getJSONArray("spaceList");
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JSONObject reply = new JSONObject();
        try (InputStream in = exchange.getRequestBody()) {
            JSONObject request = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            received.add(request);
            JSONObject media = medias.optJSONObject(request.optString("mediaId"));
            String token = exchange.getRequestHeaders().getFirst("token");
            if (!"POST".equals(exchange.getRequestMethod()) || media == null) {
                reply.put("res", 404);
            } else if (token == null || !token.equals(md5(media.getString("token") + request.optLong("ts")))) {
                reply.put("res", 401);
            } else {
                JSONObject data = new JSONObject();
                data.put("configUrl", url());
                data.put("expireTime", media.optString("expireTime"));
                data.put("spaceList", media.getJSONArray("spaceList"));
                reply.put("res", 200);
                reply.put("data", data);
            }
        } catch (Exception e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }
}
