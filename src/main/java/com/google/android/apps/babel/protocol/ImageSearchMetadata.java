/*
 * Holds the details of one image search result, namely its URI, size, source page, query, fife URL
 * and a thumbnail, as a mutable bean that can travel through a Parcel. The Parcel constructor
 * reads seven fields in the order writeToParcel writes them. The thumbnail URL, width and height
 * are not written, so a copy rebuilt from a Parcel has a null thumbnail URL and zero thumbnail
 * size.
 */
package com.google.android.apps.babel.protocol;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageSearchMetadata implements Parcelable
{
    public static final Parcelable.Creator<ImageSearchMetadata> CREATOR;
    private String fifeUrl;
    private String imageUri;
    private int mHeight;
    private int mWidth;
    private String query;
    private String sourceTitle;
    private String sourceUri;
    /**
     * The three thumbnail fields live only in memory: they are not in the Parcel format or in
     * toString.
     */
    private String thumbnailUrl;
    private int thumbnailWidth;
    private int thumbnailHeight;
    
    /**
     * Order must match writeToParcel: image URI, height, width, source URI, source title, query,
     * fife URL. Height comes before width, so swapping just one side swaps the dimensions.
     */
    ImageSearchMetadata(final Parcel parcel) {
        this.imageUri = parcel.readString();
        this.mHeight = parcel.readInt();
        this.mWidth = parcel.readInt();
        this.sourceUri = parcel.readString();
        this.sourceTitle = parcel.readString();
        this.query = parcel.readString();
        this.fifeUrl = parcel.readString();
    }
    
    /**
     * For callers that fill fields through the setters; strings start null and sizes 0.
     */
    public ImageSearchMetadata() {
    }
    
    public String getSourceTitle() {
        return this.sourceTitle;
    }
    
    public void setSourceTitle(final String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }
    
    public String getImageUri() {
        return this.imageUri;
    }
    
    public void setImageUri(final String imageUri) {
        this.imageUri = imageUri;
    }
    
    public int getHeight() {
        return this.mHeight;
    }
    
    public void setHeight(final int mHeight) {
        this.mHeight = mHeight;
    }
    
    public int getWidth() {
        return this.mWidth;
    }
    
    public void setWidth(final int mWidth) {
        this.mWidth = mWidth;
    }
    
    public String getSourceUri() {
        return this.sourceUri;
    }
    
    public void setSourceUri(final String sourceUri) {
        this.sourceUri = sourceUri;
    }
    
    public String getQuery() {
        return this.query;
    }
    
    public void setQuery(final String query) {
        this.query = query;
    }
    
    public String getFifeUrl() {
        return this.fifeUrl;
    }
    
    public void setFifeUrl(final String fifeUrl) {
        this.fifeUrl = fifeUrl;
    }
    
    public int describeContents() {
        return 0;
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeString(this.imageUri);
        parcel.writeInt(this.mHeight);
        parcel.writeInt(this.mWidth);
        parcel.writeString(this.sourceUri);
        parcel.writeString(this.sourceTitle);
        parcel.writeString(this.query);
        parcel.writeString(this.fifeUrl);
    }
    
    /**
     * Lists only the seven parceled fields; null strings print as "null".
     */
    public String toString() {
        return "Image uri: " + this.imageUri + ", Height: " + this.mHeight + ", Width: " + this.mWidth + ", Source uri: " + this.sourceUri + ", Source title: " + this.sourceTitle + ", Query: " + this.query + ", Fife url: " + this.fifeUrl;
    }
    
    public void setThumbnailUrl(final String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
    
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }
    
    public void setThumbnailWidth(final int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }
    
    public int getThumbnailWidth() {
        return this.thumbnailWidth;
    }
    
    public void setThumbnailHeight(final int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }
    
    public int getThumbnailHeight() {
        return this.thumbnailHeight;
    }
    
    static {
        // Assigned once when the class loads; Parcel readers look up CREATOR to rebuild instances.
        CREATOR = new ImageSearchMetadataCreator();
    }
}
