/*
 * A Chronometer whose accessibility description states the elapsed time since its base as separate
 * hours, minutes and seconds phrases rather than the clock digits shown on screen.
 */
package com.google.android.apps.hangouts.util;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.util.concurrent.TimeUnit;

import unnamed.Globals;
import unnamed.StringIds;

public class ChronometerAccessible extends Chronometer {
    public ChronometerAccessible(Context context) {
        super(context);
    }

    public ChronometerAccessible(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChronometerAccessible(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public ChronometerAccessible(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public CharSequence getContentDescription() {
        // The elapsed time is split into whole units by subtracting the larger units. For example,
        // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 120 − 3600 = 5 seconds.
        long elapsedMillis = SystemClock.elapsedRealtime() - getBase();
        final int hours = (int) TimeUnit.MILLISECONDS.toHours(elapsedMillis);
        final int minutes = (int) (TimeUnit.MILLISECONDS.toMinutes(elapsedMillis) - TimeUnit.HOURS.toMinutes(hours));
        final int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(elapsedMillis)
                - TimeUnit.MINUTES.toSeconds(minutes) - TimeUnit.HOURS.toSeconds(hours));
        // A zero unit becomes an empty string, so the description drops it instead of reading out
        // "0 hours". Nonzero units use plural resources so the wording matches the count.
        String hoursText = hours == 0 ? ""
                : getResources().getQuantityString(Globals.hoursPlural, hours, hours);
        String minutesText = minutes == 0 ? ""
                : getResources().getQuantityString(Globals.minutesPlural, minutes, minutes);
        String secondsText = seconds == 0 ? ""
                : getResources().getQuantityString(Globals.secondsPlural, seconds, seconds);
        // All three parts are always passed to the format string, including empty ones, so its
        // placeholders must accept blank values.
        return getResources().getString(StringIds.chronometerDescription, hoursText, minutesText, secondsText);
    }
}
