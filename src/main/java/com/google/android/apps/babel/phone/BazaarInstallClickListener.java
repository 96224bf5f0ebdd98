package com.google.android.apps.babel.phone;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The OK button of the Bazaar dialog: opens Play services' page in Bazaar; its result reaches the
 * activity under request code 1001.
 */
final class BazaarInstallClickListener implements DialogInterface.OnClickListener {
    private final GmsInstall$BazaarGooglePlayServicesDialogFragment fragment;

    BazaarInstallClickListener(GmsInstall$BazaarGooglePlayServicesDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=com.google.android.gms"));
        intent.setPackage("com.google.android.apps.bazaar");
        fragment.getActivity().startActivityForResult(intent, 1001);
    }
}
