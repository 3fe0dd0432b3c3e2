/*
 * Runs LoginLoader's background work synchronously, then checks both the returned LoginResult and
 * whether an account now exists. Implementing Constants.Authentication lets ACCOUNT_TYPE be used
 * unqualified. setUp and tearDown both log out through AuthenticationUtils, so each test starts
 * and ends without a logged-in account. VallaRiaAccount then reads the resulting login state.
 */
package com.vallaria.loader;

import android.test.AndroidTestCase;

import com.novoda.commons.testutils.auth.AuthenticationUtils;
import com.vallaria.Constants;
import com.vallaria.auth.VallaRiaAccount;

public class LoginLoaderTest extends AndroidTestCase implements Constants.Authentication {

    private VallaRiaAccount vallaRiaAccount;

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        AuthenticationUtils.ensureUserIsLoggedOut(getContext(), ACCOUNT_TYPE);
        vallaRiaAccount = new VallaRiaAccount(getContext());
    }

    private LoginResult login(String username, String plainPassword) {
        LoginLoader loginLoader = new LoginLoader(getContext(), username, plainPassword);
        // loadInBackground is called straight on the test thread, so the result comes back with no
        // LoaderManager involved.
        return loginLoader.loadInBackground();
    }

    private LoginResult validLogin() {
        return login("testuser", "PASSWORD_PLACEHOLDER");
    }

    private LoginResult invalidLogin() {
        return login("wrongusername", "wrongpassword");
    }

    public void test_WHEN_user_logs_in_with_correct_details_THEN_the_result_is_a_SUCCESS_AND_an_account_is_created() {
        LoginResult result = validLogin();

        assertEquals(LoginResult.SUCCESS, result);
        assertTrue(vallaRiaAccount.isLoggedIn());
    }

    public void test_WHEN_user_logs_in_with_incorrect_details_THEN_the_result_is_a_FAILURE_AND_an_account_is_NOT_created() {
        LoginResult result = invalidLogin();

        assertEquals(LoginResult.FAILURE, result);
        assertFalse(vallaRiaAccount.isLoggedIn());
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // Clears the login made by the valid-details test so it does not carry into other tests.
        AuthenticationUtils.ensureUserIsLoggedOut(getContext(), ACCOUNT_TYPE);
    }
}
