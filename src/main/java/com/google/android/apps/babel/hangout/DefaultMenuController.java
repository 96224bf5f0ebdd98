/*
 * Drives the hangout's bottom overlay menus: a self menu (mute, video, camera switch, effects,
 * join), an optional special-effects menu and a remote participant menu, all inside one container
 * that slides in and out. The constructor finds the views and shows only the buttons the OS level,
 * camera count and available effects allow. onCreateView must hand over the video animator and
 * effects controller before onStart, which asserts the animator and registers for call-state
 * changes. Each show method binds click listeners and then calls showBottomMenu, which picks the
 * visible sub-menu, reveals the action bar and system bars, and arms a Handler-based auto-hide
 * timer. dismissAllMenus undoes this, but while the hangout is empty or touch exploration is on it
 * puts the self menu back instead.
 */
package com.google.android.apps.babel.hangout;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.hangout.renderer.EffectsController;
import com.google.android.apps.babel.hangout.renderer.VideoAnimator;
import com.google.android.apps.babel.hangout.renderer.VideoAnimatorICS;
import com.google.android.apps.babel.phone.Intents;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.CameraInterface;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;
import com.google.android.videochat.util.Assert;
import com.google.android.videochat.util.OsUtil;

/**
 * mVisibleMenu, mAudioMuted, mVideoMuted, mHangoutActivity, mComponentViewHost and the listener
 * fields are not declared here, so they are inherited from MenuController.
 */
public class DefaultMenuController extends MenuController {
    // Self menu.
    private final ImageButton mToggleAudioMuteButton;
    /**
     * Stays null when the device reports no camera; each use below checks for null first.
     */
    private ImageButton mToggleVideoMuteButton;
    /**
     * Assigned only in the constructor's effects branch; both updateVideoMuteMenuButtonState and
     * showSelfMenu guard against null.
     */
    private View mEnterEffectsButton;
    /**
     * Assigned only on ICS and later; onStart and onStop check it before forwarding lifecycle
     * calls.
     */
    private AudioDeviceMenuButton mAudioDeviceMenuButton;
    // Visible only when there is more than one camera device on the device.
    private ImageButton mSwitchCameraButton;

    // Special effects menu (ICS+).
    private final View mSpecialEffectsMenu;
    /**
     * These effect buttons are assigned only in the effects branch, and showEffectsMenu uses them
     * without null checks, so that method relies on that branch having run.
     */
    private View mStabilizationButton;
    private View mGoofyFaceButton;
    private View mVirtualCameraOperatorButton;
    private View mBackgroundReplacementButton;
    private Button mClearEffectsButton;

    /**
     * Parent of the self-menu buttons; showBottomMenu toggles it against the other two sub-menus.
     */
    private final View mSelfMenu;
    /**
     * Looked up from the root view rather than from the self menu.
     */
    private final Button mJoinHangoutButton;

    // Participant menu.
    private final View mParticipantMenu;
    /**
     * The participant menu's buttons are shown or hidden per endpoint by showRingingUserMenu and
     * showEndpointMenu.
     */
    private final ImageView mRemoteEndpointAudioMuteButton;
    private final ImageView mRemoteEndpointPinButton;
    private final ImageView mRemoteEndpointIgnoreButton;
    private final TextView mRemoteParticipantNameTextView;

    /**
     * Root view whose system UI visibility flags are read and rewritten when menus appear and
     * disappear.
     */
    private final View mRootView;
    // The top level menu frame where the more specific menu is added.
    private final View mMenuContainer;
    /**
     * Both slide animations get the same duration, read from an integer resource in the
     * constructor.
     */
    private final Animation mSlideInUpAnimation;
    private final Animation mSlideOutDownAnimation;
    /**
     * Created with the default constructor, so it posts to the Looper of the thread that built
     * this controller.
     */
    private final Handler mHandler = new Handler();
    /**
     * The same Runnable instance is posted and removed, which is what lets clearAutoHideTimer
     * cancel a pending hide.
     */
    private final Runnable mHideMenuRunnable = new Runnable() {
        @Override
        public void run() {
            dismissAllMenus();
        }
    };

    /**
     * Shared monitor; its non-empty-hangout answer is one half of isMenuDismissible.
     */
    private final GlobalCallStateMonitor mCallStateMonitor = GlobalCallStateMonitor.getInstance();
    private final HangoutStateListener mHangoutStateListener = new HangoutStateListener();
    // Whether touch exploration was enabled when the controller was started.
    private boolean mIsTouchExplorationEnabled;

    /**
     * Set in onCreateView; showBottomMenu and dismissAllMenus call it without checks.
     */
    private VideoAnimator mVideoAnimator;
    private EffectsController mEffectsController;

    public DefaultMenuController(HangoutFragment hangoutFragment, ViewGroup viewRoot) {
        mRootView = viewRoot;
        // The cast requires the fragment to be attached to a HangoutActivity; any other activity
        // throws ClassCastException here.
        mHangoutActivity = (HangoutActivity)hangoutFragment.getActivity();
        mMenuContainer = viewRoot.findViewById(R.id.overlay_menu);
        // Initialize the self menu.
        mSelfMenu = mMenuContainer.findViewById(R.id.hangout_self_menu);
        mToggleAudioMuteButton =
                (ImageButton)mSelfMenu.findViewById(R.id.hangout_menu_common_toggle_audio_mute);
        // The audio toggle is always shown, and both mute flags start false.
        mToggleAudioMuteButton.setVisibility(View.VISIBLE);
        mAudioMuted = false;
        mVideoMuted = false;

        // The audio device popup, when present, pauses auto-hide while it is open via
        // handleMenuVisibilityChanged.
        if (OsUtil.isAtLeastICS()) {
            mAudioDeviceMenuButton = (AudioDeviceMenuButton)
                    mSelfMenu.findViewById(R.id.hangout_self_menu_audio_device);
            mAudioDeviceMenuButton.setVisibility(View.VISIBLE);

            mAudioDeviceMenuButton.setOnMenuVisibilityListener(
                    new AudioDeviceMenuButton.OnMenuVisibilityListener() {
                        @Override
                        public void onMenuVisibilityChanged(boolean visible) {
                            handleMenuVisibilityChanged(visible);
                        }
                    });
        }

        // With 0 cameras neither video button appears; with 1 only the video toggle appears; with
        // 2 or more the switch-camera button appears as well.
        if (CameraInterface.getInstance().getCameraCount() != 0) {
            // Only one camera needed.
            mToggleVideoMuteButton =
                    (ImageButton)mSelfMenu.findViewById(R.id.hangout_menu_common_toggle_video_mute);
            mToggleVideoMuteButton.setVisibility(View.VISIBLE);
            if (CameraInterface.getInstance().getCameraCount() > 1) {
                mSwitchCameraButton = (ImageButton)mSelfMenu.findViewById(
                        R.id.hangout_menu_common_switch_camera);
                mSwitchCameraButton.setVisibility(View.VISIBLE);
            }
        }

        // When any of these three conditions fails, mSpecialEffectsMenu is set to null, because a
        // final field must be assigned on both branches.
        if (OsUtil.isAtLeastICS() && FeatureManager.areAnyEffectsAvailable()
                && CameraInterface.getInstance().hasFrontCamera()) {
            mEnterEffectsButton = mSelfMenu.findViewById(R.id.vcEnterEffectsButton);
            mEnterEffectsButton.setVisibility(View.VISIBLE);
            mSpecialEffectsMenu = mMenuContainer.findViewById(R.id.hangout_special_effects_menu);
            mGoofyFaceButton = mSpecialEffectsMenu.findViewById(R.id.vcGoofyFaceButton);
            // Each effect button is shown only if its effect number is available; the same number
            // marks that button activated in showEffectsMenu.
            if (EffectsController.isEffectAvailable(4)) {
                mGoofyFaceButton.setVisibility(View.VISIBLE);
            }
            mVirtualCameraOperatorButton = mSpecialEffectsMenu.findViewById(R.id.vcVcoButton);
            if (EffectsController.isEffectAvailable(2)) {
                mVirtualCameraOperatorButton.setVisibility(View.VISIBLE);
            }
            mBackgroundReplacementButton =
                    mSpecialEffectsMenu.findViewById(R.id.vcBgReplacementButton);
            if (EffectsController.isEffectAvailable(3)) {
                mBackgroundReplacementButton.setVisibility(View.VISIBLE);
            }
            mStabilizationButton = mSpecialEffectsMenu.findViewById(R.id.vcStabilizationButton);
            if (EffectsController.isEffectAvailable(1)) {
                mStabilizationButton.setVisibility(View.VISIBLE);
            }
            mClearEffectsButton = (Button)mSpecialEffectsMenu.findViewById(R.id.vcClearEffectsButton);
            // The clear button is always visible in the effects menu; showEffectsMenu only enables
            // or disables it.
            mClearEffectsButton.setVisibility(View.VISIBLE);
        } else {
            mSpecialEffectsMenu = null;
        }

        mJoinHangoutButton = (Button)viewRoot.findViewById(R.id.join_hangout);

        // Initialize the remote participant menu.
        mParticipantMenu = mMenuContainer.findViewById(R.id.hangout_participant_menu);
        mRemoteParticipantNameTextView = (TextView)mParticipantMenu.findViewById(
                R.id.hangout_menu_remote_participant_name);
        mRemoteEndpointAudioMuteButton = (ImageView)mParticipantMenu.findViewById(
                R.id.hangout_menu_remote_endpoint_audio_mute);
        mRemoteEndpointPinButton = (ImageView)mParticipantMenu.findViewById(
                R.id.hangout_menu_remote_endpoint_pin);
        mRemoteEndpointIgnoreButton = (ImageView)mParticipantMenu.findViewById(
                R.id.hangout_menu_remote_endpoint_ignore);

        // Read as an int and widened to long for setDuration.
        long videoAnimationDuration = mHangoutActivity.getResources().getInteger(
                R.integer.hangout_self_view_animation_duration_millis);
        mSlideInUpAnimation = AnimationUtils.loadAnimation(mHangoutActivity,
                R.anim.slide_in_up_self);
        mSlideInUpAnimation.setDuration(videoAnimationDuration);
        mSlideOutDownAnimation = AnimationUtils.loadAnimation(mHangoutActivity,
                R.anim.slide_out_down_self);
        mSlideOutDownAnimation.setDuration(videoAnimationDuration);

        // Opening the action bar's own menu also pauses auto-hide, and closing it rearms the
        // timer.
        mHangoutActivity.getSupportActionBar().addOnMenuVisibilityListener(
                new ActionBar.OnMenuVisibilityListener() {
                    @Override
                    public void onMenuVisibilityChanged(boolean visible) {
                        handleMenuVisibilityChanged(visible);
                    }
                });
    }

    @Override
    public void onCreateView(final VideoAnimator videoAnimator,
            final EffectsController effectsController) {
        // Only stored here; onStart asserts the animator, so this call has to come first.
        mVideoAnimator = videoAnimator;
        mEffectsController = effectsController;
    }

    /** Updates the state of toggle audio mute button. */
    @Override
    public void updateAudioMuteMenuButtonState(boolean isAudioMuted) {
        // The icon shows the current state, while the content description names the action a tap
        // would take, e.g. muted → unmute.
        if (isAudioMuted) {
            mToggleAudioMuteButton.setImageResource(R.drawable.ic_mic_muted_light);
            mToggleAudioMuteButton.setContentDescription(
                    mHangoutActivity.getResources().getString(
                            R.string.hangout_menu_audio_unmute));
        } else {
            mToggleAudioMuteButton.setImageResource(R.drawable.ic_mic_light);
            mToggleAudioMuteButton.setContentDescription(
                    mHangoutActivity.getResources().getString(
                            R.string.hangout_menu_audio_mute));
        }

        // Recorded so that, outside a hangout, the click handler can flip it locally and the join
        // button can apply it later.
        mAudioMuted = isAudioMuted;
    }

    @Override
    public void updateVideoMuteMenuButtonState(boolean isVideoMuted) {
        // Without a video button the whole method does nothing, and mVideoMuted stays unchanged.
        if (mToggleVideoMuteButton != null) {
            if (isVideoMuted) {
                mToggleVideoMuteButton.setImageResource(R.drawable.ic_video_muted_light);
                mToggleVideoMuteButton.setContentDescription(
                        mHangoutActivity.getResources().getString(
                                R.string.hangout_menu_video_unmute));
                // Disable flipping the camera when video is muted.
                if (mSwitchCameraButton != null) {
                    // Effects entry is disabled together with camera switching while video is
                    // muted.
                    mSwitchCameraButton.setEnabled(false);
                }
                if (mEnterEffectsButton != null) {
                    mEnterEffectsButton.setEnabled(false);
                }
            } else {
                mToggleVideoMuteButton.setImageResource(R.drawable.ic_video_light);
                mToggleVideoMuteButton.setContentDescription(
                        mHangoutActivity.getResources().getString(
                                R.string.hangout_menu_video_mute));
                if (mSwitchCameraButton != null) {
                    mSwitchCameraButton.setEnabled(true);
                }
                if (mEnterEffectsButton != null) {
                    mEnterEffectsButton.setEnabled(true);
                }
            }

            mVideoMuted = isVideoMuted;
        }
    }

    @Override
    public void showSelfMenu() {
        // showSelfMenu runs from several callbacks, and every handler below calls the self-menu
        // listener, so it must already be set.
        Assert.notNull(mSelfMenuListener);

        // Listeners are re-bound on each call; setOnClickListener replaces the previous one.
        mToggleAudioMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: in UI state 1 a tap flips mAudioMuted from false to true locally; in
                // state 2 the listener performs the toggle and returns the new state.
                boolean isAudioMuted;
                // UI state 2: participating in the hangout.
                if (mComponentViewHost.getUiState() != 2) {
                    // Track audio mute state only when not in a hangout.
                    isAudioMuted = !mAudioMuted;
                } else {
                    isAudioMuted = mSelfMenuListener.onToggleAudioMute();
                }
                updateAudioMuteMenuButtonState(isAudioMuted);
                // Any interaction pushes the auto-hide deadline back by the full delay.
                restartAutoHideTimerIfDismissible();
            }
        });

        if (mToggleVideoMuteButton != null) {
            mToggleVideoMuteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isVideoMuted;
                    if (mComponentViewHost.getUiState() != 2) {
                        // Track video mute state only when not in a hangout.
                        isVideoMuted = !mVideoMuted;
                    } else {
                        isVideoMuted = mSelfMenuListener.onToggleVideoMute();
                    }
                    updateVideoMuteMenuButtonState(isVideoMuted);
                    restartAutoHideTimerIfDismissible();
                }
            });

            if (mSwitchCameraButton != null) {
                // Set now and again after each switch, because the description is derived from the
                // current camera id.
                setSwitchCameraButtonContentDescription();
                mSwitchCameraButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSelfMenuListener.onCameraSwitch();
                        restartAutoHideTimerIfDismissible();
                        // Runs after onCameraSwitch so that it reads the newly selected camera id.
                        setSwitchCameraButtonContentDescription();
                    }
                });
            }

            if (mEnterEffectsButton != null) {
                mEnterEffectsButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSelfMenuListener.onSpecialEffects();
                    }
                });
                // Activated whenever any effect is active, i.e. the active effect number is
                // nonzero.
                mEnterEffectsButton.setActivated(mEffectsController.getActiveEffect()
                        != 0);
            }
        }

        // UI state 1: before joining the hangout.
        mJoinHangoutButton.setVisibility(
                mComponentViewHost.getUiState() == 1
                        ? View.VISIBLE : View.GONE);
        mJoinHangoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hangout is started first; then each mute recorded locally before joining is
                // applied with one toggle call.
                mComponentViewHost.initiateHangout();
                if (mAudioMuted) {
                    mSelfMenuListener.onToggleAudioMute();
                }
                if (mVideoMuted) {
                    mSelfMenuListener.onToggleVideoMute();
                }
                // Hide the button once the hangout is initiated.
                mJoinHangoutButton.setVisibility(View.GONE);
            }
        });

        // Self menu is sub-menu 1.
        showBottomMenu(1);
    }


    @Override
    public void showEffectsMenu() {
        // Uses the controller's current effect, whereas refreshEffectsMenu takes the value from
        // its caller.
        int activeEffect = mEffectsController.getActiveEffect();
        showEffectsMenu(activeEffect);
    }

    @Override
    public void refreshEffectsMenu(int activeEffect) {
        showEffectsMenu(activeEffect);
    }

    protected void showEffectsMenu(int activeEffect) {
        // Exactly the button whose number equals activeEffect is activated. Example: 3 activates
        // background replacement and enables clear, while 0 activates none and disables clear.
        mStabilizationButton.setActivated(activeEffect
                == 1);
        mStabilizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSpecialEffectMenuListener.onStabilization(view);
            }
        });

        mGoofyFaceButton.setActivated(activeEffect
                == 4);
        mGoofyFaceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSpecialEffectMenuListener.onGoofyFace(view);
            }
        });

        mVirtualCameraOperatorButton.setActivated(activeEffect
                == 2);
        mVirtualCameraOperatorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSpecialEffectMenuListener.onVirtualCameraOperator(view);
            }
        });

        mBackgroundReplacementButton.setActivated(activeEffect
                == 3);
        mBackgroundReplacementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSpecialEffectMenuListener.onBackgroundReplacement(view);
            }
        });

        mClearEffectsButton.setEnabled(activeEffect != 0);
        mClearEffectsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSpecialEffectMenuListener.onClearEffects(view);
            }
        });

        // Sub-menu 3; showBottomMenu clears the auto-hide timer for it.
        showBottomMenu(3);
    }

    @Override
    public void showRingingParticipantMenu(ParticipantEntity participant) {
        showRingingUserMenu(participant.displayName);
    }

    @Override
    public void showRingingEndpointMenu(Endpoint endpoint) {
        // This assertion and the one in showEndpointMenu split endpoints between the two menus by
        // ringing state.
        Assert.isTrue(endpoint.isRinging());
        showRingingUserMenu(endpoint.getDisplayName());
    }

    protected void showRingingUserMenu(String name) {
        // A ringing user gets only the name line, with all action buttons hidden.
        mRemoteEndpointAudioMuteButton.setVisibility(View.GONE);
        mRemoteEndpointPinButton.setVisibility(View.GONE);
        mRemoteEndpointIgnoreButton.setVisibility(View.GONE);
        mRemoteParticipantNameTextView.setText(name);
        showBottomMenu(2);
    }

    @Override
    public void showEndpointMenu(final Endpoint endpoint) {
        Assert.isFalse(endpoint.isRinging());
        mRemoteEndpointAudioMuteButton.setVisibility(View.VISIBLE);
        mRemoteEndpointAudioMuteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRemoteEndpointListener.onMute();
                restartAutoHideTimerIfDismissible();
            }
        });

        mRemoteEndpointPinButton.setVisibility(View.VISIBLE);
        // The icon offers the opposite action: unpin while pinned, pin otherwise.
        mRemoteEndpointPinButton.setImageResource(mRemoteEndpointListener.isPinned()
                ? R.drawable.ic_unpin_hangout_participant_light
                : R.drawable.ic_pin_hangout_participant_light);
        mRemoteEndpointPinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRemoteEndpointListener.onPin();
                // Re-read after onPin so the icon follows the listener's updated pinned state.
                mRemoteEndpointPinButton.setImageResource(mRemoteEndpointListener.isPinned()
                        ? R.drawable.ic_unpin_hangout_participant_light
                        : R.drawable.ic_pin_hangout_participant_light);
                restartAutoHideTimerIfDismissible();
            }
        });

        // The user cannot ignore themself, so the button is hidden for the self endpoint.
        if (endpoint.isSelfUser()) {
            mRemoteEndpointIgnoreButton.setVisibility(View.GONE);
        } else {
            mRemoteEndpointIgnoreButton.setVisibility(View.VISIBLE);
            if (endpoint.isMediaBlocked()) {
                // This remote participant is already blocked from AV media, so
                // further ignore/blocking isn't possible. Gray out the ignore button.
                mRemoteEndpointIgnoreButton.setEnabled(false);
            } else {
                mRemoteEndpointIgnoreButton.setEnabled(true);
                mRemoteEndpointIgnoreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Menus are dismissed before the ignore dialog opens.
                        dismissAllMenus();
                        showIgnoreMenu(endpoint);
                    }
                });
            }
        }

        mRemoteParticipantNameTextView.setText(endpoint.getDisplayName());
        showBottomMenu(2);
    }

    /** Shows the menu that allows the user to ignore the selected participant. */
    public void showIgnoreMenu(Endpoint participant) {
        IgnoreDialogFragment ignoreDialog = IgnoreDialogFragment
                .newInstance(participant.getEndpointMucJid(), participant.getDisplayName());
        ignoreDialog.show(mComponentViewHost.getFragmentManager(), null);
    }

    @Override
    public void showBlockMenu(Endpoint participant) {
        BlockAfterIgnoreDialogFragment blockDialog = BlockAfterIgnoreDialogFragment
                .newInstance(((GaiaEndpoint)participant).getObfuscatedGaiaId(), participant
                        .getDisplayName());
        blockDialog.show(mComponentViewHost.getFragmentManager(), null);
    }

    @Override
    public void showInviteMenu() {
        // The title is resolved now, before the runnable runs.
        final String activityTitle = mHangoutActivity.getString(
                R.string.realtimechat_invite_more_to_hangout_activity_title);
        upgradeToGooglePlusOrExecuteRunnable(new Runnable() {
            @Override
            public void run() {
                Intent intent = Intents.getEditAudienceActivityIntent(mHangoutActivity,
                        mComponentViewHost.getAccount(), activityTitle, null, null,
                        5);
                mHangoutActivity.startActivity(intent);
            }
        });
    }

    @Override
    public void dismissAllMenus() {
        // Example: in an empty hangout the auto-hide runnable ends up here and re-shows the self
        // menu instead of hiding it.
        if (!isMenuDismissible()) {
            // Keep the self menu up while the menus can't be dismissed.
            showSelfMenu();
            return;
        }

        dismissActionBar();
        // A fresh listener is attached before each slide-out so its end callback can hide the
        // animator's bottom menu.
        mSlideOutDownAnimation.setAnimationListener(new OverlayMenuSlideOutAnimationListener());
        mMenuContainer.startAnimation(mSlideOutDownAnimation);
        mMenuContainer.setVisibility(View.GONE);
        // Leaving effects mode is signalled here because no showBottomMenu call follows to do it.
        if (mVisibleMenu == 3) {
            mSpecialEffectMenuListener.onLeaveSpecialEffectMode();
        }
        // Resetting to 0 makes the next showBottomMenu play the slide-in animation.
        mVisibleMenu = 0;

        // The ICS animator hides its bottom menu right away; other animators
        // wait until the slide-out animation ends.
        if (mVideoAnimator instanceof VideoAnimatorICS) {
            mVideoAnimator.hideBottomMenu();
        }

        clearAutoHideTimer();
    }

    @Override
    protected void dismissActionBar() {
        mHangoutActivity.getSupportActionBar().hide();
        // Hide the system bars while keeping a fullscreen layout so the view
        // size doesn't change.
        if (OsUtil.isAtLeastHC()) {
            // Read-modify-write keeps any other flags already set on the root view.
            int uiOptions = mRootView.getSystemUiVisibility();
            uiOptions |= View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mRootView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    public void onStart(HangoutFragment.ComponentViewHost componentViewHost) {
        // onCreateView must have been called before onStart.
        Assert.notNull(mVideoAnimator);
        mComponentViewHost = componentViewHost;
        if (mAudioDeviceMenuButton != null) {
            mAudioDeviceMenuButton.onStart();
        }

        // Auto-hide stays disabled while touch exploration is enabled.
        if (OsUtil.isAtLeastICS()) {
            final AccessibilityManager aManager =
                    mComponentViewHost.getAccessibilityManager();
            // Touch exploration makes isMenuDismissible false, which keeps menus from auto-hiding
            // for the whole session.
            mIsTouchExplorationEnabled = aManager.isTouchExplorationEnabled();
        } else {
            mIsTouchExplorationEnabled = false;
        }

        // Starts hidden in a non-empty hangout; otherwise the self menu is shown straight away.
        if (isMenuDismissible()) {
            dismissActionBar();
        } else {
            showSelfMenu();
        }
        // Registered after the initial menu choice and removed again in onStop.
        mCallStateMonitor.addListener(mHangoutStateListener);
        // Each start resets the video button and mVideoMuted to unmuted.
        updateVideoMuteMenuButtonState(false);
    }

    @Override
    public void onStop() {
        if (mAudioDeviceMenuButton != null) {
            mAudioDeviceMenuButton.onStop();
        }
        mCallStateMonitor.removeListener(mHangoutStateListener);
        // Cancels any pending hide so it cannot fire after stop.
        clearAutoHideTimer();
    }

    @Override
    public void onUiStateChanged(int uiState) {
        // Only the switch to UI state 2 is handled: the self menu must already be visible, and it
        // is re-shown so the join button hides and its listeners are re-bound.
        if (uiState == 2) {
            Assert.equals(mVisibleMenu, 1);
            showSelfMenu();
        }
    }

    /**
     * Hides any visible menu and shows the indicated sub-menu
     * (1: self, 2: participant, 3: effects).
     */
    private void showBottomMenu(int menu) {
        // Captured before mVisibleMenu changes; it decides both the slide-in and the leave-effects
        // callback.
        int oldMenu = mVisibleMenu;
        mSelfMenu.setVisibility(menu == 1 ? View.VISIBLE : View.GONE);
        if (mSpecialEffectsMenu != null) {
            mSpecialEffectsMenu.setVisibility(menu == 3 ? View.VISIBLE : View.GONE);
        }
        mParticipantMenu.setVisibility(menu == 2 ? View.VISIBLE : View.GONE);

        // Switching from effects to another sub-menu ends effects mode here; dismissAllMenus
        // handles the case of closing from effects.
        if (oldMenu == 3 && menu != 3) {
            mSpecialEffectMenuListener.onLeaveSpecialEffectMode();
        }

        mHangoutActivity.getSupportActionBar().show();
        // Show the system bars again while keeping a fullscreen layout.
        if (OsUtil.isAtLeastHC()) {
            int uiOptions = mRootView.getSystemUiVisibility();
            // Clears the two flags that dismissActionBar sets, keeping the layout flag so the view
            // size stays the same.
            uiOptions &= ~(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            mRootView.setSystemUiVisibility(uiOptions);
        }
        mMenuContainer.setVisibility(View.VISIBLE);
        // Switching between sub-menus while one is already up does not animate; only showing from
        // hidden does.
        if (oldMenu == 0) {
            mMenuContainer.startAnimation(mSlideInUpAnimation);
        }
        mVideoAnimator.showBottomMenu();

        if (menu == 3) {
          // The effects menu does not auto-hide for the user.
            clearAutoHideTimer();
        } else {
            restartAutoHideTimerIfDismissible();
        }

        // Updated last so the checks above could compare against the previous menu.
        mVisibleMenu = menu;
    }

    /**
     * Returns true if all menus can currently be dismissed immediately without
     * consequence to the user.
     */
    private boolean isMenuDismissible() {
        // Example: in a hangout with others and no touch exploration this is true; an empty
        // hangout or touch exploration makes it false.
        return mCallStateMonitor.isCurrentHangoutNonEmpty()
                && !mIsTouchExplorationEnabled;
    }

    private void restartAutoHideTimerIfDismissible() {
        LogUtil.v("Babel", "restartAutoHideTimerIfNonEmptyHangout");
        if (isMenuDismissible()) {
            // Clearing first ensures at most one pending hide, and the 5000 ms delay then starts
            // over from now.
            clearAutoHideTimer();
            mHandler.postDelayed(mHideMenuRunnable,
                    5000L);
        }
    }

    private void clearAutoHideTimer() {
        LogUtil.v("Babel", "clearAutoHideTimer");
        mHandler.removeCallbacks(mHideMenuRunnable);
    }

    /** Callback for action bar menu visibility, up or down. */
    private void handleMenuVisibilityChanged(boolean visible) {
        // Any menu popup being open stops auto-hide; closing it rearms the timer if menus are
        // dismissible.
        if (visible) {
            clearAutoHideTimer();
        } else {
            restartAutoHideTimerIfDismissible();
        }
    }

    private void setSwitchCameraButtonContentDescription() {
        int cameraId = CameraInterface.getInstance().getCurrentCameraId();
        // A new CameraTracker is built on each call to produce the description for the current
        // camera id.
        CameraTracker cameraTracker = new CameraTracker(mSwitchCameraButton.getContext());
        String contentDescription = cameraTracker.getSwitchCameraDescription(
                mSwitchCameraButton.getContext(), cameraId);
        mSwitchCameraButton.setContentDescription(contentDescription);
    }

    /**
     * Its only purpose is the end callback; the start and repeat methods are intentionally empty.
     */
    private class OverlayMenuSlideOutAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Animators other than the ICS one hide the bottom menu once the
            // slide-out animation has ended.
            if (!(mVideoAnimator instanceof VideoAnimatorICS)) {
                mVideoAnimator.hideBottomMenu();
            }
        }
    }

    private class HangoutStateListener extends
            GlobalCallStateMonitor.HangoutStateListener {
        @Override
        public void onEndpointConnectedToEmptyHangout() {
            // Restart auto-hide once someone joins an empty hangout.
            Assert.notSame(mVisibleMenu, 0);
            restartAutoHideTimerIfDismissible();
        }

        @Override
        public void onEmptyHangout() {
            // When the hangout empties, the timer is dropped and the self menu is forced back up.
            clearAutoHideTimer();
            showSelfMenu();
        }
    }

}
