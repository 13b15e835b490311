/*
 * For users who are not premium and are online, this base activity loads a native ad into the
 * "main" page's template. On each resume it counts toward loading a full-screen interstitial,
 * which is kept in one static slot shared by all subclasses. The load and show callbacks fill and
 * clear that slot. Back on other pages closes the activity and shows any held interstitial; on
 * "main" it opens a rating sheet. Subclasses supply the page name and their view setup, which runs
 * last.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAdsModel;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.Objects;

import adsupport.AdsUtils;
import app.ratedialog.DeleteConfirmListener;
import compat.CompatActivity;

public abstract class BaseAdActivity extends CompatActivity {
    /**
     * Static, so an interstitial loaded while one page was resumed can be shown by another page's
     * back press; set in InterstitialLoadCallback.onAdLoaded and nulled by the failure, shown and
     * dismissed callbacks.
     */
    public static InterstitialAd interstitialAd;
    public String pageName;

    /**
     * Called at the end of onCreate.
     */
    public abstract void initViews();

    /**
     * Name of the page; "main" gets the native ad and the rating dialog.
     */
    public abstract String getPageName();

    /**
     * Final so every subclass gets the ad setup; initViews runs after it whether or not an ad was
     * requested. requireNonNull throws if getPageName() returns null while the user is not premium
     * and is online.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = getPageName();
        if (!AdsUtils.isPremium(this) && AdsUtils.isNetworkAvailable(this)) {
            switch (Objects.requireNonNull(pageName)) {

                case "main":
                    TemplateView nativeTemplate = findViewById(R.id.nativeTemplate);

                    TextView adText = findViewById(R.id.adText);
                    FrameLayout adContainerLayout = findViewById(R.id.adContainer);
                    if (!AdsUtils.isPremium(this) && AdsUtils.isNetworkAvailable(this)) {
                        SpotsAdsModel spotsAdsModel = AdsUtils.getAdsModel(this);
                        if (spotsAdsModel.getAdStatus().equalsIgnoreCase("enable")) {
                            String adId = spotsAdsModel.getAdId();
                            AdLoader.Builder builder = new AdLoader.Builder(this, adId);
                            // Binding and visibility are split: NativeAdLoadedCallback puts the ad
                            // into the template, while NativeAdListener shows it on load and hides
                            // it on failure.
                            builder.forNativeAd(new NativeAdLoadedCallback(nativeTemplate,this));
                            builder.withAdListener(new NativeAdListener(nativeTemplate));
                            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
                            optionsBuilder.requestCustomMuteThisAd = true;
                            optionsBuilder.adChoicesPlacement = 1;

                            builder.withNativeAdOptions(optionsBuilder.build());
                            AdLoader nativeAdLoader = builder.build();

                            AdRequest nativeRequest = new AdRequest(new AdRequest.Builder());

                            nativeAdLoader.loadAd(nativeRequest);
                        }

                    }
                    break;


            }

        }
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "onResume--> " + pageName);
        SpotsAdsModel spotsAdsModel = AdsUtils.getCachedAdsModel(this);
        if (spotsAdsModel != null && spotsAdsModel.getAdStatus().equalsIgnoreCase("enable")) {
            // While an interstitial is held the count is left alone, so counting restarts only
            // after a callback clears the slot.
            if (interstitialAd == null) {
                // Default 4 means a first resume with nothing stored goes straight to a request.
                // Stored 2 saves 3 and loads nothing; stored 4 saves 1 and calls
                // InterstitialAd.load.
                int value = getSharedPreferences("WIFI_SPOTS", MODE_PRIVATE).getInt(" VALUE_CLICK", 4);
                if (value != 4) {
                    AdsUtils.saveClickCount(this, value + 1);
                } else {
                    AdsUtils.saveClickCount(this, 1);
                    AdRequest adRequest = new AdRequest(new AdRequest.Builder());
                    InterstitialAd.load(this, spotsAdsModel.getAdId(), adRequest, new InterstitialLoadCallback(this));
                }
            }

        } else {
            Log.e("TAG", "ad is null");
        }
    }

    @Override
    public final void onBackPressed() {
        // Pages other than "main" close here, and a held interstitial is shown with
        // InterstitialShowCallback attached to clear the slot afterwards.
        if (!pageName.equals("main")) {
            finish();
            if (interstitialAd != null) {
                interstitialAd.show(this);
                interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this));
            }else {
                finish();
            }
        }

        if (pageName.equals("main")) {
            showRatingDialog();
        }


    }

    public final void showRatingDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.bottom_sheet_dialog_layout);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // Pins the sheet to the bottom and clears the dim flag, so the page behind stays undimmed.
        wlp.gravity = Gravity.BOTTOM;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        RatingBar ratingBar = dialog.findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBarr, float rating, boolean fromUser) {


                // Reads the bar's current value: 3 or less (e.g. 3.0) opens a feedback mail
                // chooser, and above 3 (e.g. 3.5) opens the store listing; the dialog is dismissed
                // after either branch.
                if (ratingBar.getRating() <= 3) {
                    Intent Email = new Intent(Intent.ACTION_SEND);
                    Email.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@support.example"});
                    Email.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                    Email.putExtra(Intent.EXTRA_TEXT, "your feedback matters...");
                    Email.setType("text/html");
                    Email.setPackage("com.google.android.gm");
                    startActivity(Intent.createChooser(Email, "Send mail"));
                } else {

                    // The market scheme throws ActivityNotFoundException when no app handles it,
                    // so the web listing URL is opened instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer")));
                    }
                }
                dialog.dismiss();

            }
        });

        dialog.findViewById(R.id.exit).setOnClickListener(new DeleteConfirmListener(this, dialog, 1));

        // Full width, wrap height and a transparent window background, so only the layout's own
        // drawing shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        dialog.show();

    }

}
