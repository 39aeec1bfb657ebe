/*
 * Performs one HTTP POST of the KEY_DATA bytes and streams the response body into the shared
 * PacketBuffer. run is meant for a worker thread: it reports Started, then either Finished or
 * Error, each posted to the main looper in that order. RequestExecutor reads the params map before
 * starting the request.
 */
package com.tortator.xia.gua.ji.net;

import android.os.Handler;
import android.os.Looper;

import com.tortator.xia.gua.ji.util.PacketBuffer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts KEY_DATA to the url and collects the answer in the buffer. Each state reaches the listener
 * on the main thread.
 */
public final class HttpRequest implements Runnable {
    public static final String KEY_DATA = "data";

    private final String url;
    private final PacketBuffer buffer;
    private final RequestListener listener;
    private final int timeout;
    /**
     * Only KEY_DATA is read when sending; it must hold a byte array, or the cast in run throws and
     * Error is reported.
     */
    private final Map<String, Object> params = new HashMap<String, Object>();

    public HttpRequest(String url, PacketBuffer buffer, RequestListener listener, int timeout) {
        this.url = url;
        this.buffer = buffer;
        this.listener = listener;
        this.timeout = timeout;
    }

    public void put(String key, Object value) {
        params.put(key, value);
    }

    Object get(String key) {
        return params.get(key);
    }

    @Override
    public void run() {
        // Posted before any network work, so the listener sees Started even when the request then
        // fails.
        report(RequestState.Started);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // The same timeout in milliseconds bounds both connecting and each read; 0 would mean
            // waiting without limit.
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            OutputStream out = connection.getOutputStream();
            out.write((byte[]) params.get(KEY_DATA));
            out.close();
            // Any status other than 200 ends as Error without reading a body, so even other 2xx
            // codes count as failures.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                report(RequestState.Error);
                return;
            }
            InputStream in = connection.getInputStream();
            byte[] buf = new byte[1024];
            // Reads until end of stream; bytes appended to the buffer before an exception stay
            // there while Error is reported.
            for (int n; (n = in.read(buf)) >= 0; ) {
                buffer.write(buf, 0, n);
            }
            in.close();
            report(RequestState.Finished);
        } catch (Exception e) {
            report(RequestState.Error);
        } finally {
            // Disconnect runs on every path, including the early return after a non-200 status.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Each report posts a new message, and main-looper messages run in posting order, so Started
     * always precedes Finished or Error.
     */
    private void report(final RequestState state) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRequestState(state);
            }
        });
    }
}
