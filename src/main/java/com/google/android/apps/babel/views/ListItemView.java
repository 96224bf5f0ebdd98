package com.google.android.apps.babel.views;

/**
 * A message row's content, held by a MessageListItemWrapperView.
 */
public interface ListItemView extends MessageListItemWrapperView.MessageListItemContent {
}
