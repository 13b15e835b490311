/*
 * Activity base that adds a static locale switch and an empty initViews hook. applyLocale swaps a
 * new locale into the context's configuration and pushes it back to the Resources object, so later
 * lookups through that context resolve in the chosen language. LocaleHelper calls it after saving
 * the code.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import compat.CompatActivity;

/**
 * Base of the splash and language screens. Unlike BaseAdActivity, its lifecycle methods stay open
 * to subclasses.
 */
public class BaseActivity extends CompatActivity {

    /**
     * Makes languageCode (for example "fr") the default locale and the locale of the context's
     * resources, so strings looked up afterwards come in that language.
     */
    public static void applyLocale(Context context, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited and then applied, so the Configuration returned by getConfiguration is
        // not changed in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * Screens that set up their views after setContentView call this; here it does nothing.
     */
    public void initViews() {
    }
}
