/*
 * Fills a conversation-list row from a cursor row without knowing how the row is displayed.
 * bindConversation reads the id, type, unread flag, name, snippet and packed avatar URLs, and
 * pushes them through abstract setters that each subclass implements. The avatar goes through
 * loadAvatars, which hands a bitmap to setAvatarAnimateImageBitmap with the token stored by
 * setAvatarLoadedToken, so the subclass gets back the token of the binding that asked for it.
 * bindCursor is the short form that needs only a position.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.fragments.ConversationListQuery;

import java.util.List;

/**
 * A conversation-list row that binds a ConversationListQuery row through setters, so that a
 * subclass decides where the text and pictures go (the home-screen widget writes them into
 * RemoteViews).
 */
public abstract class ConversationListItemViewBase extends FrameLayout {
    protected String mConversationId;
    protected int mConversationType;
    private Object mAvatarLoadedToken;

    public ConversationListItemViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    protected void bindCursor(int position, Cursor cursor) {
        // Binds with no account and not selected, and uses the list position as the avatar token.
        bindConversation(cursor, null, false, Integer.valueOf(position));
    }

    /**
     * Binds the row's conversation: unread rows are bold; the title is the conversation's name,
     * else its generated name; the snippet is its latest message. The avatar is asked for with
     * the token, which setAvatarAnimateImageBitmap gets back.
     */
    protected void bindConversation(Cursor cursor, EsAccount account, boolean selected,
            Object avatarLoadedToken) {
        mConversationId = cursor.getString(ConversationListQuery.CONVERSATION_ID);
        mConversationType = cursor.getInt(ConversationListQuery.CONVERSATION_TYPE);
        // Any value above zero in column 24 marks the row unread and makes the text bold; zero or
        // less keeps it normal.
        boolean unread = cursor.getInt(24) > 0;
        setTextColorAndStyle(getResources().getColor(android.R.color.black),
                unread ? Typeface.BOLD : Typeface.NORMAL);
        String name = cursor.getString(ConversationListQuery.NAME);
        // An empty or null name falls back to the generated name; if that is also null, the title
        // is set to null.
        String title = TextUtils.isEmpty(name)
                ? cursor.getString(ConversationListQuery.GENERATED_NAME) : name;
        // Tagged as ConversationNameView tags a title; a row drops the tag.
        setTitleText(title == null ? null : ConversationNameView.title(title));
        String snippet = cursor.getString(ConversationListQuery.SNIPPET_TEXT);
        setSnippetText(snippet);
        // The snippet fills both the snippet and the message text, and an empty snippet hides the
        // message line.
        setMessageText(snippet);
        setMessageTextVisibility(TextUtils.isEmpty(snippet) ? GONE : VISIBLE);
        setAvatarLoadedToken(avatarLoadedToken);
        // Column 21 packs the avatar URLs into one string separated by "|", so "a|b" becomes the
        // list [a, b], and a null column gives a null list. The pipe is escaped because split
        // takes a regex, where a bare "|" would be an alternation.
        String packedAvatarUrls = cursor.getString(21);
        loadAvatars(packedAvatarUrls == null ? null
                : java.util.Arrays.asList(packedAvatarUrls.split("\\|")), 0, account);
    }

    protected void setAvatarLoadedToken(Object token) {
        mAvatarLoadedToken = token;
    }

    /**
     * Hands the row its avatar: the default one, marked as default.
     */
    protected void loadAvatars(List<String> avatarUrls, int index, EsAccount account) {
        // The default avatar is decoded on each call and passed with isDefaultAvatar true and
        // recycling false.
        Bitmap avatar = BitmapFactory.decodeResource(getResources(), R.drawable.default_avatar);
        setAvatarAnimateImageBitmap(false, avatar, true, mAvatarLoadedToken);
    }

    protected abstract boolean isWidgetView();

    protected abstract void refreshViews();

    public abstract boolean isInSelectionMode();

    public abstract CharSequence getMessageText();

    public abstract CharSequence getSnippetText();

    public abstract CharSequence getTitleText();

    public abstract TextView getSnippetTextView();

    public abstract int getCallIconVisibility();

    public abstract int getPresenceVisibility();

    public abstract int getSnippetVisibility();

    public abstract int getThumbnailVisibility();

    public abstract int getTimestampVisibility();

    /**
     * Receives the avatar bitmap, whether it is the default one, and the token stored when the row
     * was bound.
     */
    public abstract void setAvatarAnimateImageBitmap(boolean recycling, Bitmap bitmap,
            boolean isDefaultAvatar, Object avatarLoadedToken);

    public abstract void setAvatarHeight(int height);

    public abstract void setCallIconVisibility(int visibility);

    public abstract void setFailedIconVisibility(int visibility);

    public abstract void setMessageStatus(int message);

    public abstract void setMessageText(CharSequence text);

    public abstract void setMessageTextVisibility(int visibility);

    public abstract void setMuteIconVisibility(int visibility);

    public abstract void setPresenceVisibility(int visibility);

    public abstract void setSendingIndicatorVisible(boolean visible);

    public abstract void setSnippetText(CharSequence text);

    public abstract void setSnippetVisibility(int visibility);

    public abstract void setStatusDrawable(Drawable d);

    public abstract void setStatusIconVisibility(int visibility);

    /**
     * bindConversation passes a Typeface style, BOLD or NORMAL, as textViewFlags.
     */
    public abstract void setTextColorAndStyle(int color, int textViewFlags);

    public abstract void setThumbnail(Bitmap thumbnail);

    public abstract void setThumbnailHeight(int height);

    public abstract void setThumbnailVisibility(int visibility);

    public abstract void setTimestampVisibility(int visibility);

    public abstract void setTitleText(String text);
}
