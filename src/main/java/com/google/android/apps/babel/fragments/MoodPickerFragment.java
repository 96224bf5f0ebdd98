/*
 * Shows a grid of moods and maps a mood string to its description. A static map from code point to
 * description is filled lazily from two parallel resource arrays and is shared by every caller of
 * getDescriptionForMood. onCreateView binds a MoodGridAdapter to the grid, sends clicks to a
 * MoodGridItemListener, and preselects the mood saved in the current account's preferences.
 * Whoever receives the choice is given through setListener.
 */
package com.google.android.apps.babel.fragments;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.content.Account;
import com.google.android.videochat.util.Assert;

import java.util.LinkedHashMap;

public class MoodPickerFragment extends Fragment {
    /**
     * The map is null until loadMoodDescriptions first runs. It keeps the order of the resource
     * arrays.
     */
    static LinkedHashMap<Integer, String> moodDescriptions;
    MoodSelectListener listener;

    /**
     * The map is built only on the first call. Later calls see it is non-null and return at once.
     */
    static void loadMoodDescriptions() {
        if (moodDescriptions == null) {
            Resources resources = EsApplication.getContext().getResources();
            TypedArray codePoints = resources.obtainTypedArray(2131755032);
            TypedArray descriptions = resources.obtainTypedArray(2131755031);
            int length = codePoints.length();
            // The arrays are parallel: entry i of each describes the same mood, so their lengths
            // must match.
            Assert.equals(length, descriptions.length());
            moodDescriptions = new LinkedHashMap<>(length);
            for (int i = 0; i < length; i++) {
                // Each code point is stored as a hex string and parsed with radix 16, for example
                // "2A" becomes 42.
                moodDescriptions.put(Integer.parseInt(codePoints.getString(i), 16), descriptions.getString(i));
            }
        }
    }

    /**
     * Only the first code point of str is looked up. The method returns null for an empty or null
     * string and also for a code point that has no entry.
     */
    public static String getDescriptionForMood(String str) {
        if (TextUtils.isEmpty(str)) {
            BabelLog.warn("Babel", "getContentDescriptionForMood empty mood string");
            return null;
        }
        loadMoodDescriptions();
        // Character.codePointAt joins a surrogate pair, so a mood outside the basic plane is
        // looked up as a single code point.
        return moodDescriptions.get(Character.codePointAt(str, 0));
    }

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(2130968705, viewGroup, false);
        GridView gridView = (GridView) view.findViewById(2131296725);
        // These casts assume the hosting activity is an EsFragmentActivity whose account is an
        // Account.
        EsFragmentActivity activity = (EsFragmentActivity) getActivity();
        Account account = (Account) activity.getAccount();
        MoodGridAdapter adapter = MoodGridAdapter.create(activity.getResources());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new MoodGridItemListener(this, adapter, account));
        // The saved mood is stored in this account's own preferences file under a key taken from
        // resources. The empty default means nothing was saved.
        String string = EsApplication.getContext().getSharedPreferences(AccountsUtil.getPrefsName(account.getName()), 0).getString(activity.getApplicationContext().getResources().getString(2131624036), "");
        // Preselect the mood saved for this account.
        if (!(string.isEmpty())) {
            // Only the first code point of the saved string is compared with the grid's code
            // points.
            int codePointAt = string.codePointAt(0);
            int count = adapter.getCount();
            // This is a linear search that stops at the first match. If nothing matches, nothing
            // is preselected.
            int i = 0;
            while (true) {
                if (i >= count) {
                    break;
                } else if (adapter.codePoints.get(i).intValue() == codePointAt) {
                    // The grid moves to the match and the adapter is told the same position.
                    gridView.setSelection(i);
                    adapter.setSelectedPosition(i);
                    break;
                } else {
                    i++;
                }
            }
        }
        return view;
    }

    @Override // android.support.v4.app.Fragment, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    public final void setListener(MoodSelectListener moodSelectListener) {
        this.listener = moodSelectListener;
    }
}
