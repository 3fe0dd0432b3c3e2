/*
 * Shows the rabbit screen by inflating act_rabbit in onCreate and adds no other behaviour.
 */
package com.vallaria.activity;

import android.app.Activity;
import android.os.Bundle;

import com.vallaria.R;

public class Rabbit extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_rabbit);
    }

}
