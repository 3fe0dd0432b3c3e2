/*
 * Calls the login API directly over a new DefaultHttpClient, with a username and an already
 * encrypted password, and uses the test itself as the callback. Each test checks the flag its
 * callback sets right after execute, so the result must be reported before execute returns.
 * onError fails the test outright, so an error outcome does not count as either success or
 * failure.
 */
package com.vallaria.auth;

import junit.framework.TestCase;

import org.apache.http.impl.client.DefaultHttpClient;

public class LoginApiCallTest extends TestCase implements LoginResponseHandler.LoginResponseCallback {

    /**
     * Set by the callbacks below; each test reads only the one it expects.
     */
    private boolean success;
    private boolean failure;

    public void test_a_call_with_incorrect_details_SHOULD_fail() throws Exception {
        String encryptedWrongPassword = "wrongpassword";
        String username = "sampleuser";

        LoginApiCall loginHTTPCall = new LoginApiCall(username, encryptedWrongPassword, this, new DefaultHttpClient());
        loginHTTPCall.execute();

        assertTrue("onFailure should have been called", failure);
    }

    public void test_a_call_with_correct_details_SHOULD_succeed() throws Exception {
        String encryptedPassword = "ENCRYPTED_PASSWORD_PLACEHOLDER";
        String username = "sampleuser";

        LoginApiCall loginHTTPCall = new LoginApiCall(username, encryptedPassword, this, new DefaultHttpClient());
        loginHTTPCall.execute();

        assertTrue("onSuccess should have been called", success);
    }

    @Override
    public void onSucess(String userId, String token) {
        success = true;
    }

    @Override
    public void onFailure() {
        failure = true;
    }

    @Override
    public void onError() {
        fail();
    }
}
