// Stand-in for xUtils 2 (not served): HttpRequest.HttpMethod.
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { POST }
}
