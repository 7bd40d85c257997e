// Stand-in for xUtils 2 (not served): RequestParams, form body parameters and files.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class RequestParams {
    private final List<NameValuePair> bodyParams = new ArrayList<NameValuePair>();
    private final Map<String, Object[]> fileParams = new LinkedHashMap<String, Object[]>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new BasicNameValuePair(name, value));
    }

    /** A file part, sent as multipart/form-data with the given MIME type. */
    public void addBodyParameter(String name, File file, String mimeType) {
        fileParams.put(name, new Object[] {file, mimeType});
    }

    public Map<String, Object[]> getFileParams() {
        return fileParams;
    }

    public List<NameValuePair> getBodyParams() {
        return bodyParams;
    }

    @Override
    public String toString() {
        return bodyParams.toString();
    }
}
