/*
 * A call-screen button that shows the current audio route and opens a popup listing the available
 * devices. onStart registers with GlobalCallStateMonitor and refreshes, and onStop unregisters, so
 * the owner must call them in pairs. Each audio update calls refreshState, which dismisses any
 * open popup and reloads the route and device set from VideoChat's local state. It also picks the
 * icon and pulses while Bluetooth is switching. The popup turns a snapshot of the device set into
 * menu items, routes audio to the picked device, and tells the visibility listener when it opens
 * and closes.
 */
package com.google.android.apps.babel.hangout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.videochat.AudioDevice;
import com.google.android.videochat.AudioDeviceState;
import com.google.android.videochat.LocalState;
import com.google.android.videochat.VideoChat;

import java.util.Set;

public class AudioDeviceMenuButton extends ImageButton
    implements View.OnClickListener
{
    /**
     * Null while there is no local state; refreshState then also disables the button.
     */
    AudioDeviceState audioDeviceState;
    Set<AudioDevice> availableAudioDevices;
    private final AudioDeviceListener deviceListener = new AudioDeviceListener(this);
    private final GlobalCallStateMonitor localStateManager = GlobalCallStateMonitor.getInstance();
    /**
     * The popup that is currently open; onDismiss nulls it through clearPopupMenu.
     */
    AudioDevicePopupMenu popupMenu;
    private final Animation pulseAnimation;
    OnMenuVisibilityListener visibilityListener;

    static AudioDevicePopupMenu clearPopupMenu(AudioDeviceMenuButton button)
    {
        button.popupMenu = null;
        return null;
    }

    public AudioDeviceMenuButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOnClickListener(this);
        // Loaded once and reused for every pulse.
        pulseAnimation = AnimationUtils.loadAnimation(getContext(), 2131034139);
        // The pulse fades back and forth until refreshState clears it.
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * Example: BLUETOOTH_TURNING_ON gives true and BLUETOOTH_ON gives false, so only the switching
     * states pulse.
     */
    static boolean isBluetoothTransitioning(AudioDeviceState state)
    {
        boolean bool;
        if ((state != AudioDeviceState.BLUETOOTH_TURNING_ON) && (state != AudioDeviceState.BLUETOOTH_TURNING_OFF))
            bool = false;
        else
            bool = true;
        return bool;
    }

    @Override
    public void onClick(View view)
    {
        // Each click builds a fresh popup from the device set read by the last refreshState.
        popupMenu = new AudioDevicePopupMenu(this, getContext(), view);
        popupMenu.show();
        if (visibilityListener != null)
            visibilityListener.onMenuVisibilityChanged(true);
    }

    final void refreshState()
    {
        // Dismissed first because its items may no longer match the device set about to be loaded.
        if (popupMenu != null)
            popupMenu.dismiss();
        LocalState localState = VideoChat.getInstance().getLocalState();
        if (localState == null)
        {
            audioDeviceState = null;
            availableAudioDevices = null;
            setEnabled(false);
        }
        else
        {
            setEnabled(true);
            audioDeviceState = localState.getAudioDeviceState();
            availableAudioDevices = localState.getAvailableAudioDevices();
            // Any other state leaves the previous icon in place.
            switch (audioDeviceState)
            {
            case BLUETOOTH_ON:
            case BLUETOOTH_TURNING_ON:
            case BLUETOOTH_TURNING_OFF:
                setImageResource(2130838665);
                break;
            case SPEAKERPHONE_ON:
                setImageResource(2130838667);
                break;
            case EARPIECE_ON:
                setImageResource(2130838666);
                break;
            case WIRED_HEADSET_ON:
                setImageResource(2130838668);
                break;
            default:
                break;
            }
            if (isBluetoothTransitioning(audioDeviceState))
                startAnimation(pulseAnimation);
            else
                clearAnimation();
        }
    }

    public final void setOnMenuVisibilityListener(OnMenuVisibilityListener listener)
    {
        visibilityListener = listener;
    }

    /**
     * Refreshes right after registering, so the button is correct without waiting for the next
     * update.
     */
    public final void onStart()
    {
        localStateManager.addListener(deviceListener);
        refreshState();
    }

    public final void onStop()
    {
        localStateManager.removeListener(deviceListener);
    }

    /** Told when the device popup opens and closes. */
    public interface OnMenuVisibilityListener {
        void onMenuVisibilityChanged(boolean visible);
    }

    /** Refreshes the button when the call's audio route changes. */
    static class AudioDeviceListener extends GlobalCallStateMonitor.HangoutStateListener {
        private final AudioDeviceMenuButton mButton;

        AudioDeviceListener(AudioDeviceMenuButton button) {
            mButton = button;
        }

        @Override
        public void onAudioUpdated(AudioDeviceState audioDeviceState, Set<AudioDevice> availableDevices) {
            mButton.refreshState();
        }
    }

    /** Lists the available audio devices; picking one routes the call's audio to it. */
    static class AudioDevicePopupMenu extends android.widget.PopupMenu
            implements android.widget.PopupMenu.OnMenuItemClickListener,
            android.widget.PopupMenu.OnDismissListener {
        private final AudioDeviceMenuButton mButton;
        private final AudioDevice[] mDevices;

        AudioDevicePopupMenu(AudioDeviceMenuButton button, Context context, View anchor) {
            super(context, anchor);
            mButton = button;
            // A snapshot in the set's iteration order; menu order follows it, and a null set gives
            // an empty menu.
            mDevices = button.availableAudioDevices == null ? new AudioDevice[0]
                    : button.availableAudioDevices.toArray(new AudioDevice[0]);
            for (int i = 0; i < mDevices.length; i++) {
                // Each item's id is its index in the snapshot, which onMenuItemClick uses to find
                // the device.
                getMenu().add(0, i, i, mDevices[i].toString());
            }
            setOnMenuItemClickListener(this);
            setOnDismissListener(this);
        }

        @Override
        public boolean onMenuItemClick(android.view.MenuItem item) {
            // Indexes the snapshot taken when the menu was built, not the button's current set.
            VideoChat.getInstance().setAudioDevice(mDevices[item.getItemId()]);
            return true;
        }

        @Override
        public void onDismiss(android.widget.PopupMenu menu) {
            // Clearing the reference lets refreshState skip dismissing a popup that is already
            // closed.
            AudioDeviceMenuButton.clearPopupMenu(mButton);
            if (mButton.visibilityListener != null) {
                mButton.visibilityListener.onMenuVisibilityChanged(false);
            }
        }
    }
}
