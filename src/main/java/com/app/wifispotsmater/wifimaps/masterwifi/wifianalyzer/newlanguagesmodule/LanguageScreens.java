/*
 * Lets the user pick the app language from a fixed list of six. onCreate inflates the view
 * binding, fills languageList and hands it to a LanguageAdapter along with this activity, which
 * implements the adapter's OnItemSelected. Each pick arrives in onLanguageSelected, which maps the
 * display name to a language code and sets it on the lazily created LocaleHelper. It then applies
 * the code through applyLocale, stores the given position in "MyPrefs" and shows a toast. The done
 * button gets a ViewClickDispatcher with code 2.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.newlanguagesmodule;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.R;
import com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.ads.SpotsAdsModel;

import app.ui.LanguageAdapter;

import adsupport.AdsUtils;

import base.BaseActivity;

import databinding.ActivityLanguageBinding;

import java.util.ArrayList;

import locale.LocaleHelper;

import models.LanguageItem;

import app.ui.ViewClickDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LanguageScreens extends BaseActivity implements LanguageAdapter.OnItemSelected {
    /**
     * The binding is inflated on the first getBinding call, and that same instance is returned
     * afterwards. The first call is in onCreate, after super.onCreate.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());

    public SharedPreferences languagesPrefs;
    public SharedPreferences languagesPrefsCopy;

    public LanguageAdapter languageAdapter;

    public ArrayList<LanguageItem> languageList = new ArrayList();
    /**
     * The LocaleHelper is only created when getViewModel is first called, on the first language
     * pick.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LocaleHelperFactory());

    private LocaleHelper getViewModel() {
        return (LocaleHelper) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getBinding inflates the layout here, and later getBinding calls return this same tree,
        // so recyclerView and doneButton below are the views on screen.
        setContentView(getBinding().root);
        String str = "languages";
        // Both fields open the same "languages" file, private to the app.
        this.languagesPrefs = getSharedPreferences(str, MODE_PRIVATE);

        this.languagesPrefsCopy = getSharedPreferences(str, MODE_PRIVATE);
        SharedPreferences sharedPref = this.languagesPrefs;
        Intrinsics.checkNotNull(sharedPref);
        sharedPref.edit();
        SharedPreferences sharedPrefCopy = this.languagesPrefsCopy;
        Intrinsics.checkNotNull(sharedPrefCopy);
        sharedPrefCopy.getInt("key_pos1", -1);

        SpotsAdsModel spotsAdsModel = AdsUtils.getNativeAd(this);
        "enable".equalsIgnoreCase(spotsAdsModel.getAdStatus());

        SharedPreferences prefs = getSharedPreferences(str, MODE_PRIVATE);
        this.languagesPrefsCopy = prefs;
        if (prefs != null) {
            prefs.getString("key_name", "");
        }

        // Insertion order fixes each item's index in languageList: English 0, Chinese 1, Afrikaans
        // 2, French 3, German 4, Hindi 5.
        LanguageItem english = new LanguageItem("English", R.drawable.amer);
        this.languageList.add(english);
        LanguageItem chinese = new LanguageItem("Chinese", R.drawable.chin);
        this.languageList.add(chinese);
        LanguageItem afrikaans = new LanguageItem("Afrikaans", R.drawable.afric);
        this.languageList.add(afrikaans);
        LanguageItem french = new LanguageItem("French", R.drawable.frenc);
        this.languageList.add(french);
        LanguageItem german = new LanguageItem("German", R.drawable.germ);
        this.languageList.add(german);
        LanguageItem hindi = new LanguageItem("Hindi", R.drawable.ind);
        this.languageList.add(hindi);
        RecyclerView recyclerView = getBinding().recyclerView;

        this.languageAdapter = new LanguageAdapter(this, this.languageList, this);
        // The default LinearLayoutManager stacks the rows in one vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LanguageAdapter adapter = this.languageAdapter;
        // adapter was just assigned, so this branch always runs, and the method returns before
        // the uninitialized-property error.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            this.getBinding().doneButton.setOnClickListener(new ViewClickDispatcher(this, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageadapter");
    }

    public final ActivityLanguageBinding getBinding() {
        return (ActivityLanguageBinding) this.bindingLazy.getValue();
    }

    /**
     * Writes to the "MyPrefs" file, not "languages", under key "pos". Each pick overwrites the
     * last value, apply finishes the disk write in the background, and the position is stored as
     * given, with no range check.
     */
    public final void saveSelectedPosition(final int position) {
        SharedPreferences prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("pos", position);
        editor.apply();
    }

    @Override
    public final void onLanguageSelected(LanguageItem item, int i) {
        // A null name does nothing. The switch compares with equals, so it is case sensitive: a
        // name outside the six cases, such as "german", changes no locale, saves nothing and shows
        // no toast.
        String name = item.name;
        if (name != null) {
            String message = null;
            switch (name) {
                case "Chinese":
                    // Each case sets the code on the locale helper, applies it to this activity,
                    // then saves the position. The ISO 639-1 codes are zh, en, hi, af, fr, de.
                    this.getViewModel().setLocale("zh");
                    applyLocale(this, "zh");
                    this.saveSelectedPosition(i);
                    message = "Locale in Chinese!";
                    break;
                case "English":
                    this.getViewModel().setLocale("en");
                    applyLocale(this, "en");
                    this.saveSelectedPosition(i);
                    message = "Locale in English !";
                    break;
                case "Hindi":
                    this.getViewModel().setLocale("hi");
                    applyLocale(this, "hi");
                    this.saveSelectedPosition(i);
                    message = "Locale in Hindi!";
                    break;
                case "Afrikaans":
                    this.getViewModel().setLocale("af");
                    applyLocale(this, "af");
                    this.saveSelectedPosition(i);
                    message = "Locale in Afrikaans!";
                    break;
                case "French":
                    this.getViewModel().setLocale("fr");
                    applyLocale(this, "fr");
                    this.saveSelectedPosition(i);
                    message = "Locale in French!";
                    break;
                case "German":
                    this.getViewModel().setLocale("de");
                    applyLocale(this, "de");
                    this.saveSelectedPosition(i);
                    message = "Locale in German!";
                    break;
            }

            // message stays null only when no case matched, so a toast shows exactly when a locale
            // was set.
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * super(0) is the arity passed to Lambda. invoke inflates the binding from this activity's layout inflater.
     */
    private final class BindingFactory extends Lambda implements Function0 {
        BindingFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Uses the outer activity's inflater and runs only on the first getBinding call.
            return ActivityLanguageBinding.inflate(LanguageScreens.this.getLayoutInflater());
        }
    }

    /**
     * invoke returns a LocaleHelper bound to this activity.
     */
    private final class LocaleHelperFactory extends Lambda implements Function0 {
        LocaleHelperFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Runs once, on the first getViewModel call, and builds the helper with this activity.
            return new LocaleHelper(LanguageScreens.this);
        }
    }
}
