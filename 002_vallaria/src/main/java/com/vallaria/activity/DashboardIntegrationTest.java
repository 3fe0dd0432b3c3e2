/*
 * Drives the Dashboard screen through instrumentation and checks that each of its buttons opens
 * the expected screen. Each test looks up a button by resource id through Robotium, clicks it on
 * the UI thread with ViewClicker, then waits for and asserts the activity that should follow. The
 * two Profile tests first set the login state with AuthenticationUtils, because the same button
 * must lead to Login when logged out and to Profile when logged in.
 */
package com.vallaria.activity;

import android.test.ActivityInstrumentationTestCase2;
import android.view.View;

import com.jayway.android.robotium.solo.Solo;
import com.novoda.commons.testutils.auth.AuthenticationUtils;
import com.vallaria.Constants;
import com.vallaria.R;

public class DashboardIntegrationTest extends ActivityInstrumentationTestCase2<Dashboard> {

    private Solo solo;
    private Dashboard dashboard;

    public DashboardIntegrationTest() {
        // The first argument is the package name passed to the instrumentation base; the second
        // fixes which activity getActivity launches.
        super("com.vallaria.activity", Dashboard.class);
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // getActivity launches Dashboard on its first call, so the Solo built next drives that
        // live instance.
        dashboard = getActivity();
        solo = new Solo(getInstrumentation(), dashboard);
    }

    @Override
    protected void tearDown() throws Exception {
        // Finishes the screens each test opened, so the next test starts with Dashboard in front.
        solo.finishOpenedActivities();
        super.tearDown();
    }

    public void test_that_pressing_Nearby_starts_NearbyActivity() {
        View nearbyButton = solo.getView(R.id.dashboard_btn_nearby);
        // performClick acts on the view, so it is posted to the UI thread rather than called from
        // the test thread.
        dashboard.runOnUiThread(new ViewClicker(nearbyButton));

        // The boolean that waitForActivity returns is ignored; the assertion on the next line
        // decides the test.
        solo.waitForActivity(Nearby.class.getSimpleName());
        solo.assertCurrentActivity("expected NearbyActivity", Nearby.class);
    }

    public void test_that_pressing_Rabbit_starts_RabbitActivity() {
        View rabbitButton = solo.getView(R.id.dashboard_btn_rabbit);
        dashboard.runOnUiThread(new ViewClicker(rabbitButton));

        solo.waitForActivity(Rabbit.class.getSimpleName());
        solo.assertCurrentActivity("expected RabbitActivity", Rabbit.class);
    }

    public void test_that_pressing_News_starts_NewsActivity() {
        View newsButton = solo.getView(R.id.dashboard_btn_news);
        dashboard.runOnUiThread(new ViewClicker(newsButton));

        solo.waitForActivity(News.class.getSimpleName());
        solo.assertCurrentActivity("expected NewsActivity", News.class);
    }

    public void test_that_pressing_Profile_starts_LoginActivity_when_user_is_loggedout() {
        AuthenticationUtils.ensureUserIsLoggedOut(getActivity(), Constants.Authentication.ACCOUNT_TYPE);

        View profileButton = solo.getView(R.id.dashboard_btn_profile);
        dashboard.runOnUiThread(new ViewClicker(profileButton));

        solo.waitForActivity(Login.class.getSimpleName());
        solo.assertCurrentActivity("expected ProfileActivity", Login.class);
    }

    public void test_that_pressing_Profile_starts_ProfileActivity_when_user_is_loggedin() {
        AuthenticationUtils.ensureUserIsLoggedIn(getActivity(), Constants.Authentication.ACCOUNT_TYPE);

        View profileButton = solo.getView(R.id.dashboard_btn_profile);
        dashboard.runOnUiThread(new ViewClicker(profileButton));

        solo.waitForActivity(Profile.class.getSimpleName());
        solo.assertCurrentActivity("expected ProfileActivity", Profile.class);

        // Logs out again after the check so the logged-in state does not carry into later tests.
        AuthenticationUtils.ensureUserIsLoggedOut(getActivity(), Constants.Authentication.ACCOUNT_TYPE);
    }

    /**
     * Clicks one view when run; it is handed to runOnUiThread so the click happens on the main
     * thread.
     */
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
