/*
 * Launches screens by implicit intents built from an action and a MIME type taken from the
 * constants interfaces it implements, started through the given context.
 */
package com.vallaria.utils;

import android.content.Context;
import android.content.Intent;

import com.google.inject.Inject;
import com.vallaria.Constants;

public class ActivityStarter implements Constants.MimeTypes, Constants.Actions {

	private final Context context;

	@Inject
	public ActivityStarter(Context context) {
		this.context = context;
	}

	public void startNearbyActivity() {
		startActivity(NEARBY, Intent.ACTION_VIEW);
	}

	public void startRabbitActivity() {
		startActivity(RABBIT, Intent.ACTION_VIEW);
	}

	public void startNewsActivity() {
		startActivity(NEWS, Intent.ACTION_VIEW);
	}

	public void startProfileActivity() {
		startActivity(PROFILE, Intent.ACTION_VIEW);
	}

	public void startLoginActivity() {
		// Login goes by its own action with no type, unlike the others, which use ACTION_VIEW with
		// a type.
		startActivity(null, LOGIN);
	}

	private void startActivity(String type, String action) {
		Intent i = new Intent(action);
		i.setType(type);
		context.startActivity(i);
	}
}
