package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.NearbyWiFiActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyWiFiActivityTest {
    @Test
    public void placeTapOpensMapsSearchAndBackCloses() {
        NearbyWiFiActivity activity = Robolectric.buildActivity(NearbyWiFiActivity.class).setup().get();
        assertEquals(9, activity.wifiRecyclerView.getChildCount());
        TextView fifth = activity.wifiRecyclerView.getChildAt(4).findViewById(R.id.id_places_item);
        assertEquals(activity.getString(R.string.resturant), fifth.getText().toString());

        activity.wifiRecyclerView.getChildAt(4).performClick();
        Intent maps = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("geo:0,0?q=restaurants", maps.getDataString());
        assertEquals("com.google.android.apps.maps", maps.getPackage());

        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
