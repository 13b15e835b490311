package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import a7.u5_2;

import ca.l0_2;
import ca.o0_2;
import ca.r_2;
import ca.t_2;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.PermissionsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAdsModel;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import e6.m_2;

import fa.i_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k8.v0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ha.k_2;

import x9.f_2;
import x9.g_2;
import x9.l_2;
import x9.o;

import z8.d_2;

import adsdk.AdLog;
import adsupport.AdsUtils;
import app.ads.NetworkUtils;
import app.ads.BaseAdActivity;
import base.BaseActivity;
import app.ads.InterstitialLoadCallback;
import app.dialogs.EmptyAdCallback;
import app.dialogs.NativeAdLoadedListener;
import callbacks.PermissionCallback;
import databinding.ActivitySplashBinding;
import app.ui.LanguagesClickListener;

/**
 * Entry screen. It shows a 10 s progress bar, reads an ad layout setting from the database root,
 * and routes to permissions or the main screen.
 */
public final class SplashActivity extends BaseActivity {

    public static boolean isFirstRun = true;

    /**
     * Both location permissions must be granted to skip the permissions screen on API 33 and
     * below.
     */
    public final String[] locationPermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    public ActivitySplashBinding binding;
    public Handler handler;
    public final PermissionCallback permissionLauncher = new PermissionCallback(this);

    public NativeAd appUpdateManager;

    public FrameLayout adPlaceholder;
    public RelativeLayout bottomLayout;
    public FrameLayout topAdPlaceholder;
    public RelativeLayout topLayout;

    public static boolean adShown;

    /**
     * Shared across all instances because it is static.
     */
    public static final SplashHolder emptyHolder = new SplashHolder();

    public ProgressBar progressBar;
    public TextView progressText;
    public final int[] progressCounter = {0};


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int i = R.id.bottomlayout;
        // Each lookup first stores its id in i, so the exception at the end names the first view
        // that was not found. If fl_adplaceholder is absent, the message names that id and later
        // views are never looked up.
        RelativeLayout relativeLayout = (RelativeLayout) v0.l(inflate, R.id.bottomlayout);
        if (relativeLayout != null) {
            i = R.id.bottomlayouttop;
            RelativeLayout relativeLayout2 = (RelativeLayout) v0.l(inflate, R.id.bottomlayouttop);
            if (relativeLayout2 != null) {
                i = R.id.customProgress;
                ProgressBar customProgressBar = (ProgressBar) v0.l(inflate, R.id.customProgress);
                if (customProgressBar != null) {
                    i = R.id.fl_adplaceholder;
                    FrameLayout frameLayout = (FrameLayout) v0.l(inflate, R.id.fl_adplaceholder);
                    if (frameLayout != null) {
                        i = R.id.frameLayouttop;
                        FrameLayout frameLayout2 = (FrameLayout) v0.l(inflate, R.id.frameLayouttop);
                        if (frameLayout2 != null) {
                            i = R.id.id_btnTxtSplash;
                            TextView textView = (TextView) v0.l(inflate, R.id.id_btnTxtSplash);
                            if (textView != null) {
                                i = R.id.id_imgProgressBar;
                                ImageView imageView = (ImageView) v0.l(inflate, R.id.id_imgProgressBar);
                                if (imageView != null) {
                                    i = R.id.id_imgSplash;
                                    ImageView imageView2 = (ImageView) v0.l(inflate, R.id.id_imgSplash);
                                    if (imageView2 != null) {
                                        i = R.id.id_txtSplash;
                                        TextView textView2 = (TextView) v0.l(inflate, R.id.id_txtSplash);
                                        if (textView2 != null) {
                                            i = R.id.loading_progress;
                                            ProgressBar progressBar2 = (ProgressBar) v0.l(inflate, R.id.loading_progress);
                                            if (progressBar2 != null) {
                                                i = R.id.textView;
                                                TextView textView3 = (TextView) v0.l(inflate, R.id.textView);
                                                if (textView3 != null) {
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    this.binding = new ActivitySplashBinding(root, frameLayout, frameLayout2, textView);
                                                    setContentView(root);
                                                    initViews();
                                                    // The flag is static, so this reset also affects any
                                                    // other holder of it.
                                                    adShown = false;
                                                    SharedPreferences preferences = getSharedPreferences("languages", 0);
                                                    preferences.getInt("key_pos2", -1);

                                                    // The handler is created here because onResume,
                                                    // which runs after onCreate, clears its callbacks.
                                                    handler = new Handler(Looper.getMainLooper());
                                                    LoadConfigration();
                                                    progressBar = (ProgressBar) findViewById(R.id.customProgress);
                                                    progressText = (TextView) findViewById(R.id.textView);

                                                    CountDownTimer countDownTimer = new CountDownTimer(10000L, 50L) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            progressCounter[0]++;
                                                            if (progressBar != null) {
                                                                // Each tick adds 1, and 166 ticks of 50 ms (about
                                                                // 8.3 s) reach 100%, before the 10 s timer ends.
                                                                // Later ticks compute more than 100 (tick 180 gives
                                                                // 108), which the bar clamps to its maximum.
                                                                progressBar.setProgress((progressCounter[0] * 100) / 166);
                                                            }
                                                            if (progressText != null) {
                                                                progressText.setText((progressBar != null ? Integer.valueOf(progressBar.getProgress()) : null) + "%");
                                                            }
                                                        }

                                                        @Override
                                                        public void onFinish() {
                                                            progressCounter[0]++;
                                                            progressBar.setProgress(100);
                                                            progressBar.setVisibility(View.GONE);
                                                            binding.idBtnTxtSplash.setVisibility(View.VISIBLE);
                                                            progressText.setVisibility(View.GONE);
                                                        }
                                                    };
                                                    countDownTimer.start();
                                                    binding.idBtnTxtSplash.setOnClickListener(new LanguagesClickListener(this, 1));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. Every success path returns above.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        String adIdIntTop;
        NetworkUtils.setInterstitialVisible(this);

        Boolean isAdsEnable = AdsUtils.isAdsEnable(this);

        if (isAdsEnable && !AdsUtils.isAdFree(this) && NetworkUtils.isNetworkAvailable(this)) {

            // An interstitial is requested only when ads are enabled, the user is not ad-free, the
            // network is up, the ad id is non-empty, and the status is "enable".
            SpotsAdsModel interstitialAd = AdsUtils.getInterstitialAdModel(this);
            if (interstitialAd != null && !Intrinsics.areEqual(interstitialAd.getAdId(), "") && Intrinsics.areEqual(interstitialAd.getAdStatus(), "enable")) {
                // Passing null removes every pending callback and message on this handler, not
                // only ad-related ones.
                handler.removeCallbacksAndMessages(null);
                adIdIntTop = interstitialAd.getAdId();

                // A load is skipped while an interstitial is already held, so repeated resumes do
                // not start a second request.
                if (BaseAdActivity.interstitialAd == null) {
                    InterstitialAd.load(this, adIdIntTop, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this));
                }

            }
        }
    }


    @Override
    public final void onStop() {
        try {
            // appUpdateManager is never initialized, so this access always fails
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        } catch (Exception e) {
            String string = getString(R.string.onstop);

            Log.e("TAG", string);
        }
        // This call sits after the try so it always runs, even though the block above always
        // throws and is caught.
        super.onStop();
    }

    public static final class SplashHolder {

    }

    // Resolves the root reference of the Firebase Realtime Database and listens for the "ads_layout" setting
    private void LoadConfigration() {

        String frameLayout = "bottom";
        String frameLayout2 = "top";

        d_2 firebaseApp = d_2.d();
        firebaseApp.b();
        String databaseUrl = firebaseApp.c.c;
        if (databaseUrl == null) {
            firebaseApp.b();
            if (firebaseApp.c.g == null) {
                throw new x9.b_2("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.b();
            databaseUrl = androidx.activity.e_2.h(urlBuilder, firebaseApp.c.g, "-default-rtdb.firebaseio.com");
        }
        f_2 database;
        // The instance lookup runs under a class-wide lock, so concurrent callers resolve the same
        // URL consistently.
        synchronized (f_2.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new x9.b_2("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            g_2 component = firebaseApp.c(g_2.class);
            m_2.i(component, "Firebase Database component is not present.");
            fa.e_2 parsedUrl = i_2.d(databaseUrl);
            // The URL must point at the database root. Any path segment throws, whether the URL
            // was configured or built.
            if (!parsedUrl.b.isEmpty()) {
                throw new x9.b_2("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.b.toString());
            }
            database = component.a(parsedUrl.a);
        }
        // The repo is created lazily and only once per database, under the database's own lock.
        synchronized (database) {
            if (database.c == null) {
                Objects.requireNonNull(database.a);
                database.c = t_2.a(database.b, database.a, database);
            }
        }
        r_2 repo = database.c;
        ca.i_2 rootPath = ca.i_2.u;
        x9.m_2 reference = new x9.c_2(repo, rootPath);

        o valueListener = new o() {

            @Override
            public final void b(u5_2 datasnapshot) {
                ka.i_2 snapshotNode = (ka.i_2) datasnapshot.s;
                // An empty snapshot leaves both ad layouts untouched.
                if (!snapshotNode.r.isEmpty()) {

                    x9.m_2 snapshotRef = (x9.c_2) datasnapshot.t;
                    Objects.requireNonNull(snapshotRef);
                    if (snapshotRef.b.isEmpty()) {
                        fa.j_2.b("ads_layout");
                    } else {
                        fa.j_2.a("ads_layout");
                    }
                    snapshotRef.b.l(new ca.i_2("ads_layout"));
                    ha.j_2 index = ha.j_2.i;

                    String string = ga.a_2.b(ka.i_2.h(snapshotNode.r.J(new ca.i_2("ads_layout"))).r.getValue(), String.class);

                    // Bottom is checked first, so a value matching both "bottom" and "top" shows
                    // only the bottom layout.
                    boolean checkBottomLayout = StringsKt.contains(string, frameLayout, false);
                    boolean checkTopLayout = StringsKt.contains(string, frameLayout2, false);
                    if (checkBottomLayout) {
                        View findViewById = findViewById(R.id.bottomlayout);
                        bottomLayout = (RelativeLayout) findViewById;
                        View findViewById2 = findViewById(R.id.fl_adplaceholder);
                        adPlaceholder = (FrameLayout) findViewById2;
                        bottomLayout.setVisibility(View.VISIBLE);
                        SpotsAdsModel adModel = AdsUtils.getNativeAdModel(SplashActivity.this);
                        if (StringsKt.contains(adModel.getAdStatus(), "enable", true)) {
                            FrameLayout layout = adPlaceholder;

                            AdLoader.Builder builder = new AdLoader.Builder(SplashActivity.this, "YOUR_NATIVE_AD_UNIT_ID");
                            builder.forNativeAd(new NativeAdLoadedListener(SplashActivity.this, SplashActivity.this, layout));
                            builder.build();
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                builder.options.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to specify native ad options", e);
                            }
                            builder.withAdListener(new EmptyAdCallback());
                            AdLoader adLoader = builder.build();
                            AdRequest.Builder builder2 = new AdRequest.Builder();
                            adLoader.loadAd(new AdRequest(builder2));
                        }
                    } else {
                        // The top branch only makes its layout visible; it loads no native ad.
                        if (checkTopLayout) {
                            View findViewById = findViewById(R.id.bottomlayouttop);
                            topLayout = (RelativeLayout) findViewById;
                            View findViewById2 = findViewById(R.id.frameLayouttop);
                            topAdPlaceholder = (FrameLayout) findViewById2;

                            topLayout.setVisibility(View.VISIBLE);
                            SpotsAdsModel adModel = AdsUtils.getNativeAdModel(SplashActivity.this);
                            StringsKt.contains(adModel.getAdStatus(), "enable", true);
                        }
                    }
                }
            }

            // Read failures are ignored, so on error neither ad layout changes.
            @Override
            public final void a(x9.a_2 databaseError) {

            }
        };

        l0_2 registration = new l0_2(repo, new x9.j_2(reference, valueListener), new k_2(rootPath, reference.c));
        // Register the listener with the global event registrar before adding it to the repo
        o0_2 registry = o0_2.b;
        synchronized (registry.a) {
            List<ca.g_2> registrations = registry.a.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registry.a.put(registration, registrations);
            }
            registrations.add(registration);
            // A registration whose query is not the default one is also filed under the
            // default-query key. It then appears in two lists of the registrar.
            if (!registration.f.b()) {
                ca.g_2 defaultRegistration = registration.a(k_2.a(registration.f.a));
                List<ca.g_2> defaultRegistrations = registry.a.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registry.a.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            registration.c = true;
            i_2.b(!registration.g());
            i_2.b(registration.b == null);
            registration.b = registry;
        }
        // Adding the listener to the repo starts the root read. Results arrive later through b(),
        // not within this method.
        repo.l(new l_2(reference, registration));
    }

    public final void navigateNext() {
        Intent intent;
        // Location permissions are checked only up to API 33. Above that, the app always goes
        // straight to MainActivity.
        if (Build.VERSION.SDK_INT <= 33) {
            ArrayList missingPermissions = new ArrayList<>();
            for (String permission : this.locationPermissions) {
                // Any non-zero result counts the permission as missing. One missing permission is
                // enough to open PermissionsActivity.
                if (c0.a_2.a(this, permission) != 0) {
                    missingPermissions.add(permission);
                }
            }
            if (!missingPermissions.isEmpty()) {
                Intent addFlags = new Intent(this, PermissionsActivity.class)
                        .addFlags(268435456).addFlags(67108864);
                startActivity(addFlags);
            } else {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            // Location permissions are only checked up to API 33
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        // The splash always finishes after starting the next screen, so back navigation does not
        // return here.
        finish();
    }
}
