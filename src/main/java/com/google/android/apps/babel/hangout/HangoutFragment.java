/*
 * Runs the call screen of one hangout, from reading the launching intent to joining the call.
 * onCreate reads the request and the invitees, then either reattaches to the current session when
 * its hangout matches, or makes a new unstarted one. onCreateView builds the menu controller and
 * the GL view as ComponentViews that share one VideoAnimator and EffectsController. onStart either
 * shows the exit button or runs the terms check; acceptance leads to initiateHangout, which starts
 * the session. setUiState pushes each state change to every ComponentView.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.api.Circle;
import com.google.android.apps.babel.content.AccountPrefs;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.hangout.renderer.EffectsController;
import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.hangout.renderer.VideoAnimator;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.videochat.CallState;
import com.google.android.videochat.HangoutRequest;
import com.google.android.videochat.VideoChat;

import java.util.ArrayList;

/**
 * The call screen: the video area and the overlay menus of one hangout. UI states: 0 before the
 * terms are accepted, 1 ready to join (the join button shows), 2 in the hangout.
 */
public class HangoutFragment extends Fragment {
    /**
     * A part of the call screen that follows the fragment's life.
     */
    public interface ComponentView {
        /**
         * Called during each view creation with objects the fragment owns, before onStart.
         */
        void onCreateView(VideoAnimator videoAnimator, EffectsController effectsController);

        /**
         * Called on each fragment start, after the fragment has begun listening for call events.
         */
        void onStart(ComponentViewHost componentViewHost);

        /**
         * Called on each fragment stop, before listening ends.
         */
        void onStop();

        /**
         * Called from setUiState on every change, and never for the initial state that onCreate
         * sets.
         */
        void onUiStateChanged(int uiState);
    }

    /**
     * What the call screen offers its parts.
     */
    public interface ComponentViewHost {
        int getUiState();

        /**
         * A second call is harmless, because the fragment returns early once the session has
         * started.
         */
        void initiateHangout();

        android.support.v4.app.FragmentManager getFragmentManager();

        EsAccount getAccount();

        AccessibilityManager getAccessibilityManager();
    }

    private final GlobalCallStateMonitor mCallStateMonitor = GlobalCallStateMonitor.getInstance();
    /**
     * The menu controller is added first and the GL view second, and every lifecycle call follows
     * this order.
     */
    private final ArrayList<ComponentView> mComponentViews = new ArrayList<ComponentView>();
    private final HangoutStateListener mHangoutStateListener = new HangoutStateListener();
    private HangoutRequest mHangoutRequest;
    private ArrayList<ParticipantEntity> mInviteeUsers;
    private ArrayList<Circle> mInviteeCircles;
    private ArrayList<ParticipantEntity> mHangoutParticipants;
    private boolean mCameraOn;
    private boolean mAutoJoin;
    private HangoutSession mHangoutSession;
    private MenuController mMenuController;
    private ExitHangoutButton mExitHangoutButton;
    private VideoAnimator mVideoAnimator;
    private final EffectsController mEffectsController = new EffectsController();
    /**
     * Only onCreate and setUiState write this field.
     */
    private int mUiState;
    private final ComponentViewHost mComponentViewHost = new ViewHost();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getActivity().getIntent();
        mHangoutRequest = (HangoutRequest) intent.getParcelableExtra("hangout_room_info");
        mInviteeUsers = (ArrayList<ParticipantEntity>) intent.getSerializableExtra(
                "hangout_invitee_users");
        mInviteeCircles = (ArrayList<Circle>) intent.getSerializableExtra(
                "hangout_invitee_circles");
        mHangoutParticipants = (ArrayList<ParticipantEntity>) intent.getSerializableExtra(
                "hangout_participants");
        // When the extras are absent, the camera defaults to on and auto-join to off.
        mCameraOn = intent.getBooleanExtra("hangout_camera_on", true);
        mAutoJoin = intent.getBooleanExtra("hangout_auto_join", false);

        HangoutState currentHangout = mCallStateMonitor.getHangoutState();
        HangoutSession currentSession = HangoutSessionManager.getInstance().getCurrentSession();
        // The session is reused only when a hangout and a session both exist and the hangout
        // matches this request. The second argument tells equals whether the fragment is being
        // restored from saved state.
        if (currentHangout != null && currentSession != null
                && currentHangout.equals(mHangoutRequest, savedInstanceState != null)) {
            // The screen comes back to the hangout that is on.
            mHangoutSession = currentSession;
            mUiState = 2;
        } else {
            mHangoutSession = new HangoutSession(mHangoutRequest);
            mUiState = 0;
            // When a different hangout is on, the screen closes, and onStart then skips the terms
            // check because the activity is finishing.
            if (currentHangout != null) {
                // Only one hangout can be on at a time.
                Toast.makeText(getActivity(), R.string.hangout_already_in_call,
                        Toast.LENGTH_LONG).show();
                getActivity().finish();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.hangout_fragment, container, false);
        mMenuController = new DefaultMenuController(this, root);
        mMenuController.setSelfMenuListener(new SelfControlAction());
        mComponentViews.add(mMenuController);
        GLView glView = (GLView) root.findViewById(R.id.hangout_gl_view);
        // The animator is read only after initialize, so it is whatever self frame the controller
        // holds once the GL view is set up.
        glView.initialize(getLoaderManager(), mHangoutSession.getCallController(), root);
        mVideoAnimator = mHangoutSession.getCallController().getSelfFrame();
        mComponentViews.add(glView);
        // Both parts get the same animator and effects controller.
        for (ComponentView componentView : mComponentViews) {
            componentView.onCreateView(mVideoAnimator, mEffectsController);
        }
        mExitHangoutButton = (ExitHangoutButton) root.findViewById(R.id.hangout_exit);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listening starts before the parts start and ends in onStop after they stop, so the
        // end-of-hangout listener covers their whole run.
        mCallStateMonitor.addListener(mHangoutStateListener);
        for (ComponentView componentView : mComponentViews) {
            componentView.onStart(mComponentViewHost);
        }
        if (mUiState == 2) {
            showExitHangoutButton();
        } else if (mUiState == 0 && !getActivity().isFinishing()) {
            if (AccountPrefs.isTosAccepted(mHangoutRequest.getLocalBareJid())) {
                onTosAccepted();
            } else if (getFragmentManager().findFragmentByTag("abuse_tos") == null) {
                new AbuseTosAcceptanceDialogFragment().show(getFragmentManager(), "abuse_tos");
            }
        }
    }

    @Override
    public void onStop() {
        mExitHangoutButton.onActivityStop();
        for (ComponentView componentView : mComponentViews) {
            componentView.onStop();
        }
        mCallStateMonitor.removeListener(mHangoutStateListener);
        super.onStop();
    }

    /**
     * The terms are accepted: the hangout starts at once when asked to, otherwise the join
     * button is offered.
     */
    public void onTosAccepted() {
        if (mAutoJoin) {
            initiateHangout();
        } else {
            setUiState(1);
            // The self menu shows the join button in state 1.
            mMenuController.showSelfMenu();
        }
    }

    public void initiateHangout() {
        // This guard prevents a second start, which would set the session as current again and
        // register its end listener twice.
        if (mHangoutSession.isStarted()) {
            return;
        }
        mHangoutSession.start(false, mInviteeUsers, mInviteeCircles, mHangoutParticipants);
        // A camera turned off in the intent starts the call with video muted, and the menu button
        // is set to match.
        mHangoutSession.getHangoutState().setVideoMutedByUser(!mCameraOn);
        mMenuController.updateVideoMuteMenuButtonState(!mCameraOn);
        // State 2 is set after the session has started, so parts told of it can already read the
        // HangoutState.
        setUiState(2);
        showExitHangoutButton();
    }

    private void showExitHangoutButton() {
        // Used both on joining and on returning to a running hangout, so the button gets the
        // constant 2 rather than the call's live state.
        mExitHangoutButton.onHangoutDataReady(new HangoutData(mHangoutRequest, 2));
        mExitHangoutButton.onCallStateChanged(2);
    }

    /**
     * The state is stored before notifying, so a part that calls getUiState from onUiStateChanged
     * sees the new value.
     */
    private void setUiState(int uiState) {
        mUiState = uiState;
        for (ComponentView componentView : mComponentViews) {
            componentView.onUiStateChanged(uiState);
        }
    }

    public int getUiState() {
        return mUiState;
    }

    public HangoutSession getHangoutSession() {
        return mHangoutSession;
    }

    public MenuController getMenuController() {
        return mMenuController;
    }

    public EsAccount getAccount() {
        // The account is looked up by the request's local bare JID on every call; nothing is
        // cached.
        return BabelAccountManager.getAccountByName(getActivity(),
                mHangoutRequest.getLocalBareJid());
    }

    public ComponentViewHost getComponentViewHost() {
        return mComponentViewHost;
    }

    /**
     * Offers the fragment to the parts of the call screen.
     */
    private class ViewHost implements ComponentViewHost {
        @Override
        public int getUiState() {
            return mUiState;
        }

        @Override
        public void initiateHangout() {
            HangoutFragment.this.initiateHangout();
        }

        @Override
        public android.support.v4.app.FragmentManager getFragmentManager() {
            return HangoutFragment.this.getFragmentManager();
        }

        @Override
        public EsAccount getAccount() {
            return HangoutFragment.this.getAccount();
        }

        @Override
        public AccessibilityManager getAccessibilityManager() {
            return (AccessibilityManager) getActivity().getSystemService(
                    Context.ACCESSIBILITY_SERVICE);
        }
    }

    /**
     * Mutes and unmutes the microphone and the camera through the hangout's state.
     */
    private class SelfControlAction implements MenuController.OnSelfControlAction {
        @Override
        public boolean onToggleAudioMute() {
            // Flips the stored mute flag and returns the new value for the menu to show. This
            // needs a started call, since getHangoutState is null before start.
            HangoutState state = mHangoutSession.getHangoutState();
            boolean mute = !state.isAudioMuted();
            state.setAudioMuted(mute);
            return mute;
        }

        @Override
        public boolean onToggleVideoMute() {
            HangoutState state = mHangoutSession.getHangoutState();
            boolean mute = !state.isVideoMutedByUser();
            state.setVideoMutedByUser(mute);
            // The new video mute is published only once the call has a call state; before that, it
            // is only stored.
            if (state.getCallState() != null) {
                VideoChat.getInstance().publishVideoMuteState(mute);
            }
            return mute;
        }

        @Override
        public void onCameraSwitch() {
        }

        @Override
        public void onSpecialEffects() {
            mMenuController.showEffectsMenu();
        }
    }

    /**
     * Closes the screen when the hangout ends.
     */
    private class HangoutStateListener extends GlobalCallStateMonitor.HangoutStateListener {
        @Override
        public void onHangoutEnded(HangoutState hangoutState, CallState finalCallState) {
            // getActivity is null once the fragment is detached, and then there is nothing to
            // close.
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }
}
