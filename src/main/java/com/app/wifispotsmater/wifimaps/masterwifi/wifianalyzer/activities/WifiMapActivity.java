package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import androidx.fragment.app.FragmentActivity;

/**
 * Declares nothing itself; all behaviour comes from FragmentActivity.
 */
public class WifiMapActivity extends FragmentActivity {

}
