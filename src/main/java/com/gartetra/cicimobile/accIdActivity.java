/*
 * Lets the user enter an email and password and registers them through a network call, keeping the
 * result in the shared gl2goData instance. onCreate asks for runtime permissions, takes the data
 * singleton and stores itself in a static field for the handler; onStart fills the fields from
 * storage and hides the forgot and create buttons once the account ID is saved. Pressing Save
 * trims and checks the input, then starts a worker thread that calls gl2goAPI.registerAcc. The
 * worker posts the result code and message to the static handler, which shows an alert; only
 * result code 0 makes its button close the screen.
 */
package com.gartetra.cicimobile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

public class accIdActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code sent with the permission request in onCreate and matched by the switch in the
     * callback below.
     */
    private final int CCMOB_PERMISSIONS_REQUEST = 0;
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // Only the request made in onCreate is recognised; any other code returns without doing
        // anything.
        switch (requestCode) {
            case CCMOB_PERMISSIONS_REQUEST: {
                if (grantResults.length > 0) {
                    int granted = grantResults[0];
                }
                return;
            }
       }
    }

    /**
     * Set in onCreate so the static handler can reach the fields and showAlert of the most
     * recently created instance.
     */
    private static accIdActivity accIDactivityObj;
    private ProgressDialog progDialog;
    private ProgressThread progThread;
    private String dialogMessage;
    private String dialogButtonCaption;
    /**
     * Set by the handler after a successful registration and read when the alert's button is
     * pressed.
     */
    private boolean closeActivity;
    private gl2goData dataObj;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If any one of the four permissions is missing, all four are requested together; the
        // answer arrives later in onRequestPermissionsResult while onCreate carries on.
        if ((ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) ||
            (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) ||
            (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) ||
            (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)){
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.READ_CONTACTS, android.Manifest.permission.INTERNET, android.Manifest.permission.CALL_PHONE}, CCMOB_PERMISSIONS_REQUEST);
        }

        dataObj = gl2goData.getInstance();
        accIDactivityObj = this;
        setContentView(R.layout.activity_acc_id);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_acc_id, menu);
        return true;
    }

    @Override
    public void onStart(){
        super.onStart();

        // Context is handed over on every start, before the reads below use the data object.
        dataObj.ad_setContext(this);

        setTitle(getString(R.string.app_name) + " v" + dataObj.ad_getAppVersion());

        //the following are to pre-populate the fields
        ((EditText)findViewById(R.id.etEmail)).setText(dataObj.ad_getEmail());
        ((EditText)findViewById(R.id.etPassword)).setText(dataObj.ad_getPassword());

        //initiate variables
        closeActivity = false;
        // Cleared on each start so text from an earlier alert is not reused.
        dialogMessage = "";
        dialogButtonCaption = "";

        // Once an account ID is saved, the forgot and create buttons are hidden; the reset menu
        // item shows them again.
        if (dataObj.ad_getAccountIDstatus() == gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED) {
            findViewById(R.id.btForgotPassword).setVisibility(View.GONE);
            findViewById(R.id.btCreateAccId).setVisibility(View.GONE);
        }
        else {
            findViewById(R.id.btForgotPassword).setVisibility(View.VISIBLE);
            findViewById(R.id.btCreateAccId).setVisibility(View.VISIBLE);
        }
    }

    /**
     * A progress dialog still showing goes with its screen, for instance on rotation. The worker's
     * later dismiss is then a no-op instead of a crash on a window that is gone.
     */
    @Override
    public void onDestroy(){
        if (progDialog != null) progDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Writes the trimmed text back into the fields, so the user sees exactly the values that are
     * checked and sent.
     */
    public void btSavePressed(View v){
        ((EditText)findViewById(R.id.etEmail)).setText(((EditText)findViewById(R.id.etEmail)).getText().toString().trim());
        ((EditText)findViewById(R.id.etPassword)).setText(((EditText)findViewById(R.id.etPassword)).getText().toString().trim());

        String email = ((EditText)findViewById(R.id.etEmail)).getText().toString();
        String password = ((EditText)findViewById(R.id.etPassword)).getText().toString();

        // If the status is already saved and both values are unchanged, the screen closes without
        // a network call and without setting a result.
        if ( (dataObj.ad_getAccountIDstatus() == gl2goData.accountIDstatuses.SUCCESSFULLY_SAVED) &&
             (email.equals(dataObj.ad_getEmail())) &&
             (password.equals(dataObj.ad_getPassword())) ) {
            finish();
        }
        else {
            // Runs before the length check, so it also runs when the input is then rejected.
            dataObj.ad_resetStorage();

            if ((email.length() < 5) || (password.length() < 8)){
                dialogMessage = getString(R.string.resInvAccId);
                dialogButtonCaption = getString(android.R.string.ok);
                showAlert();
            }
            else {
                // Indeterminate and not cancelable, so the spinner blocks the screen until the
                // worker dismisses it.
                progDialog = ProgressDialog.show(this, "", getString(R.string.resDiagWait), true, false);
                progThread = new ProgressThread();
                // Inputs are set before start() so the thread reads them when it runs.
                progThread.email = email; progThread.password = password;
                progThread.context = this;
                progThread.start();
            }
        }
    }

    public void btAccIdCancelPressed(View v){
        // RESULT_CANCELED lets the calling screen tell a cancel apart from a finish after saving.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void btForgotPasswordressed(View v){
        String URL = "https://www.vendor.example/forgotPassword.aspx";

        Uri uri = Uri.parse(URL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void btCreateAccIdPressed(View v){
        String URL = "https://www.vendor.example/register.aspx";

        Uri uri = Uri.parse(URL);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public void btAccIdContactUsPressed(View v){
        Uri uri = Uri.parse(getString(R.string.resContactUsURL));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    private class ProgressThread extends Thread {
        public String email, password; public Context context;

        /**
         * Runs off the UI thread, so the blocking registerAcc call does not freeze the screen.
         */
        public void run() {
            gl2goAPI session = new gl2goAPI(context);
            session.registerAcc(email, password);

            // The message is taken from the handler, so it is delivered back to it; the keys
            // "resultCode" and "message" must match the ones read in handleMessage.
            Message msg = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putInt("resultCode", session.getResultCode());
            b.putString("message", session.getMessage());
            msg.setData(b);

            progDialog.dismiss();
            handler.sendMessage(msg);
        }
    }

    // Shows the registration result reported by ProgressThread
    static final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            accIDactivityObj.dialogMessage = msg.getData().getString("message");

            // Any code other than 0 gives the go-back caption and leaves the screen open so the
            // input can be corrected.
            if (msg.getData().getInt("resultCode") == 0) {
                accIDactivityObj.dialogButtonCaption = accIDactivityObj.getString(android.R.string.ok);
                accIDactivityObj.closeActivity = true;
            }
            else accIDactivityObj.dialogButtonCaption = accIDactivityObj.getString(R.string.resGoBack);

            accIDactivityObj.showAlert();
        }
    };

    /**
     * Builds the alert from dialogMessage and dialogButtonCaption, so callers set both fields
     * first; setCancelable(false) means only the button closes it.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setMessage(dialogMessage)
               .setCancelable(false)
               .setNeutralButton(dialogButtonCaption, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();

                        // Leaves the screen only after a successful registration; otherwise only
                        // the dialog goes away.
                        if (closeActivity) finish();
                    }
                });

        Dialog alert = builder.create();
        alert.setOwnerActivity(this);
        alert.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Clears storage and both fields and shows the forgot and create buttons, matching what
        // onStart shows when nothing is saved.
        if (id == R.id.accIdMenu_resetAccId) {
            dataObj.ad_resetStorage();

            ((EditText)findViewById(R.id.etEmail)).setText("");
            ((EditText)findViewById(R.id.etPassword)).setText("");

            findViewById(R.id.btForgotPassword).setVisibility(View.VISIBLE);
            findViewById(R.id.btCreateAccId).setVisibility(View.VISIBLE);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
