/*
 * Offers the same six-language list as a picker screen. onCreate inflates the lazy binding and
 * checks the native ad record. It then builds languageList and a LanguageAdapter, passing this
 * activity, which implements the adapter's OnItemSelected. onLanguageSelected turns the picked
 * name into a language code, sets it on the lazily created LocaleHelper, applies it with
 * applyLocale and shows a toast. The done button gets a ClickHandler with code 2.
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

import adsupport.AdsLoader;
import adsupport.AdsUtils;

import base.BaseActivity;

import app.ratedialog.ClickHandler;

import databinding.ActivityLanguageBinding;

import java.util.ArrayList;

import locale.LocaleHelper;

import models.LanguageItem;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Same picker as LanguageScreens, but it also loads the native ad when enabled and never saves
 * the position under "pos" in MyPrefs.
 */
public final class LanguageScreens1 extends BaseActivity implements LanguageAdapter.OnItemSelected {
    /**
     * Inflated on the first getBinding call, in onCreate, and reused after that.
     */
    public final Lazy bindingLazy = LazyKt.lazy(new BindingFactory());

    public SharedPreferences languagesPrefs;
    public SharedPreferences languagesPrefsCopy;

    public LanguageAdapter languageAdapter;

    public ArrayList<LanguageItem> languageList = new ArrayList();
    /**
     * The LocaleHelper is created on the first language pick.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new LocaleHelperFactory());

    private LocaleHelper getViewModel() {
        return (LocaleHelper) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        String str = "languages";
        this.languagesPrefs = getSharedPreferences(str, MODE_PRIVATE);

        this.languagesPrefsCopy = getSharedPreferences(str, MODE_PRIVATE);
        SharedPreferences sharedPref = this.languagesPrefs;
        Intrinsics.checkNotNull(sharedPref);
        sharedPref.edit();
        SharedPreferences sharedPrefCopy = this.languagesPrefsCopy;
        Intrinsics.checkNotNull(sharedPrefCopy);
        sharedPrefCopy.getInt("key_pos1", -1);

        // getAdStatus is called on the result directly, so getNativeAd must return a record.
        // Because the literal is the receiver, a null status fails the check instead of throwing,
        // and "Enable" passes as well as "enable".
        SpotsAdsModel spotsAdsModel = AdsUtils.getNativeAd(this);
        // The native ad is loaded only when its status is "enable".
        if ("enable".equalsIgnoreCase(spotsAdsModel.getAdStatus())) {
            // The ad unit id comes from the same record.
            AdsLoader.load(this, spotsAdsModel.getAdId());
        }

        this.languagesPrefsCopy = getSharedPreferences(str, MODE_PRIVATE);


        SharedPreferences shPrefs = this.languagesPrefsCopy;
        if (shPrefs != null) {
            shPrefs.getString("key_name", "");
        }

        // Insertion order sets each index: English 0, Chinese 1, Afrikaans 2, French 3, German 4,
        // Hindi 5.
        this.languageList.add(new LanguageItem("English", R.drawable.amer));
        this.languageList.add(new LanguageItem("Chinese", R.drawable.chin));
        this.languageList.add(new LanguageItem("Afrikaans", R.drawable.afric));
        this.languageList.add(new LanguageItem("French", R.drawable.frenc));
        this.languageList.add(new LanguageItem("German", R.drawable.germ));
        this.languageList.add(new LanguageItem("Hindi", R.drawable.ind));
        RecyclerView recyclerView = getBinding().recyclerView;

        this.languageAdapter = new LanguageAdapter(this, this.languageList, this);
        // The rows are stacked in one vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
            this.getBinding().doneButton.setOnClickListener(new ClickHandler(this, 2));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("languageadapter");
    }

    public final ActivityLanguageBinding getBinding() {
        return (ActivityLanguageBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onLanguageSelected(LanguageItem language, int key) {
        // Used only by the English case.
        String str = "en";
        // A null name does nothing. The switch uses equals, so only the six exact names change the
        // locale. Any other name, such as "french", leaves message null and shows no toast.
        if (language.name != null) {
            String name = language.name;
            String message = null;
            switch (name) {
                case "Chinese":
                    // Each case sets the code on the locale helper before applying it to this
                    // activity; the codes are zh, en, hi, af, fr and de.
                    this.getViewModel().setLocale("zh");
                    applyLocale(this, "zh");
                    message = "Locale in Chinese!";
                    break;
                case "English":
                    this.getViewModel().setLocale(str);
                    applyLocale(this, str);
                    message = "Locale in English !";
                    break;
                case "Hindi":
                    this.getViewModel().setLocale("hi");
                    applyLocale(this, "hi");
                    message = "Locale in Hindi!";
                    break;
                case "Afrikaans":
                    this.getViewModel().setLocale("af");
                    applyLocale(this, "af");
                    message = "Locale in Afrikaans!";
                    break;
                case "French":
                    this.getViewModel().setLocale("fr");
                    applyLocale(this, "fr");
                    message = "Locale in French!";
                    break;
                case "German":
                    this.getViewModel().setLocale("de");
                    applyLocale(this, "de");
                    message = "Locale in German!";
                    break;
            }

            // A toast appears only when one of the cases matched.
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
            // Uses the outer activity's inflater and runs once.
            return ActivityLanguageBinding.inflate(LanguageScreens1.this.getLayoutInflater());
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
            // Runs once, on the first getViewModel call.
            return new LocaleHelper(LanguageScreens1.this);
        }
    }
}
