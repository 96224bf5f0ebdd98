/*
 * Binds a conversation's messages from the activity into a recycler list, adding one footer row
 * while more pages remain. getItemViewType picks a footer, outgoing, incoming or other row through
 * EnumSwitchMaps, and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills
 * the row: it groups neighbouring messages and chooses avatars, timestamps, resend taps and date
 * dividers. Avatars load asynchronously through callbacks that call setAvatarIfBound. Binding a
 * row near the end of the list also asks the connection manager for more messages, guarded by the
 * activity's loadingMore flag.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.google.android.wearable.hangouts.MessagesActivity;

import java.util.concurrent.TimeUnit;

/**
 * Adapter for the messages of a conversation.
 */
public final class MessageListAdapter extends RecyclerAdapter {
    /**
     * Supplies message data, resources, paddings and the connection manager; listeners such as
     * ResendClickListener reach back through this field.
     */
    final MessagesActivity activity;

    /**
     * Created once and reused on every bind: the light face is for normal rows and the light
     * italic face for failed ones.
     */
    private final Typeface lightTypeface;
    private final Typeface lightItalicTypeface;

    public MessageListAdapter(MessagesActivity activity) {
        lightTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        lightItalicTypeface = Typeface.create("sans-serif-light", Typeface.ITALIC);
        this.activity = activity;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Type 3 is the footer, which getItemViewType returns only for the index just past the
        // last message.
        if (viewType == 3) {
            v = LayoutInflater.from(activity).inflate(R.layout.list_footer, parent, false);
        } else {
            // Type 2 is a message whose source is neither OUTGOING nor INCOMING; types 0 and 1
            // share message_layout.
            if (viewType == 2) {
                v = LayoutInflater.from(activity).inflate(R.layout.mid_message_layout,
                        parent, false);
                activity.applyRoundPadding(v.findViewById(R.id.message_contents_wrapper));
            } else {
                v = LayoutInflater.from(activity).inflate(R.layout.message_layout, parent, false);
                activity.applyRoundPadding(v.findViewById(R.id.message_contents_wrapper));
            }
        }
        // Every type, the footer included, gets a MessageViewHolder, because onBindViewHolder
        // casts each holder to it.
        return new MessageViewHolder(activity, v);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, final int position) {
        MessageViewHolder messageHolder = (MessageViewHolder) holder;
        // There is no case for type 3, so the footer keeps its inflated state; only the load-more
        // check at the end runs for it.
        switch (getItemViewType(position)) {
            case 2: {
                View view = messageHolder.itemView;
                MessageData item = activity.getMessage(position);
                ((TextView) view.findViewById(R.id.message_contents)).setText(item.getText());
                TextView timestamp = (TextView) messageHolder.itemView.findViewById(R.id
                        .message_conversation_header);

                // Timestamps are in microseconds (they are compared with TimeUnit toMicros
                // values), so dividing by 1000 yields milliseconds to match currentTimeMillis; for
                // example, 5,000,000 µs becomes 5,000 ms.
                timestamp.setText(ParcelHelper.formatTime(System.currentTimeMillis(),
                        item.getTimestamp() / 1000, activity));

                // The isDeliverable results for the rows after and before this one decide the
                // spacer, padding and header below.
                final boolean hasNext = MessagesActivity.isDeliverable(activity, (position +
                        1));
                final boolean hasPrevious = MessagesActivity.isDeliverable(activity, (position -
                        1));
                view.findViewById(R.id.image_spacer).setVisibility(hasNext ? View.VISIBLE :
                        View.GONE);
                // Top padding drops to 0 when the next row qualifies, and bottom padding shrinks
                // to sideInset when the previous row does.
                view.setPadding(view.getPaddingLeft(), hasNext ? 0 : activity.topPadding, view
                        .getPaddingRight(), hasPrevious ? activity.sideInset : activity
                        .bottomPadding);
                // The header is hidden but tap-toggled when the row joins the previous one, and
                // shown and non-clickable otherwise. Both branches set the click state so a
                // listener from a previous bind does not linger.
                if (hasPrevious) {
                    timestamp.setVisibility(View.GONE);
                    view.setOnClickListener(new ToggleHeaderClickListener(this, timestamp));
                } else {
                    timestamp.setVisibility(View.VISIBLE);
                    clearClick(view);
                }
                ((Space) messageHolder.itemView.findViewById(R.id.margin)).setVisibility(position
                        == 0 ? View.VISIBLE : View.GONE);
                break;
            }
            case 0:
            case 1: {
                final View view = messageHolder.itemView;
                final MessageData item = activity.getMessage(position);
                final Resources res = activity.getResources();

                TextView contents = (TextView) messageHolder.itemView.findViewById(R.id
                        .message_contents);
                // Empty or null text hides the body, leaving only status and timestamp.
                if (TextUtils.isEmpty(item.getText())) {
                    contents.setVisibility(View.GONE);
                } else {
                    contents.setVisibility(View.VISIBLE);
                    contents.setText(item.getText());
                }
                View status = messageHolder.itemView.findViewById(R.id.status_container);
                // Status 0 hides the status row, 1 to 7 each pick a specific icon and string, and
                // any other value falls back to the connected pair.
                if (item.getStatus() == 0) {
                    status.setVisibility(View.GONE);
                } else {
                    status.setVisibility(View.VISIBLE);

                    int image;
                    int text;
                    switch (item.getStatus()) {
                        case 1:
                            image = R.drawable.status_disconnected;
                            text = R.string.status_disconnected;
                            break;
                        case 2:
                            image = R.drawable.status_bridged;
                            text = R.string.status_plugged;
                            break;
                        case 3:
                            image = R.drawable.status_phone;
                            text = R.string.status_link_needed;
                            break;
                        case 4:
                            image = R.drawable.status_low_power;
                            text = R.string.status_low_power;
                            break;
                        case 5:
                            image = R.drawable.status_market;
                            text = R.string.status_market;
                            break;
                        case 6:
                            image = R.drawable.status_loading;
                            text = R.string.status_loading;
                            break;
                        case 7:
                            image = R.drawable.status_blocked;
                            text = R.string.status_blocked;
                            break;
                        default:
                            image = R.drawable.status_connected;
                            text = R.string.status_connected;
                            break;
                    }

                    ((TextView) messageHolder.itemView.findViewById(R.id.status_text))
                            .setText(activity.getString(text));
                    ((ImageView) messageHolder.itemView.findViewById(R.id.status_image))
                            .setImageResource(image);
                }

                // The background is set on every bind because the continuation card further down
                // may have replaced it on an earlier bind.
                if (item.getType() == MessageSource
                        .OUTGOING) {
                    messageHolder.itemView.setBackgroundResource(R.drawable.sent_message_card);
                } else {
                    messageHolder.itemView.setBackgroundResource(R.drawable.received_message_card);
                }

                ImageView icon = (ImageView) messageHolder.itemView.findViewById(R.id.image_icon);
                View icon_spacer = messageHolder.itemView.findViewById(R.id.image_spacer);

                // True when this is the last message or the next one cannot be grouped with it;
                // canGroup(next, item) requires this item's timestamp to be under next's plus 3
                // hours, among other checks. Only such rows show an avatar.
                boolean no_next = !((position + 1) < activity.conversation.getMessages()
                        .size()) || !canGroup(new MessageData(activity.conversation
                        .getMessages().get(position + 1)), item);
                boolean has_previous = false;
                if (no_next) {
                    icon_spacer.setVisibility(View.GONE);
                    icon.setVisibility(View.VISIBLE);
                    // The placeholder is set before any load starts, so it stays if no bitmap
                    // arrives or the cache lookup returns null.
                    icon.setImageResource(R.drawable.ic_person_black_24dp);
                    if (item.getType() == MessageSource.OUTGOING) {
                        // Avatar sources in order: the own account for outgoing rows, the sender's
                        // account in group chats, the conversation's avatar asset, then a cached
                        // bitmap keyed by conversation name.
                        activity.connectionManager.loadProfileImage(activity, activity.account.getGaiaId(), null, new
                                SelfAvatarCallback(this, messageHolder, position, icon));
                    } else if (item.getType() == MessageSource.INCOMING && activity.conversation
                            .isGroup()) {
                        activity.connectionManager.loadProfileImage(activity, item.getAccountId(), item.getSenderName(),
                                new GroupAvatarCallback(this, messageHolder, position, icon));
                    } else if (activity.conversation.getAvatarAsset() != null) {
                        activity.connectionManager.loadAssetBitmap(activity.conversation.getAvatarAsset(), new
                                ContactAvatarCallback
                                (this, messageHolder, position, icon));
                    } else {
                        // The cache path draws at once, but still through setAvatarIfBound, so it
                        // uses the same position check.
                        Bitmap cachedBitmap = activity.connectionManager.getAvatarBitmap(activity
                                .conversation.getName());
                        if (cachedBitmap != null) {
                            setAvatarIfBound(messageHolder, position, icon, cachedBitmap);
                        }
                    }
                } else {
                    icon_spacer.setVisibility(View.VISIBLE);
                    icon.setVisibility(View.GONE);
                }
                // Row 0 has no previous row and is never grouped upward; canGroup(item, previous)
                // needs the previous row's timestamp to be under this one's plus 3 hours.
                if (position > 0) {
                    has_previous = canGroup(item, new MessageData(activity.conversation
                            .getMessages().get(position - 1)));
                }
                // Grouped rows get sideInset below them and other rows 0; relative padding keeps
                // start and end tied to the layout direction.
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), view
                        .getPaddingEnd(), has_previous ? activity.sideInset : 0);
                TextView timestamp = (TextView) messageHolder.itemView.findViewById(R.id
                        .message_timestamp);

                // Outgoing rows use the my_name string, incoming group rows the sender's name, and
                // other rows the conversation name.
                String name = item.getType() == MessageSource.OUTGOING ? res.getString(R.string.my_name)
                        : activity.conversation.isGroup() ? item.getSenderName() : activity
                        .conversation.getName();
                CharSequence formattedTimestamp;
                int id;
                // A sending message shows status_sending in place of a time and always uses the
                // sending format.
                if (item.getDeliveryState() == DeliveryState.SENDING) {
                    id = R.string.message_timestamp_sending;
                    formattedTimestamp = res.getString(R.string.status_sending);
                } else {
                    formattedTimestamp = ParcelHelper.formatTime(System
                            .currentTimeMillis(), item.getTimestamp() / 1000, activity);

                    // ReadState is 1-based, so value - 1 indexes the table. SENT yields 1 and
                    // RECEIVED 2; any unmapped state reads 0 and falls to the sending format.
                    switch (EnumSwitchMaps.readStateMap[item.getReadState() - 1]) {
                        case 1:
                            id = R.string.message_timestamp_sent;
                            break;
                        case 2:
                            id = R.string.message_timestamp_received;
                            break;
                        default:
                            id = R.string.message_timestamp_sending;
                            break;
                    }
                }

                // The format string receives the name and then the time or status text as its two
                // arguments.
                String timestampString = res.getString(id, name, formattedTimestamp);
                SpannableStringBuilder timestampBuilder = new SpannableStringBuilder();
                timestampBuilder.append(timestampString);

                if (item.getDeliveryState() == DeliveryState.SENDING) {
                    // For sending rows, only the span from the status text's first occurrence to
                    // the end turns light gray, and the name keeps the TextView's colour. Other
                    // rows colour the whole string chalk.
                    int index = timestampString.indexOf(formattedTimestamp.toString());
                    timestampBuilder.setSpan(new ForegroundColorSpan(res.getColor(R
                            .color.light_gray)), index, timestampString.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    timestampBuilder.setSpan(new ForegroundColorSpan(res.getColor(R
                            .color.chalk)), 0, timestampString.length(), Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                timestamp.setText(timestampBuilder);
                // Grouped and failed rows hide the timestamp, use the smaller badge padding and
                // reveal it on tap. For failed rows, the resend listener bound below replaces that
                // toggle.
                if (has_previous || item.getDeliveryState() == DeliveryState.FAILED) {
                    timestamp.setVisibility(View.GONE);
                    timestamp.setPadding(timestamp.getPaddingLeft(), timestamp.getPaddingTop(),
                            timestamp.getPaddingRight(), res.getDimensionPixelOffset(R.dimen
                                    .mid_badge_padding));
                    view.setOnClickListener(new ToggleTimestampClickListener(this, timestamp));
                } else {
                    timestamp.setVisibility(View.VISIBLE);
                    // An incoming group message shortly after another incoming one gets the
                    // continuation card.
                    boolean continuesGroup = false;
                    // This applies only in group chats, to an incoming row after row 0, while its
                    // timestamp is shown. The previous row must be incoming, with a timestamp
                    // under this one's plus 6 hours (21,600,000,000 µs).
                    if (position != 0 && activity.conversation.isGroup() && item.getType()
                            == MessageSource.INCOMING) {
                        MessageData previousItem = new MessageData(activity
                                .conversation.getMessages().get(position - 1));
                        continuesGroup = previousItem.getType() == MessageSource.INCOMING
                                && previousItem.getTimestamp() < item.getTimestamp()
                                + TimeUnit.HOURS.toMicros(6);
                    }
                    if (continuesGroup) {
                        messageHolder.itemView.setBackgroundResource(
                                R.drawable.received_message_card_continued);
                    }
                    // Clears any toggle left by a previous bind; the resend binding below may
                    // still attach a listener afterwards.
                    clearClick(messageHolder.itemView);
                    timestamp.setPadding(timestamp.getPaddingLeft(), timestamp.getPaddingTop(),
                            timestamp.getPaddingRight(), res.getDimensionPixelOffset(R.dimen
                                    .large_badge_padding));
                }

                TextView failed = (TextView) messageHolder.itemView.findViewById(R.id
                        .message_failed);

                // The typeface is set in every branch because a reused view could otherwise keep
                // the italic face from a failed message.
                if (item.getDeliveryState() == DeliveryState.FAILED) {
                    contents.setTypeface(lightItalicTypeface);
                    SpannableStringBuilder ssb = new SpannableStringBuilder();
                    // The X is only a placeholder character; the ImageSpan over index 0 to 1 draws
                    // it as the refresh icon, aligned to the baseline (1), and the space separates
                    // it from the text.
                    ssb.append("X ");
                    ssb.setSpan(new ImageSpan(activity, R.drawable.ic_refresh_small, 1), 0, 1,
                            Spannable
                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                    ssb.append(res.getString(R.string.tap_to_resend));
                    failed.setText(ssb);
                    failed.setVisibility(View.VISIBLE);
                    // Failed and sending rows both get the resend tap. It is bound after the
                    // timestamp logic so it replaces any toggle listener set there.
                    bindResendClick(position, view);
                } else if (item.getDeliveryState() == DeliveryState.SENDING) {
                    contents.setTypeface(lightTypeface);
                    failed.setVisibility(View.GONE);
                    bindResendClick(position, view);
                } else {
                    contents.setTypeface(lightTypeface);
                    failed.setVisibility(View.GONE);
                }
                View delineator = messageHolder.itemView.findViewById(R.id
                        .new_date_delineator);
                TextView delineatorText = (TextView) messageHolder.itemView.findViewById(R.id
                        .new_date_text);
                boolean gap = false;
                // A date divider appears only when a next row exists and this row is more than 6
                // hours newer than it. Both rows must be INCOMING or OUTGOING, and this row must
                // be neither failed nor sending. For example, this row at 10:00 and the next at
                // 03:00 are 7 hours apart, so the divider shows.
                if ((position + 1) < activity.conversation.getMessages().size()) {
                    MessageData nextItem = new MessageData(activity
                            .conversation.getMessages().get(position + 1));
                    if (item.getTimestamp() > nextItem.getTimestamp() + TimeUnit.HOURS
                            .toMicros(6) && (nextItem.getType() == MessageSource
                            .INCOMING || nextItem.getType() == MessageSource
                            .OUTGOING) && ((item.getType() == MessageSource
                            .INCOMING || item.getType() == MessageSource
                            .OUTGOING) && item.getDeliveryState() != DeliveryState.FAILED && (item.getDeliveryState() != DeliveryState.SENDING))) {
                        gap = true;
                    }
                }
                if (gap) {
                    delineator.setVisibility(View.VISIBLE);
                    long now = System.currentTimeMillis();
                    long atTime = item.getTimestamp() / 1000;
                    MessagesActivity messagesActivity = activity;
                    String timeText;
                    // When ParcelHelper.daysBetween returns 0, only the time is shown. Under
                    // 31449600000 ms ago, an abbreviated month and day are added without the year.
                    // Anything older gets a numeric date with the year.
                    if (ParcelHelper.daysBetween(atTime, now) == 0) {
                        timeText = DateUtils.formatDateTime(messagesActivity, atTime, DateUtils
                                .FORMAT_SHOW_TIME);
                    } else if (now - atTime < 31449600000L) {
                        timeText = DateUtils.formatDateTime(messagesActivity, atTime,
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
                    } else {
                        timeText = DateUtils.formatDateTime(activity,
                                atTime, DateUtils.FORMAT_SHOW_TIME | DateUtils
                                .FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR
                                | DateUtils.FORMAT_NUMERIC_DATE);
                    }
                    delineatorText.setText(timeText);
                    // The divider line and its label share one colour: gray, or green for outgoing
                    // rows.
                    int v = res.getColor(R.color.line_gray);
                    if (item.getType() == MessageSource.OUTGOING) {
                        v = res.getColor(R.color.line_green);
                    }
                    delineator.setBackgroundColor(v);
                    delineatorText.setBackgroundColor(v);
                } else {
                    delineator.setVisibility(View.GONE);
                }
                ((Space) messageHolder.itemView.findViewById(R.id.margin)).setVisibility(position
                        == 0 ? View.VISIBLE : View.GONE);
                break;
            }
        }
        // Runs for every row type, the footer included, and requests a page when the position is
        // within 10 of the message count. For example, with 50 messages, binding position 41 gives
        // 51 > 50. This class only ever sets loadingMore to true, which blocks repeat requests
        // here.
        if (!activity.loadingMore && hasMorePages() && position + 10 > activity
                .conversation
                .getMessages().size()) {
            activity.loadingMore = true;
            activity.connectionManager.requestMoreMessages(activity.conversation.getId(),
                    activity.fullPageCount);
        }
    }

    /**
     * Removes the listener and makes the view non-clickable, undoing a listener left by a previous
     * bind.
     */
    private static void clearClick(View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    /**
     * Every avatar path ends here. A late bitmap is dropped when the holder's getPosition no
     * longer equals the position captured at bind time, so it never lands on another row.
     */
    static void setAvatarIfBound(MessageViewHolder holder, int position, ImageView view, Bitmap bitmap) {
        if (holder.getPosition() == position) {
            view.setImageBitmap(bitmap);
        }
    }

    private void bindResendClick(int position, View view) {
        view.setOnClickListener(new ResendClickListener(this, position));
    }

    /**
     * A value of -1 turns off both the footer row and load-more requests; any other value enables
     * them and is sent as the page count.
     */
    private boolean hasMorePages() {
        return activity.fullPageCount != -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The index equal to the message count is the footer, which exists only when getItemCount
        // has added it.
        if (position == messageCount()) {
            return 3;
        }
        // OUTGOING gives type 1 and INCOMING type 0; other sources read a table slot of 0 and
        // become type 2, the mid-message layout.
        switch (EnumSwitchMaps.sourceMap[activity.getMessage(position).getType() - 1]) {
            case 1:
                return 1;
            case 2:
                return 0;
            default:
                return 2;
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = messageCount();
        // For example, 20 messages with more pages gives 21 rows, the last being the footer.
        return hasMorePages() ? itemCount + 1 : itemCount;
    }

    private int messageCount() {
        // A null message list counts as empty.
        return activity.conversation.getMessages() == null ? 0 : activity.conversation
                .getMessages()
                .size();
    }

    /**
     * Two messages group when they share a source that is INCOMING or OUTGOING and, in group
     * chats, an account id. In addition, b's timestamp must be below a's plus 3 hours
     * (10,800,000,000 µs), neither may have failed, and a must not be sending. Argument order
     * matters: callers pass (next, item) and (item, previous).
     */
    private boolean canGroup(MessageData a, MessageData b) {
        int source = a.getType();
        return b.getType() == source && ((source == MessageSource.INCOMING || source ==
                MessageSource.OUTGOING)
                && (!activity.conversation.isGroup() || a.getAccountId().equals(b
                .getAccountId())) && b.getTimestamp() < a.getTimestamp() +
                TimeUnit.HOURS.toMicros(3) && a.getDeliveryState() != DeliveryState.FAILED && b.getDeliveryState
                () != DeliveryState.FAILED && (a.getDeliveryState() != DeliveryState.SENDING));
    }
}
