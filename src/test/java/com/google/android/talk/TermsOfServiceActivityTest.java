/*
 * Checks that the terms screen loads its page through the mobile transcoder. It puts a transcoder
 * URL pattern and a terms URL into the settings provider, builds TermsOfServiceActivity with
 * setup(), finds the WebView in its window and compares the URL that WebView last loaded.
 */
package com.google.android.talk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.apps.babel.ChatServerSetup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(TalkRunner.class)
@Config(manifest = "com/google/android/talk/AndroidManifest.xml")
public class TermsOfServiceActivityTest {
    @Test
    public void termsScreenLoadsTheTermsThroughTheTranscoder() {
        Robolectric.setupContentProvider(ChatServerSetup.SettingsProvider.class,
                "com.google.android.gsf.gservices");
        ChatServerSetup.putSetting("mobile_transcoder_url", "http://localhost/transcode?u=%s");
        ChatServerSetup.putSetting("gtalk_terms_of_service_url", "http://localhost/terms");

        TermsOfServiceActivity terms = Robolectric.buildActivity(TermsOfServiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TermsOfServiceActivity.class))
                .setup().get();

        WebView page = findWebView(terms.getWindow().getDecorView());
        assertEquals("http://localhost/transcode?u=http://localhost/terms",
                shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, else the first WebView found
     * among a group's children in index order, or null when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
