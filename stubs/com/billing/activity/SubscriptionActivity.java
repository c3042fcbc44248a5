// Stand-in for the billing library's subscription screen: there is no store here, so it says so.
package com.billing.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class SubscriptionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView notice = new TextView(this);
        notice.setText("Subscriptions are not available here.");
        setContentView(notice);
    }
}
