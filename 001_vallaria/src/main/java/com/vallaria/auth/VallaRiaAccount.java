/*
 * Wraps the system AccountManager for accounts of this app's type. Being logged in means at least
 * one such account exists, and the first one supplies the user name.
 */
package com.vallaria.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.vallaria.Constants;

public class VallaRiaAccount implements Constants.Authentication {

    private final AccountManager manager;

    public VallaRiaAccount(Context context) {
        manager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
    }

    public boolean isLoggedIn() {
        return accountExists();
    }

    private boolean accountExists() {
        Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
        return (accounts.length > 0);
    }

    /**
     * Does nothing when an account of this type already exists, so a second username and password
     * are ignored.
     */
    public void addAccount(String username, String encryptedPassword) {
        if (!accountExists()) {
            Account account = new Account(username, ACCOUNT_TYPE);
            manager.addAccountExplicitly(account, encryptedPassword, null);
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when no account exists, so call isLoggedIn first.
     */
    public String getUserName() {
        Account[] accounts = manager.getAccountsByType(ACCOUNT_TYPE);
        return accounts[0].name;
    }
}
