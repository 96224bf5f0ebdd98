/*
 * List row for a hangout event, showing a title, a subtitle, an icon and a
 * FixedParticipantsGalleryView. setTextAndParticipants needs the child views that onFinishInflate
 * looks up, and a non-null account. It picks the icon and decides whether to clear or refill the
 * gallery from whether the user takes part, the participant count and the conversation type. The
 * gallery is refilled only when the participant list differs from the last one, and the title
 * colour is loaded once into a static shared by all rows.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.protocol.ParticipantId;

import java.util.List;

public class HangoutEventMessageListItemView extends RelativeLayout implements ListItemView {
    private static int textColor;
    private static boolean colorLoaded = false;
    private ImageView iconView;
    private FixedParticipantsGalleryView participantsView;
    private TextView subtitleView;
    private TextView titleView;
    private CharSequence title;
    private CharSequence subtitle;
    private AccountData account;
    private List<ParticipantId> participants;
    private long timestamp;
    private int conversationType;

    public HangoutEventMessageListItemView(final Context context) {
        this(context, null);
    }

    public HangoutEventMessageListItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Read from application resources on the first construction only; later rows reuse the
        // static value.
        if (!colorLoaded) {
            textColor = context.getApplicationContext().getResources().getColor(
                    R.color.loading_text_highlight_color);
        }
        colorLoaded = true;
    }

    @Override
    public void onFinishInflate() {
        iconView = (ImageView) findViewById(R.id.avatar);
        titleView = (TextView) findViewById(R.id.title);
        participantsView = (FixedParticipantsGalleryView) findViewById(R.id.participants);
        subtitleView = (TextView) findViewById(R.id.subtitle);
    }

    public final void setTextAndParticipants(CharSequence title, CharSequence subtitle, AccountData account,
            List<ParticipantId> participants, int conversationType) {
        this.title = title;
        this.subtitle = subtitle;
        this.conversationType = conversationType;
        this.account = account;
        titleView.setTextColor(textColor);

        boolean listChanged; // whether participants have changed
        // Lists are compared position by position with smartEquals, so the same participants in a
        // different order count as a change.
        if (this.participants == null && participants == null) {
            listChanged = false;
        } else if (this.participants == null || participants == null
                || this.participants.size() != participants.size()) {
            listChanged = true;
        } else {
            listChanged = false;
            for (int i = 0, n = this.participants.size(); i < n; ++i) {
                if (!this.participants.get(i).smartEquals(participants.get(i))) {
                    listChanged = true;
                    break;
                }
            }
        }
        // An unchanged list keeps the earlier reference, so the gallery is not rebuilt below.
        if (listChanged) {
            this.participants = participants;
        }

        titleView.setText(this.title);
        subtitleView.setText(this.subtitle);

        // account must not be null.
        ParticipantId self = this.account.getParticipantId();

        boolean selfParticipating = false;

        if (this.participants != null) {
            // contains uses equals rather than smartEquals.
            selfParticipating = this.participants.contains(self);
        }

        // Generic icon when the user is not a participant or is the only one.
        boolean genericIcon = !selfParticipating
            || (this.participants != null && this.participants.size() == 1);

        int iconId = genericIcon ? R.drawable.chat_watermark : 2130838733;
        iconView.setImageResource(iconId);

        // For conversation type 2, or when the user is in a conversation of at most two,
        // the gallery is cleared; otherwise it is refilled when the list changed.
        if (this.conversationType == 2
            || (selfParticipating && this.participants != null && this.participants.size() <= 2)) {
            // Passing a null list empties the gallery, since setParticipants removes all avatars
            // and adds none.
            participantsView.setParticipants(this.account, null, self, null);
        } else {
            // With the same three participants as before, the gallery keeps its current avatars.
            if (listChanged) {
                participantsView.setParticipants(this.account, this.participants, self, null);
            }
        }
    }

    public final void setTimestamp(final long time) {
        timestamp = time;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final long getTimestamp() {
        return timestamp;
    }
}
