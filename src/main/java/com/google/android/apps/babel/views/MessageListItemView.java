/*
 * Renders one chat message row as a view group with two children, an avatar container and a
 * message bubble. They sit side by side, on the right for outgoing rows and on the left for
 * others, and the bubble overlaps the avatar by a pixel amount shared by all rows. The constructor
 * inflates both children and onFinishInflate looks up their subviews. bind then fills them from a
 * cursor row: it reuses existing state when the same row id is bound again and calls reset when a
 * different one arrives. Thumbnails are requested through BabelServiceClient and come back through
 * onImageLoaded, while the time fade and the sending indicator fade run through posted runnables.
 */
package com.google.android.apps.babel.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.content.ImageLoadTask;
import com.google.android.apps.babel.content.MessageTimeouts;
import com.google.android.apps.babel.fragments.ConversationFragment;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.service.BabelServiceClient;
import com.google.android.apps.babel.service.PhotoLoadListener;
import com.google.android.apps.babel.util.ConfigUtils;
import com.google.android.apps.babel.util.ImageRequest;
import com.google.android.apps.babel.util.LinkSpanHandler;
import com.google.android.apps.babel.util.TimeFormatter;
import com.google.android.videochat.util.VideoChatSupport;

public class MessageListItemView extends ViewGroup implements View.OnClickListener, PhotoLoadListener, ListItemView
{
    /**
     * Shared by every row: it is read from resources once, together with bubbleOverlap, and joins
     * the parts of the content description.
     */
    private static String separator;
    /**
     * Cursor position of the bound row, which is passed to the listener when a failed message is
     * clicked.
     */
    private int cursorPosition;
    private final EsApplication app;
    /**
     * True while the sending ellipsis is showing. bind starts the animation only when this goes
     * from false to true, and starts the outro when it goes from true to false.
     */
    private boolean indicatorShown;
    /**
     * Set when the outro starts. While it stays true, bind leaves the sending icon and the spacer
     * alone.
     */
    boolean indicatorFading;
    private final EllipsisAnimationFactory animationFactory;
    private MessageClickListener listener;
    /**
     * Raw text of the last bind, compared on each bind so that HTML parsing, linkifying and link
     * previews run only when the text changes.
     */
    private String messageText;
    /**
     * Used only for outgoing rows, in place of the cursor's avatar column. It must be set through
     * setAvatarUrl before bind.
     */
    private String avatarUrl;
    private AvatarView avatarView;
    private TextView textView;
    private ScalingTextView timeView;
    private TextView statusView;
    ImageView sendingIcon;
    private AnimationDrawable sendingAnimation;
    private final MessageBubbleView bubble;
    private final FrameLayout avatarContainer;
    private ImageView loadingImage;
    private AnimationDrawable loadingAnimation;
    /**
     * Stops showLoading from restarting the spinner, and tells onImageLoaded to fade the image in
     * and hide the spinner.
     */
    private boolean imageLoading;
    /**
     * reset never clears this, so it stays the key that tells a rebind of the same row from a new
     * one.
     */
    private long lastRowId;
    private boolean highlighted;
    private ParticipantId participantId;
    private String authorName;
    /**
     * Status from column 8. Its failed state makes onClick report the message before any avatar or
     * image click.
     */
    private int status;
    /**
     * Milliseconds, divided down from the stored microseconds in bind and compared with
     * System.currentTimeMillis.
     */
    private long timestamp;
    boolean timeFading;
    /**
     * Fraction of the avatar width that onLayout uses to offset an outgoing avatar. bind restores
     * it to 1.
     */
    private float contentScale;
    private boolean isOutgoing;
    /**
     * Image task kept by a cache-only bind that missed the cache. loadPendingImage issues it and
     * clears it, and reset drops it.
     */
    private ImageLoadTask pendingRequest;
    private View thumbnailContainer;
    private FixedAspectRatioImageView thumbnailView;
    /**
     * URL the row shows or waits for. onImageLoaded ignores results for any other URL, such as
     * those meant for an earlier row held by a recycled view.
     */
    private String thumbnailUrl;
    private static boolean resourcesLoaded;
    private LinkSpanHandler linkHandler;
    /**
     * Pixels by which the bubble overlaps the avatar, used by onMeasure, onLayout and
     * setContentScale.
     */
    private static int bubbleOverlap;
    /**
     * volatile because refreshGservices writes it and bind reads it. It sets the size passed in
     * each thumbnail ImageRequest.
     */
    private static volatile int thumbnailUploadSize;
    /**
     * When true, the bubble becomes clickable and long-clickable and the text is not made
     * selectable. It defaults to true.
     */
    private static volatile boolean useGbCopyPaste;
    View spacer;
    static final Animation SLIDE_IN;
    static final Animation SLIDE_OUT;

    public MessageListItemView(final Context context, final AttributeSet set) {
        super(context, set);
        this.app = EsApplication.getInstance();
        this.indicatorShown = false;
        this.indicatorFading = false;
        this.imageLoading = false;
        this.timeFading = false;
        this.contentScale = 1.0f;
        // Attribute index 0 marks an outgoing row and index 1 a highlighted one, each defaulting
        // to false. The array is recycled even if a read throws.
        final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, R.styleable.MessageListItem, 0, 0);
        try {
            this.isOutgoing = obtainStyledAttributes.getBoolean(0, false);
            this.highlighted = obtainStyledAttributes.getBoolean(1, false);
        }
        finally {
            obtainStyledAttributes.recycle();
        }
        final LayoutInflater from = LayoutInflater.from(context);
        // Both children are inflated without a parent and then added here, which lets
        // onFinishInflate find subviews inside them.
        this.bubble = (MessageBubbleView)from.inflate(R.layout.message_bubble, (ViewGroup)null, false);
        this.avatarContainer = (FrameLayout)from.inflate(R.layout.message_avatar, (ViewGroup)null, false);
        this.addView((View)this.avatarContainer);
        this.addView((View)this.bubble);
        // The two flags pick one of four bubble backgrounds, and each combination matches exactly
        // one branch.
        if (this.highlighted && this.isOutgoing) {
            this.bubble.setBackgroundResource(R.drawable.bubble_background_self_outgoing);
        }
        else if (!this.highlighted && this.isOutgoing) {
            this.bubble.setBackgroundResource(R.drawable.bubble_background_self);
        }
        else if (this.highlighted && !this.isOutgoing) {
            this.bubble.setBackgroundResource(R.drawable.bubble_background_notself_outgoing);
        }
        else if (!this.highlighted && !this.isOutgoing) {
            this.bubble.setBackgroundResource(R.drawable.bubble_background_notself);
        }
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // At density 2.0, 2.9dp is 5.8px, and the int cast
        // below truncates it to 5px.
        final float dimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.9f, displayMetrics);
        // The side next to the avatar gets the narrower padding.
        if (this.isOutgoing) {
            // At density 2.0 this gives 22px left, 8px top, 40px right and 5px bottom. The
            // incoming branch swaps the left and right values.
            this.bubble.setPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, displayMetrics), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, displayMetrics), (int)dimension);
        }
        else {
            this.bubble.setPadding((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, displayMetrics), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, displayMetrics), (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11.0f, displayMetrics), (int)dimension);
        }
        this.animationFactory = new EllipsisAnimationFactory(this.getContext());
        // Resources come from the application context and are read once per process; later
        // instances reuse the static values.
        if (!MessageListItemView.resourcesLoaded) {
            final Resources resources = this.getContext().getApplicationContext().getResources();
            MessageListItemView.bubbleOverlap = resources.getDimensionPixelSize(R.dimen.message_bubble_overlap);
            MessageListItemView.separator = resources.getString(R.string.content_description_separator);
            MessageListItemView.resourcesLoaded = true;
        }
    }

    public MessageListItemView(final Context context) {
        this(context, null);
    }

    public final void setListener(final MessageClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // The avatar is measured at its natural size.
        final int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        this.avatarContainer.measure(makeMeasureSpec, makeMeasureSpec);
        // The bubble may use the row width minus the avatar
        // plus the overlap. Example: row 480, avatar 60, overlap 10 gives at most 430px.
        this.bubble.measure(View.MeasureSpec.makeMeasureSpec(size - this.avatarContainer.getMeasuredWidth() + MessageListItemView.bubbleOverlap, View.MeasureSpec.AT_MOST), makeMeasureSpec);
        // Height is the taller child plus vertical padding. Example: avatar 60, bubble 90 and
        // padding 4 and 4 give 98.
        this.setMeasuredDimension(size, Math.max(this.avatarContainer.getMeasuredHeight(), this.bubble.getMeasuredHeight()) + this.getPaddingBottom() + this.getPaddingTop());
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (this.isOutgoing) {
            // Avatar at the bottom right, bubble overlapping it on the left.
            final int measuredWidth = this.avatarContainer.getMeasuredWidth();
            final int measuredHeight = this.avatarContainer.getMeasuredHeight();
            // The offset from the right edge is the avatar width scaled by contentScale. Example:
            // row 480, no padding, avatar 60 and scale 0.5 give avatarLeft 450, so half of the
            // avatar lies past the row's right edge.
            final int avatarLeft = right - left - this.getPaddingRight() - (int)(measuredWidth * this.contentScale);
            final int avatarTop = bottom - top - this.getPaddingBottom() - measuredHeight;
            this.avatarContainer.layout(avatarLeft, avatarTop, avatarLeft + measuredWidth, avatarTop + measuredHeight);
            final int measuredWidth2 = this.bubble.getMeasuredWidth();
            final int measuredHeight2 = this.bubble.getMeasuredHeight();
            // The bubble ends overlap pixels inside the avatar. Example: avatarLeft 420, bubble
            // 300 and overlap 10 give a bubble spanning 130 to 430.
            final int bubbleLeft = avatarLeft - measuredWidth2 + MessageListItemView.bubbleOverlap;
            final int bubbleTop = this.getPaddingTop();
            this.bubble.layout(bubbleLeft, bubbleTop, bubbleLeft + measuredWidth2, bubbleTop + measuredHeight2);
            return;
        }
        // Incoming rows put the avatar at the top-left padding corner, and the bubble starts
        // overlap pixels before the avatar's right edge.
        final int measuredWidth3 = this.avatarContainer.getMeasuredWidth();
        final int measuredHeight3 = this.avatarContainer.getMeasuredHeight();
        final int paddingLeft = this.getPaddingLeft();
        final int paddingTop = this.getPaddingTop();
        this.avatarContainer.layout(paddingLeft, paddingTop, paddingLeft + measuredWidth3, paddingTop + measuredHeight3);
        final int measuredWidth4 = this.bubble.getMeasuredWidth();
        final int measuredHeight4 = this.bubble.getMeasuredHeight();
        final int bubbleLeft = paddingLeft + measuredWidth3 - MessageListItemView.bubbleOverlap;
        this.bubble.layout(bubbleLeft, paddingTop, bubbleLeft + measuredWidth4, paddingTop + measuredHeight4);
    }

    @Override
    public void onClick(final View view) {
        // A failed message takes priority, so a click on the avatar, the thumbnail or the bubble
        // all report the cursor position.
        if (this.listener != null) {
            if (ConversationFragment.isFailedStatus(this.status)) {
                this.listener.onMessageClicked(this.cursorPosition);
            }
            else if (view == this.avatarView) {
                this.listener.onAvatarClicked(this.participantId);
            }
            else if (view == this.thumbnailView && !TextUtils.isEmpty((CharSequence)this.thumbnailUrl)) {
                this.listener.onImageClicked((View)this.thumbnailView, this.thumbnailUrl);
            }
        }
    }

    public final CharSequence getText() {
        return this.textView.getText();
    }

    @Override
    public void onFinishInflate() {
        // Every field set here is used by reset, bind and setTimeHidden without a null check,
        // apart from avatarView, so this must run before they do.
        this.avatarView = (AvatarView)this.avatarContainer.findViewById(R.id.activity_circle);
        if (this.avatarView != null) {
            this.avatarView.setOnClickListener(this);
        }
        this.textView = (TextView)this.bubble.findViewById(R.id.message_text);
        // Highlighted rows switch the text, link, status and time colors to the self-message
        // colors.
        if (this.highlighted) {
            this.textView.setTextColor(this.getResources().getColor(R.color.self_message_text));
            this.textView.setLinkTextColor(this.getResources().getColor(R.color.self_message_link));
        }
        this.timeView = (ScalingTextView)this.bubble.findViewById(R.id.message_time);
        this.statusView = (TextView)this.bubble.findViewById(R.id.message_status);
        this.spacer = this.bubble.findViewById(R.id.message_spacer);
        if (this.highlighted) {
            this.statusView.setTextColor(this.getResources().getColor(R.color.self_message_status));
            this.timeView.setTextColor(this.getResources().getColor(R.color.self_message_status));
        }
        // Selectable text is used only on Honeycomb or later with the flag off. Otherwise the
        // bubble itself takes long clicks, and bind later changes this per status.
        if (VideoChatSupport.isAtLeastHoneycomb() && !MessageListItemView.useGbCopyPaste) {
            this.textView.setTextIsSelectable(true);
        }
        else {
            this.bubble.setClickable(true);
            this.bubble.setLongClickable(true);
        }
        this.sendingIcon = (ImageView)this.bubble.findViewById(R.id.message_sending);
        this.loadingImage = (ImageView)this.bubble.findViewById(R.id.message_image_loading);
        this.thumbnailView = (FixedAspectRatioImageView)this.bubble.findViewById(R.id.message_image_view);
        this.thumbnailView.setOnClickListener(this);
        this.thumbnailContainer = this.bubble.findViewById(R.id.message_image_container);
    }

    /**
     * The thumbnail becomes INVISIBLE rather than GONE, so it keeps its aspect-ratio space while
     * the ellipsis animation shows.
     */
    private void showLoading() {
        if (!this.imageLoading) {
            this.imageLoading = true;
            this.loadingAnimation = this.animationFactory.createEllipsisAnimation(true);
            this.loadingImage.setBackgroundDrawable(this.loadingAnimation);
            this.loadingAnimation.start();
            this.thumbnailView.setVisibility(View.INVISIBLE);
            this.thumbnailContainer.setVisibility(View.VISIBLE);
            this.loadingImage.setVisibility(View.VISIBLE);
            this.invalidate();
        }
    }

    /**
     * Returns the row to an empty state before a different cursor row is bound. avatarUrl, status,
     * timestamp and lastRowId are not touched.
     */
    public final void reset() {
        if (this.textView != null) {
            final CharSequence text = this.textView.getText();
            // Spans from SpannableTextFormatter are handed back through releaseSpans before the
            // text is dropped.
            if (text != null && (text instanceof SpannableString || text instanceof SpannedString)) {
                SpannableTextFormatter.releaseSpans((Spanned)text);
            }
            this.textView.setText((CharSequence)null);
            this.messageText = null;
            this.textView.setVisibility(View.VISIBLE);
        }
        clearText(this.statusView);
        clearText(this.timeView);
        this.indicatorShown = false;
        this.indicatorFading = false;
        this.thumbnailView.setImageBitmap((Bitmap)null);
        this.thumbnailContainer.setVisibility(View.GONE);
        this.thumbnailUrl = null;
        // Dropping the pending task means a later loadPendingImage does nothing for the previous
        // row.
        this.pendingRequest = null;
        this.participantId = null;
        this.authorName = null;
        this.timeFading = false;
        // Passing false shows the time at full scale and alpha.
        this.setTimeHidden(false);
        if (this.linkHandler != null) {
            this.linkHandler.clear();
            this.linkHandler = null;
        }
    }

    private static void clearText(final TextView textView) {
        if (textView != null) {
            textView.setText((CharSequence)null);
        }
    }

    /**
     * Column use: 0 row id, 3 and 4 participant, 5 avatar URL, 6 text, 7 timestamp, 8 status, 10 author
     * name, 12 and 13 image URLs, 14 and 15 aspect ratio.
     */
    public final void bind(final Cursor cursor, final int conversationType, final AccountData accountData, final ConversationFragment conversationFragment, final boolean cacheOnly) {
        boolean thumbnailChanged = false;
        // The same row id skips reset, so the text and thumbnail checks below can keep work
        // already done for that row.
        this.cursorPosition = cursor.getPosition();
        final long rowId = cursor.getLong(0);
        if (rowId != this.lastRowId) {
            this.reset();
            this.lastRowId = rowId;
        }
        final String text = cursor.getString(6);
        if (!TextUtils.equals((CharSequence)text, (CharSequence)this.messageText)) {
            this.messageText = text;
            if (TextUtils.isEmpty((CharSequence)this.messageText)) {
                this.textView.setVisibility(View.GONE);
            }
            else {
                // Drop trailing non-breaking spaces before parsing the HTML.
                String s = this.messageText;
                // Example: "hi" followed by two non-breaking spaces is trimmed to "hi". Text made
                // only of them ends up empty before parsing.
                while (s.endsWith("\u00a0")) {
                    s = s.substring(0, s.length() - 1);
                }
                final Spanned fromHtml = Html.fromHtml(s);
                // The formatter may return null, and then the parsed HTML is shown as it is.
                final SpannableString formatted = SpannableTextFormatter.getInstance().format(fromHtml, this.textView.getPaint().getFontMetrics(), this.textView);
                final Spanned displayed = formatted != null ? formatted : fromHtml;
                this.textView.setText((CharSequence)displayed);
                // Web, email, phone and map links.
                Linkify.addLinks(this.textView, Linkify.ALL);
                // The linkified text is copied only to read its URLSpans. The text view keeps its
                // own spans.
                final SpannableString linked = new SpannableString(this.textView.getText());
                final URLSpan[] urlSpans = linked.getSpans(0, linked.length(), URLSpan.class);
                // Link previews are inserted right after the text view.
                int insertIndex = this.bubble.indexOfChild((View)this.textView) + 1;
                // Each supported URL gets a preview at the next index, keeping link order.
                // Example: the text view at index 0 and two supported links give previews at 1 and
                // 2.
                for (final URLSpan urlSpan : urlSpans) {
                    final String url = urlSpan.getURL();
                    if (LinkSpanHandler.isSupportedUrl(url)) {
                        if (this.linkHandler == null) {
                            // One handler per row is created lazily. reset clears it and sets it
                            // to null.
                            this.linkHandler = new LinkSpanHandler(accountData, conversationFragment, this.bubble);
                        }
                        this.linkHandler.addPreview(url, insertIndex);
                        ++insertIndex;
                    }
                }
            }
        }
        // The ParticipantId takes column 4 first and column 3 second.
        this.participantId = new ParticipantId(cursor.getString(4), cursor.getString(3));
        final String fallbackUrl = cursor.getString(12);
        final String preferredUrl = cursor.getString(13);
        // Column 13 is preferred, and column 12 is used only when 13 is empty. Reaching the end of
        // the block means the URL is unchanged or absent.
        findThumbnailUrl: {
            if (!TextUtils.isEmpty((CharSequence)preferredUrl)) {
                String thumbnailUrl = preferredUrl;
                // A URL starting with "//" has "http:" added before it, so it is fetched over
                // http.
                if (thumbnailUrl.startsWith("//")) {
                    thumbnailUrl = "http:" + thumbnailUrl;
                }
                if (!thumbnailUrl.equals(this.thumbnailUrl)) {
                    this.thumbnailUrl = thumbnailUrl;
                    thumbnailChanged = true;
                    break findThumbnailUrl;
                }
            }
            else if (!TextUtils.isEmpty((CharSequence)fallbackUrl) && !fallbackUrl.equals(this.thumbnailUrl)) {
                this.thumbnailUrl = fallbackUrl;
                thumbnailChanged = true;
                break findThumbnailUrl;
            }
            thumbnailChanged = false;
        }
        // A new image is requested only when the URL changed. A rebind with the same URL keeps the
        // image or spinner already showing.
        if (thumbnailChanged && !TextUtils.isEmpty((CharSequence)this.thumbnailUrl)) {
            this.thumbnailView.setVisibility(View.VISIBLE);
            // Columns 14 and 15 set the aspect ratio before loading, so the container has its size
            // before the bitmap arrives.
            this.thumbnailView.setAspectRatio(cursor.getInt(14), cursor.getInt(15));
            this.thumbnailContainer.setVisibility(View.VISIBLE);
            final ImageRequest imageRequest = new ImageRequest(this.thumbnailUrl, accountData, MessageListItemView.thumbnailUploadSize);
            final ImageLoadTask imageLoadTask = new ImageLoadTask(imageRequest, (PhotoLoadListener)this, null);
            // A cache-only bind never fetches. On a miss it shows the spinner and keeps the task
            // for loadPendingImage().
            if (cacheOnly) {
                if (!BabelServiceClient.getInstance().loadImageIfCached(imageLoadTask, true)) {
                    this.showLoading();
                    this.pendingRequest = imageLoadTask;
                }
            }
            else {
                BabelServiceClient.getInstance().loadImage(imageLoadTask);
            }
        }
        else if (TextUtils.isEmpty((CharSequence)this.thumbnailUrl)) {
            this.thumbnailView.setVisibility(View.GONE);
            this.thumbnailContainer.setVisibility(View.GONE);
        }
        // The author name is read only for incoming rows when conversationType is not 2. Otherwise the
        // previous value stays until reset().
        if (!this.isOutgoing && conversationType != 2) {
            // Because reset clears authorName, a new row with conversationType 2 has no author
            // name, and its status text stays empty.
            this.authorName = cursor.getString(10);
        }
        String avatarUrl;
        if (this.isOutgoing) {
            // Outgoing rows take their avatar URL from setAvatarUrl(), not from the cursor.
            avatarUrl = this.avatarUrl;
        }
        else {
            avatarUrl = cursor.getString(5);
        }
        if (this.avatarView != null) {
            this.avatarView.loadAvatar(avatarUrl, accountData);
        }
        this.contentScale = 1.0f;
        this.status = cursor.getInt(8);
        // Stored in microseconds.
        this.timestamp = cursor.getLong(7) / 1000L;
        final String timeText = TimeFormatter.formatTime(this.timestamp).toString();
        final String authorName = this.authorName;
        final int status = this.status;
        if (this.statusView != null && this.timeView != null) {
            boolean indicatorShown = false;
            // Statuses 1 and 2 show the sending text. 3 shows the failure text. 4 shows the author
            // name and time. Any other value leaves both views as they were.
            switch (status) {
                case 1:
                case 2: {
                    final boolean indicatorEnabled = this.app.isSendingIndicatorEnabled();
                    this.statusView.setText(R.string.message_sending);
                    this.statusView.setVisibility(View.VISIBLE);
                    this.timeView.setText((CharSequence)null);
                    indicatorShown = false;
                    // The ellipsis shows only while the indicator is enabled and fewer than
                    // sendingTimeoutMillis have passed since the message timestamp.
                    if (indicatorEnabled && System.currentTimeMillis() < this.timestamp + MessageTimeouts.sendingTimeoutMillis) {
                        indicatorShown = true;
                        break;
                    }
                    break;
                }
                // Falls through to default, so a failed message never shows the ellipsis.
                case 3: {
                    this.statusView.setText(R.string.message_sending_failed);
                    this.statusView.setVisibility(View.VISIBLE);
                    this.timeView.setText((CharSequence)null);
                }
                default: {
                    indicatorShown = false;
                    break;
                }
                case 4: {
                    this.statusView.setText((CharSequence)authorName);
                    // 8 is View.GONE and 0 is View.VISIBLE.
                    this.statusView.setVisibility((authorName == null) ? 8 : 0);
                    // When the author name is present, the time follows it after a " · " divider.
                    this.timeView.setText((CharSequence)((authorName == null) ? timeText : (" \u00b7 " + timeText)));
                    indicatorShown = false;
                    break;
                }
            }
            // When the ellipsis shows, the sending text set above is replaced by the same author
            // and time text used for status 4.
            if (indicatorShown) {
                this.statusView.setText((CharSequence)authorName);
                this.statusView.setVisibility((authorName == null) ? 8 : 0);
                this.timeView.setText((CharSequence)((authorName == null) ? timeText : (" \u00b7 " + timeText)));
                if (!this.indicatorShown) {
                    this.indicatorShown = true;
                    this.spacer.setVisibility(View.INVISIBLE);
                    this.sendingIcon.setVisibility(View.VISIBLE);
                    this.sendingAnimation = this.animationFactory.createEllipsisAnimation(true);
                    this.sendingIcon.setBackgroundDrawable(this.sendingAnimation);
                    this.sendingAnimation.start();
                }
            }
            else if (this.indicatorShown) {
                this.indicatorShown = false;
                this.indicatorFading = true;
                this.animationFactory.convertToOutro(this.sendingAnimation, true);
                this.getHandler().postDelayed((Runnable)new IndicatorFadeRunnable(this), 0L);
            }
            else if (!this.indicatorFading) {
                this.sendingIcon.setVisibility(View.GONE);
                this.spacer.setVisibility(View.VISIBLE);
            }
        }
        // The content description joins author name, text and time with the separator and skips empty
        // parts. Example: author name "A", empty text and time "T" give "A", separator, "T".
        final String descriptionAuthor = this.authorName;
        final String messageText = this.messageText;
        final StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty((CharSequence)descriptionAuthor)) {
            sb.append(descriptionAuthor);
        }
        if (!TextUtils.isEmpty((CharSequence)messageText)) {
            if (sb.length() > 0) {
                sb.append(MessageListItemView.separator);
            }
            sb.append(messageText);
        }
        if (!TextUtils.isEmpty((CharSequence)timeText)) {
            if (sb.length() > 0) {
                sb.append(MessageListItemView.separator);
            }
            sb.append((CharSequence)timeText);
        }
        this.setContentDescription((CharSequence)sb.toString());
        // Only failed messages take plain clicks on the bubble, which onClick turns into
        // onMessageClicked. Other rows keep long clicks for copying.
        if (ConversationFragment.isFailedStatus(this.status)) {
            this.bubble.setOnClickListener(this);
            this.bubble.setLongClickable(false);
        }
        else {
            this.bubble.setClickable(false);
            this.bubble.setLongClickable(true);
        }
    }

    /**
     * Issues a task parked by a cache-only bind and clears it, so each parked task is issued at
     * most once.
     */
    public final void loadPendingImage() {
        if (this.pendingRequest != null) {
            BabelServiceClient.getInstance().loadImage(this.pendingRequest);
            this.pendingRequest = null;
        }
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final void onImageLoaded(final Bitmap bitmap, final boolean stillLoading, final ImageLoadTask imageLoadTask) {
        // A null task or a URL that no longer matches this row is ignored.
        if (imageLoadTask != null && TextUtils.equals((CharSequence)imageLoadTask.getUrl(), (CharSequence)this.thumbnailUrl)) {
            // A null bitmap with more loading to come shows the spinner. Any other result installs
            // the bitmap.
            if (bitmap == null && stillLoading) {
                this.showLoading();
            }
            else if (bitmap != null || !stillLoading) {
                // The 250ms fade-in runs only if the spinner was showing. The ViewPropertyAnimator
                // is used on Honeycomb MR1 or later, and an AlphaAnimation before that.
                if (this.imageLoading) {
                    this.imageLoading = false;
                    if (VideoChatSupport.isHoneycombMr1OrLater()) {
                        this.thumbnailView.setAlpha(0.0f);
                        this.thumbnailView.animate().alpha(1.0f).setDuration(250L).start();
                    }
                    else {
                        final AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
                        animation.setDuration(250L);
                        this.thumbnailView.startAnimation((Animation)animation);
                    }
                    this.loadingImage.setVisibility(View.GONE);
                }
                this.thumbnailView.setImageBitmap(bitmap);
                this.thumbnailView.setVisibility(View.VISIBLE);
                this.thumbnailContainer.setVisibility(View.VISIBLE);
                this.invalidate();
            }
        }
    }

    /**
     * Only outgoing rows scale. The bubble gets the fraction and the measured width plus the
     * overlap, and onLayout uses the same fraction to offset the avatar.
     */
    public final void setContentScale(final float contentScale) {
        if (this.isOutgoing) {
            this.contentScale = contentScale;
            final int width = this.getMeasuredWidth() + MessageListItemView.bubbleOverlap;
            this.bubble.setWidthFraction(contentScale, width);
            this.requestLayout();
        }
    }

    public final void setTimeHidden(final boolean hide) {
        // Does nothing while a time fade runs, so it does not override the fade's scale and alpha.
        if (!this.timeFading) {
            this.timeView.setScalePercentage(hide ? 0.0f : 1.0f);
            this.timeView.setAlphaPercentage(hide ? 0.0f : 1.0f);
            this.timeView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void startTimeFade() {
        // A fade starts only when the time is showing and no fade is already running. reset clears
        // timeFading.
        if (this.timeView.getVisibility() != View.INVISIBLE && !this.timeFading) {
            this.timeFading = true;
            this.post((Runnable)new TimeFadeRunnable(this));
        }
    }

    /**
     * The same value drives scale and alpha: 1 is fully shown and 0 fully hidden, matching
     * setTimeHidden.
     */
    public void setTimeHidePercentage(final float percentage) {
        this.timeView.setScalePercentage(percentage);
        this.timeView.setAlphaPercentage(percentage);
    }

    @Override
    public void setSelected(final boolean selected) {
        // Selection goes to the bubble and not to this row, and the superclass method is not
        // called.
        this.bubble.setSelected(selected);
    }

    public final void setAvatarUrl(final String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public final boolean isOutgoing() {
        return this.isOutgoing;
    }

    public static void refreshGservices() {
        final ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
        // Both settings default to their static initial values when the configuration has no
        // entry.
        MessageListItemView.useGbCopyPaste = ConfigUtils.getBoolean(contentResolver, "babel_force_gb_copy_paste_textview", true);
        MessageListItemView.thumbnailUploadSize = ConfigUtils.getInt(contentResolver, "babel_thumbnail_photo_upload_size", 640);
    }

    static {
        // SLIDE_IN moves from one own height below to rest over 350ms,
        // and SLIDE_OUT reverses this over 200ms. Both instances are shared by all rows.
        SLIDE_IN = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        SLIDE_OUT = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        // Same defaults as refreshGservices, in effect until it is first called.
        MessageListItemView.useGbCopyPaste = true;
        MessageListItemView.thumbnailUploadSize = 640;
        MessageListItemView.SLIDE_IN.setDuration(350L);
        MessageListItemView.SLIDE_IN.setInterpolator(new DecelerateInterpolator());
        MessageListItemView.SLIDE_OUT.setDuration(200L);
        MessageListItemView.SLIDE_OUT.setInterpolator(new DecelerateInterpolator());
    }
}
