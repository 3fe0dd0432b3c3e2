/*
 * Parses a JSON login reply with Gson and reports the outcome to the callback. It calls onSucess
 * with user and token when Success is true, onFailure when it is false, and onError when anything
 * throws.
 */
package com.vallaria.auth;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class LoginResponseHandler {

    public interface LoginResponseCallback {
        public void onSucess(String user, String token);

        public void onFailure();

        public void onError();
    }

    private final LoginResponseCallback callback;
    private final String json;

    public LoginResponseHandler(String json, LoginResponseCallback callback) {
        this.callback = callback;
        this.json = json;
    }

    public void handle() {
        // Exceptions thrown by the callback methods are caught here too, so an onSucess or
        // onFailure that throws is followed by onError.
        try {
            handleResponse();
        } catch (Exception e) {
            callback.onError();
        }
    }

    private void handleResponse() {
        LoginResponse response = getResponse();

        if (response.isSuccess) {
            callback.onSucess(response.user, response.token);
        }
        else {
            callback.onFailure();
        }
    }

    private LoginResponse getResponse() {
        return new Gson().fromJson(json, LoginResponse.class);
    }

    private static class LoginResponse {
        /**
         * A reply without a Success key leaves this field false, so it is reported as a failure.
         */
        @SerializedName("Success")
        public boolean isSuccess;

        @SerializedName("Token")
        public String token;

        @SerializedName("User")
        public String user;
    }
}
