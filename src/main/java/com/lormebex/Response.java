package com.lormebex;

/**
 * The SDK's answer to a call: the URL the call produced. For a resolved deep link that is the
 * link's long URL, for a shorten call the new short link. HttpAsyncTask builds it from the JSON
 * reply.
 */
public class Response {

    private final String url;

    Response(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
