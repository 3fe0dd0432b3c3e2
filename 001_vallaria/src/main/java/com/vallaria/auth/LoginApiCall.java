package com.vallaria.auth;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * Sends one sign-in request and reports the result to the callback.
 */
public class LoginApiCall {

    private final String username;
    private final String password;
    private final LoginResponseHandler.LoginResponseCallback callback;
    private final HttpClient httpClient;

    public LoginApiCall(String username, String encryptedPassword, LoginResponseHandler.LoginResponseCallback callback, HttpClient httpClient) {
        this.username = username;
        this.password = encryptedPassword;
        this.callback = callback;
        this.httpClient = httpClient;
    }

    /**
     * A status other than 200 goes to onError, its body consumed unread. A 200 response is passed
     * to the handler, which chooses success or failure. Network and URI failures are thrown to the
     * caller rather than reported through the callback.
     */
    public void execute() throws Exception {
        URI loginUri = new URI(System.getProperty("vallaria.api", "https://api.music-service.example") + "/signin?screenname=" + encode(this.username) + "&password=" + encode(this.password));
        HttpGet httpGet = new HttpGet(loginUri);

        HttpResponse response = httpClient.execute(httpGet);

        if (responseIsNotOk(response)) {
            // The body is not read, but it is consumed so the connection is released.
            HttpEntity entity = response.getEntity();
            if (entity != null) {
                entity.consumeContent();
            }
            callback.onError();
        }
        else {
            handleResponse(response);
        }
    }

    // Query parameters must be escaped so that reserved characters stay part of the value
    private static String encode(String value) throws UnsupportedEncodingException {
        // A null value turns into the literal text "null" here.
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    private boolean responseIsNotOk(HttpResponse response) {
        return response.getStatusLine().getStatusCode() != HttpStatus.SC_OK;
    }

    private void handleResponse(HttpResponse response) throws IOException {
        HttpEntity entity = response.getEntity();
        String json = EntityUtils.toString(entity);
        new LoginResponseHandler(json, callback).handle();
    }
}
