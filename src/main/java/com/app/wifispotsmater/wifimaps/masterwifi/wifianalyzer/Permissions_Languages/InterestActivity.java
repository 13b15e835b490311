/*
 * Screen that lists four fixed interests in a vertical RecyclerView and wires its done button.
 * onCreate inflates activity_interest and builds the adapter over Browsing, Streaming, Gaming and
 * Video calls, in that order. It then hands the done button a ViewClickDispatcher of kind 0, which
 * carries the continue step.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import java.util.Arrays;

import app.ui.InterestAdapter;
import app.ui.InterestItem;
import app.ui.ViewClickDispatcher;
import base.BaseActivity;

/**
 * Interest picker: a checked row is saved by the adapter; continue opens the main screen.
 */
public final class InterestActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_interest);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new InterestAdapter(this, Arrays.asList(new InterestItem("Browsing"),
                new InterestItem("Streaming"), new InterestItem("Gaming"), new InterestItem("Video calls"))));
        findViewById(R.id.doneButton).setOnClickListener(new ViewClickDispatcher(this, 0));
    }
}
