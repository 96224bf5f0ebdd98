package com.google.android.apps.babel.views;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.WatermarkTracker;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.protocol.ParticipantEntity;

import java.util.List;

/**
 * Holds one row of the message list: the message's own view, and below it the gallery of
 * participants whose read watermark stops at this message. A new message is hidden until the
 * animation manager reveals it.
 */
public class MessageListItemWrapperView extends LinearLayout {
    /** States set by the adapter: 0 new, 1 next to reveal, 2 last revealed, 3 last revealed
     *  with more waiting, 4 shown. */
    private static boolean finishing;

    private FrameLayout contentArea;
    private View watermarkGallery;
    private MessageListItemContent content;
    private MessageListAnimationManager animationManager;
    private WatermarkGalleryStateTracker galleryStateTracker;
    private boolean forceNoWatermark;
    private int state = 4;
    private long rowId = -1;
    private long sortKey;
    private long enqueuedRowId = -1;

    /**
     * A view that can be held as a row's content.
     */
    public interface MessageListItemContent {
        View getView();

        long getTimestamp();
    }

    /**
     * Remembers, per message id, how the row's watermark gallery was shown and with whom, so a
     * recycled row shows the same.
     */
    public abstract static class WatermarkGalleryStateTracker {
        public abstract int getStateForMessage(String messageId);

        public abstract boolean hasStateForMessage(String messageId);

        public abstract void setStateForMessage(String messageId, int state);

        public abstract void setWatermarksForMessage(String messageId,
                List<ParticipantEntity> watermarks);

        public abstract List<ParticipantEntity> getWatermarksForMessage(String messageId);
    }

    public MessageListItemWrapperView(Context context) {
        this(context, null);
    }

    public MessageListItemWrapperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        contentArea = (FrameLayout) findViewById(R.id.message_content_area);
        watermarkGallery = findViewById(R.id.watermark_gallery);
    }

    public static void setFinishing(boolean transferred) {
        finishing = transferred;
    }

    public void setListViewAnimationManager(MessageListAnimationManager manager) {
        animationManager = manager;
    }

    public void setMessageWatermarkGalleryStateTracker(WatermarkGalleryStateTracker tracker) {
        galleryStateTracker = tracker;
    }

    public void setForceNoWatermark(boolean forceNoWatermark) {
        this.forceNoWatermark = forceNoWatermark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public MessageListItemContent getMessageContent() {
        return content;
    }

    public void setMessageContent(MessageListItemContent content) {
        this.content = content;
        contentArea.removeAllViews();
        contentArea.addView(content.getView());
    }

    public long getRowId() {
        return rowId;
    }

    public long getSortKey() {
        return sortKey;
    }

    /**
     * Takes the row id and timestamp from the cursor row (columns 0 and 7 of the message query),
     * fills the watermark gallery and, for the next new message, queues the reveal.
     */
    public void bind(Cursor cursor, ConversationFragment fragment, WatermarkTracker tracker) {
        rowId = cursor.getLong(0);
        sortKey = cursor.getLong(7);
        String messageId = cursor.getString(1);
        List<ParticipantEntity> watermarks = null;
        if (!forceNoWatermark && tracker != null) {
            watermarks = tracker.getParticipantsAt(sortKey);
        }
        if (galleryStateTracker != null && messageId != null) {
            galleryStateTracker.setWatermarksForMessage(messageId, watermarks);
        }
        if (watermarkGallery != null) {
            watermarkGallery.setVisibility(
                    watermarks == null || watermarks.isEmpty() ? GONE : VISIBLE);
        }
        if (state == 0) {
            contentArea.setAlpha(0.0f);
        } else if (state == 1) {
            if (enqueuedRowId != rowId && animationManager != null) {
                enqueuedRowId = rowId;
                contentArea.setAlpha(0.0f);
                animationManager.setPendingView(this);
                animationManager.enqueueForAnimation(this);
            }
        } else {
            contentArea.setAlpha(1.0f);
        }
    }

    /**
     * How far above its place the row is drawn at the given point of its animation: its full
     * height at 0, nothing at 1.
     */
    public int getOffsetForPercentage(float percent) {
        contentArea.setAlpha(percent);
        return (int) ((1.0f - percent) * getHeight());
    }

    public void finishAnimation() {
        resetState();
    }

    /**
     * Shows the row fully and tells the adapter it has been revealed.
     */
    public void resetState() {
        contentArea.setAlpha(1.0f);
        if (animationManager != null) {
            if (animationManager.getPendingView() == this) {
                animationManager.setPendingView(null);
            }
            if (animationManager.getRevealFinishedListener() != null) {
                animationManager.getRevealFinishedListener().onRevealFinished(this);
            }
        }
    }
}
