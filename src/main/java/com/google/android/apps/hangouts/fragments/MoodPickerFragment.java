/*
 * Shows a grid of moods and keeps a process-wide map from emoji code points to accessibility
 * descriptions. loadMoods fills that static map once from two parallel resource arrays, and
 * getMoodDescription looks up a mood string's first code point in it. onCreateView wires the grid
 * to a MoodAdapter and a click listener. It then preselects the grid position whose code point
 * matches the first code point of the mood saved in the participant's shared preferences.
 */
package com.google.android.apps.hangouts.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.google.android.apps.hangouts.phone.EsApplication;

import java.util.LinkedHashMap;

import unnamed.BaseFragment;
import unnamed.AudienceHelper;
import unnamed.BabelLog;
import unnamed.HostActivity;
import unnamed.MoodAdapter;
import unnamed.MoodClickListener;
import unnamed.MoodPickerListener;
import unnamed.ParticipantModel;
import unnamed.ResourceIds;
import unnamed.StringIds;
import unnamed.ViewUtil;

/**
 * A fragment that displays the mood picker.
 */
public class MoodPickerFragment extends BaseFragment {
  /**
   * Stays null until loadMoods runs, then holds one entry per resource item in array order.
   */
  private static LinkedHashMap<Integer, String> moodsByCodePoint;
  private MoodPickerListener listener;

  /**
   * Gets the mood picker listener.
   */
  public static MoodPickerListener getListener(MoodPickerFragment fragment) {
    return fragment.listener;
  }

  /**
   * Ensure the moodsByCodePoint map is instantiated and populated.
   */
  public static void ensureMoodsLoaded() {
    // Load moods string array and populate emoji code point to mood name map.
    loadMoods();
  }

  /**
   * Gets the mood mapping based on emoji and name of the mood.
   */
  public static LinkedHashMap getMoodsByCodePoint() {
    // Returns null if neither ensureMoodsLoaded nor getMoodDescription has run yet.
    return moodsByCodePoint;
  }

  /**
   * Gets the accessibility description for the first code point of a mood string.
   */
  public static String getMoodDescription(String moodString) {
    if (TextUtils.isEmpty(moodString)) {
      BabelLog.warn("Babel", "getContentDescriptionForMood empty mood string");
      return null;
    } else {
      loadMoods();
      // Only the first code point counts, so a surrogate pair at the start yields its full
      // supplementary value, not the high surrogate. The result is null when that code point has
      // no entry.
      int accessiblityCodePoint = Character.codePointAt(moodString, 0);
      String accessibilityFriendlyName = moodsByCodePoint.get(accessiblityCodePoint);

      return accessibilityFriendlyName;
    }
  }

  private static void loadMoods() {
    // The null check means the resources are read only once; later calls reuse the map.
    if (moodsByCodePoint == null) {
      Resources resources = EsApplication.getInstance().getResources();

      TypedArray moodCodePoints = resources.obtainTypedArray(AudienceHelper.moodCodePoints);
      TypedArray moodAccessibilityText = resources.obtainTypedArray(AudienceHelper.moodDescriptions);

      int numMoods = moodCodePoints.length();
      // Both arrays must be parallel: item i of the descriptions describes item i of the code
      // points.
      ViewUtil.assertEquals(numMoods, moodAccessibilityText.length());
      moodsByCodePoint = new LinkedHashMap<Integer, String>(numMoods);

      for (int i = 0; i < numMoods; ++i) {
        // Each entry is a hex string, so "1F600" parses to 128512. A duplicate code point replaces
        // the earlier description but keeps the earlier insertion position.
        int codePoint = Integer.parseInt(moodCodePoints.getString(i), 16);

        moodsByCodePoint.put(codePoint, moodAccessibilityText.getString(i));
      }

      // Recycling is done only after every string has been copied into the map.
      moodCodePoints.recycle();
      moodAccessibilityText.recycle();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceSate) {
    super.onCreate(savedInstanceSate);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(AudienceHelper.moodPickerLayout, container, false);
    GridView moodView = (GridView) view.findViewById(ResourceIds.moodGrid);
    // The host activity must be a HostActivity, or this cast throws ClassCastException.
    HostActivity hostActivity = (HostActivity) getActivity();
    final ParticipantModel participant = hostActivity.getParticipant();
    final MoodAdapter adapter = MoodAdapter.create(hostActivity.getResources());
    moodView.setAdapter(adapter);
    moodView.setOnItemClickListener(new MoodClickListener(this, adapter, participant));

    // Select the mood saved in the account's preferences.
    SharedPreferences sharedPreferences = EsApplication.getInstance().getSharedPreferences(
        AudienceHelper.getPreferencesName(participant.getName()), Context.MODE_PRIVATE);
    Context context = hostActivity.getApplicationContext();
    String selectedMood = sharedPreferences
        .getString(context.getResources().getString(StringIds.moodPreferenceKey), "");
    // The empty default means no mood was saved, so nothing is preselected.
    if (!selectedMood.isEmpty()) {
      int function = selectedMood.codePointAt(0);
      int numberOfMoods = adapter.getCount();
      // This is a linear scan where the first matching position wins; if nothing matches, no
      // selection is made.
      for (int i = 0; i < numberOfMoods; i++) {
        Integer key = (Integer) MoodAdapter.getCodePoints(adapter).get(i);
        if (AudienceHelper.intValue(key, 0) == function) {
          // Both the grid and the adapter get the index, so the scroll position and the adapter's
          // highlighted item agree.
          moodView.setSelection(i);
          adapter.setSelectedPosition(i);
          break;
        }
      }
    }
    return view;
  }

  /**
   * Sets the listener which receives events when the mood selection occurs.
   */
  public void setListener(MoodPickerListener listener) {
    this.listener = listener;
  }
}
