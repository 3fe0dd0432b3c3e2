/*
 * Tests the LoginDetails fragment inside Login by calling its loader callbacks by hand instead of
 * running a real login. setUp finds the fragment through the support FragmentManager and keeps it
 * as LoaderCallbacks, then builds a Handler on the main looper. Tests post startLoginProcess to
 * show the progress dialog, then post a FinishLoginProcess with SUCCESS, FAILURE or ERROR two
 * seconds later, and expect the dialog gone within four. Other tests call onLoadFinished directly:
 * once with no dialog shown, and once to check that SUCCESS opens Profile and finishes Login.
 */
package com.vallaria.fragment;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.test.ActivityInstrumentationTestCase2;
import android.view.View;

import com.jayway.android.robotium.solo.Solo;
import com.vallaria.R;
import com.vallaria.activity.Login;
import com.vallaria.activity.Profile;
import com.vallaria.loader.LoginResult;

public class LoginDetailsTest extends ActivityInstrumentationTestCase2<Login> {

    private Solo robotium;

    private LoaderManager.LoaderCallbacks<LoginResult> loginDetails;
    /**
     * Bound to the main looper, so posted callbacks run on the UI thread.
     */
    private Handler uiThreadHandler;

    public LoginDetailsTest() {
        super("com.vallaria", Login.class);
    }

    @Override
    protected void setUp() throws Exception {
        super.setUp();
        robotium = new Solo(getInstrumentation(), getActivity());
        loginDetails = getLoginDetailsFragment();
        uiThreadHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void tearDown() throws Exception {
        robotium.finishOpenedActivities();
        super.tearDown();
    }

    public void test_THAT_a_progress_dialog_is_shown_WHEN_the_login_starts() throws InterruptedException {
        uiThreadHandler.post(startLoginProcess);

        View progress = robotium.getView(android.R.id.progress);
        assertNotNull(progress);
    }

    public void test_THAT_a_progress_dialog_is_dismissed_WHEN_the_login_process_ends_SUCCESS() throws InterruptedException {
        uiThreadHandler.post(startLoginProcess);
        // The finish is delayed 2000 ms so the dialog is up first; waitForDialogToClose(4000)
        // allows up to 4 s from this point, about 2 s after the finish runs.
        uiThreadHandler.postDelayed(new FinishLoginProcess(LoginResult.SUCCESS), 2000L);
        assertTrue(robotium.waitForDialogToClose(4000L));
    }

    public void test_THAT_a_progress_dialog_is_dismissed_WHEN_the_login_process_ends_with_FAILURE() throws InterruptedException {
        uiThreadHandler.post(startLoginProcess);

        uiThreadHandler.postDelayed(new FinishLoginProcess(LoginResult.FAILURE), 2000L);
        assertTrue(robotium.waitForDialogToClose(4000L));
    }

    public void test_THAT_a_progress_dialog_is_dismissed_WHEN_the_login_process_ends_with_ERROR() throws InterruptedException {
        uiThreadHandler.post(startLoginProcess);

        uiThreadHandler.postDelayed(new FinishLoginProcess(LoginResult.ERROR), 2000L);
        assertTrue(robotium.waitForDialogToClose(4000L));
    }

    private Runnable startLoginProcess = new Runnable() {
        @Override
        public void run() {
            // Only onCreateLoader is called, with id 0 and no arguments, and the returned loader
            // is dropped; the tests depend on this call alone to show the progress dialog.
            loginDetails.onCreateLoader(0, null);
        }
    };

    private class FinishLoginProcess implements Runnable {

        private LoginResult result;

        public FinishLoginProcess(LoginResult result) {
            this.result = result;
        }

        @Override
        public void run() {
            // The loader argument is null, so onLoadFinished has to work from the result alone.
            loginDetails.onLoadFinished(null, result);
        }
    }

    /**
     * Called from the test thread with no start first, so no dialog exists yet; a
     * NullPointerException is turned into a plain test failure.
     */
    public void test_THAT_onLoadFinished_is_called_successfully_IF_the_progress_dialog_has_not_be_shown_yet() {
        try {
            loginDetails.onLoadFinished(null, LoginResult.SUCCESS);
        } catch (NullPointerException e) {
            fail();
        }
    }

    public void test_WHEN_the_login_result_is_SUCCESSFULL_THEN_the_profile_activity_is_started_AND_the_login_activity_is_finished() {
        loginDetails.onLoadFinished(null, LoginResult.SUCCESS);

        robotium.waitForActivity(Profile.class.getSimpleName());
        robotium.assertCurrentActivity("", Profile.class);
        assertTrue(getActivity().isFinishing());
    }

    /**
     * A fragment of another type under that id makes the cast throw ClassCastException; if no
     * fragment is found, null is returned.
     */
    private LoaderManager.LoaderCallbacks<LoginResult> getLoginDetailsFragment() {

        FragmentActivity fragmentActivity = getActivity();
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentById(R.id.login_details_fragment);

        return (LoginDetails) fragment;
    }
}
