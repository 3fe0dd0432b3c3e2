/*
 * Feeds the handler an HTML body and records which callback fires.
 */
package com.vallaria.auth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LoginResponseHandlerTest implements LoginResponseHandler.LoginResponseCallback {

    /**
     * Each callback appends its own tag, so "error;" shows that onError ran once and nothing else
     * ran.
     */
    private String outcome = "";

    @Test
    public void bodyThatIsNotTheExpectedJsonIsAnError() {
        new LoginResponseHandler("<html>Service unavailable</html>", this).handle();
        assertEquals("error;", outcome);
    }

    public void onSucess(String user, String token) {
        outcome += "success;";
    }

    public void onFailure() {
        outcome += "failure;";
    }

    public void onError() {
        outcome += "error;";
    }
}
