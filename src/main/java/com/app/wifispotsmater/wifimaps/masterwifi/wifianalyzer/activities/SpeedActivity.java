/*
 * Sets up a screen whose contents are refreshed by a recurring task. getPageName inflates
 * activity_speed, checks that each required child view is present, builds SpeedBinding and sets it
 * as the content. initViews reads that binding, so it runs after getPageName. It wires the back
 * icon and starts a Timer that posts updateTask to the main thread every 3 seconds. What each
 * refresh does is defined in SpeedUpdateRunnable, which receives this activity. onDestroy cancels
 * the timer so no further refreshes are posted.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.emoji2.text.SpeedUpdateRunnable;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.github.lzyzsd.circleprogress.ArcProgress;

import java.util.Timer;
import java.util.TimerTask;

import views.ViewFinder;

import app.ui.NavigationClickListener;

import app.ads.BaseAdActivity;

import databinding.SpeedBinding;

public class SpeedActivity extends BaseAdActivity {
    /**
     * Set by getPageName; initViews reads it afterwards.
     */
    public SpeedBinding binding;
    public Handler handler;
    /**
     * Created once in initViews, and that same instance is posted on every tick.
     */
    public SpeedUpdateRunnable updateTask;
    public Timer timer;



    @Override
    public final String getPageName() {
        View view = getLayoutInflater().inflate(R.layout.activity_speed, null, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Each check stores its id in missingId before the lookup, so a break leaves missingId
        // naming the first absent view. For example, if constraint2 is absent the checks stop
        // there, and the exception reports that id's resource name. Everything after the break
        // point goes unchecked.
        lookup:
        {
            missingId = R.id.arc_progress;
            ArcProgress arcProgress = (ArcProgress) ViewFinder.findChildViewById(view, R.id.arc_progress);
            if (arcProgress == null) break lookup;
            missingId = R.id.constraint2;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.constraint2) == null) break lookup;
            missingId = R.id.guideline;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline) == null) break lookup;
            missingId = R.id.img_bck_speed;
            ImageView imgBckSpeed = (ImageView) ViewFinder.findChildViewById(view, R.id.img_bck_speed);
            if (imgBckSpeed == null) break lookup;
            missingId = R.id.ip_iv_st;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.ip_iv_st) == null) break lookup;
            missingId = R.id.iv_mac_st;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.iv_mac_st) == null) break lookup;
            missingId = R.id.iv_net_st;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.iv_net_st) == null) break lookup;
            missingId = R.id.iv_sig_st;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.iv_sig_st) == null) break lookup;
            missingId = R.id.speed_view1;
            View speedView1 = ViewFinder.findChildViewById(view, R.id.speed_view1);
            if (speedView1 == null) break lookup;
            missingId = R.id.tv_ip_add_output_st;
            TextView tvIpAddOutputSt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_ip_add_output_st);
            if (tvIpAddOutputSt == null) break lookup;
            missingId = R.id.tv_ip_add_st;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_ip_add_st) == null) break lookup;
            missingId = R.id.tv_ip_st;
            TextView tvIpSt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_ip_st);
            if (tvIpSt == null) break lookup;
            missingId = R.id.tv_mac_add_output;
            TextView tvMacAddOutput = (TextView) ViewFinder.findChildViewById(view, R.id.tv_mac_add_output);
            if (tvMacAddOutput == null) break lookup;
            missingId = R.id.tv_mac_add_st;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_mac_add_st) == null) break lookup;
            missingId = R.id.tv_network_output_st;
            TextView tvNetworkOutputSt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_network_output_st);
            if (tvNetworkOutputSt == null) break lookup;
            missingId = R.id.tv_network_st;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_network_st) == null) break lookup;
            missingId = R.id.tv_sig_output_st;
            TextView tvSigOutputSt = (TextView) ViewFinder.findChildViewById(view, R.id.tv_sig_output_st);
            if (tvSigOutputSt == null) break lookup;
            missingId = R.id.tv_sig_st;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_sig_st) == null) break lookup;
            missingId = R.id.tv_speed;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_speed) == null) break lookup;
            missingId = R.id.tv_wifi_name_ip;
            TextView tvWifiNameIp = (TextView) ViewFinder.findChildViewById(view, R.id.tv_wifi_name_ip);
            if (tvWifiNameIp == null) break lookup;
            missingId = R.id.txt_speed_v1;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.txt_speed_v1) == null) break lookup;
            missingId = R.id.view2_st;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.view2_st) == null) break lookup;

            // Only the views passed to SpeedBinding are kept; the other lookups just require the
            // layout to contain them. The cast requires the inflated root to be a
            // ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new SpeedBinding(root, arcProgress, imgBckSpeed, speedView1,
                    tvIpAddOutputSt, tvIpSt, tvMacAddOutput, tvNetworkOutputSt, tvSigOutputSt,
                    tvWifiNameIp);
            setContentView(root);
            return "speed";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // Reads binding, so getPageName must already have run.
        binding.imgBckSpeed.setOnClickListener(new NavigationClickListener(SpeedActivity.this,3));
        // Main-looper handler, so updateTask runs on the UI thread rather than on the Timer's
        // background thread.
        handler = new Handler(Looper.getMainLooper());
        updateTask = new SpeedUpdateRunnable(this, 2);
        timer = new Timer();
        // First post after 10 ms, then every 3000 ms at a fixed rate. The TimerTask does nothing
        // but post, so the refresh work itself runs on the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(updateTask);
            }
        }, 10, 3000);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further posts once the activity is destroyed.
        timer.cancel();
    }
}
