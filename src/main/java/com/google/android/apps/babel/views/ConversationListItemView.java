/*
 * Renders one row of the conversation list: avatar, name, snippet or photo, subject, timestamp,
 * status icon, badge and an optional action button. It styles them from the read state, the
 * archived flag and the selection. Row dimensions and a placeholder avatar are static and loaded
 * once, by the first instance; child views are looked up in onFinishInflate. Callers must set the
 * data source and the conversation id before setArchived or setSelected, because updateStyle asks
 * dataSource whether conversationId is read. Avatars come from a caller-owned soft-reference cache
 * or from a service request, and clearContent releases spans and cancels a pending avatar request
 * before the row is reused.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.fragments.ReadStateSource;
import com.google.android.apps.babel.hangout.HangoutSupport;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.videochat.util.VideoChatSupport;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public class ConversationListItemView extends ArchiveableConversationListItem {
    /**
     * Shared service client, fetched at class load and used to request and cancel avatar loads.
     */
    private static BabelServiceClient requestManager;
    /**
     * Guards the one-time read of the row and avatar dimensions below.
     */
    private static boolean initialized;
    private static int rowHeight;
    private static int selectedRowHeight;
    private static Bitmap placeholderBitmap;
    private static int avatarLoadSize;
    private static int avatarSize;
    /**
     * Maximum lines of titleView: collapsedLines when archived is false, expandedLines when it is
     * true.
     */
    private static int collapsedLines;
    private static int expandedLines;
    /**
     * Photo alpha: dimmedAlpha when archived is false, fullAlpha when it is true.
     */
    private static float dimmedAlpha;
    private static float fullAlpha;
    String conversationId;
    int conversationType;
    boolean actionEnabled;

    ReadStateSource dataSource;

    ImageView avatarView;
    ImageView photoView;
    ImageView actionButton;

    private TextView titleView;
    private TextView snippetView;
    private TextView timestampView;
    private ConversationNameView nameView;
    private View divider;
    private ImageView statusIcon;
    private ImageView badgeView;
    private View subjectRow;
    /**
     * updateSnippet combines these into the text of titleView; snippetView holds the subject
     * instead.
     */
    private CharSequence snippetText;
    private CharSequence statusText;
    /**
     * Kept only when requestImage returned false for the task; clearContent then cancels it and
     * clears the field.
     */
    private ImageLoadTask avatarRequest;
    private boolean archived;
    private boolean highlighted;

    /**
     * One listener per view, passed with every setPhoto request.
     */
    private PhotoLoadListener imageListener = new ConversationPhotoListener(this);

    static {
        requestManager = BabelServiceClient.getInstance();
        collapsedLines = 1;
        expandedLines = 6;
        dimmedAlpha = 0.5f;
        fullAlpha = 1.0f;
    }

    public ConversationListItemView(Context context) {
        this(context, null);
    }

    public ConversationListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The flag is set before the reads, so only the first constructor loads the dimensions.
        if (!initialized) {
            initialized = true;
            Resources res = context.getApplicationContext().getResources();
            rowHeight = res.getDimensionPixelSize(R.dimen.conversation_list_item_row_height);
            selectedRowHeight = res.getDimensionPixelSize(R.dimen.conversation_list_item_row_height_selected);
            // getDimension is truncated by the cast, so 40.7 pixels become 40; avatarSize is
            // rounded by getDimensionPixelSize instead.
            avatarLoadSize = (int) getResources().getDimension(R.dimen.contact_list_avatar_size);
            avatarSize = getResources().getDimensionPixelSize(R.dimen.conversation_list_avatar_size);
        }
        this.archived = false;
        this.highlighted = false;
        // Decoded once, lazily, from the application resources and shared by all rows.
        if (placeholderBitmap == null) {
            placeholderBitmap = BitmapFactory.decodeResource(getContext().getApplicationContext()
                    .getResources(), R.drawable.default_avatar);
        }
    }

    @Override
    public void onFinishInflate() {
        // Most of these views are null-checked where they are used, so a layout may omit them.
        // nameView and avatarView are used without checks, and setSnippet, hideContent and
        // setPhoto use photoView without checks.
        avatarView = (ImageView) findViewById(R.id.conversation_avatar_view);
        nameView = (ConversationNameView) findViewById(R.id.conversation_name_view);
        titleView = (TextView) findViewById(R.id.conversation_title_view);
        photoView = (ImageView) findViewById(R.id.conversation_photo_view);
        snippetView = (TextView) findViewById(R.id.conversation_snippet_view);
        timestampView = (TextView) findViewById(R.id.timestamp_view);
        divider = findViewById(R.id.conversation_divider);
        actionButton = (ImageView) findViewById(R.id.video_chat_invite_button);
        // The button starts disabled, and checkAvailability gets one callback for each outcome.
        if (actionButton != null) {
            actionButton.setOnClickListener(new ActionClickListener(this));
            actionButton.setEnabled(false);
            HangoutSupport.checkAvailability(new HangoutConnectedCallback(this),
                    new HangoutFailedCallback(this));
        }
        statusIcon = (ImageView) findViewById(R.id.conversation_status_view);
        badgeView = (ImageView) findViewById(R.id.conversation_badge);
        subjectRow = findViewById(R.id.subject_view);
    }

    public final void setDataSource(ReadStateSource dataSource) {
        this.dataSource = dataSource;
    }

    public final void setConversationInfo(String conversationId, int conversationType) {
        this.conversationId = conversationId;
        this.conversationType = conversationType;
    }

    public final void setNameText(CharSequence text) {
        // text must not be null, because toString is called on it.
        nameView.setNameText(text.toString());
    }

    /**
     * Without titleView the call does nothing, to the subject or the photo either. A status is
     * wrapped in the conversation_snippet_status format string. Showing the snippet hides the
     * photo, because setSnippet and setPhoto share one area.
     */
    public final void setSnippet(CharSequence text, CharSequence status) {
        if (this.titleView != null) {
            if (status != null) {
                this.statusText = getResources().getString(R.string.conversation_snippet_status, status);
            } else {
                this.statusText = null;
            }
            this.snippetText = text;
            updateSnippet();
            this.photoView.setVisibility(GONE);
            this.titleView.setVisibility(VISIBLE);
        }
    }

    public final void hideContent() {
        this.photoView.setVisibility(GONE);
        this.titleView.setVisibility(GONE);
    }

    public final void setPhoto(String title, AccountData account) {
        // The old bitmap is cleared first, so a recycled row does not show the previous photo
        // while the request for the new one runs. The request is sized by avatarSize and tagged
        // with conversationId.
        this.photoView.setImageBitmap(null);
        this.photoView.setVisibility(VISIBLE);
        this.titleView.setVisibility(GONE);
        BabelServiceClient.getInstance().requestImage(new ImageLoadTask(new ImageRequest(title,
                account, avatarSize, (byte) 0), this.imageListener,
                this.conversationId));
    }

    public final void setSubject(CharSequence subject, boolean fakeSubject) {
        if (this.snippetView != null) {
            this.snippetView.setText(subject);
        }
        if (this.subjectRow != null) {
            // The subject row is visible only when fakeSubject is true.
            this.subjectRow.setVisibility(fakeSubject ? VISIBLE : GONE);
        }
    }

    /**
     * Restyles at once, so dataSource and conversationId must already be set.
     */
    public final void setArchived(boolean archived) {
        this.archived = archived;
        updateStyle();
    }

    private void updateStyle() {
        int color;
        int nameColor;
        int lines;
        // The read state picks both the background drawable and the text colour. Unread rows use
        // grey 0xff808080 for both color and nameColor.
        final boolean read = this.dataSource.isRead(this.conversationId);
        this.setBackgroundResource(read ? R.drawable.list_activated_conversation_holo
                : R.drawable.list_selector_conversation_holo);
        if (read) {
            color = getResources().getColor(R.color.conversation_list_item_read_text);
        } else {
            color = 0xff808080;
        }
        if (read) {
            nameColor = getResources().getColor(R.color.conversation_list_item_read_text);
        } else {
            nameColor = 0xff808080;
        }
        // Not archived: normal typeface, collapsed titleView, rowHeight photo at dimmedAlpha.
        // Archived: bold, up to expandedLines lines, selectedRowHeight photo at fullAlpha.
        if (!this.archived) {
            this.nameView.setTypefaceStyle(Typeface.NORMAL);
            this.nameView.setNameColor(nameColor);
            // lines stays 1 when titleView is absent, and it is used only to size titleView.
            lines = 1;
            if (this.titleView != null) {
                this.titleView.setTextColor(nameColor);
                this.titleView.setTypeface(null, Typeface.NORMAL);
                lines = collapsedLines;
            }
            if (this.snippetView != null) {
                this.snippetView.setTextColor(nameColor);
                this.snippetView.setTypeface(null, Typeface.NORMAL);
            }
            if (this.timestampView != null) {
                this.timestampView.setTextColor(nameColor);
                this.timestampView.setTypeface(null, Typeface.NORMAL);
            }
            if (this.photoView != null) {
                this.photoView.getLayoutParams().height = rowHeight;
                if (VideoChatSupport.isHoneycombOrLater()) {
                    this.photoView.setAlpha(dimmedAlpha);
                } else {
                    // The int form takes 0 to 255, so dimmedAlpha 0.5 gives floor(127.5) = 127,
                    // and fullAlpha gives 255.
                    final int alpha = (int) Math.floor(255.0f * dimmedAlpha);
                    this.photoView.setAlpha(alpha);
                }
            }
            if (this.statusIcon != null) {
                this.statusIcon.setImageResource(isSelected() ?
                        R.drawable.ic_offline_holo_dark : R.drawable.ic_offline);
            }
            if (this.badgeView != null) {
                // The unread badge appears only when the row is both unread and not selected.
                if (!read && !isSelected()) {
                    this.badgeView.setImageResource(R.drawable.babel_conversation_list_badge_unread);
                } else {
                    this.badgeView.setImageResource(R.drawable.babel_conversation_list_badge);
                }
            }
        } else {
            this.nameView.setTypefaceStyle(Typeface.BOLD);
            this.nameView.setNameColor(color);
            lines = 1;
            if (this.titleView != null) {
                this.titleView.setTextColor(color);
                this.titleView.setTypeface(null, Typeface.BOLD);
                lines = expandedLines;
            }
            if (this.snippetView != null) {
                this.snippetView.setTextColor(color);
                this.snippetView.setTypeface(null, Typeface.BOLD);
            }
            if (this.timestampView != null) {
                this.timestampView.setTextColor(color);
                this.timestampView.setTypeface(null, Typeface.BOLD);
            }
            if (this.photoView != null) {
                this.photoView.getLayoutParams().height = selectedRowHeight;
                if (VideoChatSupport.isHoneycombOrLater()) {
                    this.photoView.setAlpha(fullAlpha);
                } else {
                    int alpha = (int) Math.floor(255.0f * fullAlpha);
                    this.photoView.setAlpha(alpha);
                }
            }
            if (this.statusIcon != null) {
                this.statusIcon.setImageResource(isSelected() ?
                        R.drawable.ic_offline_holo_dark : R.drawable.ic_offline_dark);
            }
            if (this.badgeView != null) {
                if (!read && !isSelected()) {
                    this.badgeView.setImageResource(R.drawable.babel_conversation_list_badge_archive_unread);
                } else {
                    this.badgeView.setImageResource(R.drawable.babel_conversation_list_badge);
                }
            }
        }
        if (this.divider != null) {
            // Unread, unselected rows get a 0x26000000 divider; all other rows get a white one.
            this.divider.setBackgroundColor(!read && !isSelected() ? 0x26000000 : 0xffffffff);
        }
        if (this.actionButton != null) {
            this.actionButton.setImageResource(!read && !isSelected() ? R.drawable.ic_media_route_on_holo_dark
                            : R.drawable.ic_media_route_on_holo_light);
        }
        // One line means single-line mode; archived rows that have a titleView allow up to
        // expandedLines lines.
        if (this.titleView != null) {
            this.titleView.setSingleLine(lines == 1);
            this.titleView.setMaxLines(lines);
        }
        // Selection is applied last, so selected rows get white text whatever their read or
        // archived state.
        if (this.isSelected()) {
            this.nameView.setNameColor(0xffffffff);
            if (this.titleView != null) {
                this.titleView.setTextColor(0xffffffff);
            }
            if (this.snippetView != null) {
                this.snippetView.setTextColor(0xffffffff);
            }
            if (this.timestampView != null) {
                this.timestampView.setTextColor(0xffffffff);
            }
        }
    }

    @Override
    public void setSelected(boolean selected) {
        // super runs first so that isSelected inside updateStyle already returns the new value.
        super.setSelected(selected);
        updateStyle();
    }

    public final void loadAvatar(List<String> participantIds, HashMap<String, SoftReference<Bitmap>> cache,
            AccountData account) {
        // The caller supplies the cache, keyed by conversationId. A soft reference that the
        // garbage collector has cleared returns null and counts as a miss.
        SoftReference<Bitmap> ref = cache.get(this.conversationId);
        Bitmap bitmap = null;
        if (ref != null) {
            bitmap = ref.get();
        }
        if (bitmap != null) {
            this.avatarView.setImageBitmap(bitmap);
        } else {
            // On a miss the placeholder is shown while the load runs, and AvatarLoadListener
            // receives the cache.
            this.avatarView.setImageBitmap(placeholderBitmap);
            AvatarLoadListener callback = new AvatarLoadListener(this,
                    cache);
            this.avatarRequest = BabelServiceClient.createAvatarLoadTask(participantIds, account, avatarLoadSize,
                    callback, this.conversationId);
            // createAvatarLoadTask may return null, and then nothing is requested. When
            // requestImage returns true the task is forgotten; otherwise it is kept for
            // clearContent to cancel.
            if (this.avatarRequest != null && requestManager.requestImage(this.avatarRequest)) {
                this.avatarRequest = null;
            }
        }
    }

    /**
     * Prepares the row for reuse. Spanned title text is passed to releaseSpans before it is
     * dropped, a pending avatar load is cancelled, and the snippet and status are reset so the
     * next updateSnippet starts empty.
     */
    public final void clearContent() {
        if (this.titleView != null) {
            CharSequence text = this.titleView.getText();
            if (text != null && (text instanceof SpannableString
                    || text instanceof SpannedString)) {
                SpannableTextFormatter.releaseSpans((Spanned) text);
            }
            this.titleView.setText(null);
        }
        if (this.snippetView != null) {
            this.snippetView.setText(null);
        }
        if (this.avatarRequest != null) {
            requestManager.cancelRequest(this.avatarRequest);
            this.avatarRequest = null;
        }
        this.statusText = null;
        this.snippetText = null;
    }

    /**
     * Builds the content description in a fixed order: highlighted, archived, name, subject from
     * snippetView, then snippet from titleView. Each part is followed by a space and is skipped
     * when empty or false.
     */
    public final void buildAccessibilityText() {
        StringBuilder sb = new StringBuilder();
        Resources res = getResources();
        if (this.highlighted) {
            sb.append(res.getString(R.string.conversation_accessibility_highlighted));
            sb.append(" ");
        }
        if (this.archived) {
            sb.append(res.getString(R.string.conversation_accessibility_archived));
            sb.append(" ");
        }
        CharSequence name = this.nameView.getNameText();
        if (name != null && name.length() > 0) {
            sb.append(res.getString(R.string.conversation_accessibility_name, name));
            sb.append(" ");
        }
        if (this.snippetView != null) {
            CharSequence snippet = this.snippetView.getText();
            if (snippet != null && snippet.length() > 0) {
                sb.append(res.getString(R.string.conversation_accessibility_subject, snippet));
                sb.append(" ");
            }
        }
        if (this.titleView != null) {
            CharSequence title = this.titleView.getText();
            if (title != null && title.length() > 0) {
                sb.append(res.getString(R.string.conversation_accessibility_snippet, title)).
                        append(" ");
            }
        }
        setContentDescription(sb.toString());
    }

    /**
     * More than one unread message sets a count summary and hides titleView; 3 gives the count
     * string with titleView GONE. Exactly one sets a fixed summary and shows titleView. Zero or
     * less leaves statusText at its earlier value and shows titleView.
     */
    public final void setUnreadCount(int unreadCount) {
        final Resources res = getResources();
        if (unreadCount > 1) {
            this.statusText = res.getString(R.string.unseen_conversation_summary, Integer.valueOf(unreadCount));
        } else if (unreadCount == 1) {
            this.statusText = res.getString(R.string.unseen_conversation_summary_unique);
        }
        // updateSnippet rewrites titleView even when the view is about to be hidden.
        updateSnippet();
        if (this.titleView != null) {
            this.titleView.setVisibility(unreadCount > 1 ? GONE : View.VISIBLE);
        }
    }

    private void updateSnippet() {
        if (this.titleView != null) {
            String text;
            // A null or empty snippet or status is normalized to "". The result is the snippet
            // alone, or "status snippet": status "2 new" and snippet "hi" give "2 new hi".
            if (TextUtils.isEmpty(this.snippetText)) {
                this.snippetText = "";
            }
            if (TextUtils.isEmpty(this.statusText)) {
                this.statusText = "";
            }
            if (TextUtils.isEmpty(this.statusText)) {
                text = this.snippetText.toString();
            } else {
                text = new StringBuilder().append(this.statusText).append(" ")
                        .append(this.snippetText).toString();
            }
            SpannableString formattedString = SpannableTextFormatter.getInstance()
                    .format(text, this.titleView.getPaint().getFontMetrics(), this.titleView);
            // The formatter may return null, in which case the plain text is shown.
            if (formattedString == null) {
                this.titleView.setText(text);
            } else {
                this.titleView.setText(formattedString);
            }
        }
    }

    /**
     * Both values are dropped when there is no action button. actionEnabled is only stored here
     * and is not applied to the button.
     */
    public final void setActionDescription(String description, boolean actionEnabled) {
        if (this.actionButton != null) {
            this.actionButton.setContentDescription(description);
            this.actionEnabled = actionEnabled;
        }
    }
}
