/*
 * Binds a conversation's message cursor into list rows. getView wraps every row in a
 * MessageListItemWrapperView and fills it with one of four content views, chosen by the type in
 * column 9, reusing whatever content a recycled wrapper already holds. The nested MessageListState
 * learns each new cursor through swapCursor and queues row ids that arrived since the previous
 * one; getView reads that queue to give each row a state, and the animation manager's reveal
 * callback pops it. getView also keeps the smallest column-7 value it has drawn, which
 * updateMessageScrollTime (called from onPause) sends to RealTimeChatService and then resets.
 */
package com.google.android.apps.babel.content;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.EsCursorAdapter;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelGservicesKeys;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.Dates;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.views.HangoutEventMessageListItemView;
import com.google.android.apps.babel.views.MessageListAnimationManager;
import com.google.android.apps.babel.views.MessageListItemView;
import com.google.android.apps.babel.views.MessageListItemWrapperView;
import com.google.android.apps.babel.views.OtrModificationMessageListItemView;
import com.google.android.apps.babel.views.SystemMessageListItemView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class MessageCursorAdapter extends EsCursorAdapter {

    private static long COLLAPSE_POSTS_THRESHOLD = DateUtils.MINUTE_IN_MILLIS;

    /**
     * Static and shared by every adapter; -1 means not loaded yet, so only the first constructor
     * to run reads it from Gservices.
     */
    public static long sMaxPendingAnimationTime = -1L;

    /**
     * Loaded once like sMaxPendingAnimationTime, defaulting to 180000000; compared directly with
     * the difference of two column-7 values when deciding whether adjacent rows collapse.
     */
    public static long sMaxMessageBlockTimeDiff = -1L;

    private final ConversationFragment mFragment;

    /**
     * User message views bound by bindUserMessageView, added at most once each; the recycler
     * listener removes a view when it goes to the scrap heap and onResume empties the list.
     */
    private final List<View> mViews;

    private int mConversationType;

    private final Handler mHandler;
    /**
     * Paired with mRefreshPosted so that at most one delayed refresh is waiting at any time.
     */
    private final Runnable mRefreshRunnable;

    private final MessageListAnimationManager mListViewAnimationManager;

    private final MessageListState mMessageListState;

    /**
     * While true, getView makes every row it returns fully transparent; hideItemsPreFlyIn sets it
     * and onFlyInComplete clears it.
     */
    private boolean mHidePreFlyIn;

    private boolean mRefreshPosted;

    /**
     * Long.MAX_VALUE means no row has been drawn since the last report, which makes
     * updateMessageScrollTime skip reporting.
     */
    private long mOldestScrollToMessageTimestamp;

    public MessageCursorAdapter(ConversationFragment fragment, AbsListView listView,
            MessageListAnimationManager listViewAnimationManager,
            int conversationType, boolean suppressAnimations) {
        super(fragment.getActivity(), null);
        mHandler = new Handler();
        mHidePreFlyIn = false;
        mRefreshPosted = false;
        mRefreshRunnable = new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before notifying, so a pending row bound during the
                    // redraw can schedule the next refresh.
                    mRefreshPosted = false;
                    notifyDataSetChanged();
                }
            };
        mOldestScrollToMessageTimestamp = Long.MAX_VALUE;

        if (sMaxPendingAnimationTime == -1) {
            sMaxPendingAnimationTime = GservicesWrapper.getLong(
                    fragment.getActivity().getContentResolver(), "babel_max_pending_message_animation",
                    BabelGservicesKeys.MAX_PENDING_MESSAGE_ANIMATION_DEFAULT);
        }

        if (sMaxMessageBlockTimeDiff == -1) {
            sMaxMessageBlockTimeDiff = GservicesWrapper.getLong(
                    fragment.getActivity().getContentResolver(), "babel_message_block_max_time_diff_ms",
                    180000000L);
        }

        mFragment = fragment;
        mViews = new ArrayList<View>();
        mConversationType = conversationType;
        mMessageListState = new MessageListState(suppressAnimations);

        mListViewAnimationManager = listViewAnimationManager;
        // Reveal callbacks go straight to the list state, which advances its new-message queue
        // when the head row finishes animating.
        mListViewAnimationManager.setRevealFinishedListener(mMessageListState);

        // A scrapped row is unwrapped to its content view, reset, and dropped from mViews so the
        // list stops holding views that are no longer shown.
        listView.setRecyclerListener(new AbsListView.RecyclerListener() {

            @Override
            public void onMovedToScrapHeap(View view) {
                if (view instanceof MessageListItemWrapperView) {
                    view = ((MessageListItemWrapperView) view).getMessageContent().getView();
                }
                if (view instanceof MessageListItemView) {
                    ((MessageListItemView) view).reset();
                }
                mViews.remove(view);
            }

        });
    }

    public void setConversationType(int type) {
        mConversationType = type;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!mDataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!mCursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        // Every row drawn can lower the oldest timestamp, so scrolling back through history moves
        // the reported value earlier.
        updateOldestScrollToMessageTimestamp(mCursor.getLong(7));

        final LayoutInflater inflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        MessageListItemWrapperView messageWrapper;

        final int messageType = mCursor.getInt(9);

        // A recycled view is always a wrapper created here; because getItemViewType separates the
        // kinds of row, its existing content is of the class the casts below expect.
        if (convertView != null) {
            messageWrapper = (MessageListItemWrapperView) convertView;
        }
        else {
            messageWrapper = (MessageListItemWrapperView) inflater.inflate(
                    R.layout.message_list_item_wrapper_view, null);
            messageWrapper.setListViewAnimationManager(mListViewAnimationManager);
            messageWrapper.setMessageWatermarkGalleryStateTracker(mWatermarkGalleryStateTracker);
        }
        if (mFragment != null && mFragment.isInvite()) {
            messageWrapper.setForceNoWatermark(true);
        } else {
            messageWrapper.setForceNoWatermark(false);
        }

        // Picks a state per row from the new-message queue. Example: queue [41, 42] and last
        // revealed row 40 give row 41 state 1, row 42 state 0, row 40 state 3 (it would be 2 with
        // an empty queue) and row 39 state 4.
        final long messageRowId = getItemId(position);
        final Long peekNewMessageId = mMessageListState.peekNextNewMessageId();
        final boolean isLastRevealedMessage = mMessageListState.isLastRevealedMessageId(messageRowId);
        final int messageState;
        if (peekNewMessageId != null && messageRowId == peekNewMessageId) {
            messageState = 1;
        } else if (mMessageListState.isNewMessageId(messageRowId)) {
            messageState = 0;
        } else if (isLastRevealedMessage) {
            if (peekNewMessageId != null) {
                messageState = 3;
            } else {
                messageState = 2;
            }
        } else {
            messageState = 4;
        }

        messageWrapper.setState(messageState);

        MessageListItemWrapperView.MessageListItemContent existingContent = messageWrapper.getMessageContent();

        // Types 1 and 2 get a user message view, 7 and 8 a hangout event view, 9 and 10 an OTR
        // modification view, and any other type a system message view.
        if (messageType == 2 || messageType == 1) {
            final MessageListItemView messageView;
            if (existingContent != null) {
                messageView = (MessageListItemView) existingContent.getView();
            } else {
                // The layout comes from getItemViewType, so a type 1 or 2 row with a nonzero
                // column 17 inflates the layout for view type 12 or 11.
                final int layoutRes = getMessageLayoutRes(position);
                messageView = (MessageListItemView) inflater.inflate(layoutRes, null);
                messageView.setListener(mFragment);
                messageWrapper.setMessageContent(messageView);
            }
            if (messageType == 1) {
                messageView.setAvatarUrl(mFragment.getAccount().getAvatarUrl());
            }
            bindUserMessageView(messageView, mContext, messageType, messageState);
            messageView.requestLayout();
        } else if (messageType != 7 && messageType != 8
                && messageType != 9 && messageType != 10) {
            final SystemMessageListItemView systemView;
            if (existingContent != null) {
                systemView = (SystemMessageListItemView) existingContent.getView();
            } else {
                systemView = (SystemMessageListItemView) inflater.inflate(
                        R.layout.system_message_list_item_view, null);
                messageWrapper.setMessageContent(systemView);
            }
            bindSystemMessageView(systemView, mContext);
        } else if (messageType == 7 || messageType == 8) {
            final HangoutEventMessageListItemView systemView;
            if (existingContent != null) {
                systemView = (HangoutEventMessageListItemView) existingContent.getView();
            } else {
                systemView = (HangoutEventMessageListItemView) inflater.inflate(
                        R.layout.hangout_event_message_list_item_view, null);
                messageWrapper.setMessageContent(systemView);
            }
            bindHangoutEventMessageView(systemView, mContext);
        } else {
            final OtrModificationMessageListItemView otrEventView;
            if (existingContent != null) {
                otrEventView = (OtrModificationMessageListItemView) existingContent.getView();
            } else {
                otrEventView = (OtrModificationMessageListItemView) inflater.inflate(
                        R.layout.otr_modification_message_list_item_view, null);
                messageWrapper.setMessageContent(otrEventView);
            }
            bindOtrEventMessageView(otrEventView, mContext);
        }

        // The wrapper is bound last, after its content view has been filled from the same cursor
        // row.
        messageWrapper.bind(mCursor, mFragment,
                WatermarkTracker.getConversationWatermarkTracker(mFragment.getConversationId()));

        if (mHidePreFlyIn) {
            messageWrapper.setAlpha(0.0f);
        }

        return messageWrapper;
    }

    /**
     * Expects mCursor on the row being drawn; it peeks at the next row and moves back, so the
     * cursor is on the same row when it returns and the wrapper binds the right data.
     */
    public void bindUserMessageView(MessageListItemView messageListItemView, Context context,
            int messageType, int messageState) {
        if (!mViews.contains(messageListItemView)) {
            mViews.add(messageListItemView);
        }
        messageListItemView.bind(mCursor, mConversationType, mFragment.getAccount(), mFragment, false);
        // Column 8 is read as an int and widened, then compared with the status of the following
        // row.
        final long status = mCursor.getInt(8);
        final long messageRowId = mCursor.getLong(0);
        final boolean selected = mFragment.isRowActivated(messageRowId);

        messageListItemView.setSelected(selected);
        boolean collapseMessageWithNext = false;
        long timestamp1 = mCursor.getLong(7);
        String authorGaiaId1 = mCursor.getString(4);
        String authorChatId1 = mCursor.getString(3);
        // The isLast check keeps the cursor from stepping past the end; the last row never
        // collapses with anything.
        if (!mCursor.isLast() && mCursor.moveToNext()) {
            final long timestamp2 = mCursor.getLong(7);
            final String authorGaiaId2 = mCursor.getString(4);
            final String authorChatId2 = mCursor.getString(3);
            final int nextMessageType = mCursor.getInt(9);
            long status2 = mCursor.getInt(8);

            // Collapses only when the next row is by the same participant, has the same type and
            // follows within sMaxMessageBlockTimeDiff, this row has status 4 and the next row's
            // status is neither 1 nor 3.
            if ((timestamp2 - timestamp1) < sMaxMessageBlockTimeDiff
                    && ParticipantId.smartEquals(authorGaiaId1, authorChatId1,
                            authorGaiaId2, authorChatId2)
                    && status == 4
                    && status2 != 3
                    && status2 != 1
                    && nextMessageType == messageType) {
                collapseMessageWithNext = true;
            }
            mCursor.moveToPrevious();
        }

        // State 3 shows the time and then fades it if the row collapses, state 4 hides it when
        // collapsing, and states 0 to 2 always show it.
        switch (messageState) {
            case 3:
                messageListItemView.setTimeHidden(false);
                if (collapseMessageWithNext) {
                    messageListItemView.startTimeFade();
                }
                break;
            case 4:
                messageListItemView.setTimeHidden(collapseMessageWithNext);
                break;
            default:
                messageListItemView.setTimeHidden(false);
                break;
        }

        // Rows with status 1 or 2 schedule one redraw for when sMaxPendingAnimationTime has passed
        // since the message time.
        if ((status == 1 || status == 2) && !mRefreshPosted) {
            // Redraw pending messages once their maximum animation time has passed.
            timestamp1 /= 1000; // microseconds to ms
            final long currentTime = System.currentTimeMillis();
            // Example: with a 5000 ms limit, a message at 1000000 ms and the clock at 1002000 ms,
            // the delay is 3000 ms; a delay of zero or less posts nothing.
            final long delay = sMaxPendingAnimationTime + timestamp1 - currentTime;
            if (delay > 0) {
                mHandler.postDelayed(mRefreshRunnable, delay);
                mRefreshPosted = true;
            }
        }
    }

    public void bindSystemMessageView(SystemMessageListItemView systemMessageListItemView,
            Context context) {
        // Type comes from column 9, the parameters are decoded from the string in column 6, and
        // the status in column 8 feeds the message text.
        final long timestamp = mCursor.getLong(7) / 1000;// from microsec
                                                         // to mils sec.
        final int type = mCursor.getInt(9);
        systemMessageListItemView.setType(type);

        final String encodedParams = mCursor.getString(6);
        final HashMap<String, Object> params = SystemMessageHelper
                .decodeSystemMessageParameters(encodedParams);

        final CharSequence systemMessage = SystemMessageHelper.getSystemMessage(mContext, type,
                mFragment.getAccount(),
                mCursor.getInt(8), params);
        systemMessageListItemView.setText(systemMessage);

        final String timeSinceSent = Dates.getMessageTimeString(context, timestamp);
        systemMessageListItemView.setTimeSince(timeSinceSent);

        systemMessageListItemView.setTimestamp(timestamp);
    }

    /**
     * Builds its text like bindSystemMessageView, and also takes the participant list and
     * conversation type from the same decoded parameters.
     */
    public void bindHangoutEventMessageView(HangoutEventMessageListItemView hangoutEventMessageView,
            Context context) {
        final long timestamp = mCursor.getLong(7) / 1000;// from microsec
                                                         // to mils sec.
        final int type = mCursor.getInt(9);

        final String encodedParams = mCursor.getString(6);
        final HashMap<String, Object> params = SystemMessageHelper
                .decodeSystemMessageParameters(encodedParams);

        final CharSequence systemMessage = SystemMessageHelper.getSystemMessage(mContext, type,
                mFragment.getAccount(),
                mCursor.getInt(8), params);
        List<ParticipantId> participants = SystemMessageHelper
                .getParticipants(params);
        int conversationType = SystemMessageHelper.getConversationType(params);

        final String timeSinceSent = Dates.getMessageTimeString(context, timestamp);
        hangoutEventMessageView.setTextAndParticipants(systemMessage, timeSinceSent,
                mFragment.getAccount(), participants, conversationType);

        hangoutEventMessageView.setTimestamp(timestamp);
    }

    public void bindOtrEventMessageView(OtrModificationMessageListItemView otrEventMessageView,
            Context context) {
        final long timestamp = mCursor.getLong(7) / 1000;
        final int type = mCursor.getInt(9);
        final int status;
        // Type 9 passes status 0 to the view and type 10 passes status 1.
        if (type == 9) {
            status = 0;
        } else {
            status = 1;
        }

        final ParticipantId authorId = new ParticipantId(
                mCursor.getString(4),
                mCursor.getString(3));
        final boolean messageFromMe = mFragment.isSelf(authorId);

        // The author name column depends on the conversation type: column 10 for type 3 and column
        // 11 for any other.
        final String authorName = mCursor.getString(mConversationType == 3 ? 10 : 11);

        otrEventMessageView.setStatusAndAuthorName(status,
                mCursor.getInt(8), authorName, messageFromMe);
        otrEventMessageView.setTimestamp(timestamp);
        otrEventMessageView.updateContentDescription();
    }

    private void updateOldestScrollToMessageTimestamp(final long timestamp) {
        // Keeps the minimum, so drawing newer rows never raises the stored value.
        if (mOldestScrollToMessageTimestamp > timestamp) {
            mOldestScrollToMessageTimestamp = timestamp;
        }
    }

    @Override
    public void onResume() {
        mViews.clear();
    }

    @Override
    public void onPause() {
        updateMessageScrollTime();
    }

    public void hideItemsPreFlyIn() {
        mHidePreFlyIn = true;
    }

    public void onFlyInComplete() {
        mHidePreFlyIn = false;
    }

    /**
     * The list state sees every cursor before the superclass installs it, so its queue is ready
     * for the rows drawn from that cursor.
     */
    @Override
    public Cursor swapCursor(Cursor c) {
        mMessageListState.setNewCursor(c);
        return super.swapCursor(c);
    }

    //更新消息阅读记录
    public void updateMessageScrollTime() {
        // Reports only when a row has been drawn, an account exists and the conversation id is
        // non-empty, then resets to Long.MAX_VALUE so the same value is not sent again.
        final EsAccount account = mFragment.getAccount();
        final String conversationId = mFragment.getConversationId();
        if (mOldestScrollToMessageTimestamp != Long.MAX_VALUE && account != null
                && !TextUtils.isEmpty(conversationId)) {
            LogUtil.v("Babel", "Update message scroll time");
            //更新消息阅读记录
            RealTimeChatService.updateMessageScrollTime(mContext, mFragment.getAccount(),
                    mFragment.getConversationId(), mOldestScrollToMessageTimestamp);
            mOldestScrollToMessageTimestamp = Long.MAX_VALUE;
        } else {
            LogUtil.v("Babel", "Skip updating message scroll time");
        }
    }

    /**
     * Returns true when the new cursor left at least one row queued for reveal.
     */
    public boolean changeMessageCursor(Cursor newCursor) {
        changeCursor(newCursor);
        return mMessageListState.peekNextNewMessageId() != null;
    }

    public void reset() {
        // Clears the queue and history so the next cursor is handled as a first cursor and queues
        // nothing.
        mMessageListState.initialize();
    }

    public static interface ParticipantStore {
        public boolean isSelf(ParticipantId participantId);

        public ParticipantEntity getParticipant(ParticipantId participantId);

        public boolean isFocused(ParticipantId participantId);
    }

    /**
     * Queue of row ids that arrived after the first cursor, waiting to be revealed in cursor
     * order; setNewCursor synchronizes on the instance while it updates the queue.
     */
    private static class MessageListState implements MessageListAnimationManager.RevealFinishedListener {
        /**
         * True until the first setNewCursor after initialize; that cursor's rows are treated as
         * already shown.
         */
        private boolean mFirstCursor;

        private Queue<Long> mNewIds;

        /**
         * Every id ever queued, so a row delivered again in a later cursor stops the backward scan
         * instead of being queued twice.
         */
        private Set<Long> mProcessedIds;

        //已经填充完毕的消息的最新一条记录id
        private Long mLastRevealedMessageId;

        /**
         * Column "timestamp" of the last row of the previous cursor; only rows after it count as
         * new.
         */
        private long mLatestKnownTimestamp;

        private final boolean mSuppressAnimations;

        public MessageListState(boolean suppressAnimations) {
            mSuppressAnimations = suppressAnimations;
            initialize();
        }

        /**
         * Walks back from the last row, collecting rows newer than the previous last timestamp
         * until it reaches a queued id or an older row. Example: previous last 100 and tail
         * timestamps 90, 100, 110, 120 for ids 7 to 10 queue [9, 10] and store 120.
         */
        public void setNewCursor(Cursor c) {
            if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                LogUtil.v("Babel", "[MessageListState] setNewCursor "
                        + (c == null ? "null" : c.getCount()));
            }
            synchronized (this) {
                final List<Long> newIdList = new LinkedList<Long>();
                if (c != null && c.moveToLast()) {
                    final int rowIdIndex = c.getColumnIndexOrThrow("_id");
                    final int timestampIndex = c.getColumnIndexOrThrow("timestamp");
                    if (!mFirstCursor && !mSuppressAnimations) {
                        do {
                            final long timestamp = c.getLong(timestampIndex);
                            final long rowId = c.getLong(rowIdIndex);
                            if (mProcessedIds.contains(rowId)) {
                                break;
                            } else if (timestamp > mLatestKnownTimestamp) {
                                // Inserting at the front keeps the queued ids in ascending cursor
                                // order while the scan runs backwards.
                                newIdList.add(0, rowId);
                            } else {
                                // if the current timestamp is <= the latest known timestamp,
                                // don't go any farther.
                                break;
                            }
                        } while (c.moveToPrevious());
                    }
                    // The scan moved the cursor, so it is put back on the last row before reading
                    // the latest timestamp.
                    c.moveToLast();
                    mLatestKnownTimestamp = c.getLong(timestampIndex);
                    // With no animation to run, the newest row is marked as revealed at once.
                    if (mFirstCursor || mSuppressAnimations) {
                        mLastRevealedMessageId = c.getLong(rowIdIndex);
                    }
                }
                mNewIds.addAll(newIdList);
                mProcessedIds.addAll(newIdList);
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "[MessageListState] newIds " + mNewIds);
                }
                // Runs even for a null or empty cursor, so every later cursor is treated as a
                // follow-up.
                mFirstCursor = false;
            }
        }

        //重置
        public void initialize() {
            mNewIds = new LinkedList<Long>();
            mProcessedIds = new HashSet<Long>();
            mLastRevealedMessageId = null;
            mFirstCursor = true;
            mLatestKnownTimestamp = 0;
        }

        private Long pollNextNewMessageId() {
            return mNewIds.poll();
        }

        public Long peekNextNewMessageId() {
            return mNewIds.peek();
        }

        public boolean isNewMessageId(long messageId) {
            return mNewIds.contains(messageId);
        }

        public boolean isLastRevealedMessageId(long messageId) {
            // Checks for null before comparing, since the stored id is a boxed Long.
            return mLastRevealedMessageId != null && mLastRevealedMessageId == messageId;
        }

        @Override
        public void onRevealFinished(MessageListItemWrapperView messageView) {
            final Long peekNewMessageId = peekNextNewMessageId();
            if (peekNewMessageId != null && messageView.getRowId() == peekNewMessageId) {
                mLastRevealedMessageId = pollNextNewMessageId();
            } else {
                LogUtil.w("Babel",
                        "[MessageCursorAdapter] onRevealFinished called when the new message queue was empty.");
            }
        }
    }

    /**
     * One tracker is handed to every wrapper created in getView, so gallery state and watermark
     * lists are kept per message id however the views are recycled.
     */
    private final MessageListItemWrapperView.WatermarkGalleryStateTracker mWatermarkGalleryStateTracker = new MessageWatermarkGalleryStateTracker();

    private static class MessageWatermarkGalleryStateTracker extends MessageListItemWrapperView.WatermarkGalleryStateTracker {
        private final Map<String, Integer> mMessageWatermarkGalleryStateMap = new HashMap<String, Integer>();

        private final Map<String, List<ParticipantEntity>> mMessageWatermarkListMap = new HashMap<String, List<ParticipantEntity>>();

        @Override
        public int getStateForMessage(String messageId) {
            // Only meaningful for ids where hasStateForMessage is true, because the stored Integer
            // is unboxed into an int.
            return mMessageWatermarkGalleryStateMap.get(messageId);
        }

        @Override
        public boolean hasStateForMessage(String messageId) {
            return mMessageWatermarkGalleryStateMap.containsKey(messageId);
        }

        @Override
        public void setStateForMessage(String messageId, int state) {
            mMessageWatermarkGalleryStateMap.put(messageId, state);
        }

        @Override
        public void setWatermarksForMessage(String messageId, List<ParticipantEntity> watermarks) {
            mMessageWatermarkListMap.put(messageId, watermarks);
        }

        @Override
        public List<ParticipantEntity> getWatermarksForMessage(String messageId) {
            return mMessageWatermarkListMap.get(messageId);
        }
    }

    /**
     * Only called for message types 1 and 2, whose view types are 1, 2, 11 and 12; any other view
     * type yields -1.
     */
    private int getMessageLayoutRes(int position) {
        final int type = getItemViewType(position);
        switch (type) {
            case 2: {
                return R.layout.message_list_item_view_incoming;
            }

            case 11: {
                return R.layout.message_list_item_view_incoming_otr;
            }

            case 12: {
                return R.layout.message_list_item_view_outgoing_otr;
            }

            case 1:
                return R.layout.message_list_item_view_outgoing;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Moves the shared cursor; getView calls this through getMessageLayoutRes with the
        // position it is already on.
        mCursor.moveToPosition(position);
        final int msgType = mCursor.getInt(9);
        final long expirationTimestamp = mCursor.getLong(17);
        // A nonzero column 17 turns type 1 into view type 12 and type 2 into 11; any other type is
        // its own view type.
        if (expirationTimestamp != 0) {
            if (msgType == 1) {
                return 12;
            } else if (msgType == 2) {
                return 11;
            }
        }
        return msgType;
    }

    @Override
    public int getViewTypeCount() {
        // View types 0 through 12 are declared, and the Android adapter contract requires
        // getItemViewType to stay within that range.
        return 13;
    }
}
