package com.tortator.xia.gua.ji.net;

/**
 * 执行请求
 */
public final class RequestExecutor {
    /**
     * Runs the request on a new thread when async, else on this one. Answers null where the
     * request has no data to send or could not be started.
     */
    public HttpRequest execute(HttpRequest request, boolean async) {
        if (request.get(HttpRequest.KEY_DATA) == null) {
            return null;
        }
        try {
            if (async) {
                new Thread(request).start();
            } else {
                request.run();
            }
            return request;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
