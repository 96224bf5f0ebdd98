package com.google.android.apps.babel.views;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

/**
 * Formats message and snippet text for display. Emoji are drawn by the platform's font, so the
 * formatter only has work when the text holds emoji: it then returns the text as a spannable
 * copy that keeps the text's own spans, and null otherwise (callers show the text as it is).
 */
public class SpannableTextFormatter {

    private static final SpannableTextFormatter sInstance = new SpannableTextFormatter();

    public static SpannableTextFormatter getInstance() {
        return sInstance;
    }

    public SpannableString format(CharSequence text, Paint.FontMetrics fontMetrics,
            TextView textView) {
        if (text == null || !hasEmoji(text)) {
            return null;
        }
        return new SpannableString(text);
    }

    /** Drops the image spans of a formatted text so their drawables can go. */
    public static void releaseSpans(Spanned text) {
        if (!(text instanceof SpannableString)) {
            return;
        }
        SpannableString spannable = (SpannableString) text;
        for (ImageSpan span : spannable.getSpans(0, spannable.length(), ImageSpan.class)) {
            spannable.removeSpan(span);
        }
    }

    private static boolean hasEmoji(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            int codePoint = Character.codePointAt(text, i);
            if (codePoint >= 0x1F000 || (codePoint >= 0x2600 && codePoint < 0x27C0)) {
                return true;
            }
        }
        return false;
    }
}
