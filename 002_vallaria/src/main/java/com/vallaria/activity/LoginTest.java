/*
 * Checks that typing credentials into the Login screen and pressing submit leads to Profile. setUp
 * logs the user out before Robotium is attached, so the test starts from the login form. tearDown
 * logs out again before closing opened screens. loginViaUi types into the user and password fields
 * and clicks submit on the UI thread.
 */
package com.vallaria.activity;

import android.test.ActivityInstrumentationTestCase2;
import android.view.View;
import android.widget.EditText;

import com.jayway.android.robotium.solo.Solo;
import com.novoda.commons.testutils.auth.AuthenticationUtils;
import com.vallaria.Constants;
import com.vallaria.R;

public class LoginTest extends ActivityInstrumentationTestCase2<Login> {

    private Solo robotium;

    public LoginTest() {
        super("com.vallaria", Login.class);
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // getActivity launches Login before this logout, so the account is cleared while the login
        // screen is already up.
        AuthenticationUtils.ensureUserIsLoggedOut(getActivity(), Constants.Authentication.ACCOUNT_TYPE);
        robotium = new Solo(getInstrumentation(), getActivity());
    }

    public void test_WHEN_the_user_logs_in_THEN_the_profile_activity_is_started() {
        loginViaUi();

        // The login runs in a background loader, so Profile comes up some time after the click.
        robotium.waitForActivity(Profile.class.getSimpleName());
        robotium.assertCurrentActivity("", Profile.class);
    }

    private void loginViaUi() {
        EditText userField = (EditText) robotium.getView(R.id.login_edit_user);
        robotium.enterText(userField, "testuser");

        EditText passwordField = (EditText) robotium.getView(R.id.login_pass);
        robotium.enterText(passwordField, "PASSWORD_PLACEHOLDER");

        View submit = robotium.getView(R.id.login_submit);

        ViewClicker clickSubmitButton = new ViewClicker(submit);
        // performClick acts on the view, so the click is posted to the UI thread instead of run on
        // the test thread.
        getActivity().runOnUiThread(clickSubmitButton);
    }

    @Override
    protected void tearDown() throws Exception {
        // Undoes any login the test made, so later tests also start logged out.
        AuthenticationUtils.ensureUserIsLoggedOut(getActivity(), Constants.Authentication.ACCOUNT_TYPE);
        robotium.finishOpenedActivities();
        super.tearDown();
    }

    private class ViewClicker implements Runnable {

        private final View view;

        public ViewClicker(View v) {
            view = v;
        }

        @Override
        public void run() {
            view.performClick();
        }
    }
}
