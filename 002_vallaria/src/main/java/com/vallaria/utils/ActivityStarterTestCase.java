/*
 * Checks ActivityStarter, which is built around the running Dashboard, by calling its start
 * methods one per test and asserting which screen is then in front. Unlike the dashboard click
 * tests, there is no waitForActivity before the assertion. Each check therefore depends on the new
 * screen being current by the time Robotium asserts.
 */
package com.vallaria.utils;

import android.test.ActivityInstrumentationTestCase2;

import com.jayway.android.robotium.solo.Solo;
import com.vallaria.activity.Dashboard;
import com.vallaria.activity.Login;
import com.vallaria.activity.Nearby;
import com.vallaria.activity.News;
import com.vallaria.activity.Profile;
import com.vallaria.activity.Rabbit;

public class ActivityStarterTestCase extends ActivityInstrumentationTestCase2<Dashboard> {

    private Solo solo;
    private Dashboard dashboard;
    private ActivityStarter activityStarter;

    public ActivityStarterTestCase() {
        super("com.vallaria.activity", Dashboard.class);
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        solo = new Solo(getInstrumentation(), getActivity());
        dashboard = getActivity();
        // The starter is given the Dashboard that getActivity launched, so any screen it opens is
        // started from the activity under test.
        activityStarter = new ActivityStarter(dashboard);
    }

    @Override
    protected void tearDown() throws Exception {
        // Finishes the screens each test opened, so the next test starts with Dashboard in front.
        solo.finishOpenedActivities();
        super.tearDown();
    }

    public void test_should_Start_NearbyActivity() {
        activityStarter.startNearbyActivity();
        // No wait precedes this check, so the assertion runs as soon as startNearbyActivity
        // returns.
        solo.assertCurrentActivity("expected NearbyActivity", Nearby.class);
    }

    public void test_should_Start_RabbitActivity() {
        activityStarter.startRabbitActivity();
        solo.assertCurrentActivity("expected RabbitActivity", Rabbit.class);
    }

    public void test_should_Start_NewsActivity() {
        activityStarter.startNewsActivity();
        solo.assertCurrentActivity("expected NewsActivity", News.class);
    }

    public void test_should_Start_ProfileActivity_when_logged_in() {
        activityStarter.startProfileActivity();
        solo.assertCurrentActivity("expected ProfileActivity", Profile.class);
    }

    public void test_should_Start_LoginActivity_when_logged_out() {
        activityStarter.startLoginActivity();
        solo.assertCurrentActivity("expected LoginActivity", Login.class);
    }
}
