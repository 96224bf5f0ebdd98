/*
 * Edits one MMS access point row, kept in the database from DatabaseHelper, as a screen of text
 * preferences for name, MMS proxy, port, MMSC, MCC and MNC. An "apn_row_id" extra selects an
 * existing row, which is read through LoadApnTask; loadFields then copies mCursor's current row
 * into the preferences. Without that extra the screen starts blank, with MCC and MNC prefilled
 * from the SIM operator. Save, back and state saving all go through saveApn, which checks
 * validateInput and passes the values to SaveApnTask. Invalid input shows dialog 0 with the
 * current error text.
 */
package com.google.android.apps.babel.phone;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.DatabaseHelper;
import com.google.android.apps.babel.util.PhoneUtils;

public class ApnEditorActivity extends PreferenceActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        Preference.OnPreferenceChangeListener {

    /**
     * Positions in this array match the indexes read from mCursor: 0 _id in onSaveInstanceState,
     * and 1 name, 2 mmsc, 3 mcc, 4 mnc, 6 mmsproxy and 7 mmsport in loadFields.
     */
    static final String[] apnColumns = {
        "_id",
        "name",
        "mmsc",
        "mcc",
        "mnc",
        "numeric",
        "mmsproxy",
        "mmsport",
        "type"
    };

    private EditTextPreference namePreference;
    EditTextPreference mmsProxyPreference;
    EditTextPreference mmsPortPreference;
    EditTextPreference mmscPreference;
    private EditTextPreference mccPreference;
    private EditTextPreference mncPreference;

    private Resources resources;
    String apnRowId;
    boolean isNewApn;
    Cursor mCursor;
    /**
     * True only on a fresh start, when icicle is null, and cleared after the first copy from the
     * cursor. Later loadFields calls and recreated activities therefore never overwrite the fields
     * from the cursor.
     */
    private boolean needsLoad;
    /**
     * Set only when a new APN is prefilled from the SIM operator.
     */
    String initialMcc;
    String initialMnc;
    SQLiteDatabase database;

    /**
     * Static and rewritten in each onCreate. It is both the placeholder summary for empty fields
     * and the text that textOrEmpty treats as empty.
     */
    private static String defaultSummary;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        addPreferencesFromResource(R.xml.apn_editor_preferences);
        defaultSummary = getResources().getString(R.string.empty_setting);
        namePreference = (EditTextPreference) findPreference("apn_name");
        mmsProxyPreference = (EditTextPreference) findPreference("apn_mms_proxy");
        mmsPortPreference = (EditTextPreference) findPreference("apn_mms_port");
        mmscPreference = (EditTextPreference) findPreference("apn_mmsc");
        mccPreference = (EditTextPreference) findPreference("apn_mcc");
        mncPreference = (EditTextPreference) findPreference("apn_mnc");
        resources = getResources();

        Intent intent = getIntent();
        needsLoad = icicle == null;

        apnRowId = intent.getStringExtra("apn_row_id");
        isNewApn = apnRowId == null;

        DatabaseHelper dbHelper = DatabaseHelper.getInstance();
        database = dbHelper.getWritableDatabase();

        if (!isNewApn) {
            // An existing row is loaded asynchronously, while a new APN has nothing to read, so
            // its fields are set up at once.
            new LoadApnTask(this).execute((Void)null);
        } else {
            loadFields();
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCursor != null) {
            mCursor.close();
            mCursor = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences()
            .registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onPause() {
        getPreferenceScreen().getSharedPreferences()
            .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    final void loadFields() {
        if (isNewApn) { 
            // For a new APN every field is cleared first, so values stored earlier under these
            // preference keys do not show.
            mccPreference.setText(null);
            mncPreference.setText(null);
            String simOperator = PhoneUtils.getSimOperator();
            // Operator strings longer than four characters are split after the third character:
            // "12345" gives MCC "123" and MNC "45". A null or shorter value leaves both fields
            // empty.
            if (simOperator != null && simOperator.length() > 4) {
                String mcc = simOperator.substring(0 , 3);
                String mnc = simOperator.substring(3);
                mccPreference.setText(mcc);
                mncPreference.setText(mnc);
                initialMcc = mcc;
                initialMnc = mnc;
            }
            namePreference.setText(null);
            mmsProxyPreference.setText(null);
            mmsPortPreference.setText(null);
            mmscPreference.setText(null);
        } else if (needsLoad) {
            needsLoad = false;
            namePreference.setText(mCursor.getString(1));
            mmsProxyPreference.setText(mCursor.getString(6));
            mmsPortPreference.setText(mCursor.getString(7));
            mmscPreference.setText(mCursor.getString(2));
            mccPreference.setText(mCursor.getString(3));
            mncPreference.setText(mCursor.getString(4));
        }
        // Summaries are refreshed on every path, with the placeholder shown for null or empty
        // text.
        namePreference.setSummary(summaryOrDefault(namePreference.getText()));
        mmsProxyPreference.setSummary(
                summaryOrDefault(mmsProxyPreference.getText()));
        mmsPortPreference.setSummary(
                summaryOrDefault(mmsPortPreference.getText()));
        mmscPreference.setSummary(summaryOrDefault(mmscPreference.getText()));
        mccPreference.setSummary(summaryOrDefault(mccPreference.getText()));
        mncPreference.setSummary(summaryOrDefault(mncPreference.getText()));
    }

    @Override
    public boolean onPreferenceChange(Preference preference, final Object newValue) {
        String key = preference.getKey();
        // Accepts every change. Summaries are kept current by onSharedPreferenceChanged instead.
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (!isNewApn) {
            // Delete (id 1) is offered only for an existing row. Save is 2 and cancel is 3,
            // matching the cases in onOptionsItemSelected.
            menu.add(0, 1, 0, R.string.menu_delete)
                    .setIcon(R.drawable.ic_menu_delete_holo_light);
        }
        menu.add(0, 2, 0, R.string.menu_save)
                .setIcon(android.R.drawable.ic_menu_save);
        menu.add(0, 3, 0, R.string.menu_cancel)
                .setIcon(android.R.drawable.ic_menu_close_clear_cancel);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case 1:
                // The activity finishes at once, without waiting for the delete task.
                new DeleteApnTask(this).execute((Void)null);
                finish();
                return true;
            case 2:
                // Finishes only when validation passes. Otherwise the error dialog appears and the
                // screen stays open.
                if (saveApn(false)) {
                    finish();
                }
                return true;
            case 3:
                finish();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Back saves the APN and finishes only if the input is valid.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed even when validation fails, so the screen stays open until the
                // input is fixed or cancel is chosen.
                if (saveApn(false)) {
                    finish();
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the APN without validation and remembers the row id.
        super.onSaveInstanceState(outState);
        // With onlyCheck true, saveApn returns true even for invalid input, so every state save
        // also saves the current values. "pos" is written only when a cursor is held.
        if (saveApn(true)) {
            if (mCursor != null) {
                outState.putInt("pos", mCursor.getInt(0));
            }
        }
    }

    private boolean saveApn(boolean onlyCheck) {
        String name = textOrEmpty(namePreference.getText());
        String mcc = textOrEmpty(mccPreference.getText());
        String mnc = textOrEmpty(mncPreference.getText());
        String validateString = validateInput();
        // onlyCheck overrides the result. An empty name produces an error string, yet with
        // onlyCheck true the save task still runs and no dialog appears.
        boolean validateSuccessed = validateString == null || onlyCheck;
        if (validateSuccessed) {
            new SaveApnTask(this, name, mcc, mnc).execute((Void)null);
        } else {
            showDialog(0);
        }
        return validateSuccessed;
    }

    private String validateInput() {
        String name = textOrEmpty(namePreference.getText());
        String mcc = textOrEmpty(mccPreference.getText());
        String mnc = textOrEmpty(mncPreference.getText());
        String retString = null;
        // Checks stop at the first failure, in this order: empty name, an MCC not exactly 3
        // characters, then an MNC not 2 or 3 characters long.
        if (name.length() <= 0) {
            retString = resources.getString(R.string.error_name_empty);
        } else if (mcc.length() != 3) {
            retString = resources.getString(R.string.error_mcc_not3);
        } else if ((mnc.length() & 0xfffe) != 2) {
            retString = resources.getString(R.string.error_mnc_not23);
        }
        return retString;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 0:
                // The message is taken from the error at creation time. onPrepareDialog refreshes
                // it because later showDialog calls reuse the created dialog.
                String validateString = validateInput();
                AlertDialog.Builder b = new AlertDialog.Builder(this)
                        .setPositiveButton(android.R.string.ok, null)
                        .setMessage(validateString);
                dialog = b.create();
                break;
        }
        if (dialog == null) {
            dialog = super.onCreateDialog(id);
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        switch (id) {
            case 0:
                String validateString = validateInput();
                if (validateString != null) {
                    ((AlertDialog) dialog).setMessage(validateString);
                }
                break;
        }
    }

    private static String summaryOrDefault(String value) {
        return (value == null || value.length() == 0) ?
                defaultSummary : value;
    }

    /**
     * Turns null, or text equal to the placeholder, into "", so such a field counts as empty for
     * validation and saving.
     */
    static String textOrEmpty(String value) {
        return (value == null || value.equals(defaultSummary)) ? "" : value;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        Preference pref = findPreference(key);
        if (pref != null) {
            // Reads the stored value with "" as the default, so a key with no value also shows the
            // placeholder.
            pref.setSummary(summaryOrDefault(sharedPreferences.getString(key, "")));
        }
    }
}
