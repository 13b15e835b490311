/*
 * Mutable holder pairing a language's display name with the resource id of its flag drawable.
 */
package models;

/**
 * One row of the language list: its name and flag drawable.
 */
public final class LanguageItem {
    public String name;
    public int flagResId;

    public LanguageItem(String name, int flagResId) {
        this.name = name;
        this.flagResId = flagResId;
    }
}
