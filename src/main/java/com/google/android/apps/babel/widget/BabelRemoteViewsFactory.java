package com.google.android.apps.babel.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.fragments.ConversationListFragment;
import com.google.android.apps.babel.fragments.ConversationListQuery;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.phone.ConversationIntents;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.views.ConversationListItemViewBase;
import com.google.android.videochat.util.VersionUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Builds the widget's conversation rows by reusing the list item binding. The base class calls the
 * setters below, and they write into the current RemoteViews row (itemViews) instead of real
 * views. cursor and hasMoreItems are guarded by BabelWidgetService.dataLock, and avatarLoaded by
 * avatarLock.
 */
class BabelRemoteViewsFactory extends ConversationListItemViewBase implements RemoteViewsService.RemoteViewsFactory {
    /**
     * getViewAt waits on this lock for up to 250 ms. setAvatarAnimateImageBitmap sets avatarLoaded
     * and notifies it.
     */
    private final Object avatarLock;
    private boolean avatarLoaded;
    private Account account;
    private final AppWidgetManager appWidgetManager;
    private String bodyText;
    private Cursor cursor;
    private int currentPosition;
    private Uri conversationUri;
    private boolean hasMoreItems;
    private RemoteViews itemViews;
    private final Context mContext;
    private String snippetText;
    private int textStyle;
    private String titleText;
    private final int widgetId;

    public BabelRemoteViewsFactory(Context context, Intent intent) {
        super(context, null);
        this.avatarLock = new Object();
        this.mContext = context;
        // Falls back to id 0 when the intent carries no widget id.
        this.widgetId = intent.getIntExtra("appWidgetId", 0);
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        // May be null when the name is missing or unknown. onCreate and onDataSetChanged handle
        // that case.
        this.account = AccountLookup.getAccountByName(intent.getStringExtra("account_name"));
        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
            BabelLog.verbose("Babel", "BabelRemoteViewsFactory intent: " + intent + "widget id: " + this.widgetId + " mAccount: " + this.account);
        }
    }

    /**
     * Inflation constructor: there is no widget id, widget manager or account.
     */
    public BabelRemoteViewsFactory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.avatarLock = new Object();
        this.mContext = context;
        this.appWidgetManager = null;
        this.widgetId = 0;
        this.account = null;
    }

    @Override
    public void onCreate() {
        String accountName;
        if (this.account == null) {
            accountName = null;
        } else {
            accountName = this.account.getName();
        }
        // The name is stored even before its validity is checked, so onDataSetChanged can read it
        // back through getAccountName.
        if (accountName != null) {
            BabelWidgetProvider.saveAccountName(this.mContext, this.widgetId, accountName);
        }
        // With no account, or one that is no longer valid, the widget itself is redrawn. The name
        // passed may be null.
        if (accountName == null || !BabelWidgetProvider.isAccountValid(this.mContext, this.widgetId, accountName)) {
            BabelWidgetProvider.updateWidget(this.mContext, this.widgetId, accountName);
        }
    }

    @Override
    public void onDestroy() {
        synchronized (BabelWidgetService.dataLock) {
            // Skips a cursor that is already closed, so a repeated onDestroy does nothing.
            if (this.cursor != null && !this.cursor.isClosed()) {
                this.cursor.close();
                this.cursor = null;
            }
        }
    }

    @Override
    public void onDataSetChanged() {
        synchronized (BabelWidgetService.dataLock) {
            // The old cursor is dropped first. Every early return below then leaves cursor null,
            // and getCount reports 0 rows.
            if (this.cursor != null) {
                this.cursor.close();
                this.cursor = null;
            }
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "BabelRemoteViewsFactory.onDataSetChanged account: " + this.account);
            }
            // Falls back to the account name stored for this widget when the current account is
            // missing or no longer valid.
            if (this.account == null || !BabelWidgetProvider.isAccountValid(this.mContext, this.widgetId, this.account.getName())) {
                String widgetAccountName = BabelWidgetProvider.getAccountName(this.mContext, this.widgetId);
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "BabelRemoteViewsFactory.onDataSetChanged account: " + this.account + " not valid, widgetId: " + this.widgetId + " accountName:" + widgetAccountName);
                }
                // Nothing is stored, so the widget is redrawn without an account and the list
                // stays empty.
                if (TextUtils.isEmpty(widgetAccountName)) {
                    if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                        BabelLog.verbose("Babel", "BabelRemoteViewsFactory.onDataSetChanged empty bail");
                    }
                    BabelWidgetProvider.updateWidget(this.mContext, this.widgetId, null);
                    return;
                }
                this.account = AccountLookup.getAccountByName(widgetAccountName);
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "BabelRemoteViewsFactory.onDataSetChanged getAccountByName: " + this.account);
                }
                // The stored name matches no account, so the list stays empty until the next data
                // change.
                if (this.account == null) {
                    return;
                }
            }
            // Query the provider with this process's identity rather than the caller's.
            long identity = Binder.clearCallingIdentity();

            try {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "queryAllConversations account: " + this.account);
                }
                this.conversationUri = EsProvider.appendAccountParameter(EsProvider.CONVERSATIONS_URI, this.account);
                // Keeps rows where is_pending_leave is non-negative or null, view equals 1 and
                // sort_timestamp is positive. Rows sort by call_media_type first, then newest
                // first. Locale.US keeps the %d digits ASCII whatever the device locale.
                Cursor newCursor = this.mContext.getContentResolver().query(this.conversationUri, ConversationListQuery.PROJECTION, String.format(Locale.US, "(%s >= 0 OR %s IS NULL) AND %s = %d AND %s > 0", new Object[]{"is_pending_leave","is_pending_leave", "view", Integer.valueOf(1), "sort_timestamp"}), null, "call_media_type DESC, sort_timestamp DESC");
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    StringBuilder append = new StringBuilder().append("queryAllConversations cursor count: ");
                    // The query may return null. That leaves cursor null and the list empty.
                    Object obj = newCursor != null ? Integer.valueOf(newCursor.getCount()) : "null";
                    BabelLog.verbose("Babel", append.append(obj).toString());
                }
                this.cursor = newCursor;
                this.appWidgetManager.partiallyUpdateAppWidget(this.widgetId, new RemoteViews(this.mContext.getPackageName(), R.layout.widget_loading_view));
            } finally {
                // Runs even when the query throws, so the thread never keeps this process's
                // identity afterwards.
                Binder.restoreCallingIdentity(identity);
            }
        }
    }

    @Override
    public int getCount() {
        synchronized (BabelWidgetService.dataLock) {
            if (this.cursor == null) {
                return 0;
            }
            // Also sets hasMoreItems, which getViewAt relies on. Example: 40 rows give 25 visible
            // plus one extra row, a count of 26. 10 rows give a count of 10.
            int count = getVisibleCount();
            this.hasMoreItems = count < this.cursor.getCount();
            int i = count;
            if (this.hasMoreItems) {
                // One extra row for the "more" view.
                i = 1 + count;
            }
            return i;
        }
    }

    private int getVisibleCount() {
        // At most 25 conversations are shown.
        return Math.min(this.cursor.getCount(), 25);
    }

    @Override
    public RemoteViews getViewAt(int position) {
        synchronized (BabelWidgetService.dataLock) {
            // The extra row past the visible ones, and a missing cursor, both render the empty
            // view.
            if (this.cursor == null || (this.hasMoreItems && position >= getVisibleCount())) {
                return buildEmptyViews();
            }
            if (this.cursor.moveToPosition(position)) {
                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                    BabelLog.verbose("Babel", "getViewAt position: " + position + " mCurrentPosition: " + this.currentPosition + " threadId: " + Thread.currentThread().getId());
                }
                // Column 14 equal to 2 picks the standard layout (0) and takes precedence over
                // column 24. Otherwise column 24 above 1 picks the append layout (2). Everything
                // else uses the alert layout (1).
                int layoutType = 1;
                if (this.cursor.getInt(14) == 2) {
                    layoutType = 0;
                } else if (this.cursor.getInt(24) > 1) {
                    layoutType = 2;
                }
                final int viewResId;
                switch (layoutType) {
                    case 0:
                        viewResId = R.layout.widget_standard_conversation_list_item_view;
                        break;
                    case 1:
                        viewResId = R.layout.widget_multi_alert_conversation_list_item_view;
                        break;
                    case 2:
                        viewResId = R.layout.widget_append_conversation_list_item_view;
                        break;
                    default:
                        viewResId = R.layout.widget_standard_conversation_list_item_view;
                        break;
                }
                this.itemViews = new RemoteViews(this.mContext.getPackageName(), viewResId);
                onFinishInflate();
                // getAppWidgetOptions exists only from Jelly Bean, so older devices assume size
                // category 4. A missing widgetSizeKey reads as 0, which hides the avatar.
                int appWidgetSizeCategory = 4;
                if (VersionUtils.isJellyBeanOrLater()) {
                    appWidgetSizeCategory = this.appWidgetManager.getAppWidgetOptions(this.widgetId).getInt("widgetSizeKey");
                }
                // The avatar is VISIBLE only for size categories 3 and 4, and GONE otherwise.
                this.itemViews.setViewVisibility(R.id.conversation_avatar, (appWidgetSizeCategory == 3 || appWidgetSizeCategory == 4) ? View.VISIBLE : View.GONE);
                // Append rows show participant names and open the conversation list. They never
                // wait for an avatar.
                if (layoutType == 2) {
                    bindParticipantNames(this.cursor);
                    this.itemViews.setOnClickFillInIntent(R.id.aggregated_item, ConversationIntents.getConversationListIntent(this.account));
                } else {
                    // Per-row state is reset under avatarLock before binding. currentPosition lets
                    // avatar callbacks for other rows be ignored.
                    synchronized (this.avatarLock) {
                        this.avatarLoaded = false;
                        this.textStyle = 0;
                        this.currentPosition = position;
                        this.titleText = null;
                        this.bodyText = null;
                        this.snippetText = null;
                        if (layoutType == 1) {
                            Cursor c = this.cursor;
                            String str;
                            boolean groupConversation = c.getInt(3) == 2;
                            Resources resources = getResources();
                            if (groupConversation) {
                                // One less than the number of ", "-separated entries in column 7.
                                // Example: "A, B, C" gives 2, and a single entry gives 0.
                                int listSize = c.getString(7).split(", ").length - 1;
                                str = c.getString(6);
                                String fullName = c.getString(19);
                                String titleText;
                                String groupWithText;
                                // The title comes from column 6 when present, else from the full
                                // name in column 19, else a generic title. Without a full name,
                                // the count covers the others plus you (listSize + 1).
                                if (TextUtils.isEmpty(str)) {
                                    if (TextUtils.isEmpty(fullName)) {
                                        titleText = resources.getString(R.string.group_conversation_title);
                                        groupWithText = resources.getQuantityString(R.plurals.alert_group_conversation_others_you, listSize + 1, new Object[]{Integer.valueOf(listSize + 1)});
                                    } else {
                                        titleText = fullName;
                                        if (listSize == 0) {
                                            groupWithText = resources.getString(R.string.alert_group_conversation_you);
                                        } else {
                                            groupWithText = resources.getQuantityString(R.plurals.alert_group_conversation_others, listSize, new Object[]{Integer.valueOf(listSize)});
                                        }
                                    }
                                } else if (TextUtils.isEmpty(fullName)) {
                                    titleText = str;
                                    groupWithText = resources.getQuantityString(R.plurals.alert_group_conversation_others_you, listSize + 1, new Object[]{Integer.valueOf(listSize + 1)});
                                } else if (listSize == 0) {
                                    Object[] objArr = new Object[1];
                                    objArr[0] = fullName;
                                    groupWithText = resources.getString(R.string.alert_group_conversation_with_you, objArr);
                                    titleText = str;
                                } else {
                                    Object[] objArr = new Object[2];
                                    objArr[0] = Integer.valueOf(listSize);
                                    objArr[1] = fullName;
                                    groupWithText = resources.getQuantityString(R.plurals.alert_group_conversation_others_with_you, listSize, objArr);
                                    titleText = str;
                                }
                                this.itemViews.setTextViewText(R.id.alert_conversation_title, titleText);
                                this.itemViews.setTextViewText(R.id.group_with_list, groupWithText);
                            } else {
                                this.itemViews.setTextViewText(R.id.alert_conversation_title, c.getString(19));
                                switch (c.getInt(8)) {
                                    case 1:
                                        this.itemViews.setTextViewText(R.id.group_with_list, resources.getText(R.string.alert_message_missed));
                                        break;
                                    case 3:
                                        this.itemViews.setTextViewText(R.id.group_with_list, resources.getText(R.string.alert_message_outgoing));
                                        break;
                                    default:
                                        this.itemViews.setTextViewText(R.id.group_with_list, resources.getText(R.string.alert_message_incoming));
                                        break;
                                }
                            }
                            str = c.getString(21);
                            // The position is the token, so setAvatarAnimateImageBitmap can tell
                            // whether a bitmap belongs to this row.
                            setAvatarLoadedToken(new Integer(position));
                            loadAvatars(Arrays.asList(new String[]{str}), 0, this.account);
                            ParticipantId participantId = new ParticipantId(this.cursor.getString(16), this.cursor.getString(17));
                            long timestampMicros = this.cursor.getLong(4);
                            Intent fillIntent = ConversationIntents.getHangoutAlertIntent(this.account, this.mConversationId, participantId, this.mConversationType, timestampMicros);
                            this.itemViews.setOnClickFillInIntent(R.id.alert_item, fillIntent);
                        } else {
                            bindConversation(this.cursor, this.account, false, new Integer(position));
                            Intent fillIntent = ConversationIntents.getConversationIntent(this.account, this.mConversationId, this.mConversationType);
                            this.itemViews.setOnClickFillInIntent(R.id.conversation_item, fillIntent);
                        }
                        // Give the avatar a short time to load before the view is returned.
                        if ((appWidgetSizeCategory == 3 || appWidgetSizeCategory == 4) && !this.avatarLoaded) {
                            long maxWaitTime = 250;
                            long time = System.currentTimeMillis();
                            try {
                                // wait releases avatarLock so the callback can take it. dataLock
                                // stays held throughout, which blocks other cursor access for up
                                // to 250 ms. The wait can also end early on notify, an interrupt
                                // or a spurious wakeup, and the row is returned either way.
                                this.avatarLock.wait(maxWaitTime);
                            } catch (InterruptedException ignored) {
                                BabelLog.warn("Babel", "getViewAt: loading avatar interrupted");
                            }
                            long doneTime = System.currentTimeMillis();
                            // An elapsed time of at least 250 ms counts as a timeout. This only
                            // affects logging.
                            if (doneTime - time >= maxWaitTime) {
                                if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                    BabelLog.verbose("Babel", "TIMED OUT on position: " + position + " time: " + (doneTime - time) + " threadId: " + Thread.currentThread().getId());
                                }
                            } else if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                                BabelLog.verbose("Babel", "Didn't time out on position: " + position + " time: " + (doneTime - time) + " threadId: " + Thread.currentThread().getId());
                            }
                        }
                    }
                }
                return this.itemViews;
            }
            // moveToPosition fails when position lies outside the cursor's rows, and the empty
            // view is returned.
            Log.w("Babel", "Failed to move to position: " + position);
            return buildEmptyViews();
        }
    }

    /**
     * Column 26 holds "|"-separated names, and column 20 holds the matching read timestamps in
     * microseconds. Names are listed last first, joined by ", ". The leading names whose read time
     * is newer than the account's read timestamp are bold.
     */
    private void bindParticipantNames(Cursor cursor) {
        long currentMaxReadTimeMicros = EsApplication.getReadTimestamp(this.account);
        String names = cursor.getString(26);
        String timestampsMicros = cursor.getString(20);
        // If either list is missing, both texts are cleared and the avatar image is left
        // unchanged.
        if (timestampsMicros == null || names == null) {
            this.itemViews.setTextViewText(R.id.aggregated_unread_count, null);
            this.itemViews.setTextViewText(R.id.conversation_participants, null);
            return;
        }
        String[] participants = names.split("\\|");
        String[] readTimes = timestampsMicros.split("\\|");
        StringBuilder participantsText = new StringBuilder();
        // Records the text length at the first participant, walking from the end, whose read time
        // is not newer than currentMaxReadTimeMicros. Example: names "A|B|C", times "5|30|20",
        // current 10. C and B are newer, so the index is 4 and "C, B" is bold in "C, B, A". If no
        // participant qualifies, the whole text is bold.
        int endReadParticipantsIndex = Integer.MAX_VALUE;
        for (int i = participants.length - 1; i >= 0; i--) {
            String participant = participants[i];
            long participantReadTime;
            if (i < readTimes.length) {
                participantReadTime = Long.valueOf(readTimes[i]);
            } else {
                participantReadTime = 0;
            }
            if (endReadParticipantsIndex == Integer.MAX_VALUE && currentMaxReadTimeMicros >= participantReadTime) {
                endReadParticipantsIndex = participantsText.length();
            }
            // Empty names are skipped, but they can still end the bold part.
            if (!TextUtils.isEmpty(participant)) {
                if (participantsText.length() > 0) {
                    participantsText.append(", ");
                }
                participantsText.append(participant);
            }
        }
        Resources res = this.mContext.getResources();
        this.itemViews.setTextViewText(R.id.aggregated_unread_count, res.getString(R.string.new_unread_messages_count, new Object[]{ConversationListFragment.formatUnreadCount(cursor.getInt(24))}));
        SpannableStringBuilder ssb = new SpannableStringBuilder(participantsText.toString());
        ssb.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.min(endReadParticipantsIndex, ssb.length()), 0);
        this.itemViews.setTextViewText(R.id.conversation_participants, ssb);
        this.itemViews.setImageViewResource(R.id.conversation_avatar, R.drawable.ic_conv_multiple_24dp);
    }

    private RemoteViews buildEmptyViews() {
        RemoteViews rv = new RemoteViews(this.mContext.getPackageName(), R.layout.widget_empty_view);
        rv.setTextViewText(R.id.empty_state_title, this.mContext.getText(R.string.widget_empty_view_message));
        // Tapping the empty row opens the launch intent for the current account, which may be
        // null.
        rv.setOnClickFillInIntent(R.id.empty_state_item, ConversationIntents.getLaunchIntent(this.account));
        return rv;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Uses the same layout as the empty row, but with loading text and no click intent.
        RemoteViews rv = new RemoteViews(this.mContext.getPackageName(), R.layout.widget_empty_view);
        rv.setTextViewText(R.id.empty_state_title, this.mContext.getText(R.string.loading));
        return rv;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every layout getViewAt returns: the three item layouts and the empty view.
        return 5;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected final void bindCursor(int position, Cursor cursor) {
        super.bindCursor(position, cursor);
    }

    @Override
    public final void setAvatarAnimateImageBitmap(boolean recycling, Bitmap bitmap, boolean isDefaultAvatar, Object avatarLoadedToken) {
        // Bitmaps without a token are ignored, and so are those for any position other than the
        // row being built.
        if (avatarLoadedToken != null) {
            if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                BabelLog.verbose("Babel", "setAvatarAnimateImageBitmap avatarLoadedToken: " + avatarLoadedToken + " isDefaultAvatar: " + isDefaultAvatar + " mCurrentPosition: " + this.currentPosition + " bitmap: " + bitmap + " width: " + bitmap.getWidth() + " height: " + bitmap.getHeight() + " threadId: " + Thread.currentThread().getId());
            }
            if (((Integer) avatarLoadedToken).intValue() == this.currentPosition) {
                this.itemViews.setImageViewBitmap(R.id.conversation_avatar, bitmap);
                // A null or default avatar is drawn but does not wake getViewAt, which then waits
                // out the full 250 ms.
                if (bitmap != null && !isDefaultAvatar) {
                    synchronized (this.avatarLock) {
                        this.avatarLoaded = true;
                        this.avatarLock.notifyAll();
                        if (BabelLog.isLoggable("Babel", Log.VERBOSE)) {
                            BabelLog.verbose("Babel", "setAvatarAnimateImageBitmap mAvatarLock.notifyAll threadId: " + Thread.currentThread().getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    protected final boolean isWidgetView() {
        return true;
    }

    @Override
    protected final void refreshViews() {
    }

    @Override
    public final boolean isInSelectionMode() {
        return false;
    }

    @Override
    public final int getTimestampVisibility() {
        // Presence, call icon and thumbnail report View.GONE.
        return View.VISIBLE;
    }

    @Override
    public final void setTitleText(String text) {
        // The first character of the title is dropped before display.
        if (text != null) {
            text = text.substring(1);
        }
        // textStyle comes from setTextColorAndStyle and is reset to 0 for each row.
        // setTextColorAndStyle must therefore run before the text setters for the style to apply.
        // titleText always keeps the plain string.
        if (text == null || this.textStyle == 0) {
            this.itemViews.setTextViewText(R.id.conversation_title, text);
            this.titleText = text;
            return;
        }
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(this.textStyle), 0, text.length(), 0);
        this.itemViews.setTextViewText(R.id.conversation_title, ss);
        this.titleText = ss.toString();
    }

    @Override
    public final void setTextColorAndStyle(int color, int textViewFlags) {
        // Any non-zero style marks the row unread: the unread indicator is shown and the read
        // indicator hidden.
        this.textStyle = textViewFlags;
        this.itemViews.setTextColor(R.id.conversation_title, color);
        this.itemViews.setTextColor(R.id.conversation_snippet, color);
        this.itemViews.setTextColor(R.id.message_text, color);
        if (this.textStyle == 0) {
            this.itemViews.setViewVisibility(R.id.unread_indicator, View.GONE);
            this.itemViews.setViewVisibility(R.id.read_indicator, View.VISIBLE);
            return;
        }
        this.itemViews.setViewVisibility(R.id.unread_indicator, View.VISIBLE);
        this.itemViews.setViewVisibility(R.id.read_indicator, View.GONE);
    }

    @Override
    public final CharSequence getTitleText() {
        return this.titleText;
    }

    @Override
    public final void setMessageTextVisibility(int visibility) {
        this.itemViews.setViewVisibility(R.id.message_text, visibility);
    }

    @Override
    public final int getPresenceVisibility() {
        return View.GONE;
    }

    @Override
    public final CharSequence getMessageText() {
        return this.bodyText;
    }

    @Override
    public final void setMessageText(CharSequence text) {
        // Follows the same styling rule as setTitleText, but no character is dropped.
        if (text == null || this.textStyle == 0) {
            this.itemViews.setTextViewText(R.id.message_text, text);
            this.bodyText = text == null ? null : text.toString();
            return;
        }
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(this.textStyle), 0, text.length(), 0);
        this.itemViews.setTextViewText(R.id.message_text, ss);
        this.bodyText = ss.toString();
    }

    @Override
    public final void setPresenceVisibility(int visibility) {
    }

    @Override
    public final void setSnippetText(CharSequence text) {
        if (text == null || this.textStyle == 0) {
            this.itemViews.setTextViewText(R.id.conversation_snippet, text);
            this.snippetText = text == null ? null : text.toString();
            return;
        }
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new StyleSpan(this.textStyle), 0, text.length(), 0);
        this.itemViews.setTextViewText(R.id.conversation_snippet, ss);
        this.snippetText = ss.toString();
    }

    @Override
    public final void setSnippetVisibility(int visibility) {
        this.itemViews.setViewVisibility(R.id.conversation_snippet, visibility);
    }

    @Override
    public final int getSnippetVisibility() {
        return View.VISIBLE;
    }

    @Override
    public final CharSequence getSnippetText() {
        return this.snippetText;
    }

    @Override
    public final int getCallIconVisibility() {
        return View.GONE;
    }

    @Override
    public final void setAvatarHeight(int height) {
    }

    @Override
    public final int getThumbnailVisibility() {
        return View.GONE;
    }

    @Override
    public final void setTimestampVisibility(int visibility) {
    }

    @Override
    public final void setThumbnail(Bitmap thumbnail) {
    }

    @Override
    public final void setFailedIconVisibility(int visibility) {
    }

    @Override
    public final TextView getSnippetTextView() {
        return null;
    }

    @Override
    public final void setStatusIconVisibility(int visibility) {
    }

    @Override
    public final void setStatusDrawable(Drawable d) {
    }

    @Override
    public final void setThumbnailVisibility(int visibility) {
    }

    @Override
    public final void setThumbnailHeight(int height) {
    }

    @Override
    public final void setMuteIconVisibility(int visibility) {
    }

    @Override
    public final void setCallIconVisibility(int visibility) {
    }

    @Override
    public final void setSendingIndicatorVisible(boolean visible) {
    }

    @Override
    public final void setMessageStatus(int message) {
    }
}
