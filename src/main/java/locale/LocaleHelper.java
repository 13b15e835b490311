/*
 * Wraps a context to persist and apply a language in one step. setLocale queues the write with
 * apply, which does not wait for disk, and then at once updates the context's resources through
 * BaseActivity.applyLocale. The screen can therefore change language before the write lands.
 */
package locale;

import android.content.Context;

import base.BaseActivity;

/**
 * Keeps the chosen language for one screen.
 */
public final class LocaleHelper {
    public final Context context;

    public LocaleHelper(Context context) {
        this.context = context;
    }

    /**
     * Saves languageCode under key_locale in the "languages" preferences, then applies it to the
     * context.
     */
    public void setLocale(String languageCode) {
        context.getSharedPreferences("languages", Context.MODE_PRIVATE).edit().putString("key_locale", languageCode).apply();
        BaseActivity.applyLocale(context, languageCode);
    }
}
