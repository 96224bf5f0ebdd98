/*
 * An overlay for outgoing calls that shows callee avatars and a ringing status. In a one-to-one
 * call it also shows the callee's name and a camera on or off indicator. For the one-to-one case,
 * update stores the call and adds ringListener to the session manager, so refresh can rerun
 * updateViews as the participant changes. reset removes that listener, drops the call, clears the
 * avatars and hides the view. updateViews requires the stored call to be set.
 */
package com.google.android.apps.hangouts.hangout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.hangouts.R;
import com.google.android.apps.hangouts.phone.EsApplication;
import com.google.android.apps.hangouts.views.FixedParticipantsView;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.Call;
import unnamed.ComponentLookup;
import unnamed.CommonUtils;
import unnamed.OverlayView;
import unnamed.Participant;
import unnamed.RemoteParticipant;
import unnamed.RingListener;
import unnamed.SessionManager;
import unnamed.StringIds;
import unnamed.VideoParticipant;
import unnamed.ViewIds;
import unnamed.ViewUtil;

public final class OutgoingAudioOnlyRingOverlayView extends OverlayView {
  private final FixedParticipantsView participantsView;
  private final TextView statusText;
  private final TextView nameText;
  private final View cameraOnView;
  private final View cameraOffView;
  private final SessionManager sessionManager;
  private final RingListener ringListener;
  private final AnalyticsTracker analyticsTracker;
  private Call call;
  /**
   * Never cleared, including by reset, so the impression is logged at most once over the life of
   * this view.
   */
  private boolean impressionLogged = false;

  private void updateViews() {
    ViewUtil.checkNotNull(call);

    List<RemoteParticipant> remoteParticipants = call.getRemoteParticipants();
    boolean showName = false;
    boolean showCameraOn = false;
    boolean showCameraOff = false;
    // Both the total participant count and the remote count must be 1; any other mix leaves all
    // three optional views hidden.
    if ((call.getParticipantCount() == 1) && (remoteParticipants.size() == 1)) {
      List<Participant> participants = call.getParticipants();
      if (participants.size() == 1) {
        Participant participant = participants.get(0);
        String name = participant.getName();
        // An empty or null name hides the name and both camera indicators and skips logging.
        if (!TextUtils.isEmpty(name)) {
          nameText.setText(getResources().getString(StringIds.calleeNameFormat, new Object[]{name}));
          showName = true;

          // A participant that is not a VideoParticipant shows neither camera indicator.
          if ((participant instanceof VideoParticipant)) {
            if (!((VideoParticipant) participant).isCameraOn()) {
              showCameraOff = true;
            } else {
              showCameraOn = true;
            }
          }

          // Log only once per view.
          if (!impressionLogged) {
            impressionLogged = true;
            analyticsTracker.getEventBuilder().log(Integer.valueOf(1631));
          }
        }
      }
    }

    // 0 is View.VISIBLE and 8 is View.GONE.
    nameText.setVisibility(showName ? 0 : 8);
    cameraOnView.setVisibility(showCameraOn ? 0 : 8);
    cameraOffView.setVisibility(showCameraOff ? 0 : 8);
  }

  @Override
  public void update(Call call) {
    // Only update if the call is outgoing
    if (call.isOutgoing()) {
      // For calls that are not outgoing, the overlay keeps whatever it last showed.
      List<RemoteParticipant> remoteParticipants = call.getRemoteParticipants();

      // Set the background of the participants view depending on the number of callees
      final Drawable backgroundDrawable;
      // Any callee count other than one sets a null background, removing one left by an earlier
      // update.
      if (remoteParticipants.size() == 1) {
        backgroundDrawable = getResources().getDrawable(R.drawable.single_callee_background);
      } else {
        backgroundDrawable = null;
      }

      // setBackground exists only from API 16, so older releases use setBackgroundDrawable.
      if (Build.VERSION.SDK_INT >= 16) {
        participantsView.setBackground(backgroundDrawable);
      } else {
        participantsView.setBackgroundDrawable(backgroundDrawable);
      }

      participantsView.setParticipants(call.getSelfId(), remoteParticipants);
      statusText.setText(getContext().getString(StringIds.outgoingRingStatus));
      statusText.setVisibility(View.VISIBLE);

      // The listener is added and the call stored only in this branch, which matches the call !=
      // null check in reset.
      if ((call.getParticipantCount() == 1) && (remoteParticipants.size() == 1)) {
        sessionManager.addListener(ringListener);
        this.call = call;
        updateViews();
      } else {
        // Group calls hide the name and camera indicators directly, without going through
        // updateViews.
        nameText.setVisibility(View.GONE);
        cameraOnView.setVisibility(View.GONE);
        cameraOffView.setVisibility(View.GONE);
      }

      setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void reset() {
    super.reset();

    // A non-null call means the listener was added, so removing it only here keeps adds and
    // removes paired.
    if (call != null) {
      sessionManager.removeListener(ringListener);
      call = null;
    }

    participantsView.clear();
    setVisibility(View.GONE);
  }

  public static void refresh(OutgoingAudioOnlyRingOverlayView view) {
    view.updateViews();
  }

  public OutgoingAudioOnlyRingOverlayView(Context context, AttributeSet attrs) {
    super(context, attrs);

    sessionManager = SessionManager.getInstance();
    ringListener = new RingListener(this);
    // The tracker is looked up from the application instance rather than from the view's context.
    analyticsTracker = ComponentLookup.get(EsApplication.getInstance(), AnalyticsTracker.class);

    LayoutInflater inflater = LayoutInflater.from(context);
    // Because attachToRoot is true, the layout is inflated into this view and view refers to this
    // view.
    View view = inflater.inflate(CommonUtils.outgoingAudioOnlyRingOverlay, this, true);

    participantsView = ((FixedParticipantsView) view.findViewById(ViewIds.fixedParticipants));
    statusText = ((TextView) view.findViewById(ViewIds.ringStatus));
    nameText = ((TextView) view.findViewById(ViewIds.calleeName));

    cameraOnView = view.findViewById(ViewIds.cameraOnIndicator);
    cameraOffView = view.findViewById(ViewIds.cameraOffIndicator);
  }
}
