/*
 * Shows the login screen by inflating act_login in onCreate, as a support-library FragmentActivity
 * with no login logic here.
 */
package com.vallaria.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.vallaria.R;

public class Login extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_login);
    }

}
