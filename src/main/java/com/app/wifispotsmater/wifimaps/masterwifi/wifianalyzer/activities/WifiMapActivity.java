package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities;

import androidx.fragment.app.t_2;

/**
 * Declares nothing itself; all behaviour comes from t_2.
 */
public class WifiMapActivity extends t_2 {

}
