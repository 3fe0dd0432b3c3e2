package com.novoda.commons.testutils.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * Stand-in for novoda's test utilities, which no registry serves: only the two calls the device
 * tests make.
 */
public class AuthenticationUtils {

    public static void ensureUserIsLoggedOut(Context context, String accountType) {
        AccountManager manager = AccountManager.get(context);
        for (Account account : manager.getAccountsByType(accountType)) {
            manager.removeAccountExplicitly(account);
        }
    }

    public static void ensureUserIsLoggedIn(Context context, String accountType) {
        AccountManager manager = AccountManager.get(context);
        if (manager.getAccountsByType(accountType).length == 0) {
            manager.addAccountExplicitly(new Account("testuser", accountType), "", null);
        }
    }
}
