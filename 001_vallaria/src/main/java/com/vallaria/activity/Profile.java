/*
 * Displays the stored account's user name, or a not-logged-in message, in profile_user_id. The
 * text is set in onResume, so it is refreshed each time the screen comes back.
 */
package com.vallaria.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.vallaria.R;
import com.vallaria.auth.VallaRiaAccount;

public class Profile extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_profile);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TextView userid = (TextView) findViewById(R.id.profile_user_id);

        String profileTempText;
        VallaRiaAccount account = new VallaRiaAccount(this);
        if (account.isLoggedIn()) {
            // getUserName reads the first stored account, so it is called only after isLoggedIn
            // has found one.
            profileTempText = account.getUserName();
        }
        else {
            profileTempText = "Not logged in yet!";
        }

        userid.setText(profileTempText);
    }
}
