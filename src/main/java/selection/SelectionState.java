/*
 * Static fields, so every screen reads and writes one shared copy of each pick.
 */
package selection;

/**
 * Positions picked on the language and interest screens; -1 means nothing picked yet.
 */
public final class SelectionState {
    public static int languagePosition = -1;
    public static int savedLanguagePosition = -1;
    public static int interestPosition = -1;

    private SelectionState() {
    }
}
