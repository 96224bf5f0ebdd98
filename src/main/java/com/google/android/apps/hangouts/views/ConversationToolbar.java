/*
 * Toolbar whose title and subtitle live in its own inflated TextViews. a sets the title and
 * rebuilds the title container's content description, b sets the subtitle and hides it when empty,
 * and setExtraDescription adds text to that description. The views are looked up in
 * onFinishInflate, so these setters work only after inflation.
 */
package com.google.android.apps.hangouts.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import unnamed.ViewIds;

public class ConversationToolbar extends Toolbar {
  private View container;
  private TextView titleView;
  private TextView subtitleView;
  private CharSequence extraDescription;

  public ConversationToolbar(final Context context) {
    this(context, null);
  }

  public ConversationToolbar(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConversationToolbar(
      final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    container = findViewById(ViewIds.conversationTitleContainer);
    titleView = (TextView) findViewById(ViewIds.conversationTitle);
    subtitleView = (TextView) findViewById(ViewIds.conversationSubtitle);
    // Keeps the subtitle selected; a marquee-ellipsized TextView scrolls only while selected.
    subtitleView.setSelected(true);
  }

  @Override
  public void a(CharSequence title) {
    titleView.setText(title);
    updateContentDescription();
  }

  @Override
  public void b(CharSequence subtitle) {
    subtitleView.setText(subtitle);
    // Empty or null subtitles collapse the view with GONE instead of leaving blank space.
    if (TextUtils.isEmpty(subtitle)) {
      subtitleView.setVisibility(View.GONE);
    } else {
      subtitleView.setVisibility(View.VISIBLE);
    }
  }

  public void setExtraDescription(CharSequence extraDescription) {
    this.extraDescription = extraDescription;
    updateContentDescription();
  }

  /**
   * The description is the title, then ", " and the extra text when present, e.g. title "Team" and
   * extra "2 people" give "Team, 2 people"; the subtitle is never included.
   */
  private void updateContentDescription() {
    StringBuilder desc = new StringBuilder();
    desc.append(titleView.getText());
    if (!TextUtils.isEmpty(extraDescription)) {
      desc.append(", ").append(extraDescription);
    }
    container.setContentDescription(desc.toString());
  }
}
