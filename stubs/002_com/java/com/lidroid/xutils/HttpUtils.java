// Stand-in for xUtils 2 (com.lidroid.xutils, not served): HttpUtils.send, the members this app calls.
// Only POST is called here. Sends the form POST (multipart/form-data when files are added) with the served Apache HttpClient on a worker thread and reports on the main thread;
// download(url, target, callBack) GETs the url into the target file and reports that file.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.quavarix.loosrun.util.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtils {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Returns nothing, where xUtils returns an HttpHandler that can cancel the request; download
     * below does the same.
     */
    public <T> void send(HttpRequest.HttpMethod method, String url, RequestCallBack<T> callBack) {
        send(method, url, null, callBack);
    }

    @SuppressWarnings("unchecked")
    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
            final RequestCallBack<T> callBack) {
        new Thread(new Runnable() {
            public void run() {
                final String target = AppConfig.serverUrl(url);
                try {
                    DefaultHttpClient client = new DefaultHttpClient();
                    // Always a POST whatever method is passed, unlike xUtils, which sends the
                    // request with the method given.
                    HttpPost post = new HttpPost(target);
                    if (params != null && !params.getFileParams().isEmpty()) {
                        post.setEntity(multipart(params));
                    } else if (params != null) {
                        post.setEntity(new UrlEncodedFormEntity(params.getBodyParams(), "utf-8"));
                    }
                    HttpResponse response = client.execute(post);
                    final int code = response.getStatusLine().getStatusCode();
                    final String body = EntityUtils.toString(response.getEntity(), "utf-8");
                    // Only onSuccess or onFailure is ever called, whereas xUtils also calls the
                    // callback's onStart and onLoading.
                    mainHandler.post(new Runnable() {
                        public void run() {
                            if (code < 300) {
                                callBack.onSuccess(new ResponseInfo<T>((T) body));
                            } else {
                                callBack.onFailure(new HttpException(code, body), body);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.toString());
                        }
                    });
                }
            }
        }).start();
    }

    public void download(final String url, final String target, final RequestCallBack<File> callBack) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpResponse response = new DefaultHttpClient().execute(new HttpGet(AppConfig.serverUrl(url)));
                    final int code = response.getStatusLine().getStatusCode();
                    final File file = new File(target);
                    try (OutputStream out = new FileOutputStream(file)) {
                        response.getEntity().writeTo(out);
                    }
                    mainHandler.post(new Runnable() {
                        public void run() {
                            if (code < 300) {
                                callBack.onSuccess(new ResponseInfo<File>(file));
                            } else {
                                callBack.onFailure(new HttpException(code, url), url);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.toString());
                        }
                    });
                }
            }
        }).start();
    }

    private static ByteArrayEntity multipart(RequestParams params) throws IOException {
        String boundary = "----xutils" + System.nanoTime();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (NameValuePair pair : params.getBodyParams()) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + pair.getName()
                    + "\"\r\n\r\n" + pair.getValue() + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, Object[]> part : params.getFileParams().entrySet()) {
            File file = (File) part.getValue()[0];
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + part.getKey()
                    + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: " + part.getValue()[1]
                    + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(Files.readAllBytes(file.toPath()));
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        ByteArrayEntity entity = new ByteArrayEntity(out.toByteArray());
        entity.setContentType("multipart/form-data; boundary=" + boundary);
        return entity;
    }
}
