/*
 * Actions in the reply options list; each picks a label and icon.
 */
package unnamed;

public enum ComposerAction {
    VOICE,
    CANNED_RESPONSES,
    EMOJI,
    OPEN_ON_PHONE,
    RESEND,
    DELETE
}
