package app.dialogs;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

/**
 * Scroll listener for the web view inside a dialog. Shows [layout] when the user scrolls
 * near the bottom of the page content.
 */
public final class WebScrollListener implements View.OnScrollChangeListener {

    public WebScrollListener(WebView webView, Activity activity, RelativeLayout layout) {
        this.webView = webView;
        this.activity = activity;
        this.layout = layout;
    }

    public final WebView webView;
    public final Activity activity;
    public final RelativeLayout layout;

    @Override
    public final void onScrollChange(final View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Content height is in CSS pixels and is scaled by density to view pixels. With 2000 px at
        // density 2.0, a height of 1200 and a 50 px margin, the threshold is 2750.
        double contentHeightPx = (double) (webView.getContentHeight()
                * activity.getResources().getDisplayMetrics().density)
                - webView.getHeight() - 50;
        if (contentHeightPx <= webView.getScrollY()) {
            // The layout is never hidden again by this listener.
            layout.setVisibility(View.VISIBLE);
        }
    }
}
