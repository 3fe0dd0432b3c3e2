/*
 * Drives the Login screen against a SignInServer started for each test, which the app finds
 * through the vallaria.api system property. Each submit types a name and password, clicks submit
 * and waits for the progress dialog to close. The tests then check the stored accounts, the next
 * screen and the name field, where failures are shown as text.
 */
package com.vallaria.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.vallaria.R;
import com.vallaria.stubs.SignInServer;

/**
 * The Login screen against the sign-in stand-in, which runs in-process on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    private SignInServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getPort; the users
        // file path is relative to the working directory.
        server = new SignInServer(0, "../stubs/users.txt");
        System.setProperty("vallaria.api", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps later tests from aiming at a server that has stopped.
        System.clearProperty("vallaria.api");
    }

    @Test
    public void listedUserLogsInAndProfileShowsTheName() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        submit(login, "testuser", "PASSWORD_PLACEHOLDER");

        Account[] accounts = AccountManager.get(login).getAccountsByType("com.vallaria");
        assertEquals(1, accounts.length);
        assertEquals("testuser", accounts[0].name);
        // The stored password is the 32-digit hex form, not the text that was typed.
        assertEquals("acde78fa009ca897a63bf69a0984ecda", AccountManager.get(login).getPassword(accounts[0]));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(Profile.class.getName(), login.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        assertTrue(login.isFinishing());

        assertEquals("testuser", profileText());
    }

    @Test
    public void refusedOrUnreachableSignInIsShownInTheNameField() throws Exception {
        Login login = Robolectric.buildActivity(Login.class).setup().get();

        submit(login, "testuser", "wrong");
        // A wrong password gets Success false and shows failed. An empty name gets status 400 and
        // an unreachable server gets no answer, and both show error.
        assertEquals("failed", nameField(login).getText().toString());
        submit(login, "", "PASSWORD_PLACEHOLDER");
        assertEquals("error", nameField(login).getText().toString());
        server.stop();
        submit(login, "testuser", "PASSWORD_PLACEHOLDER");
        assertEquals("error", nameField(login).getText().toString());

        assertEquals(0, AccountManager.get(login).getAccountsByType("com.vallaria").length);
        assertFalse(login.isFinishing());
    }

    @Test
    public void profileWithoutAccountSaysNotLoggedIn() {
        // Robolectric starts each test with an empty AccountManager, so no account exists here.
        assertEquals("Not logged in yet!", profileText());
    }

    private static String profileText() {
        Profile profile = Robolectric.buildActivity(Profile.class).setup().get();
        return ((TextView) profile.findViewById(R.id.profile_user_id)).getText().toString();
    }

    private static EditText nameField(Login login) {
        return (EditText) login.findViewById(R.id.login_edit_user);
    }

    private static void submit(Login login, String name, String password) throws InterruptedException {
        nameField(login).setText(name);
        ((EditText) login.findViewById(R.id.login_pass)).setText(password);
        login.findViewById(R.id.login_submit).performClick();

        Dialog progress = ShadowDialog.getLatestDialog();
        // The click must show the ProgressDialog at once, on the main thread.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The answer arrives while this thread sleeps, so the loop keeps idling the main looper to
        // run work posted to it, for up to ten seconds. The check after the loop fails if the
        // dialog is still open.
        long deadline = System.currentTimeMillis() + 10000;
        while (progress.isShowing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(progress.isShowing());
    }
}
