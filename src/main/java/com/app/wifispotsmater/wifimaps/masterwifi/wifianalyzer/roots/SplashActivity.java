/*
 * Shows a splash screen whose progress bar fills over ten seconds before the splash button text
 * appears, while it reads an ads_layout setting from the root of the Firebase Realtime Database to
 * choose whether a bottom or a top ad area is revealed. onCreate inflates and checks the layout,
 * creates the main-thread handler, starts the database read and then starts the timer. The read's
 * answer arrives later in a listener that may load a native ad into the bottom placeholder.
 * onResume may start loading an interstitial ad, and it clears any work pending on the handler
 * first. navigateNext opens a permission screen or the main screen, depending on location
 * permissions, and then finishes the splash.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.roots;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.firebase.database.DataSnapshot;

import com.google.firebase.database.core.EventRegistration;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.ZombieEventManager;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.RepoManager;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages.PermissionsActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAdsModel;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.google.android.gms.common.internal.Preconditions;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.core.utilities.ParsedUrl;
import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.google.firebase.database.core.view.QuerySpec;

import com.google.firebase.database.AddEventRegistrationTask;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.FirebaseDatabaseComponent;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.PriorityIndex;

import com.google.firebase.FirebaseApp;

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

public final class SplashActivity extends BaseActivity {

    public static boolean isFirstRun = true;

    /**
     * Permissions that navigateNext checks before it will open MainActivity directly.
     */
    public final String[] locationPermissions = {
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
    };
    public ActivitySplashBinding binding;
    /**
     * Main-thread handler created in onCreate; onResume calls removeCallbacksAndMessages on it, so
     * it must exist before the first onResume runs.
     */
    public Handler handler;
    public final PermissionCallback permissionLauncher = new PermissionCallback(this);

    public NativeAd appUpdateManager;

    /**
     * These four views stay null until onDataChange looks them up for the branch chosen by
     * ads_layout; a single read assigns at most one pair, bottom or top.
     */
    public FrameLayout adPlaceholder;
    public RelativeLayout bottomLayout;
    public FrameLayout topAdPlaceholder;
    public RelativeLayout topLayout;

    /**
     * Static, so its value is shared by every instance of this activity.
     */
    public static boolean adShown;

    public ProgressBar progressBar;
    public TextView progressText;
    /**
     * Tick counter kept in a one-element final array that the timer callbacks increment; it is
     * never reset, so it only counts up for the life of this activity.
     */
    public final int[] progressCounter = {0};


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        View inflate = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each required view is looked up in turn while i holds the ID being checked, so the
        // exception at the end names the first missing view; setup runs and returns only when all
        // eleven views are found.
        int i = R.id.bottomlayout;
        RelativeLayout relativeLayout = ViewBindings.findChildViewById(inflate, R.id.bottomlayout);
        if (relativeLayout != null) {
            i = R.id.bottomlayouttop;
            RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(inflate, R.id.bottomlayouttop);
            if (relativeLayout2 != null) {
                i = R.id.customProgress;
                ProgressBar customProgressBar = ViewBindings.findChildViewById(inflate, R.id.customProgress);
                if (customProgressBar != null) {
                    i = R.id.fl_adplaceholder;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.fl_adplaceholder);
                    if (frameLayout != null) {
                        i = R.id.frameLayouttop;
                        FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, R.id.frameLayouttop);
                        if (frameLayout2 != null) {
                            i = R.id.id_btnTxtSplash;
                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.id_btnTxtSplash);
                            if (textView != null) {
                                i = R.id.id_imgProgressBar;
                                ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.id_imgProgressBar);
                                if (imageView != null) {
                                    i = R.id.id_imgSplash;
                                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.id_imgSplash);
                                    if (imageView2 != null) {
                                        i = R.id.id_txtSplash;
                                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.id_txtSplash);
                                        if (textView2 != null) {
                                            i = R.id.loading_progress;
                                            ProgressBar progressBar2 = ViewBindings.findChildViewById(inflate, R.id.loading_progress);
                                            if (progressBar2 != null) {
                                                i = R.id.textView;
                                                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.textView);
                                                if (textView3 != null) {
                                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                                    // Only the root, both ad frames and the splash
                                                    // button text go into the binding; the other views
                                                    // found above are only checked for presence here.
                                                    this.binding = new ActivitySplashBinding(root, frameLayout, frameLayout2, textView);
                                                    setContentView(root);
                                                    initViews();
                                                    // adShown is static, so resetting it here clears any
                                                    // value left by an earlier splash instance.
                                                    adShown = false;
                                                    SharedPreferences preferences = getSharedPreferences("languages", MODE_PRIVATE);
                                                    preferences.getInt("key_pos2", -1);

                                                    // Built on the main looper, so anything posted to it
                                                    // runs on the UI thread.
                                                    handler = new Handler(Looper.getMainLooper());
                                                    LoadConfigration();
                                                    // These are the customProgress and textView views
                                                    // already found above.
                                                    progressBar = findViewById(R.id.customProgress);
                                                    progressText = findViewById(R.id.textView);

                                                    // Runs ten seconds at a 50 ms interval, about 200
                                                    // ticks. Each tick sets progress to counter*100/166,
                                                    // so tick 83 gives 8300/166 = 50 and tick 166 gives
                                                    // 100; later ticks give values above 100, which
                                                    // ProgressBar clamps to its maximum.
                                                    CountDownTimer countDownTimer = new CountDownTimer(10000L, 50L) {
                                                        @Override
                                                        public void onTick(long millisUntilFinished) {
                                                            progressCounter[0]++;
                                                            if (progressBar != null) {
                                                                progressBar.setProgress((progressCounter[0] * 100) / 166);
                                                            }
                                                            if (progressText != null) {
                                                                // When the bar exists, the text shows the bar's
                                                                // progress after clamping, so the percentage tracks
                                                                // what the bar displays.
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
                                                    // The click listener is attached at once, before
                                                    // onFinish makes the button visible.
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
        // Reached only when a lookup above returned null; the message carries the resource name of
        // the ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        String adIdIntTop;
        NetworkUtils.setInterstitialVisible(this);

        Boolean isAdsEnable = AdsUtils.isAdsEnable(this);

        // An interstitial load starts only if ads are enabled, the user is not ad-free, the
        // network is up, the interstitial model exists with a non-empty ID and a status exactly
        // equal to enable, and BaseAdActivity.interstitialAd is still null.
        if (isAdsEnable && !AdsUtils.isAdFree(this) && NetworkUtils.isNetworkAvailable(this)) {

            SpotsAdsModel interstitialAd = AdsUtils.getInterstitialAdModel(this);
            if (interstitialAd != null && !Intrinsics.areEqual(interstitialAd.getAdId(), "") && Intrinsics.areEqual(interstitialAd.getAdStatus(), "enable")) {
                // Pending handler work is dropped whenever the ad conditions pass, even when an
                // interstitial is already held and no new load starts.
                handler.removeCallbacksAndMessages(null);
                adIdIntTop = interstitialAd.getAdId();

                if (BaseAdActivity.interstitialAd == null) {
                    // The load runs asynchronously; its result goes to InterstitialLoadCallback
                    // and not back to this method.
                    InterstitialAd.load(this, adIdIntTop, new AdRequest(new AdRequest.Builder()), new InterstitialLoadCallback(this));
                }

            }
        }
    }


    @Override
    public final void onStop() {
        // The exception thrown here is caught below, which logs the onstop string resource, and
        // super.onStop still runs afterwards.
        try {
            // appUpdateManager is never initialized, so this access always fails
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        } catch (Exception e) {
            String string = getString(R.string.onstop);

            Log.e("TAG", string);
        }
        super.onStop();
    }

    // Resolves the root reference of the Firebase Realtime Database and listens for the "ads_layout" setting
    private void LoadConfigration() {

        // Both markers are matched case-sensitively against the ads_layout value in the listener
        // below.
        String bottomValue = "bottom";
        String topValue = "top";

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        String databaseUrl = firebaseApp.options.databaseUrl;
        // Without a configured database URL, one is built from the project ID and the default
        // realtime database host suffix; if neither exists, a DatabaseException ends the method
        // before any listener is added.
        if (databaseUrl == null) {
            firebaseApp.checkNotDeleted();
            if (firebaseApp.options.projectId == null) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            StringBuilder urlBuilder = new StringBuilder().append("https://");
            firebaseApp.checkNotDeleted();
            databaseUrl = urlBuilder.append(firebaseApp.options.projectId).append("-default-rtdb.firebaseio.com").toString();
        }
        FirebaseDatabase database;
        // The lookup runs under the class lock, so concurrent callers share one database instance
        // per parsed repo info; the URL must point at the database root, and any path in it
        // throws.
        synchronized (FirebaseDatabase.class) {
            if (TextUtils.isEmpty(databaseUrl)) {
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Specify DatabaseURL within FirebaseApp or from your getInstance() call.");
            }
            FirebaseDatabaseComponent component = firebaseApp.get(FirebaseDatabaseComponent.class);
            Preconditions.checkNotNull(component, "Firebase Database component is not present.");
            ParsedUrl parsedUrl = Utilities.parseUrl(databaseUrl);
            if (!parsedUrl.path.isEmpty()) {
                throw new DatabaseException("Specified Database URL '" + databaseUrl
                        + "' is invalid. It should point to the root of a Firebase Database but it includes a path: "
                        + parsedUrl.path.toString());
            }
            database = component.get(parsedUrl.repoInfo);
        }
        // The repo is created lazily, at most once per database instance, under that instance's
        // lock.
        synchronized (database) {
            if (database.repo == null) {
                Objects.requireNonNull(database.repoInfo);
                database.repo = RepoManager.createRepo(database.context, database.repoInfo, database);
            }
        }
        Repo repo = database.repo;
        Path rootPath = Path.EMPTY_PATH;
        // A reference at the empty path, so the snapshot holds the whole database tree.
        Query reference = new DatabaseReference(repo, rootPath);

        ValueEventListener valueListener = new ValueEventListener() {

            @Override
            public final void onDataChange(DataSnapshot datasnapshot) {
                IndexedNode snapshotNode = datasnapshot.node;
                // An empty root leaves both ad layouts untouched.
                if (!snapshotNode.node.isEmpty()) {

                    Query snapshotRef = datasnapshot.query;
                    Objects.requireNonNull(snapshotRef);
                    // The child name is checked with the root-path rules when the query sits at
                    // the root and with the general path rules otherwise; an invalid name would
                    // throw a DatabaseException.
                    if (snapshotRef.path.isEmpty()) {
                        Validation.validateRootPathString("ads_layout");
                    } else {
                        Validation.validatePathString("ads_layout");
                    }
                    snapshotRef.path.child(new Path("ads_layout"));
                    PriorityIndex index = PriorityIndex.INSTANCE;

                    // Takes the ads_layout child of the snapshot's node and converts its value to
                    // a String.
                    String string = CustomClassMapper.convertToCustomClass(IndexedNode.from(snapshotNode.node.getChild(new Path("ads_layout"))).node.getValue(), String.class);

                    // Both substrings are checked case-sensitively, and the bottom branch wins
                    // when both match: a value such as top_bottom reveals only the bottom layout.
                    boolean checkBottomLayout = StringsKt.contains(string, bottomValue, false);
                    boolean checkTopLayout = StringsKt.contains(string, topValue, false);
                    if (checkBottomLayout) {
                        bottomLayout = findViewById(R.id.bottomlayout);
                        adPlaceholder = findViewById(R.id.fl_adplaceholder);
                        bottomLayout.setVisibility(View.VISIBLE);
                        SpotsAdsModel adModel = AdsUtils.getNativeAdModel(SplashActivity.this);
                        // The native ad status is matched ignoring case, so Enable or ENABLED both
                        // pass.
                        if (StringsKt.contains(adModel.getAdStatus(), "enable", true)) {
                            FrameLayout layout = adPlaceholder;

                            AdLoader.Builder builder = new AdLoader.Builder(SplashActivity.this, "YOUR_NATIVE_AD_UNIT_ID");
                            // The loaded native ad is handed to NativeAdLoadedListener together
                            // with the bottom placeholder frame.
                            builder.forNativeAd(new NativeAdLoadedListener(SplashActivity.this, SplashActivity.this, layout));
                            builder.build();
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                // Native ad options are set on the builder before the final build,
                                // so the loader built below uses them.
                                builder.options.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false));
                            } catch (RemoteException e) {
                                AdLog.error("Failed to specify native ad options", e);
                            }
                            builder.withAdListener(new EmptyAdCallback());
                            AdLoader adLoader = builder.build();
                            AdRequest.Builder builder2 = new AdRequest.Builder();
                            // The request completes asynchronously; the loaded ad goes to the
                            // native ad listener and ad events go to EmptyAdCallback.
                            adLoader.loadAd(new AdRequest(builder2));
                        }
                    } else {
                        // For a top value only the top layout is revealed; this method loads no ad
                        // into frameLayouttop.
                        if (checkTopLayout) {
                            topLayout = findViewById(R.id.bottomlayouttop);
                            topAdPlaceholder = findViewById(R.id.frameLayouttop);

                            topLayout.setVisibility(View.VISIBLE);
                            SpotsAdsModel adModel = AdsUtils.getNativeAdModel(SplashActivity.this);
                            StringsKt.contains(adModel.getAdStatus(), "enable", true);
                        }
                    }
                }
            }

            @Override
            public final void onCancelled(DatabaseError databaseError) {

            }
        };

        // SingleValueEventListener wraps the listener for a one-time read at the root, with a
        // query spec built from the root path and the reference's own parameters.
        ValueEventRegistration registration = new ValueEventRegistration(repo, new SingleValueEventListener(reference, valueListener), new QuerySpec(rootPath, reference.params));
        // Register the listener with the global event registrar before adding it to the repo
        ZombieEventManager registry = ZombieEventManager.defaultInstance;
        synchronized (registry.globalEventRegistrations) {
            // Registrations are kept in lists keyed by registration; a registration with a
            // non-default spec is also listed under the default query at the same path, so lookups
            // by either key find it.
            List<EventRegistration> registrations = registry.globalEventRegistrations.get(registration);
            if (registrations == null) {
                registrations = new ArrayList<>();
                registry.globalEventRegistrations.put(registration, registrations);
            }
            registrations.add(registration);
            if (!registration.spec.isDefault()) {
                EventRegistration defaultRegistration = registration.clone(QuerySpec.defaultQueryAtPath(registration.spec.path));
                List<EventRegistration> defaultRegistrations = registry.globalEventRegistrations.get(defaultRegistration);
                if (defaultRegistrations == null) {
                    defaultRegistrations = new ArrayList<>();
                    registry.globalEventRegistrations.put(defaultRegistration, defaultRegistrations);
                }
                defaultRegistrations.add(registration);
            }
            // The hard asserts require a fresh registration that is neither zombied nor owned by a
            // manager; either condition fails the assert before ownership passes to this registry.
            registration.userInitiated = true;
            Utilities.hardAssert(!registration.isZombied());
            Utilities.hardAssert(registration.zombieManager == null);
            registration.zombieManager = registry;
        }
        // Adding the listener to the repo starts the root read. Results arrive later through onDataChange(),
        // not within this method.
        repo.scheduleNow(new AddEventRegistrationTask(reference, registration));
    }

    /**
     * Opens the next screen and then always finishes the splash, so going back does not return
     * here.
     */
    public final void navigateNext() {
        Intent intent;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
            ArrayList missingPermissions = new ArrayList<>();
            for (String permission : this.locationPermissions) {
                // Any result other than granted counts the permission as missing. One missing permission is
                // enough to open PermissionsActivity.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missingPermissions.add(permission);
                }
            }
            if (!missingPermissions.isEmpty()) {
                // NEW_TASK and CLEAR_TOP are set only on the permissions route; MainActivity is
                // opened with a plain intent.
                intent = new Intent(this, PermissionsActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        } else {
            // Location permissions are only checked up to API 33
            intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
