/*
 * Variant of the language picker whose continue leads to InterestActivity. It swaps in a
 * NavigationClickListener and reuses next, so the same pick-required check applies.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages;

import android.view.View;

import app.ui.NavigationClickListener;

/**
 * The same picker; continue opens the interest screen.
 */
public final class LanguagesActivity1 extends LanguagesActivity {
    @Override
    public View.OnClickListener continueListener() {
        return new NavigationClickListener(this, 0);
    }

    public static void handleContinueClick(LanguagesActivity1 activity) {
        next(activity, InterestActivity.class);
    }
}
