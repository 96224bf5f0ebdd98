package com.google.android.apps.babel.views;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.Intents;

/**
 * The attach button offers the photo picker and the camera; the result comes back to the host
 * fragment with request code 1 (picked) or 2 (taken), which hands it to handleActivityResult.
 */
class AttachButtonClickListener implements View.OnClickListener, DialogInterface.OnClickListener {
    private final ComposeMessageView view;

    AttachButtonClickListener(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        if (view.fragment != null) {
            new AlertDialog.Builder(view.getContext())
                    .setItems(new CharSequence[] {
                            view.getContext().getString(R.string.choose_photo),
                            view.getContext().getString(R.string.take_photo) }, this)
                    .show();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            view.fragment.startActivityForResult(intent, 1);
        } else {
            view.fragment.startActivityForResult(Intents.getCameraIntent("camera-p.jpg"), 2);
        }
    }
}
