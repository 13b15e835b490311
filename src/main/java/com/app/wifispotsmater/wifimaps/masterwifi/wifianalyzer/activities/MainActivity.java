/*
 * Runs the main screen. getPageName inflates and checks the layout, sets it as the content view
 * and keeps seven of its views in mainBinding. initViews, which needs that content view in place,
 * looks up the buttons, attaches their click listeners, starts a consent update and starts a
 * refresh that repeats every 3 seconds. While the activity is started, a receiver for Wi-Fi state
 * broadcasts starts a ScanTask. The task reads the connection on a worker thread and writes the
 * name, IP and signal into mainBinding on the main thread. Each onResume checks that Wi-Fi and
 * location are on and, if one is off, shows the shared settingsDialog with the matching prompt;
 * onDestroy stops the timer and closes that dialog.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.WifiRefreshRunnable;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.LinkSpeedRunnable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.location.LocationManagerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots.SplashActivity;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.MobileAdsSettingManager;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.LogEventTask;
import com.google.firebase.analytics.MeasurementProxy;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;


import app.ui.NavigationClickListener;
import app.ui.OptionClickListener;

import app.ratedialog.ActionClickListener;
import app.ratedialog.ActionClickListener2;
import app.ratedialog.ClickHandler;
import app.ratedialog.DialogActionListener;
import app.ratedialog.InjectableActivity;
import app.ratedialog.LinkClickListener;
import app.ratedialog.MainButtonClickListener;
import app.ratedialog.MainMenuClickListener;
import app.ratedialog.RateAppClickListener;
import app.ratedialog.ResultCallback;
import app.ratedialog.SpotTextCallback;
import app.ratedialog.WifiEnableListener;

import callbacks.ActivityCallback;
import consent.ConsentFailureListener;
import databinding.ActivityMainBinding;

import com.google.android.ump.ConsentRequestParameters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInfoUpdateTask;
import com.google.android.ump.ConsentInfoRequester;
import com.google.android.ump.ConsentComponent;

public class MainActivity extends InjectableActivity {
    /**
     * One static dialog serves both the Wi-Fi and the location prompt, so at most one of them
     * shows at a time. Each initViews call replaces it.
     */
    public static Dialog settingsDialog;
    public DrawerLayout drawerLayout;
    public ActivityMainBinding mainBinding;
    public ImageView menuButton;
    public TextView moreAppsButton, privacyButton, removeAdsButton;
    public TextView rateUsButton, shareButton, exitButton;
    /**
     * Guard for loadAds: it is false until the first call, and after that later calls return at
     * once.
     */
    public final AtomicBoolean adsRequested = new AtomicBoolean(false);
    public TextView wifiSpotButton, savedSpotButton, nearbyWifiButton, speedTestButton, manageWifiButton;
    /**
     * Registered in onStart and unregistered in onStop, so broadcasts reach it only while the
     * activity is started.
     */
    public final WifiStateReceiver wifiStateReceiver = new WifiStateReceiver();
    public ConsentInformation adConsentManager;
    public FirebaseAnalytics analytics;
    /**
     * Bound to the main looper, so work posted from the Timer thread runs on the thread that may
     * touch views.
     */
    public Handler uiHandler;
    /**
     * Registered in a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    public ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this,0));
    public WifiRefreshRunnable refreshTask;
    /**
     * Cancelled in onDestroy; without that, its thread would keep posting refreshTask after the
     * activity is gone.
     */
    public Timer refreshTimer;

    /**
     * Requires the content view to be set, which getPageName does. Otherwise findViewById returns
     * null and the first setOnClickListener throws NullPointerException.
     */
    @Override
    public final void initViews() {
        SplashActivity.adShown = true;

        // Find views
        wifiSpotButton = findViewById(R.id.iv_wifi_spot_main);
        savedSpotButton = findViewById(R.id.iv_svd_spot_main);
        speedTestButton = findViewById(R.id.iv_spd_tst_main);
        nearbyWifiButton = findViewById(R.id.iv_nbw_main);
        manageWifiButton = findViewById(R.id.iv_manage_wifi);

        drawerLayout = findViewById(R.id.main_drawer);
        menuButton = findViewById(R.id.iv_menu_v1);

        rateUsButton = findViewById(R.id.id_rateUs);
        privacyButton = findViewById(R.id.id_privacyPolice);
        removeAdsButton = findViewById(R.id.id_removeAds);
        shareButton = findViewById(R.id.id_shareApp);
        moreAppsButton = findViewById(R.id.id_moreApps);
        exitButton = findViewById(R.id.id_exitApp);
        analytics = FirebaseAnalytics.getInstance(this);

        // Set click listeners
        speedTestButton.setOnClickListener(new MainButtonClickListener(this,0));
        wifiSpotButton.setOnClickListener(new NavigationClickListener(this,1));
        savedSpotButton.setOnClickListener(new DialogActionListener(this,1));
        nearbyWifiButton.setOnClickListener(new MainMenuClickListener(this,1));
        manageWifiButton.setOnClickListener(new OptionClickListener(this,1));
        menuButton.setOnClickListener(new ActionClickListener2(this,0));
        rateUsButton.setOnClickListener(new RateAppClickListener(this));
        privacyButton.setOnClickListener(new MainButtonClickListener(this,1));
        removeAdsButton.setOnClickListener(new LinkClickListener(this,1));
        shareButton.setOnClickListener(new ActionClickListener(this,1));
        moreAppsButton.setOnClickListener(new LinkClickListener(this,0));
        exitButton.setOnClickListener(new ActionClickListener(this,0));

        // Consent parameters that do not tag the user as under the age of consent.
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(builder);

        adConsentManager = ConsentComponent.get(this).getConsentInformation();
        ActivityCallback successListener = new ActivityCallback(this,1);
        ConsentFailureListener failureListener = new ConsentFailureListener(this);
        // Request a consent information update
        synchronized (adConsentManager.lock) {
            // Set under the consent object's own lock before the update task is queued, so the
            // request is already marked by the time the executor can run the task.
            adConsentManager.updateRequested = true;
        }
        ConsentInfoRequester requester = adConsentManager.requester;
        // The update task is given both listeners and runs on the requester's executor, so
        // initViews returns without waiting for the result.
        requester.executor.execute(new ConsentInfoUpdateTask(requester, this, params, successListener, failureListener));
        uiHandler = new Handler(Looper.getMainLooper());
        refreshTask = new WifiRefreshRunnable(this,2);

        settingsDialog = new Dialog(this);

        // Periodically post the refresh task on the main thread
        refreshTimer = new Timer();
        TimerTask refreshTimerTask = new TimerTask() {
            @Override
            public final void run() {
                // TimerTask.run executes on the Timer's own background thread, so the refresh is
                // posted to uiHandler instead of being run here.
                uiHandler.post(refreshTask);
            }
        };
        // The first run comes after 10 ms and then every 3000 ms. Fixed-rate scheduling catches up
        // on missed runs, so a delayed timer can post several refreshes in quick succession.
        refreshTimer.scheduleAtFixedRate(refreshTimerTask, 10, 3000);
    }


    /**
     * Inflates activity_main without a parent and checks each required child. On success it stores
     * the binding, sets the root as the content view and returns "main"; if any child is absent it
     * throws instead.
     */
    @Override
    public final String getPageName() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Bind the layout by hand: every required child view must be present
        int id;
        // id is set before each lookup, so when a check breaks out of the block, id still names
        // the missing view. The success path returns from inside the block, so the code after it
        // runs only after a break.
        missingId: {
            id = R.id.adContainer;
            if ((CardView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.adText;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.guideline;
            if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.id_LayoutSpeedChecker;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_LayoutWifiConnected;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_LayoutWifiSignals;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_navMenu;
            if ((NavigationView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_txtSpeedChecker;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_txtWifiConnectedName;
            TextView wifiNameText = ViewBindings.findChildViewById(rootView, id);
            if (wifiNameText == null) {
                break missingId;
            }
            id = R.id.id_txtWifiSignal;
            TextView wifiSignalText = ViewBindings.findChildViewById(rootView, id);
            if (wifiSignalText == null) {
                break missingId;
            }
            id = R.id.id_txtWifiSignalsName;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.id_txtWifiSpeed;
            TextView wifiSpeedText = ViewBindings.findChildViewById(rootView, id);
            if (wifiSpeedText == null) {
                break missingId;
            }
            id = R.id.iv_manage_wifi;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_menu_v1;
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_nbw_main;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_spd_tst_main;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_svd_spot_main;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.iv_wifi_spot_main;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.loading_progress;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The cast assumes the layout's root is a DrawerLayout; any other root type throws
            // ClassCastException here.
            DrawerLayout mainDrawer = (DrawerLayout) rootView;
            id = R.id.main_v1;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }
            id = R.id.nativeTemplate;
            if ((TemplateView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.tv_main_v1;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.v2_main;
            View secondView = ViewBindings.findChildViewById(rootView, id);
            if (secondView == null) {
                break missingId;
            }
            // Only these seven views are kept; the other checks only make sure the layout contains
            // them.
            mainBinding = new ActivityMainBinding(mainDrawer, fragmentContainer, wifiNameText, wifiSignalText,
                    wifiSpeedText, mainView, secondView);
            setContentView(mainDrawer);
            return "main";
        }
        // getResourceName gives the full package:type/entry name of the missing view, for example
        // a name ending in id/adText.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends one analytics event for a main-screen option. optionValue picks a key, eventType is
     * stored under that key, and the same key is used as the event name. Example: logEvent("open",
     * "ss") sends event be_savedspot with screen_class=MainScreen and be_savedspot=open. An
     * unknown option adds no extra parameter and sends the event as "event". A null optionValue
     * throws NullPointerException at the first switch.
     */
    public final void logEvent(String eventType, String optionValue) {
        Bundle eventParams = new Bundle();
        eventParams.putString("screen_class", "MainScreen");

        switch (optionValue) {
            case "spd":
                eventParams.putString("be_speedtest", eventType);
                break;
            case "ss":
                eventParams.putString("be_savedspot", eventType);
                break;
            case "sl":
                eventParams.putString("be_signalstest", eventType);
                break;
            case "or":
                eventParams.putString("be_otherwifi", eventType);
                break;
            case "nbw":
                eventParams.putString("be_nearbywifi", eventType);
                break;
        }

        // Must stay in step with the switch above so that the event name matches the parameter
        // key.
        String eventName;
        switch (optionValue) {
            case "spd":
                eventName = "be_speedtest";
                break;
            case "sl":
                eventName = "be_signalstest";
                break;
            case "ss":
                eventName = "be_savedspot";
                break;
            case "or":
                eventName = "be_otherwifi";
                break;
            case "nbw":
                eventName = "be_nearbywifi";
                break;
            default:
                eventName = "event";
                break;
        }

        // Uses the analytics field set in initViews, so calling logEvent before initViews throws
        // NullPointerException.
        MeasurementProxy measurement = analytics.measurement;
        measurement.execute(new LogEventTask(measurement, null, eventName, eventParams, false));
    }

    /**
     * Checks Wi-Fi first and then location on every resume, so a prompt the user declined comes
     * back on the next resume while the setting is still off.
     */
    @Override
    public final void onResume() {
        super.onResume();
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);

        if (!wifiManager.isWifiEnabled()) {
            // The dialog is shared, so a prompt that is already visible is left alone. If Wi-Fi is
            // off, the location check below finds the dialog showing and skips its own prompt
            // until a later resume.
            if (!settingsDialog.isShowing()) {
                // Not cancelable, so back presses and outside taps leave it open and the user has
                // to answer with a button.
                settingsDialog.setCancelable(false);
                settingsDialog.setContentView(R.layout.dialog_wifi_enable);
                TextView noButton = settingsDialog.findViewById(R.id.tv_no);
                TextView yesButton = settingsDialog.findViewById(R.id.tv_yes);

                noButton.setOnClickListener(new ClickHandler(this,0));
                yesButton.setOnClickListener(new WifiEnableListener(this,wifiManager));

                // A transparent window background means only the dialog layout's own drawing
                // shows.
                settingsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                settingsDialog.show();
            }
        }



        LocationManager locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

        boolean locationIsOn;
        // From API 28, LocationManagerCompat reads the system-wide location setting. Older
        // releases count location as on if either the network or the GPS provider is enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationIsOn = LocationManagerCompat.isLocationEnabled(locationManager);
        } else {
            locationIsOn = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (!locationIsOn) {
            if (!settingsDialog.isShowing()) {
                settingsDialog.setCancelable(false);
                settingsDialog.setContentView(R.layout.dialog_gps_enable);
                TextView noButton = settingsDialog.findViewById(R.id.tv_no);
                TextView yesButton = settingsDialog.findViewById(R.id.tv_yes);

                noButton.setOnClickListener(new DialogActionListener(this,0));
                yesButton.setOnClickListener(new MainMenuClickListener(this,0));

                settingsDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                settingsDialog.show();
            }
        }
    }
    /**
     * Each Wi-Fi state broadcast starts a fresh ScanTask, so broadcasts that overlap each start
     * their own task.
     */
    private class WifiStateReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            updateWifiInfo();
        }
    }

    /**
     * Creates a new ScanTask on every call, because an AsyncTask instance can execute only once.
     */
    public final void updateWifiInfo() {
        new ScanTask().execute();
    }

    /**
     * Reads the current connection off the main thread and then shows it. A null result, meaning
     * Wi-Fi is off, leaves the texts on screen unchanged.
     */
    public final class ScanTask extends AsyncTask<Void, Void, WifiInfo> {
        public final MainActivity activity = MainActivity.this;

            @Override
            public final WifiInfo doInBackground(Void... params) {
                WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
                if (wifiManager.isWifiEnabled()) {
                    return wifiManager.getConnectionInfo();
                } else {
                    return null;
                }
            }

            @Override
            public final void onPostExecute(WifiInfo wifiInfo) {
                if (wifiInfo != null) {
                    // formatIpAddress turns the int address into dotted IPv4 text; the name goes
                    // on the first line and the address on the second.
                    String newSSID = "" + wifiInfo.getSSID() + " \n" + Formatter.formatIpAddress(wifiInfo.getIpAddress());
                    // When the platform can't read the network name, it reports <unknown ssid>.
                    // The enablegps1 text is then shown above the IP instead.
                    if ("<unknown ssid>".equals(wifiInfo.getSSID())) {
                        mainBinding.idTxtWifiConnectedName.setText(getString(R.string.enablegps1) + "\n" + Formatter.formatIpAddress(wifiInfo.getIpAddress()));
                    } else {
                        mainBinding.idTxtWifiConnectedName.setText(newSSID);
                    }

                    SpotTextCallback callback = new SpotTextCallback(this);
                    // Started with AsyncTask.execute, so it runs off the main thread with a
                    // callback built on this task.
                    AsyncTask.execute(new LinkSpeedRunnable(callback, 1));
                    // The RSSI value is followed by the dbm string; for example, -55 becomes "-55"
                    // plus that text.
                    String signal = wifiInfo.getRssi() + getString(R.string.dbm);
                    mainBinding.idTxtWifiSignal.setText(signal);
                }
            }
    }

    /**
     * Initializes the mobile ads settings manager once per activity instance. The flag is set
     * before the call, so a repeat call returns even while initialization is still running.
     */
    public final void loadAds() {
        if (adsRequested.get()) {
            return;
        }
        adsRequested.set(true);

        MobileAdsSettingManager.getInstance().initialize(this, null);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        refreshTimer.cancel();
        // The dialog is static and was built on this activity, so it is closed together with the
        // activity.
        if (settingsDialog != null) {
            settingsDialog.dismiss();
            settingsDialog.cancel();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        // Paired with unregisterReceiver in onStop. Registering here without that call would leave
        // an extra registration behind each start.
        registerReceiver(wifiStateReceiver, filter);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Must match the registration in onStart, because unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(wifiStateReceiver);
    }

}
