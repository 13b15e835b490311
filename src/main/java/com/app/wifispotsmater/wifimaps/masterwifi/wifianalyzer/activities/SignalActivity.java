/*
 * Shows live details of the current Wi‑Fi connection and plots signal strength and link speed over
 * time on a line chart. getPageName inflates and checks the layout and sets binding. initViews
 * needs that binding: it styles the chart, wires the buttons and starts a Timer that posts
 * updateTask to the main thread every 3 seconds. Each tick reads WifiManager's connection info,
 * updates the text views, adds one point to each series, stores the reading in spots if it differs
 * from the previous one, and redraws the chart from the full history. onDestroy cancels the timer
 * so no further ticks are posted.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import components.ChartLegend;
import components.LegendEntry;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms.SpotsModel;
import com.github.mikephil.charting.charts.LineChart;

import data.ChartEntry;
import data.LineData;
import data.LineDataSet;

import datasets.ChartDataSet;

import utils.ChartUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import views.ViewFinder;

import app.ratedialog.ActionClickListener2;
import app.ratedialog.OpenOtherWifiCallback;
import ratedialog.SaveSpotCallback;

import app.ads.BaseAdActivity;

import databinding.SignalBinding;

import ext.ViewExtensions;

public class SignalActivity extends BaseAdActivity {
    public SignalBinding binding;

    /**
     * Parallel to chartLabels: index 0 is signal strength (red) and index 1 is link speed
     * (yellow). The legend loop reads both arrays at indices 0 and 1, and these colors match the
     * ones set on the datasets in updateTask.
     */
    public int[] chartColors = new int[]{
            Color.RED,
            Color.YELLOW,
    };
    public String[] chartLabels = new String[]{
            "Signal Strength",
            "Wifi Speed"


    };
    /**
     * Chart points for link speed and signal strength. Each successful tick adds one entry to each
     * list and nothing removes entries, so every redraw covers the whole session.
     */
    public ArrayList<ChartEntry> speedEntries = new ArrayList<>();
    public ArrayList<ChartEntry> strengthEntries = new ArrayList<>();
    /**
     * Shared x coordinate for both series. It is incremented before each new pair of points, so
     * the first reading lands at x = 1.
     */
    public float sampleIndex = 0.0F;
    public Dialog dialog;
    /**
     * Hold the SSID (still in the form getSSID returns it), the IP string and the formatted time
     * of the last successful reading; all three are null until the first one.
     */
    public String ssid;
    public String ipAddress;
    public String timestamp;
    public Handler handler;
    public Runnable updateTask;
    public Timer timer;

    /**
     * Readings stored without consecutive duplicates; each new reading is compared with
     * Objects.equals against the last element only.
     */
    public ArrayList<SpotsModel> spots = new ArrayList<>();


    @Override
    public final String getPageName() {
        View view = getLayoutInflater().inflate(R.layout.activity_signal, null, false);
        // id of the first required view that is missing from the layout
        int missingId;
        // Same pattern as elsewhere: missingId is set before each lookup, so a break reports the
        // first missing view by its resource name. Only the views passed to SignalBinding are
        // kept; the others just have to be present.
        lookup:
        {
            missingId = R.id.guideline;
            if ((Guideline) ViewFinder.findChildViewById(view, R.id.guideline) == null) break lookup;
            missingId = R.id.id_imgWifiIpV2;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.id_imgWifiIpV2) == null) break lookup;
            missingId = R.id.id_signalView1;
            View idSignalView1 = ViewFinder.findChildViewById(view, R.id.id_signalView1);
            if (idSignalView1 == null) break lookup;
            missingId = R.id.id_signalView2;
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, R.id.id_signalView2) == null) break lookup;
            missingId = R.id.id_txt_signalView;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.id_txt_signalView) == null) break lookup;
            missingId = R.id.ip_iv;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.ip_iv) == null) break lookup;
            missingId = R.id.iv_bck_sig;
            ImageView ivBckSig = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_bck_sig);
            if (ivBckSig == null) break lookup;
            missingId = R.id.line_chart;
            LineChart lineChart = (LineChart) ViewFinder.findChildViewById(view, R.id.line_chart);
            if (lineChart == null) break lookup;
            missingId = R.id.mac_iv;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.mac_iv) == null) break lookup;
            missingId = R.id.net_iv;
            if ((ImageView) ViewFinder.findChildViewById(view, R.id.net_iv) == null) break lookup;
            missingId = R.id.tv_ip_sig_opv2;
            TextView tvIpSigOpv2 = (TextView) ViewFinder.findChildViewById(view, R.id.tv_ip_sig_opv2);
            if (tvIpSigOpv2 == null) break lookup;
            missingId = R.id.tv_mac_output_ss;
            TextView tvMacOutputSs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_mac_output_ss);
            if (tvMacOutputSs == null) break lookup;
            missingId = R.id.tv_mac_ss;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_mac_ss) == null) break lookup;
            missingId = R.id.tv_network_output_ss;
            TextView tvNetworkOutputSs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_network_output_ss);
            if (tvNetworkOutputSs == null) break lookup;
            missingId = R.id.tv_network_ss;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_network_ss) == null) break lookup;
            missingId = R.id.tv_other_ntw_sig;
            TextView tvOtherNtwSig = (TextView) ViewFinder.findChildViewById(view, R.id.tv_other_ntw_sig);
            if (tvOtherNtwSig == null) break lookup;
            missingId = R.id.tv_save_ss;
            TextView tvSaveSs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_save_ss);
            if (tvSaveSs == null) break lookup;
            missingId = R.id.tv_signal_ss;
            TextView tvSignalSs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_signal_ss);
            if (tvSignalSs == null) break lookup;
            missingId = R.id.tv_speed_ss;
            TextView tvSpeedSs = (TextView) ViewFinder.findChildViewById(view, R.id.tv_speed_ss);
            if (tvSpeedSs == null) break lookup;
            missingId = R.id.tv_wifi_name_sig;
            TextView tvWifiNameSig = (TextView) ViewFinder.findChildViewById(view, R.id.tv_wifi_name_sig);
            if (tvWifiNameSig == null) break lookup;

            ConstraintLayout root = (ConstraintLayout) view;
            binding = new SignalBinding(root, idSignalView1, ivBckSig, lineChart, tvIpSigOpv2,
                    tvMacOutputSs, tvNetworkOutputSs, tvOtherNtwSig, tvSaveSs, tvSignalSs,
                    tvSpeedSs, tvWifiNameSig);
            setContentView(root);
            return "signal";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

    }

    @Override
    public final void initViews() {
        // Seeds the strength series with a point at (0, 0) before any reading. The speed series
        // gets no such seed, so its first point is at x = 1.
        strengthEntries.add(new ChartEntry(sampleIndex, 0.0F));
        // Reads binding, so getPageName must already have run.
        binding.ivBckSig.setOnClickListener(new ActionClickListener2(this, 2));
        binding.lineChart.setNoDataText(getResources().getString(R.string.nodata));
        binding.lineChart.setNoDataTextColor(Color.BLUE);
        binding.lineChart.setDrawGridBackground(false);
        binding.lineChart.setDrawBorders(true);
        binding.lineChart.setBorderColor(Color.WHITE);
        // All three axes are hidden, which leaves only the lines, the border and the legend.
        binding.lineChart.getAxisLeft().enabled = false;
        binding.lineChart.getAxisRight().enabled = false;
        binding.lineChart.getXAxis().enabled = false;

        ChartLegend legend = binding.lineChart.getLegend();
        legend.enabled = true;
        legend.textColor = Color.WHITE;
        legend.textSize = ChartUtils.convertDpToPixel(15f);
        legend.form = 6;
        legend.formSize = 15f;
        legend.xEntrySpace = 10f;
        legend.yEntrySpace = 10f;

        LegendEntry[] legendEntries = new LegendEntry[2];

        // Builds the two legend entries by hand from the parallel arrays. Adding a third series
        // means updating both arrays and this size of 2 together.
        for (int a = 0; a < 2; a++) {
            LegendEntry entry = new LegendEntry();
            entry.formColor = chartColors[a];
            entry.label = String.valueOf(chartLabels[a]);
            legendEntries[a] = entry;
        }

        legend.entries = legendEntries;
        legend.isCustom = true;
        ViewExtensions.setClickListener(binding.tvSaveSs, new SaveSpotCallback(this));
        ViewExtensions.setClickListener(binding.tvOtherNtwSig, new OpenOtherWifiCallback(SignalActivity.this));
        // Bound to the main looper so that updateTask, which touches views, runs on the UI thread
        // even though the Timer fires on its own thread.
        handler = new Handler(Looper.getMainLooper());
        updateTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Fetched from the application context on every tick.
                    WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                    if (wm.isWifiEnabled()) {
                        WifiInfo wInfo = wm.getConnectionInfo();
                        String ssid = wInfo.getSSID();
                        // When the connection info reports the placeholder "<unknown ssid>", the
                        // whole update is skipped for that tick, including the chart points. The
                        // same happens when Wi‑Fi is off.
                        if (!wInfo.getSSID().equals("<unknown ssid>")) {

                            // getSSID wraps the name in double quotes when it decodes as UTF‑8, so
                            // they are stripped for this label. The network output label below and
                            // the ssid field keep the raw form.
                            binding.tvWifiNameSig.setText(ssid.replace("\"", ""));
                            // formatIpAddress reads the int in little-endian byte order, so
                            // 0x0A01A8C0 becomes 192.168.1.10.
                            String ip = Formatter.formatIpAddress(wInfo.getIpAddress());
                            binding.tvIpSigOpv2.setText(ip);
                            SignalActivity.this.ssid = ssid;
                            SignalActivity.this.ipAddress = ip;

                            // The pattern gives a month abbreviation, a two-digit day, the year
                            // and 12-hour time with an AM/PM marker, in the device's default
                            // locale.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss aaa");
                             String dateString = sdf.format(System.currentTimeMillis());
                            timestamp = dateString;
                            // Both labels end with a trailing space: a link speed of 72 shows as
                            // "72 Mbps " and an RSSI of -55 as "-55 dBm ".
                            String speed = wInfo.getLinkSpeed() + " Mbps ";
                            binding.tvSpeedSs.setText(speed);
                            String rssi = String.valueOf(wInfo.getRssi()) + " dBm ";

                            binding.tvSignalSs.setText(rssi);

                            String mac = wInfo.getMacAddress();
                            binding.tvMacOutputSs.setText(mac);
                            String networkName = wInfo.getSSID();
                            binding.tvNetworkOutputSs.setText(networkName);
                            int wifiDB = wInfo.getRssi();


                            // Advanced before the points are added, so a tick's strength and speed
                            // points share one x value.
                            sampleIndex++;

                            strengthEntries.add(new ChartEntry(sampleIndex, wifiDB));
                            speedEntries.add(new ChartEntry(sampleIndex, wInfo.getLinkSpeed()));

                            // The values are stored as strings, so an RSSI of -55 and a speed of
                            // 72 give SpotsModel("-55", "72").
                            SpotsModel spotsModel = new SpotsModel(String.valueOf(wifiDB),String.valueOf(wInfo.getLinkSpeed()));


                            // Appends only when the new reading is not equal to the last stored
                            // one, so readings (-55,72), (-55,72), (-60,72) leave two entries.
                            // What counts as equal is decided by SpotsModel's equals.
                            if (spots.size() > 0) {
                                Log.e("TAG-EQUAL", spots.get(spots.size()-1).toString() + "   \n " + spotsModel);
                                if(!Objects.equals(spots.get(spots.size()-1), spotsModel)) {
                                    spots.add(spotsModel);
                                }
                            } else {
                                spots.add(spotsModel);
                            }



                            // The datasets and LineData are rebuilt from the full lists on each
                            // tick and handed to the chart.
                            LineDataSet strength = new LineDataSet(strengthEntries, "Strength");
                            LineDataSet speedDataSet = new LineDataSet(speedEntries, "Wifi Link Speed");

                            ArrayList<ChartDataSet> dataSets = new ArrayList<>();
                            // These line colors repeat chartColors so that the hand-built legend
                            // matches the plotted lines.
                            strength.setLineWidth(4);
                            strength.setColor(Color.RED);
                            strength.drawCircles = false;
                            strength.drawValues = false;
                            speedDataSet.setLineWidth(2);
                            speedDataSet.setColor(Color.YELLOW);
                            speedDataSet.drawCircles = false;
                            speedDataSet.drawValues = false;

                            dataSets.add(strength);
                            dataSets.add(speedDataSet);
                            LineData data = new LineData(dataSets);


                            binding.lineChart.setData(data);
                            binding.lineChart.invalidate(); // refresh the chart


                        }


                    }
                } catch (Exception e) {
                    // Any exception in a tick, for example a NullPointerException if getSSID
                    // returns null, only shows this toast. The timer keeps posting, so the next
                    // tick tries again.
                    Toast.makeText(SignalActivity.this, "Check Internet Connection", Toast.LENGTH_SHORT).show();
                }
            }
        };

// Start the timer to update the UI every 3 seconds
        timer = new Timer();
        // Fixed-rate schedule with no initial delay and a 3000 ms period. The TimerTask only posts
        // to handler, so all the update work runs on the main thread.
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                handler.post(updateTask);
            }
        }, 0, 3000);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its thread from posting any further updates once the activity
        // is destroyed.
        timer.cancel();
    }



}
