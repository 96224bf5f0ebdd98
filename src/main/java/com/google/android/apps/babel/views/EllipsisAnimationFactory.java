/*
 * Builds frame-by-frame typing-indicator animations from drawable resources, in a dark or a light
 * set. createEllipsisAnimation makes a looping AnimationDrawable from the twenty base frames.
 * convertToOutro later appends the nine collapse frames to that same drawable and switches it to
 * play once, so calls go create first, then convert. The dark flag passed to each call picks which
 * parallel array is read.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import com.google.android.apps.babel.R;

/**
 * A factory for "typing indicator" animations as {@link AnimationDrawable}.
 */
public class EllipsisAnimationFactory {
    /**
     * Loop frames; each light array is indexed in step with its dark counterpart, so both must
     * keep the same length and order.
     */
    private static final int[] DARK_BASE_FRAMES = {
        R.drawable.ellipsis_20,
        R.drawable.ellipsis_21,
        R.drawable.ellipsis_22,
        R.drawable.ellipsis_23,
        R.drawable.ellipsis_24,
        R.drawable.ellipsis_25,
        R.drawable.ellipsis_26,
        R.drawable.ellipsis_27,
        R.drawable.ellipsis_28,
        R.drawable.ellipsis_29,
        R.drawable.ellipsis_30,
        R.drawable.ellipsis_31,
        R.drawable.ellipsis_32,
        R.drawable.ellipsis_33,
        R.drawable.ellipsis_34,
        R.drawable.ellipsis_35,
        R.drawable.ellipsis_36,
        R.drawable.ellipsis_37,
        R.drawable.ellipsis_38,
        R.drawable.ellipsis_39,
    };

    private static final int[] DARK_OUTRO_FRAMES = {
        R.drawable.ellipsis_40,
        R.drawable.ellipsis_41,
        R.drawable.ellipsis_42,
        R.drawable.ellipsis_43,
        R.drawable.ellipsis_44,
        R.drawable.ellipsis_45,
        R.drawable.ellipsis_46,
        R.drawable.ellipsis_47,
        R.drawable.ellipsis_48,
    };

    private static final int[] LIGHT_BASE_FRAMES = {
        R.drawable.ellipsis_light_20,
        R.drawable.ellipsis_light_21,
        R.drawable.ellipsis_light_22,
        R.drawable.ellipsis_light_23,
        R.drawable.ellipsis_light_24,
        R.drawable.ellipsis_light_25,
        R.drawable.ellipsis_light_26,
        R.drawable.ellipsis_light_27,
        R.drawable.ellipsis_light_28,
        R.drawable.ellipsis_light_29,
        R.drawable.ellipsis_light_30,
        R.drawable.ellipsis_light_31,
        R.drawable.ellipsis_light_32,
        R.drawable.ellipsis_light_33,
        R.drawable.ellipsis_light_34,
        R.drawable.ellipsis_light_35,
        R.drawable.ellipsis_light_36,
        R.drawable.ellipsis_light_37,
        R.drawable.ellipsis_light_38,
        R.drawable.ellipsis_light_39,
    };

    private static final int[] LIGHT_OUTRO_FRAMES = {
        R.drawable.ellipsis_light_40,
        R.drawable.ellipsis_light_41,
        R.drawable.ellipsis_light_42,
        R.drawable.ellipsis_light_43,
        R.drawable.ellipsis_light_44,
        R.drawable.ellipsis_light_45,
        R.drawable.ellipsis_light_46,
        R.drawable.ellipsis_light_47,
        R.drawable.ellipsis_light_48,
    };

    private final Context mContext;

    public EllipsisAnimationFactory(Context context) {
        mContext = context;
    }

    /**
     * Set up an animation which plays a three-dot ellipsis and loops forever.
     */
    public AnimationDrawable createEllipsisAnimation(boolean dark) {
        AnimationDrawable ellipsis = new AnimationDrawable();

        // The count comes from the dark array even for light animations, which works only while
        // the light array has at least as many entries; both have twenty.
        int length = DARK_BASE_FRAMES.length;
        for (int i = 0; i < length; i++) {
            // Every frame shows for 33 ms except the last, which holds for 500 ms: 19 × 33 + 500 =
            // 1127 ms per loop.
            ellipsis.addFrame(mContext.getResources().getDrawable(dark ?
                    DARK_BASE_FRAMES[i] : LIGHT_BASE_FRAMES[i]), i == length - 1 ? 500 : 33);
        }
        ellipsis.setOneShot(false);
        return ellipsis;
    }

    /**
     * Appends the "collapse" frames to the given animation and makes it
     * play once and halt.
     */
    public void convertToOutro(AnimationDrawable d, boolean dark) {

        int length = DARK_OUTRO_FRAMES.length;
        // With one-shot set, playback stops on the last appended frame instead of wrapping back.
        // The base frames stay in place, so the drawable now holds 20 + 9 = 29 frames, and each
        // further call appends nine more.
        d.setOneShot(true);
        for (int i = 0; i < length; i++) {
            d.addFrame(mContext.getResources().getDrawable(dark ?
                    DARK_OUTRO_FRAMES[i] : LIGHT_OUTRO_FRAMES[i]), 33);
        }
    }

}
