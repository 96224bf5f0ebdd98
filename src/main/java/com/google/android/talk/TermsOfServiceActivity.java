/*
 * Shows the Talk terms of service inside an alert dialog. The page URL is built by substituting
 * the terms URL into the transcoder URL format read from Gservices, and the helper loads it with
 * the untranscoded URL as a second address. The helper's layout becomes the dialog view, and key
 * events go to the helper first.
 */
package com.google.android.talk;

import android.content.ContentResolver;
import android.os.Bundle;
import android.view.KeyEvent;

import com.android.internal.app.AlertActivity;
import com.android.internal.app.AlertController;
import com.google.android.apps.babel.R;
import com.google.android.gsf.Gservices;
import com.google.android.util.GoogleWebContentHelper;

public class TermsOfServiceActivity extends AlertActivity {
    private GoogleWebContentHelper mHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ContentResolver resolver = getContentResolver();
        final String transcoderUrl =
                Gservices.getString(resolver, "mobile_transcoder_url");
        String termsOfServiceUrl =
                Gservices.getString(resolver, "gtalk_terms_of_service_url");
        // The transcoder setting is used as the format pattern, with the terms URL as its
        // argument.
        termsOfServiceUrl = String.format(transcoderUrl, termsOfServiceUrl);

        final String origUrl =
            Gservices.getString(resolver, "gtalk_terms_of_service_url");
        mHelper = new GoogleWebContentHelper(this).setUrls(termsOfServiceUrl, origUrl)
                .setUnsuccessfulMessage(getString(R.string.settings_tos_activity_unsuccessful_message))
                .loadUrl();

        final AlertController.AlertParams p = mAlertParams;
        p.mTitle = getString(R.string.settings_tos_activity_title);
        p.mView = mHelper.getLayout();
        setupAlert();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Keys the helper consumes stop here; all others reach the dialog's normal handling.
        boolean consumed = mHelper.handleKey(event);
        if (consumed) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

}
