/*
 * An overlay for outgoing calls that shows callee avatars and a status line built from the
 * callees' display names. update fills and shows it only when the call is outgoing, and reset
 * clears the avatars and hides it. It registers no listener, so its contents change only when
 * update is called again.
 */
package com.google.android.apps.hangouts.hangout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.hangouts.views.FixedParticipantsView;

import java.util.List;

import unnamed.Call;
import unnamed.CommonUtils;
import unnamed.OverlayView;
import unnamed.RemoteParticipant;
import unnamed.StringIds;
import unnamed.ViewIds;

/**
 * Overlay that fills only for calls where isOutgoing() is true, listing callees by display name.
 */
final class OutgoingRingOverlayView extends OverlayView {
  private final FixedParticipantsView participantsView;
  private final TextView statusText;

  @Override
  public void reset() {
    super.reset();
    // The status text is left as is because the next update overwrites it.
    participantsView.clear();
    setVisibility(View.GONE);
  }

  @Override
  public void update(Call call) {
    // For calls that are not outgoing, the overlay is left unchanged.
    if (call.isOutgoing()) {
      List<RemoteParticipant> participants = call.getRemoteParticipants();
      participantsView.setParticipants(call.getSelfId(), participants);
      String string;
      // Name up to four callees; beyond that name three and count the rest.
      switch (participants.size()) {
        case 0:
          // With no remote participants, the generic ringing status is shown.
          string = getContext().getString(StringIds.outgoingRingStatus);
          break;
        case 1:
          // Each case fills a resource format string through String.format with exactly as many
          // display names as it has placeholders.
          string = String.format(getContext().getString(StringIds.outgoingRingOneName),
              participants.get(0).getDisplayName(true));
          break;
        case 2:
          string = String.format(getContext().getString(StringIds.outgoingRingTwoNames),
              participants.get(0).getDisplayName(true), participants.get(1).getDisplayName(true));
          break;
        case 3:
          string = String.format(getContext().getString(StringIds.outgoingRingThreeNames),
              participants.get(0).getDisplayName(true), participants.get(1).getDisplayName(true),
              participants.get(2).getDisplayName(true));
          break;
        case 4:
          string = String.format(getContext().getString(StringIds.outgoingRingFourNames),
              participants.get(0).getDisplayName(true), participants.get(1).getDisplayName(true),
              participants.get(2).getDisplayName(true), participants.get(3).getDisplayName(true));
          break;
        default:
          // Example: with 6 callees, the first three names are shown with a count of 6-3=3; with 5
          // callees, the count is 2.
          string = String.format(getContext().getString(StringIds.outgoingRingManyNames),
              participants.get(0).getDisplayName(true), participants.get(1).getDisplayName(true),
              participants.get(2).getDisplayName(true), Integer.valueOf(participants.size() - 3));
      }
      statusText.setText(string);
      setVisibility(View.VISIBLE);
    }
  }

  public OutgoingRingOverlayView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Because attachToRoot is true, the layout is inflated into this view.
    View view = inflater.inflate(CommonUtils.outgoingRingOverlay, this, true);

    participantsView = ((FixedParticipantsView) view.findViewById(ViewIds.fixedParticipants));
    statusText = ((TextView) view.findViewById(ViewIds.ringStatus));
  }
}
