/*
 * Collects a username and password and runs a login on a background loader when the user submits.
 * Each submit restarts loader 0, whose onCreateLoader reads the two fields at that moment and
 * shows a blocking progress dialog. onLoadFinished dismisses the dialog and then either opens the
 * profile screen and closes the host activity, or writes the outcome into the username field. The
 * dialog field is shared between these callbacks and onDestroy.
 */
package com.vallaria.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.vallaria.R;
import com.vallaria.loader.LoginLoader;
import com.vallaria.loader.LoginResult;
import com.vallaria.utils.ActivityStarter;

public class LoginDetails extends Fragment implements LoaderManager.LoaderCallbacks<LoginResult> {

    private EditText userField;
    private EditText passwordField;
    private Button submit;
    private ActivityStarter activityStarter;
    private ProgressDialog dialog;

    public LoginDetails() {
        super();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Built on each attach, so launches go through the current host activity.
        activityStarter = new ActivityStarter(activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.frag_login_details, container, false);
        setUpWidgets(layout);
        return layout;
    }

    private void setUpWidgets(View layout) {
        // Kept as fields because onCreateLoader reads them on each submit and the result handlers
        // write into the username field.
        userField = (EditText) layout.findViewById(R.id.login_edit_user);
        passwordField = (EditText) layout.findViewById(R.id.login_pass);
        submit = (Button) layout.findViewById(R.id.login_submit);
        submit.setOnClickListener(new SubmitAction());
    }

    private class SubmitAction implements View.OnClickListener {
        public void onClick(View v) {
            // Restart so every submit uses the credentials currently entered
            getLoaderManager().restartLoader(0, null, LoginDetails.this);
        }
    }

    public Loader<LoginResult> onCreateLoader(int id, Bundle data) {
        // The dialog is indeterminate and not cancelable; onLoadFinished or onDestroy dismisses it.
        dialog = ProgressDialog.show(getActivity(), null, "Logging in...", true, false);
        String username = userField.getText().toString();
        String plainPassword = passwordField.getText().toString();
        return new LoginLoader(getActivity(), username, plainPassword);
    }

    /**
     * Runs on the main thread with the loader's result; the dialog is dismissed first so it is
     * gone before the next screen opens or the message appears.
     */
    public void onLoadFinished(Loader<LoginResult> loader, LoginResult result) {
        dissmissLoadingDialog();
        handleLoginResult(result);
    }

    private void handleLoginResult(LoginResult result) {
        // Every LoginResult value has a case, so each outcome leads to exactly one handler.
        switch (result) {
            case SUCCESS:
                onSucess();
                break;
            case FAILURE:
                onFailure();
                break;
            case ERROR:
                onError();
                break;
        }
    }

    private void dissmissLoadingDialog() {
        // The dialog is null until the first submit creates it, as when the fragment is destroyed
        // before any login.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void onSucess() {
        activityStarter.startProfileActivity();
        // Finishing the host activity removes the login screen from the back stack, so Back from
        // the profile does not return here.
        getActivity().finish();
    }

    private void onFailure() {
        userField.setText("failed");
    }

    private void onError() {
        userField.setText("error");
    }

    @Override
    public void onDestroy() {
        // A login still running when the screen goes must not leave its dialog's window behind.
        dissmissLoadingDialog();
        super.onDestroy();
    }

    public void onLoaderReset(Loader<LoginResult> loader) {
    }
}
