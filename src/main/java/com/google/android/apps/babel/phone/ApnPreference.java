/*
 * Draws one APN row with a radio button and a tappable text area. The radio buttons of all
 * instances act as one group through the static selectedKey and selectedButton. getView checks the
 * button whose key equals selectedKey, and checking a button unchecks the previous one and reports
 * the new key through callChangeListener. Tapping the text area opens the APN editor intent for
 * this key. markSelected sets the group's selection ahead of binding.
 */
package com.google.android.apps.babel.phone;

import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;

public class ApnPreference extends Preference implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private boolean updatingChecked = false;
    private boolean selectable = true;

    /**
     * Static, so all rows share them and at most one key and one button are selected at a time.
     */
    private static String selectedKey = null;
    private static CompoundButton selectedButton = null;

    public ApnPreference(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.apn_preference);
    }

    public ApnPreference(Context context, AttributeSet attrs) {
        this(context, attrs, 2130772145);
    }

    public ApnPreference(Context context) {
        this(context, null);
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        View view = super.getView(convertView, parent);
        View widget = view.findViewById(R.id.apn_radio_button);
        if (widget != null && widget instanceof RadioButton) {
            RadioButton previousCheckedButton = (RadioButton) widget;
            if (selectable) {
                previousCheckedButton.setOnCheckedChangeListener(this);
                boolean isKeyEqualSelectedKey = getKey().equals(selectedKey);
                if (isKeyEqualSelectedKey) {
                    selectedButton = previousCheckedButton;
                    selectedKey = getKey();
                }
                // A recycled view may carry a stale checked state, so the button is set from
                // selectedKey on every bind. updatingChecked keeps that programmatic change out of
                // onCheckedChanged, which would otherwise clear or replace the shared selection.
                updatingChecked = true;
                previousCheckedButton.setChecked(isKeyEqualSelectedKey);
                updatingChecked = false;
            } else {
                // Non-selectable rows hide the radio button, but their text area still opens the
                // editor.
                previousCheckedButton.setVisibility(View.GONE);
            }
            updateContentDescription(previousCheckedButton);
        }

        widget = view.findViewById(R.id.apn_text_area);
        if (widget != null && widget instanceof RelativeLayout) {
            widget.setOnClickListener(this);
        }

        return view;
    }

    private static void updateContentDescription(CompoundButton button) {
        // The title TextView is looked up under the button's parent, so the layout must keep the
        // two in the same parent.
        View view = (View) button.getParent();
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        String s = textView.getText().toString();
        button.setContentDescription(s);
    }

    public final void markSelected() {
        selectedKey = getKey();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.i("ApnPreference", "ID: " + getKey() + " :" + isChecked);
        if (updatingChecked) return;
        if (isChecked) {
            if (selectedButton != null) {
                selectedButton.setChecked(false);
            }
            selectedButton = buttonView;
            selectedKey = getKey();
            // The value reported is the key as a String, which is the type
            // ApnSettingsActivity.onPreferenceChange acts on.
            callChangeListener(selectedKey);
        } else {
            // Unchecking the selected button clears the shared selection.
            selectedButton = null;
            selectedKey = null;
        }
        updateContentDescription(buttonView);
    }

    @Override
    public void onClick(View v) {
        if (v != null && R.id.apn_text_area == v.getId()) {
            Context context = getContext();
            if (context != null) {
                Intent intent = ConversationIntents.getApnEditorIntent(getKey());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public void setSelectable(boolean selectable) {
        // Only affects whether getView wires or hides the radio button. Preference's own
        // setSelectable is not called.
        this.selectable = selectable;
    }
}
