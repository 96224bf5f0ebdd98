/*
 * Walks from the settings activity's last header to the about fragment, opens its licence entry,
 * and checks the dialog's web view. It checks that the web view loaded the bundled licenses.html
 * asset and that the text contains the Apache licence. It then checks that the privacy and terms
 * entries carry intents to BabelHomeActivity's URLs.
 */
package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.preference.Preference;
import android.preference.PreferenceActivity.Header;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.BabelHomeActivity;
import com.google.android.apps.babel.phone.BabelSettingsActivity;
import com.google.android.apps.babel.phone.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The settings screen's about entry opens the about screen; its licences entry shows the
 * licence text, and it links to the privacy policy and the terms.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutBabelFragmentTest {

    @Test
    public void aboutShowsTheLicencesPrivacyAndTerms() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(context)).addAccount(
                new android.accounts.Account("ann@example.com", "com.google"));
        BabelSettingsActivity settings = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.getSettingsActivityIntent(context)).setup().get();
        List<Header> headers = new ArrayList<Header>();
        settings.onBuildHeaders(headers);
        // The about entry is taken to be the last header; the assert below fails if another
        // fragment ends the list.
        Header about = headers.get(headers.size() - 1);
        assertEquals(AboutBabelFragment.class.getName(), about.fragment);
        settings.onHeaderClick(about, headers.size() - 1);

        // Runs the main looper so the fragment that the header click started is attached before
        // getFragments is read.
        shadowOf(Looper.getMainLooper()).idle();
        AboutBabelFragment fragment = (AboutBabelFragment) settings.getFragmentManager()
                .getFragments().get(0);
        Preference licence = fragment.findPreference(
                settings.getString(R.string.license_preference_key));
        // Calls the entry's click listener directly; the latest dialog afterwards is the one it
        // showed.
        licence.getOnPreferenceClickListener().onPreferenceClick(licence);

        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = (WebView) dialog.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/licenses.html", url);
        InputStream in = settings.getAssets().open(url.substring("file:///android_asset/".length()));
        // The delimiter \A matches only at the start of input, so next() returns the whole stream
        // as one token.
        String text = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        assertTrue(text.contains("Apache License"));

        assertEquals(BabelHomeActivity.sPrivacyPolicyUrl, fragment.findPreference(
                settings.getString(R.string.privacy_policy_key)).getIntent().getDataString());
        assertEquals(BabelHomeActivity.sTosUrl, fragment.findPreference(
                settings.getString(R.string.terms_of_service_key)).getIntent().getDataString());
    }
}
