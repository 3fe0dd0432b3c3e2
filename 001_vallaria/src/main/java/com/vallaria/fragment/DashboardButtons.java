/*
 * Shows the dashboard's four buttons and turns each click into an activity launch through an
 * ActivityStarter built from the host activity on attach. The view is inflated and wired in
 * onCreateView, and each listener is an inner class that calls the fragment's starter. The profile
 * button first checks the login state, so a logged-out user lands on the login screen instead.
 */
package com.vallaria.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.R;
import com.vallaria.auth.VallaRiaAccount;
import com.vallaria.utils.ActivityStarter;

public class DashboardButtons extends Fragment {

	private ActivityStarter activityStarter;

	public DashboardButtons() {
		super();
	}

	public void setActivityStarter(ActivityStarter activityStarter) {
		this.activityStarter = activityStarter;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Runs on every attach, so a starter passed to setActivityStarter earlier is replaced by
		// one bound to the new host activity.
		activityStarter = new ActivityStarter(activity);
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.frag_dashboard_buttons, container, false);
		registerButtonClicks(layout);
		return layout;
	}

	private void registerButtonClicks(View v) {
		setClickListener(v, R.id.dashboard_btn_nearby, new NearbyListener());
		setClickListener(v, R.id.dashboard_btn_profile, new ProfileListener());
		setClickListener(v, R.id.dashboard_btn_news, new NewsListener());
		setClickListener(v, R.id.dashboard_btn_rabbit, new RabbitListener());
	}

	private void setClickListener(View v, int viewId, View.OnClickListener listener) {
		// Each id must be in the inflated layout; findViewById returns null otherwise and the next
		// line throws.
		View button = v.findViewById(viewId);
		button.setOnClickListener(listener);
	}

	private class NearbyListener implements View.OnClickListener {
		public void onClick(View v) {
			activityStarter.startNearbyActivity();
		}
	}

	private class ProfileListener implements View.OnClickListener {
		public void onClick(View v) {
			VallaRiaAccount vallaRiaAccount = new VallaRiaAccount(getActivity());
			if (vallaRiaAccount.isLoggedIn()) {
				activityStarter.startProfileActivity();
			} else {
				activityStarter.startLoginActivity();
			}
		}
	}

	private class NewsListener implements View.OnClickListener {
		public void onClick(View v) {
			activityStarter.startNewsActivity();
		}
	}

	private class RabbitListener implements View.OnClickListener {
		public void onClick(View v) {
			activityStarter.startRabbitActivity();
		}
	}
}
