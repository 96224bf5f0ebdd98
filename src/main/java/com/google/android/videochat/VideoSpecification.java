package com.google.android.videochat;

/**
 * A video size and frame rate. The app sets the largest incoming and outgoing specifications once
 * the device's abilities are known; they are registered with the library and used when video
 * views are requested.
 */
public class VideoSpecification {
    private static VideoSpecification sMaxIncomingPrimary;
    private static VideoSpecification sMaxIncomingSecondary;
    private static VideoSpecification sMaxOutgoingNoEffects;
    private static VideoSpecification sMaxOutgoingWithEffects;

    private final Size mSize;
    private final int mFrameRate;

    public VideoSpecification(Size size, int frameRate) {
        mSize = size;
        mFrameRate = frameRate;
    }

    public Size getSize() {
        return mSize;
    }

    public int getFrameRate() {
        return mFrameRate;
    }

    /**
     * Parses "width x height @ fps" written as "WIDTHxHEIGHT@FPS", for example "480x300@15".
     * Throws NumberFormatException or IndexOutOfBoundsException for anything else.
     */
    public static VideoSpecification getFromString(String specification) {
        int xIndex = specification.indexOf('x');
        int atIndex = specification.indexOf('@');
        int width = Integer.parseInt(specification.substring(0, xIndex).trim());
        int height = Integer.parseInt(specification.substring(xIndex + 1, atIndex).trim());
        int frameRate = Integer.parseInt(specification.substring(atIndex + 1).trim());
        return new VideoSpecification(new Size(width, height), frameRate);
    }

    public static void setMaxIncomingPrimary(VideoSpecification specification) {
        sMaxIncomingPrimary = specification;
    }

    public static void setMaxIncomingSecondary(VideoSpecification specification) {
        sMaxIncomingSecondary = specification;
    }

    public static void setMaxOutgoingNoEffects(VideoSpecification specification) {
        sMaxOutgoingNoEffects = specification;
    }

    public static void setMaxOutgoingWithEffects(VideoSpecification specification) {
        sMaxOutgoingWithEffects = specification;
    }

    public static VideoSpecification getIncomingPrimaryVideoSpec() {
        return sMaxIncomingPrimary;
    }

    public static VideoSpecification getIncomingSecondaryVideoSpec() {
        return sMaxIncomingSecondary;
    }

    public static VideoSpecification getOutgoingNoEffectsVideoSpec() {
        return sMaxOutgoingNoEffects;
    }

    public static VideoSpecification getOutgoingWithEffectsVideoSpec() {
        return sMaxOutgoingWithEffects;
    }

    @Override
    public String toString() {
        return mSize + "@" + mFrameRate;
    }
}
