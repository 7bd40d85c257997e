/*
 * Posts an AdRequest as JSON to one fixed URL and turns a successful JSON reply into a
 * StrategyConfig. fetchStrategyBlocking uses HttpURLConnection and sends a token header;
 * fetchStrategyBlockingWithoutToken uses OkHttp, sends no token and follows redirects. Both block
 * the calling thread under a 3 second connect and 5 second read timeout. They log the outcome and
 * return null for a non-2xx status or a caught exception instead of throwing.
 */
package com.elrino.sdk.network;

import android.util.Log;

import com.elrino.sdk.model.AdRequest;
import com.elrino.sdk.model.StrategyConfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public final class StrategyApiClient {

    /**
     * Used as the complete request URL; neither method appends a path or query.
     */
    private final String baseUrl;

    private static final String TAG = "StrategyApiClient";

    public StrategyApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public StrategyConfig fetchStrategyBlocking(String token, AdRequest body) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(baseUrl);
            conn = (HttpURLConnection) url.openConnection();

            // 超时
            conn.setConnectTimeout(3000);
            conn.setReadTimeout(5000);

            // 请求类型
            conn.setRequestMethod("POST");

            // 基础开关
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            // 通用 Header
            conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            conn.setRequestProperty("Accept", "application/json");
            conn.setRequestProperty("User-Agent", "AdSDK/1.0");

            conn.setRequestProperty("User-Agent", "AdSDK/1.0");
            conn.setRequestProperty("token", token);
            Log.i(TAG, "HttpURLConnection connecting...");
            // Every request property has to be set before this point, since HttpURLConnection
            // rejects header changes once connected.
            conn.connect();
            Log.i(TAG, "HttpURLConnection connected");
            String jsonBody = body.toJsonString();

            try (OutputStream os = conn.getOutputStream()) {
                // Encoded as UTF-8 to match the charset declared in Content-Type.
                byte[] input = jsonBody.getBytes("utf-8");
                os.write(input, 0, input.length);           // 真正写 body
            }

            // getResponseCode completes the exchange and waits for the status. Any 2xx counts as
            // success, so a 204 with an empty body reaches new JSONObject(""), which throws, and
            // the method ends in the catch with null.
            int code = conn.getResponseCode();
            if (code >= 200 && code < 300) {
                String resp = readFully(conn.getInputStream());
                Log.i(TAG, String.format("http success, code: %d, resp: %s", code, resp));
                return StrategyConfig.fromJson(new JSONObject(resp));
            } else {
                Log.i(TAG, String.format("http error, code: %d", code));
            }
        } catch (Throwable t) {
            // Catching Throwable turns bad URLs, timeouts and parse failures alike into a logged
            // null result.
            Log.e(TAG, "http error", t);
        } finally {
            // Runs on every path, including the successful return, so the connection is released
            // after the body has been read.
            if (conn != null) conn.disconnect();
        }
        return null;
    }


    public StrategyConfig fetchStrategyBlockingWithoutToken(AdRequest body) {
        Log.i(TAG, "http request, fetchStrategyBlocking");
        // A new client is built on each call, so calls share no connection pool.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(3, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .followRedirects(true)       // 允许重定向
                .followSslRedirects(true)    // 允许 HTTPS 与 HTTP 之间重定向
                .build();

        try {
            MediaType json = MediaType.parse("application/json; charset=utf-8");
            RequestBody reqBody = RequestBody.create(body.toJsonString(), json);

            Request req = new Request.Builder()
                    .url(baseUrl)
                    .post(reqBody)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("Accept", "application/json")
                    .build();

            Response resp = client.newCall(req).execute();
            Log.i(TAG, String.format("http, final url: %s, code: %d", resp.request().url(), resp.code()));
            // isSuccessful means a status from 200 to 299; on any other status the response is
            // closed and null is returned.
            if (!resp.isSuccessful() || resp.body() == null) {
                Log.i(TAG, String.format("http error, code: %d", resp.code()));
                if (resp.body() != null) resp.close();
                return null;
            }

            // string() reads the whole body and closes it, so the success path needs no explicit
            // close.
            String responseBody = resp.body().string();
            JSONObject obj = new JSONObject(responseBody);
            Log.i(TAG, String.format("http success, code: %d, resp: %s", resp.code(), responseBody));
            return StrategyConfig.fromJson(obj);
        } catch (Exception e) {
            Log.e(TAG, "http error", e);
            return null;
        }
    }

    // ---------------------------------------------------------------------

    private static String encode(String s) {
        try { return URLEncoder.encode(s, "UTF-8"); }
        catch (Exception e) { return s; }
    }

    /**
     * Decodes as UTF-8 and joins the lines without their line breaks, so a body sent as the two
     * lines {"a": and 1} comes back as {"a":1}, which does not change its meaning as JSON.
     */
    private static String readFully(InputStream is) throws Exception {
        BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(); String line;
        while ((line = br.readLine()) != null) sb.append(line);
        return sb.toString();
    }
}
