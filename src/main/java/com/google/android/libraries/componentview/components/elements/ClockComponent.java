/*
 * Shows the current time as text in an ellipsizing text view. applyArgs reads the clock extension
 * from the component args and turns it into DateUtils flags and a time-zone ID, keeping both in
 * fields. Each time the view is attached to a window, updateText reads the injected time source
 * and formats that instant with those flags and that zone. One StringBuilder/Formatter pair is
 * reused for every update, so it is cleared before each format. With no format set, the text shows
 * the time and the weekday; with no time zone, the device default applies.
 */
package com.google.android.libraries.componentview.components.elements;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.google.android.libraries.componentview.annotations.AutoComponentFactory;
import com.google.android.libraries.componentview.annotations.Provided;
import com.google.android.libraries.componentview.components.base.TextViewComponent;
import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$DateFormatSet;
import com.google.android.libraries.componentview.components.base.views.EllipsisTextView;
import com.google.android.libraries.componentview.components.elements.api.nano.ClockProto$ClockArgs;
import com.google.android.libraries.componentview.internal.L;
import com.google.android.libraries.componentview.services.internal.ComponentInflator;

import java.util.Formatter;
import java.util.TimeZone;

import unnamed.AttachListener;
import unnamed.StringUtils;
import unnamed.TimeSource;
import unnamed.ComponentArgs;

/**
 * Show a clock.
 *
 * @param <V> The view type.
 */
public class ClockComponent<V extends EllipsisTextView> extends TextViewComponent<V>
    implements AttachListener {

  private final TimeSource timeSource;

  /**
   * Backing buffer for formatter. formatDateRange appends to it, so updateText empties it first.
   */
  private final StringBuilder formatBuilder = new StringBuilder();
  private final Formatter formatter = new Formatter(formatBuilder);

  /**
   * Bitwise OR of DateUtils FORMAT_ flags, rebuilt by applyArgs; for example, formats [1, 2] give
   * FORMAT_SHOW_TIME | FORMAT_SHOW_WEEKDAY.
   */
  private int dateFlags;
  /**
   * Never null once applyArgs has run, because both of its branches store TimeZone.getID().
   */
  private String timeZoneId;

  @AutoComponentFactory
  public ClockComponent(@Provided Context context, ComponentArgs componentArgs,
      @Provided ComponentInflator componentInflator, @Provided TimeSource timeSource,
      @Provided L logger) {
    super(context, componentArgs, componentInflator, logger);
    this.timeSource = timeSource;
  }

  @Override
  public void onViewDetachedFromWindow(View v) {}

  @Override
  public void onViewAttachedToWindow(View v) {
    // Refreshes on every attach, so a view that is detached and attached again shows the current
    // time rather than the old text.
    updateText();
  }

  /**
   * Update the clock text.
   */
  public void updateText() {
    long millis = timeSource.currentTimeMillis();
    // Without this reset the previous clock text would remain in front of the new one.
    formatBuilder.setLength(0);
    // Start and end are the same millis, so a single instant is formatted rather than a range.
    String formatted = DateUtils.formatDateRange(
        context, formatter, millis, millis, dateFlags, timeZoneId).toString();
    view.setText(formatted);
  }

  @Override
  protected void applyArgs(ComponentArgs args) {
    ClockProto$ClockArgs clockArgs;
    // A missing extension falls back to empty args, so the defaults below apply.
    if (args.hasExtension(ClockProto$ClockArgs.extension)) {
      clockArgs = args.getExtension(ClockProto$ClockArgs.extension);
    } else {
      clockArgs = new ClockProto$ClockArgs();
    }

    if (clockArgs.attributes != null) {
      applyAttributes(clockArgs.attributes);
    }

    if (clockArgs.dateFormatSet == null) {
      dateFlags = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_WEEKDAY;
    } else {
      // Starts from zero so that flags from an earlier applyArgs call don't carry over; an empty
      // formats array leaves dateFlags at 0, and duplicate values OR in the same bit again.
      dateFlags = 0;
      AttributesProto$DateFormatSet dateFormatSet = clockArgs.dateFormatSet;
      for (int i = 0; i < dateFormatSet.formats.length; i++) {
               switch (dateFormatSet.formats[i]) {
                         case 1:
                dateFlags |= DateUtils.FORMAT_SHOW_TIME;
                         break;
                         case 2:
                dateFlags |= DateUtils.FORMAT_SHOW_WEEKDAY;
                         break;
                         // Unrecognized values add no flag.
                         default:
                int format = dateFormatSet.formats[i];
            new StringBuilder(48).append("Unknown date format value specified: ").append(format);
            break;
               }
      }
    }

    // TextUtils.isEmpty treats null and "" alike, so both pick the device default zone at the
    // moment the args are applied.
    if (TextUtils.isEmpty(clockArgs.getTimeZone())) {
      timeZoneId = TimeZone.getDefault().getID();
    } else {
      // TimeZone.getTimeZone returns GMT for an ID it does not recognize, so an unknown zone name
      // ends up as "GMT" rather than throwing.
      timeZoneId = TimeZone.getTimeZone(StringUtils.normalize(clockArgs.getTimeZone())).getID();
    }
  }
}
