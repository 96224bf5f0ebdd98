package com.google.android.apps.babel.phone;

import android.content.pm.PackageManager;

import com.actionbarsherlock.app.SherlockDialogFragment;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Util class for creating install alert dialog for installing GMS Core.
 */
public final class GmsInstall {

    /**
     * Creates the dialog to install GMS Core: through Bazaar if it is installed,
     * through Google Play Services otherwise.
     */
    public static SherlockDialogFragment createInstallDialog(final int errorCode) {
        // errorCode is used only on the Play Services path. The other dialog takes no arguments.
        SherlockDialogFragment dialog;
        if (isBazaarInstalled()) {
            BabelLog.info("Babel",
                    "Starting dialog to install GmsCore from Bazzar.");
             dialog = new GmsInstall$BazaarGooglePlayServicesDialogFragment();
        } else {
            BabelLog.info("Babel",
                    "Starting dialog to install GmsCore from Play Service.");
            dialog = new GmsInstall$GooglePlayServicesErrorDialogFragment(errorCode);
        }
        return dialog;
    }

    /**
     * Checks whether Bazaar is installed on the phone.
     *
     * @return true if we think Bazaar is installed.
     */
    private static boolean isBazaarInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is absent; any installed
        // version counts. This needs EsApplication to have been created already.
        try {
            EsApplication.getInstance().getPackageManager().getPackageInfo(
                    "com.google.android.apps.bazaar", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
