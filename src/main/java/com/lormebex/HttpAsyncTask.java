package com.lormebex;

import android.net.Uri;
import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.RejectedExecutionException;

/**
 * POSTs a JSON body to the API with the SDK's bearer token, off the main thread, and hands the
 * parsed reply (or the failure) back on the main thread.
 */
abstract class HttpAsyncTask extends AsyncTask<Void, Void, Response> {

    private final Uri url;
    private final String accessToken;
    private final String json;

    /**
     * Set in the background when the request or the parsing fails; read on the main thread.
     */
    private Exception exception;

    HttpAsyncTask(Uri url, String accessToken, String json) {
        this.url = url;
        this.accessToken = accessToken;
        this.json = json;
    }

    abstract void onResponse(Response response);

    abstract void onException(Exception e);

    /**
     * The reply field that becomes Response.getUrl(). By default the short link ("link"), which
     * is what a shorten reply is about.
     */
    String urlKey() {
        return "link";
    }

    /**
     * Starts the request. When the executor refuses the task, onException gets the refusal
     * instead of it being thrown at the caller.
     */
    void executeSafely() {
        try {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            onException(e);
        }
    }

    /**
     * A reply outside 2xx fails with the server's "message" (e.g. NOT_FOUND), or with the HTTP
     * code when the reply has none. A 2xx reply without the url field fails with a JSONException.
     */
    @Override
    protected Response doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            connection.setRequestProperty("Content-Type", "application/json");

            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();

            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException(errorMessage(code, read(connection.getErrorStream())));
            }

            JSONObject reply = new JSONObject(read(connection.getInputStream()));
            return new Response(reply.getString(urlKey()));
        } catch (Exception e) {
            exception = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Response response) {
        if (exception != null) {
            onException(exception);
        } else {
            onResponse(response);
        }
    }

    private static String errorMessage(int code, String body) {
        try {
            return new JSONObject(body).getString("message");
        } catch (JSONException e) {
            return "HTTP " + code;
        }
    }

    /**
     * Reads the whole stream as UTF-8; a missing stream (no error body) reads as "".
     */
    private static String read(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
