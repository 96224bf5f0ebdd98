/*
 * Describes an autocomplete filter made of flags, a country-restriction switch and a list of place
 * types; it is created through the builder from newBuilder and written to a Parcel by
 * AutocompleteFilterCreator.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.AutocompleteFilterBuilder;
import unnamed.AutocompleteFilterCreator;

public class AutocompleteFilter implements SafeParcelable {
    public static final AutocompleteFilterCreator CREATOR = new AutocompleteFilterCreator();
    public final int flags;
    private final boolean countryRestricted;
    private final List<PlaceType> placeTypes;

    public AutocompleteFilter(int flags, boolean countryRestricted, List<PlaceType> placeTypes) {
        this.flags = flags;
        this.countryRestricted = countryRestricted;
        // The list is kept by reference, so later changes the caller makes to it show through
        // getPlaceTypes.
        this.placeTypes = placeTypes;
    }

    public static AutocompleteFilterBuilder newBuilder() {
        return new AutocompleteFilterBuilder((byte) 0);
    }

    public boolean isCountryRestricted() {
        return this.countryRestricted;
    }

    public List<PlaceType> getPlaceTypes() {
        return this.placeTypes;
    }

    @Override
    public int describeContents() {
        AutocompleteFilterCreator creator = CREATOR;
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AutocompleteFilterCreator creator = CREATOR;
        // The flags argument is not passed on; only the object and the destination reach the
        // creator.
        AutocompleteFilterCreator.writeToParcel(this, dest);
    }
}
