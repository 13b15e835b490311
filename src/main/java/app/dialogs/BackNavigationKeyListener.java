package app.dialogs;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * Navigates backwards through WebView history when the system back key is pressed, instead of letting
 * the back key leave the page.
 */
public final class BackNavigationKeyListener implements View.OnKeyListener {

    public BackNavigationKeyListener(WebView webView) {
        this.webView = webView;
    }

    public final WebView webView;

    @Override
    public final boolean onKey(final View v, int keyCode, final KeyEvent event) {
        boolean handled;
        // Goes back one page on the key-down only, and consumes it when the page has history to go
        // back to. Otherwise it returns false, and the key is passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
