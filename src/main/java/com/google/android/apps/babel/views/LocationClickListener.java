package com.google.android.apps.babel.views;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * A location attachment's click: the fragment opens the place in a maps app through a geo URI
 * that carries its label, e.g. geo:51.5,-0.1?q=51.5,-0.1(Home).
 */
class LocationClickListener implements View.OnClickListener {
    private final LocationAttachmentView attachmentView;
    private final Fragment fragment;

    LocationClickListener(LocationAttachmentView attachmentView, Fragment fragment) {
        this.attachmentView = attachmentView;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String position = attachmentView.latitude + "," + attachmentView.longitude;
        String label = attachmentView.locationLabel != null
                ? "(" + Uri.encode(attachmentView.locationLabel) + ")" : "";
        fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + position + "?q=" + position + label)));
    }
}
