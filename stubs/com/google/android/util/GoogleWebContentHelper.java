// Stand-in for the platform's private web content helper: a web view that loads a page and, where the page can't be had, shows a message with the page's plain address.
package com.google.android.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

public class GoogleWebContentHelper {
    private final FrameLayout mLayout;
    private final WebView mWebView;
    private final TextView mMessageView;
    private String mUrl;
    private String mPrettyUrl;
    private String mUnsuccessfulMessage;

    public GoogleWebContentHelper(Context context) {
        mLayout = new FrameLayout(context);
        mWebView = new WebView(context);
        mMessageView = new TextView(context);
        mMessageView.setVisibility(View.GONE);
        mLayout.addView(mWebView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mLayout.addView(mMessageView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The address to load, and the plain address the message names where it fails. */
    public GoogleWebContentHelper setUrls(String url, String prettyUrl) {
        mUrl = url;
        mPrettyUrl = prettyUrl;
        return this;
    }

    public GoogleWebContentHelper setUnsuccessfulMessage(String message) {
        mUnsuccessfulMessage = message;
        return this;
    }

    public GoogleWebContentHelper loadUrl() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                    String failingUrl) {
                mWebView.setVisibility(View.GONE);
                mMessageView.setText(mUnsuccessfulMessage + "\n" + mPrettyUrl);
                mMessageView.setVisibility(View.VISIBLE);
            }
        });
        mWebView.loadUrl(mUrl);
        return this;
    }

    public ViewGroup getLayout() {
        return mLayout;
    }

    /** Back goes back in the page's history where it has one; other keys are not taken. */
    public boolean handleKey(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                mWebView.goBack();
            }
            return true;
        }
        return false;
    }
}
