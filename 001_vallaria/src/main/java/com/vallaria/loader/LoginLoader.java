/*
 * Runs one login request off the main thread and reports it as a LoginResult. The password is
 * encrypted in the constructor, loadInBackground sends it through LoginApiCall with this loader as
 * the callback, and the callbacks set the result field that loadInBackground then returns. On
 * success the account is stored with the user id and encrypted password.
 */
package com.vallaria.loader;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.vallaria.auth.LoginApiCall;
import com.vallaria.auth.LoginResponseHandler;
import com.vallaria.auth.VallaRiaAccount;
import com.vallaria.security.PasswordEncrypter;

import org.apache.http.impl.client.DefaultHttpClient;

public class LoginLoader extends AsyncTaskLoader<LoginResult> implements LoginResponseHandler.LoginResponseCallback {

    private final String username;
    private final String encryptedPassword;

    /**
     * Stays ERROR unless a callback sets another value, including when the request throws.
     */
    private LoginResult result = LoginResult.ERROR;

    public LoginLoader(Context context, String username, String plainPassword) {
        super(context);
        this.username = username;
        try {
            this.encryptedPassword = new PasswordEncrypter(plainPassword).encrypt();
        } catch (Exception e) {
            // An encryption failure surfaces as an unchecked exception from the constructor, and
            // so from onCreateLoader.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
        forceLoad();
    }

    @Override
    public LoginResult loadInBackground() {
        try {
            LoginApiCall loginApiCall = new LoginApiCall(username, encryptedPassword, this, new DefaultHttpClient());
            loginApiCall.execute();
        } catch (Exception e) {
            onError();
        }
        return result;
    }

    public void onSucess(String userId, String token) {
        VallaRiaAccount vallaRiaAccount = new VallaRiaAccount(getContext());
        vallaRiaAccount.addAccount(userId, encryptedPassword);
        result = LoginResult.SUCCESS;
    }

    public void onFailure() {
        result = LoginResult.FAILURE;
    }

    public void onError() {
        result = LoginResult.ERROR;
    }
}
