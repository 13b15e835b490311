package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.TextView;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.RateUsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.WifiMapActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RateUsAndWifiMapActivityTest {
    @Test
    public void rateUsShowsItsLayoutAndMapStarts() {
        RateUsActivity rateUs = Robolectric.buildActivity(RateUsActivity.class).setup().get();
        ViewGroup content = rateUs.findViewById(android.R.id.content);
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(rateUs.getString(R.string.rate_us_text), text.getText().toString());

        assertFalse(Robolectric.buildActivity(WifiMapActivity.class).setup().get().isFinishing());
    }
}
