/*
 * List preference whose dialog shows its rows through a TwoLineListAdapter built from the entries
 * and a separate display value array; the display values come from setDisplayValues and stay null
 * until it is called.
 */
package com.google.android.apps.hangouts.settings;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import unnamed.CommonUtils;
import unnamed.TwoLineListAdapter;

public class TwoLineListPreference extends ListPreference {
  public TwoLineListPreference(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  private CharSequence[] displayValues;

  public void setDisplayValues(final CharSequence[] displayValues) {
    this.displayValues = displayValues;
  }

  @Override
  protected void onPrepareDialogBuilder(final AlertDialog.Builder builder) {
    final String value = getValue();
    final int checkedItem = findIndexOfValue(value);

    TwoLineListAdapter adapter = new TwoLineListAdapter(this,
        getContext(), CommonUtils.twoLineListItem, getEntries(), displayValues);

    // The preference itself is the click listener for the adapter's rows, and the negative button
    // is given no text or listener.
    builder.setAdapter(adapter, this);
    builder.setNegativeButton(null, null);

    super.onPrepareDialogBuilder(builder);
  }
}
