/*
 * Parcelable creator that hands the whole parcel to ImageSearchMetadata's Parcel constructor to
 * read its fields, and makes typed arrays for the framework.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an ImageSearchMetadata back through its Parcel constructor.
 */
class ImageSearchMetadataCreator implements Parcelable.Creator<ImageSearchMetadata> {

    public ImageSearchMetadata createFromParcel(Parcel parcel) {
        return new ImageSearchMetadata(parcel);
    }

    public ImageSearchMetadata[] newArray(int size) {
        return new ImageSearchMetadata[size];
    }
}
