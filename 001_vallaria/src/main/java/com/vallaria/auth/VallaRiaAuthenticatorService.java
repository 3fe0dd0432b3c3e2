/*
 * Exposes VallaRiaAuthenticator to the system account framework. The authenticator is built once
 * in onCreate, and its binder is returned for each bind request.
 */
package com.vallaria.auth;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class VallaRiaAuthenticatorService extends Service {

    private AbstractAccountAuthenticator authenticator;

    @Override
    public void onCreate() {
        authenticator = new VallaRiaAuthenticator(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return authenticator.getIBinder();
    }
}
