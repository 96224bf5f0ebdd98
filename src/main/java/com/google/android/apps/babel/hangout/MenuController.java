package com.google.android.apps.babel.hangout;

import android.view.View;

import com.google.android.apps.babel.hangout.renderer.EffectsController;
import com.google.android.apps.babel.hangout.renderer.VideoAnimator;
import com.google.android.apps.babel.phone.GooglePlusUpgradeActivity;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.videochat.endpoint.Endpoint;

/** Base class representing an API to control various menus displayed in the UI. */
public abstract class MenuController implements HangoutFragment.ComponentView {

    /**
     * Possible values of mVisibleMenu. toggleMenu treats any value other than NO_MENU_VISIBLE as
     * some menu being shown.
     */
    protected static final int NO_MENU_VISIBLE = 0;
    protected static final int SELF_MENU_VISIBLE = 1;

    protected HangoutFragment.ComponentViewHost mComponentViewHost;

    /**
     * dismissActionBar dereferences this, so it must be set before that method is called.
     */
    protected HangoutActivity mHangoutActivity;

    /**
     * The different menus controlled by this class can have listeners attached.
     * These listeners allow objects outside this class to 'monitor' the events
     * happening in this menus. One such example is the listener on the remote
     * endpoint menu. This listener will be notified when the user interacts with
     * this menu. Other examples are:
     * - SelfMenuListener: monitors the self video menu buttons.
     * - SpecialEffectMenuListener: monitors the special effects menu buttons.
     */
    protected OnRemoteEndpointAction mRemoteEndpointListener;
    /**
     * Like mRemoteEndpointListener, these stay null until their setters run. Each setter replaces
     * the previous listener rather than adding another.
     */
    protected OnSelfControlAction mSelfMenuListener;
    protected OnSpecialEffectAction mSpecialEffectMenuListener;

    /**
     * Cached button states. This class only stores them and never reads them itself.
     */
    protected boolean mAudioMuted;
    protected boolean mVideoMuted;
    /**
     * toggleMenu and toggleSelfMenu decide from this value, but this class never changes it after
     * initialisation. Subclass show and dismiss methods must keep it current or the toggles pick
     * the wrong action.
     */
    protected int mVisibleMenu = NO_MENU_VISIBLE;

    /**
     * Initialize the view.
     */
    @Override
    public void onCreateView(VideoAnimator videoAnimator, EffectsController effectsController) {
    }

    /**
     * Shows the invite menu with all possible participants to invite to a call.
     */
    public abstract void showInviteMenu();

    /**
     * Shows the self video menu.
     */
    public abstract void showSelfMenu();

    /**
     * Shows a popup with the remote participant information and the different actions
     * one can perform with this remote participant.
     */
    public abstract void showEndpointMenu(Endpoint endpoint);

    /**
     * Shows a popup to interact with the ringing remote endpoint.
     */
    public abstract void showRingingEndpointMenu(Endpoint endpoint);

    /**
     * Shows a popup to interact with the ringing remote participant.
     */
    public abstract void showRingingParticipantMenu(ParticipantEntity participant);

    /**
     * Hides all the visible menus.
     */
    public abstract void dismissAllMenus();

    /**
     * Show the effects menu
     */
    public abstract void showEffectsMenu();

    /**
     * Refresh the special effect menu. The effectsMenuType indicates which menu is being
     * requested.
     */
    public abstract void refreshEffectsMenu(int effectsMenuType);

    /**
     * Shows the block confirmation menu for the given endpoint.
     */
    public abstract void showBlockMenu(Endpoint endpoint);

    /**
     * Defines the listener for the remote endpoint menu, which is the menu shown
     * to manage a remote endpoint. The remote endpoint can be muted, pinned,
     * ignored or blocked.
     */
    public interface OnRemoteEndpointAction {
        public void onMute();
        public boolean isPinned();
        public void onPin();
        public void onIgnore();
        public void onBlock();
    }

    public OnRemoteEndpointAction getRemoteEndpointMenuListener() {
        return mRemoteEndpointListener;
    }

    /**
     * Defines the listener for the self view menu. This gives notification for the various
     * actions performed on the self view. These actions are:
     * - Toggle audio mute.
     * - Toggle camera mute.
     * - Switch camera.
     * - Special effects.
     */
    public interface OnSelfControlAction {
        public boolean onToggleAudioMute();
        public boolean onToggleVideoMute();
        public void onCameraSwitch();
        public void onSpecialEffects();
    }

    public void setSelfMenuListener(OnSelfControlAction selfMenuListener) {
        mSelfMenuListener = selfMenuListener;
    }

    /**
     * Defines the listener for the special effect menu.
     */
    public interface OnSpecialEffectAction {
        public void onLeaveSpecialEffectMode();
        public void onGoofyFace(View view);
        public void onBackgroundReplacement(View view);
        public void onVirtualCameraOperator(View view);
        public void onStabilization(View view);
        public void onClearEffects(View view);
    }

    public void setSpecialEffectMenuListener(OnSpecialEffectAction specialEffectMenuListener) {
        mSpecialEffectMenuListener = specialEffectMenuListener;
    }

    public void setRemoteEndpointMenuListener(OnRemoteEndpointAction remoteEndpointMenuListener) {
        mRemoteEndpointListener = remoteEndpointMenuListener;
    }

    public int getVisibleMenu() {
        return mVisibleMenu;
    }

    /**
     * Update the mute state of the audio button menu.
     */
    public void updateAudioMuteMenuButtonState(boolean audioMuted) {
        // Only the flag is stored; nothing here redraws the button.
        mAudioMuted = audioMuted;
    }

    /**
     * Update the mute state of the video button menu.
     */
    public void updateVideoMuteMenuButtonState(boolean videoMuted) {
        mVideoMuted = videoMuted;
    }

    /**
     * Any visible menu, not only the self menu, is dismissed. With nothing visible, the self menu
     * opens.
     */
    public void toggleMenu() {
        if (mVisibleMenu == NO_MENU_VISIBLE) {
            showSelfMenu();
        } else {
            dismissAllMenus();
        }
    }

    /**
     * Unlike toggleMenu, when a different menu is visible this opens the self menu instead of
     * dismissing.
     */
    public void toggleSelfMenu() {
        if (mVisibleMenu == SELF_MENU_VISIBLE) {
            dismissAllMenus();
        } else {
            showSelfMenu();
        }
    }

    /**
     * Offers the Google+ upgrade, or executes the given Runnable.
     */
    protected void upgradeToGooglePlusOrExecuteRunnable(Runnable runnable) {
        GooglePlusUpgradeActivity.upgradeToGooglePlusOrRun(
            mHangoutActivity, "g_plus_upgrade_hangout", runnable);
    }

    protected void dismissActionBar() {
        // hide() keeps the action bar so it can be shown again later.
        mHangoutActivity.getSupportActionBar().hide();
    }
}
