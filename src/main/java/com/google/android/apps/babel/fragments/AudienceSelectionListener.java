package com.google.android.apps.babel.fragments;

/**
 * The name the audience picker gives the search adapter's listener: told of each person or circle
 * picked from the suggestions.
 */
public interface AudienceSelectionListener extends PeopleSearchListAdapter.SearchListAdapterListener {
}
