/*
 * Lists reply actions for the activity. getItemCount sizes the list from resendMode, the canned
 * responses and emoji availability. onBindViewHolder asks the activity which ComposerAction sits
 * at each position and shows its label and icon. Every item view shares the activity's
 * itemClickListener.
 */
package unnamed;

import android.support.wearable.view.CircledImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.wearable.hangouts.SendMessageActivity;

/**
 * Adapter for the reply options.
 */
public final class ReplyOptionsAdapter extends RecyclerAdapter {
    final SendMessageActivity activity;

    public ReplyOptionsAdapter(SendMessageActivity sendMessageActivity) {
        super((byte) 0);
        this.activity = sendMessageActivity;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, then given the shared click listener and round padding once,
        // at creation.
        View view = View.inflate(this.activity, R.layout.reply_item, null);
        view.setOnClickListener(activity.itemClickListener);
        activity.applyRoundPadding(view);
        return new RecyclerHolder(view, (byte) 0);
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        RecyclerHolder itemHolder = holder;
        ComposerAction action = activity.getActionForPosition(position);
        String text;
        int icon;
        switch (action) {
            case VOICE:
                text = this.activity.getString(R.string.voice_input);
                icon = R.drawable.ic_mic_none_24px;
                break;
            case CANNED_RESPONSES:
                // Canned responses start after one leading item, or after two when emoji is
                // available; for example, with emoji, position 3 reads cannedResponses[1].
                int offset = activity.emojiAvailable ? 2 : 1;
                text = this.activity.cannedResponses[position - offset];
                icon = R.drawable.ic_message_black_24dp;
                break;
            case EMOJI:
                text = this.activity.getString(R.string.send_emoji);
                icon = R.drawable.ic_sentiment_satisfied_black_24dp;
                break;
            case RESEND:
                text = this.activity.getString(R.string.resend);
                icon = R.drawable.ic_refresh_white_24px;
                break;
            case DELETE:
                text = this.activity.getString(R.string.delete);
                icon = R.drawable.ic_clear_white_24px;
                break;
            // OPEN_ON_PHONE and any other value land here and show the write-reply label.
            default:
                text = this.activity.getString(R.string.write_reply);
                icon = R.drawable.ic_create_white_24px;
        }
        ((TextView) itemHolder.itemView.findViewById(R.id.text)).setText(text);
        ((CircledImageView) itemHolder.itemView.findViewById(R.id.image_icon)).a(icon);

    }

    @Override
    public int getItemCount() {
        int n;
        // Resend mode always has 3 items. Otherwise the count is 2, plus one per canned response
        // (a null array adds none), plus one for emoji; for example, 4 responses with emoji gives
        // 7.
        if (this.activity.resendMode) {
            n = 3;
        } else {
            n = 2;
            if (this.activity.cannedResponses != null) {
                n += this.activity.cannedResponses.length;
            }
            if (this.activity.emojiAvailable) {
                ++n;
            }
        }
        return n;
    }
}
