/*
 * Puts a string resource into a text view and makes any links in it tappable.
 */
package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Help texts: shows the text, with its links made tappable.
 */
public final class HelpUtils {

    private HelpUtils() {
    }

    public static void setHelpLinkText(TextView textView, Context context, Resources resources,
            String helpTopic, int textResId) {
        // getText keeps the resource's styling, including its link spans, which plain getString
        // would drop.
        textView.setText(resources.getText(textResId));
        // Without this movement method, the link spans in the text are drawn but taps on them do
        // nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
