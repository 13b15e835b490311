/*
 * Shows the rate-us layout when created and adds no other behaviour to CompatActivity.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.os.Bundle;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import compat.CompatActivity;

public class RateUsActivity extends CompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rate_us);
    }
}
