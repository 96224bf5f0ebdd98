/*
 * Lists the APNs for the SIM operator, lets the user pick the one in use, and offers adding a new
 * APN or restoring defaults. The work runs off the UI thread: LoadApnsTask on each resume,
 * UpdateSelectedApnTask when a row reports a new key, and a RestoreHandler on its own
 * HandlerThread for a restore. While a restore runs, the static restoringDefaults flag makes
 * onResume show progress dialog 1001 instead of reloading the list. Clicking a row, or the new
 * menu item with a null key, starts the intent from ConversationIntents.getApnEditorIntent.
 */
package com.google.android.apps.babel.phone;

import android.app.ActionBar;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.HandlerThread;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.DatabaseHelper;
import com.google.android.apps.babel.util.PhoneUtils;

import unnamed.OperatorUtils;

public class ApnSettingsActivity extends PreferenceActivity
        implements Preference.OnPreferenceChangeListener {

    String selectedKey;

    private HandlerThread restoreThread;
    private RestoreHandler restoreHandler;
    private RestoreCallback restoreCallback;

    /**
     * Static, so the flag outlives the activity instance that set it, and a recreated screen still
     * sees a restore in progress.
     */
    static boolean restoringDefaults;
    /**
     * Prebuilt values that write "current" as null or as "2", with "2" also kept as a matching
     * selection argument. All are created once in the static block below.
     */
    static final ContentValues nullCurrentValues;
    static final ContentValues currentValues;
    static final String[] currentArgs;

    static {
        nullCurrentValues = new ContentValues(1);
        nullCurrentValues.putNull("current");
        currentValues = new ContentValues(1);
        currentValues.put("current", "2");
        currentArgs = new String[] { "2" };
    }

    static final String[] apnProjection = {
        "_id",
        "name",
        "apn",
        "type"
    };

    SQLiteDatabase database;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        DatabaseHelper dbHelper = DatabaseHelper.getInstance();
        database = dbHelper.getWritableDatabase();
        addPreferencesFromResource(R.xml.apn_preferences);
        // Lets the radio button and the text area inside each ApnPreference row take focus and
        // clicks separately.
        getListView().setItemsCanFocus(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!restoringDefaults) {
            // The list is reloaded on every resume, so changes made in the editor show up on
            // return.
            loadApns();
        } else {
            showDialog(1001);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (restoreThread != null) {
            restoreThread.quit();
        }
    }

    final void loadApns() {
        // The SIM operator is normalized by OperatorUtils before it is passed to LoadApnsTask.
        String simOperator = OperatorUtils.normalizeOperator(PhoneUtils.getSimOperator());
        new LoadApnsTask(this, simOperator).execute((Void)null);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuItem item = menu.add(0, 1, 0, getResources().getString(R.string.menu_new))
                .setIcon(R.drawable.ic_menu_add_holo_light);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add(0, 2, 0, getResources().getString(R.string.menu_restore))
                .setIcon(android.R.drawable.ic_menu_upload);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case 1:
                startActivity(ConversationIntents.getApnEditorIntent(null));
                return true;
            case 2:
                // The dialog is shown and the flag set before any work is posted, so an activity
                // recreated mid-restore shows the dialog again on resume.
                showDialog(1001);
                restoringDefaults = true;
                if (restoreCallback == null) {
                    restoreCallback = new RestoreCallback(this);
                }
                // The callback, thread and handler are created once and reused by later restores.
                // onDestroy quits the thread.
                if (restoreHandler == null || restoreThread == null) {
                    restoreThread = new HandlerThread(
                            "Restore default APN Handler: Process Thread");
                    restoreThread.start();
                    restoreHandler = new RestoreHandler(this,
                            restoreThread.getLooper(), restoreCallback);
                }
                restoreHandler.sendEmptyMessage(1);
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        // Any clicked preference opens the editor for its key, and returning true marks the click
        // as handled.
        Intent apnEditorIntent = ConversationIntents.getApnEditorIntent(
                preference.getKey());
        startActivity(apnEditorIntent);
        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, final Object newValue) {
        // Only String values are acted on, which is what ApnPreference reports as the selected
        // key.
        if (newValue instanceof String) {
            selectedKey = (String) newValue;
            new UpdateSelectedApnTask(this, selectedKey).execute((Void)null);
        }
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        if (id == 1001) {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage(getResources().getString(R.string.bg_restore));
            // Not cancelable, so the user cannot dismiss the progress dialog while a restore is
            // running.
            dialog.setCancelable(false);
            return dialog;
        } else {
            return null;
        }
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        if (id == 1001) {
            // Each time dialog 1001 is prepared, the preference list is disabled so no row can be
            // changed during the restore.
            getPreferenceScreen().setEnabled(false);
        }
    }
}
