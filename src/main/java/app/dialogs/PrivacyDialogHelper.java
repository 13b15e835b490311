package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;

/**
 * Builds and shows the privacy policy dialog.
 *
 * <p>
 * The policy page is loaded into a WebView, and the bottom layout becomes visible once the user
 * scrolls near the end of the page. As the caller is "main" rather than "splash", the button reads
 * "CLOSE", the checkbox is hidden and the dialog can be cancelled.
 *
 * @param activity The activity context.
 */
public final class PrivacyDialogHelper {
   public static final void show(final Activity activity) {
      Dialog dialog = new Dialog(activity);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      // Overridden by the setCancelable(true) call below, which always runs.
      dialog.setCancelable(false);
      dialog.setContentView(R.layout.dialog_spots_privacy);

      // Find views in the dialog
      CheckBox checkboxView = dialog.findViewById(R.id.checkedbox);
      TextView yesButton = dialog.findViewById(R.id.yesbtn);
      RelativeLayout bottomLayout = dialog.findViewById(R.id.rlp);

      // For non-splash sources, allow closing without checkbox confirmation
      boolean isNotSplash = !"main".equals("splash");
      if (isNotSplash) {
         yesButton.setText("CLOSE");
         checkboxView.setVisibility(View.GONE);
         dialog.setCancelable(true);
      }

      // Configure WebView for privacy policy display
      WebView webView = dialog.findViewById(R.id.webview);

      webView.getSettings().setBuiltInZoomControls(false);
      webView.getSettings().setAllowFileAccess(false);
      webView.getSettings().setAllowContentAccess(false);
      webView.setHorizontalScrollBarEnabled(false);
      // JavaScript is enabled while file and content access are turned off.
      webView.getSettings().setJavaScriptEnabled(true);

      webView.loadUrl("https://policy.example/privacy");

      // Show the bottom layout once the page is scrolled near its end
      WebScrollListener scrollListener = new WebScrollListener(webView, activity, bottomLayout);

      // View.setOnScrollChangeListener requires API 23 or above.
      webView.setOnScrollChangeListener(scrollListener);
      // Mode 1 dismisses the dialog the same way as any other mode.
      yesButton.setOnClickListener(new DismissClickListener(dialog, 1));
      webView.setOnKeyListener(new BackNavigationKeyListener(webView));

      // Configure dialog window sizing and appearance
      Window window = dialog.getWindow();
      window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

      window = dialog.getWindow();
      window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

      window = dialog.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

      // Shown only after all listeners and window settings are in place.
      dialog.show();
   }
}
