/*
 * Shows the stored user id, and its button starts TestIntentService. A receiver listens for
 * connectivity changes and TOKEN_ACTION broadcasts from onCreate until onDestroy, which also stops
 * the service.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.teltevan.gundem.R;
import com.teltevan.gundem.service.gcm.TestIntentService;
import com.teltevan.gundem.view.model.LoginModel;

public class GCMTokenTest extends android.support.v7.app.AppCompatActivity {

    private Button actionButton;
    private TextView userIdText;
    TextView titleText;

    private static String connectivityAction = "android.net.conn.CONNECTIVITY_CHANGE";
    public static String tokenAction = "TOKEN_ACTION";
    int tokenState = 1;

    public BroadcastReceiver tokenReceiver = new GcmTokenReceiver(this);

    LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gcm_test);
        loginModel = new LoginModel(this);
        actionButton = (Button) findViewById(R.id.btn_refresh_token);
        titleText = (TextView) findViewById(R.id.text_info);
        userIdText = (TextView) findViewById(R.id.txt_id);
        userIdText.setText("user_id : " + loginModel.getId());

        IntentFilter tokenFilter = new IntentFilter();
        tokenFilter.addAction(connectivityAction);
        tokenFilter.addAction(tokenAction);
        // The receiver is registered for the whole activity lifetime, not just while visible, so
        // it gets broadcasts even while the screen is in the background; the matching unregister
        // is in onDestroy.
        registerReceiver(tokenReceiver, tokenFilter);

        actionButton.setOnClickListener(new GcmTokenRefreshClickListener(this));

    }

    final void startTokenService() {
        Intent intent = new Intent(this, TestIntentService.class);
        startService(intent);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(tokenReceiver);
        // stopService has no effect if the service is not running, so this is fine to call whether
        // or not the button was pressed.
        stopService(new Intent(this, TestIntentService.class));
    }

}
