/*
 * Answers AccountManager requests for this app's account type. Only addAccount does any work: it
 * creates no account itself but returns an intent for the LOGIN action, which comes from
 * Constants.Actions, with the framework's response object inside it. Every other request returns
 * null.
 */
package com.vallaria.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vallaria.Constants;

/**
 * Adding an account opens the Login screen; the app keeps no token and has no other account
 * screens, so the other requests have nothing to answer with.
 */
public class VallaRiaAuthenticator extends AbstractAccountAuthenticator implements Constants.Actions {

    public VallaRiaAuthenticator(Context context) {
        super(context);
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        Intent intent = new Intent(LOGIN);
        // The response object travels inside the intent so that the screen it opens can report the
        // result back to the AccountManager caller.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        Bundle bundle = new Bundle();
        // Putting the intent under KEY_INTENT tells AccountManager that the request needs the
        // user, so it starts that screen instead of reading an account from the bundle.
        bundle.putParcelable(AccountManager.KEY_INTENT, intent);
        return bundle;
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        return null;
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        return null;
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        return null;
    }
}
