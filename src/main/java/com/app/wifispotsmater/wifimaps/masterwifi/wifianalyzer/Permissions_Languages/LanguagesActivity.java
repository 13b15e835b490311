/*
 * Language picker screen that two flows share. onCreate lists six languages with flags and passes
 * this activity as the selection callback, so tapping row i calls onLanguageSelected with position
 * i, which saves and applies CODES[i]. The done button gets whatever continueListener returns,
 * which lets a subclass change where continue leads. handleContinueClick routes through next,
 * which gates on the static SelectionState.languagePosition.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.Permissions_Languages;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.activities.MainActivity;

import java.util.Arrays;

import app.ui.LanguageAdapter;
import app.ui.LanguagesClickListener;
import base.BaseActivity;
import databinding.ActivityLanguageBinding;
import locale.LocaleHelper;
import models.LanguageItem;
import selection.SelectionState;

/**
 * Language picker: a tapped row is saved by the adapter and its locale applied; continue opens the
 * main screen.
 */
public class LanguagesActivity extends BaseActivity implements LanguageAdapter.OnItemSelected {
    /**
     * Locale codes in list order, the codes LanguageScreens uses.
     */
    public static final String[] CODES = {"en", "zh", "af", "fr", "de", "hi"};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityLanguageBinding binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Item order must match CODES. Position 3 is French here and "fr" there, so reordering one
        // list without the other applies the wrong locale to a row.
        binding.recyclerView.setAdapter(new LanguageAdapter(this, Arrays.asList(
                new LanguageItem("English", R.drawable.amer), new LanguageItem("Chinese", R.drawable.chin),
                new LanguageItem("Afrikaans", R.drawable.afric), new LanguageItem("French", R.drawable.frenc),
                new LanguageItem("German", R.drawable.germ), new LanguageItem("Hindi", R.drawable.ind)), this));
        binding.doneButton.setOnClickListener(continueListener());
    }

    /**
     * Overridable factory for the continue button's listener. onCreate calls it during setup, so a
     * subclass override is in place before any click.
     */
    public View.OnClickListener continueListener() {
        return new LanguagesClickListener(this, 0);
    }

    @Override
    public void onLanguageSelected(LanguageItem item, int position) {
        // The position indexes CODES directly, so tapping German (position 4) saves and applies
        // "de". A position above 5 would throw ArrayIndexOutOfBoundsException.
        new LocaleHelper(this).setLocale(CODES[position]);
    }

    public static void handleContinueClick(LanguagesActivity activity) {
        next(activity, MainActivity.class);
    }

    /**
     * Opens screen and finishes activity once a language is picked; until then only a toast shows.
     */
    static void next(Activity activity, Class<?> screen) {
        // -1 means no pick has been recorded; any other value lets navigation proceed.
        if (SelectionState.languagePosition == -1) {
            Toast.makeText(activity, "Please Select Language", Toast.LENGTH_SHORT).show();
        } else {
            activity.startActivity(new Intent(activity, screen));
            // finish removes the picker from the back stack, so Back from the next screen does not
            // return here.
            activity.finish();
        }
    }
}
