/*
 * Builds a table from each ComposerAction ordinal to a case number from 1 to 5. OPEN_ON_PHONE gets
 * no entry, so its slot stays 0. Each assignment sits in its own try, so a constant missing at run
 * time leaves only that slot at 0.
 */
package unnamed;

/** Maps {@link ComposerAction} ordinals to switch case numbers. */
public final class ComposerActionSwitchMap {
    public static final int[] actionMap = new int[ComposerAction.values().length];

    static {
        try {
            actionMap[ComposerAction.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {}
        try {
            actionMap[ComposerAction.CANNED_RESPONSES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {}
        try {
            actionMap[ComposerAction.EMOJI.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {}
        try {
            actionMap[ComposerAction.RESEND.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {}
        try {
            actionMap[ComposerAction.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {}
    }
}
