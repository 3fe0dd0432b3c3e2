/*
 * Follows AccountManager's path into this app: the authenticator binding action resolves to the
 * app's service, the service binds, and adding an account returns an intent that resolves to
 * Login.
 */
package com.vallaria.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.vallaria.activity.Login;

@RunWith(RobolectricTestRunner.class)
public class AuthenticatorTest {

    @Test
    public void addingAnAccountOpensLogin() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        Intent bind = new Intent("android.accounts.AccountAuthenticator").setPackage("com.vallaria");
        assertEquals(VallaRiaAuthenticatorService.class.getName(), packageManager.resolveService(bind, 0).serviceInfo.name);

        VallaRiaAuthenticatorService service = Robolectric.buildService(VallaRiaAuthenticatorService.class, bind).create().get();
        // A null binder here would leave the framework nothing to call.
        assertNotNull(service.onBind(bind));

        // Every argument except the account type is null, which works because addAccount only
        // copies the response into the intent.
        Bundle answer = new VallaRiaAuthenticator(service).addAccount(null, "com.vallaria", null, null, null);
        Intent login = answer.getParcelable(AccountManager.KEY_INTENT);
        assertEquals(Login.class.getName(), packageManager.resolveActivity(login, 0).activityInfo.name);
    }
}
