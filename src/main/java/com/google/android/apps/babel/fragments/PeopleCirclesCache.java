package com.google.android.apps.babel.fragments;

import android.content.Context;

import com.google.android.apps.babel.R;
import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A cache of Google+ people circles, keyed by qualified id.
 */
public class PeopleCirclesCache {

    /**
     * New entries only go here. The alternate map holds the previous generation and is read only
     * as a fallback.
     */
    private Map<String, String[]> mPeopleCirclesMap = Maps.newHashMap();
    private Map<String, String[]> mPeopleCirclesMapAlt = Maps.newHashMap();

    /**
     * Records the circle ids of a person; returns true if the person was not cached yet.
     */
    public boolean addPeopleCircles(String qualifiedId, String[] circleIds) {
        if ((qualifiedId != null)
                && (circleIds != null) && (circleIds.length > 0)) {
            // Replaces any existing entry, returning false in that case. Null ids and null or
            // empty circle lists are never stored.
            return mPeopleCirclesMap.put(qualifiedId, circleIds) == null;
        }
        return false;
    }

    /**
     * Retrieve the list of circle ids that a person is in
     */
    public String[] getCirclesForPeople(String qualifiedId) {
        String[] circleIds = null;
        // The primary map wins when both maps hold the id.
        if (mPeopleCirclesMap.containsKey(qualifiedId)) {
            circleIds = mPeopleCirclesMap.get(qualifiedId);
        } else {
            circleIds = mPeopleCirclesMapAlt.get(qualifiedId);
        }
        return circleIds;
    }

    /**
     * Clears the old alternate map and reuses it as the new empty primary. The current entries
     * stay readable until the next swap, so an id not re-added is gone after two swaps.
     */
    public void swap() {
        Map<String, String[]> temp = mPeopleCirclesMap;
        mPeopleCirclesMapAlt.clear();
        mPeopleCirclesMap = mPeopleCirclesMapAlt;
        mPeopleCirclesMapAlt = temp;
    }

    /**
     * Builds up a string that represents what circles the user belongs to.
     */
    public String buildCircleSummary(Context context, CircleIdToName circleIdToName,
            String qualifiedId) {
        String circleSummary = null;
        if  (qualifiedId != null) {
            String[] circleIds = getCirclesForPeople(qualifiedId);
            // Returns null when there is no id or no circles. One circle gives its name, and
            // several give a count, so 3 ids format circle_summary_circles with 3.
            if (circleIds != null && circleIds.length >= 1) {
                if (circleIds.length == 1) {
                    circleSummary = circleIdToName.getNameById(circleIds[0]);
                } else {
                    circleSummary = context.getResources().getString(
                            R.string.circle_summary_circles, Integer.valueOf(circleIds.length));
                }
            }
        }
        return circleSummary;
    }
}
