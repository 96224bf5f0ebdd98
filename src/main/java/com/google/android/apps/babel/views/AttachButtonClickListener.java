package com.google.android.apps.babel.views;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * The attach button opens the photo picker; its result comes back to the host fragment with
 * request code 1, which hands it to handleActivityResult.
 */
class AttachButtonClickListener implements View.OnClickListener {
    private final ComposeMessageView view;

    AttachButtonClickListener(ComposeMessageView view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        if (view.fragment != null) {
            Intent intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            view.fragment.startActivityForResult(intent, 1);
        }
    }
}
