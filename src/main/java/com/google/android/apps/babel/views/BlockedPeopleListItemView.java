/*
 * Shows one blocked participant as a row with a name, an avatar and an action button, and reports
 * presses of that button to a ParticipantClickListener. The caller fills the row through
 * setParticipantId, setDisplayName and loadAvatar. The listener receives the row itself and reads
 * the participant back through the getters.
 */
package com.google.android.apps.babel.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.protocol.ParticipantId;

public class BlockedPeopleListItemView extends FrameLayout implements View.OnClickListener {
    /**
     * Shared by every row and decoded from the application's resources, not the row's own context,
     * by the first construction that finds it null.
     */
    private static Bitmap defaultAvatar;
    private TextView nameView;
    private Button actionButton;
    private AvatarView avatarView;
    private ParticipantId participantId;
    private String displayName;
    private ParticipantClickListener clickListener;

    public BlockedPeopleListItemView(Context context) {
        this(context, null /* attrs */);
    }

    public BlockedPeopleListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the findViewById calls below search the inflated item.
        View blockedPeopleListItem = inflater.inflate(R.layout.blocked_people_list_item, this);

        actionButton = (Button) blockedPeopleListItem.findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        nameView = (TextView) blockedPeopleListItem.findViewById(R.id.name);
        avatarView = (AvatarView) blockedPeopleListItem.findViewById(R.id.avatar);
        if (defaultAvatar == null) {
            Resources resources = context.getApplicationContext().getResources();
            defaultAvatar = BitmapFactory.decodeResource(resources, R.drawable.ic_contact_picture);
        }
    }

    public final void setClickListener(ParticipantClickListener listener) {
        clickListener = listener;
    }

    public final void setParticipantId(ParticipantId id) {
        participantId = id;
    }

    public final ParticipantId getParticipantId() {
        return participantId;
    }

    public final void setDisplayName(String name) {
        displayName = name;
        nameView.setText(displayName);
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void loadAvatar(String avatarUri, AccountData callback) {
        avatarView.setAvatarUrl(avatarUri, callback);
    }

    @Override
    public void onClick(View view) {
        // Only the action button is registered with this listener, and the view check also keeps
        // any other click out; with no listener set, a press does nothing.
        if (clickListener != null && view == actionButton) {
            clickListener.onParticipantClicked(this);
        }
    }
}
