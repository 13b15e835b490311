/*
 * Permission screen built on a PermissionBuilder that has this activity as listener and the fine
 * and coarse location permissions. The allow button starts the request, and when it completes the
 * builder calls onResult, which rewrites the status text. The continue button gets an
 * OptionClickListener of kind 0 whatever the answer was.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import java.util.List;

import app.permissions.PermissionBuilder;
import app.ui.OptionClickListener;
import compat.CompatActivity;

/**
 * Asks for the location permissions the Wi-Fi scan needs and shows the answer; Continue opens the
 * language screen.
 */
public final class PermissionsActivity extends CompatActivity implements PermissionBuilder.Listener {
    /**
     * This is a field initializer, so the builder exists before onCreate and before any tap on the
     * allow button.
     */
    public final PermissionBuilder locationPermissions = new PermissionBuilder(this,
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    public TextView permissionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permissions);
        permissionText = findViewById(R.id.tv_permission_text);
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationPermissions.request(PermissionsActivity.this);
            }
        });
        findViewById(R.id.btn_continue).setOnClickListener(new OptionClickListener(this, 0));
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        // If either permission is refused, allGranted is false and the denied message shows.
        permissionText.setText(allGranted ? "Location permission granted" : "Location permission denied");
    }
}
