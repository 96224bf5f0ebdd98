package com.google.android.apps.babel.util;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.google.android.gsf.Gservices;

/**
 * Sets a text whose link leads to a help topic. The string resource takes the link's URL as its
 * first argument; the help address comes from the setting "babel_help_url".
 */
public final class SmsTextUtils {

    private SmsTextUtils() {
    }

    public static void setTextWithLink(TextView textView, Context context, Resources resources,
            String helpTopic, int textResId) {
        Uri helpUri = Uri.parse(Gservices.getString(context.getContentResolver(), "babel_help_url", ""))
                .buildUpon().appendQueryParameter("p", helpTopic).build();
        textView.setText(Html.fromHtml(resources.getString(textResId, helpUri.toString())));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setTextWithHelpLink(TextView textView, Context context, Resources resources,
            String helpTopic, int textResId) {
        setTextWithLink(textView, context, resources, helpTopic, textResId);
    }
}
