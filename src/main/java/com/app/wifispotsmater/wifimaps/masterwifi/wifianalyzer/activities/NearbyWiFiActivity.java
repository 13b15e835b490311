/*
 * Shows the nearby Wi-Fi screen. getPageName sets the activity_nearby_wi_fi layout and returns its
 * page name, and initViews fills a three-column grid through a PlaceAdapter and wires the back
 * button. The activity passes itself to the adapter, which it can do because it implements
 * PlaceAdapter.PlaceListener.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

import app.wifi.ui.PlaceAdapter;

import adsupport.AdsUtils;
import app.ads.BaseAdActivity;

import handlers.ActivityClickListener;

public class NearbyWiFiActivity extends BaseAdActivity implements PlaceAdapter.PlaceListener {
    public static final int DEFAULT_FLAG;

    public FrameLayout adPlaceholder;
    public ImageView backButton;
    public RecyclerView wifiRecyclerView;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Looks up views in the layout set by getPageName, so that layout must already be the content
     * view.
     */
    @Override
    public final void initViews() {
        backButton = findViewById(R.id.id_imgBack_nearV1);
        wifiRecyclerView = findViewById(R.id.id_rv_wifi);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        wifiRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        PlaceAdapter adapter = new PlaceAdapter(this, this.getApplicationContext());
        wifiRecyclerView.setAdapter(adapter);

        backButton.setOnClickListener(new ActivityClickListener(this,2));
        AdsUtils.getInstance(this).getAdStatus().equalsIgnoreCase("enable");
    }

    @Override
    public final String getPageName() {
        setContentView(R.layout.activity_nearby_wi_fi);

        return "near_by_wifi";
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
