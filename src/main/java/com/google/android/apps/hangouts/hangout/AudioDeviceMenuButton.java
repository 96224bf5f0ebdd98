/*
 * An image button that shows which audio output the video chat is using and, on each tap, switches
 * to the next available device. updateState reads the local state from the VideoChat singleton,
 * caches the device state and the set of available devices, picks the icon and plays a looping
 * animation while Bluetooth is turning on or off. refresh exposes updateState to other classes.
 * onClick works only from those cached fields, so it does nothing until updateState has seen a
 * non-null local state.
 */
package com.google.android.apps.hangouts.hangout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

import com.google.android.apps.common.proguard.UsedByReflection;
import com.google.android.apps.hangouts.R;
import com.google.android.libraries.hangouts.video.AudioDevice;
import com.google.android.libraries.hangouts.video.AudioDeviceState;
import com.google.android.libraries.hangouts.video.LocalState;
import com.google.android.libraries.hangouts.video.VideoChat;

import java.util.Set;

import unnamed.AnalyticsTracker;
import unnamed.AudioDeviceStateListener;
import unnamed.ComponentLookup;
import unnamed.CommonUtils;
import unnamed.SessionManager;
import unnamed.StringIds;
import unnamed.ViewUtil;
import unnamed.ftd;

@UsedByReflection
public final class AudioDeviceMenuButton extends ImageButton implements View.OnClickListener {
  /**
   * Pairs each steady on-state with its device for onClick's lookup; the two Bluetooth turning
   * states need no entry because onClick returns before the lookup in those states.
   */
  public static final ftd<AudioDeviceState, AudioDevice> STATE_TO_DEVICE = ftd.a(
      AudioDeviceState.SPEAKERPHONE_ON, AudioDevice.SPEAKERPHONE,
      AudioDeviceState.BLUETOOTH_ON, AudioDevice.BLUETOOTH_HEADSET,
      AudioDeviceState.EARPIECE_ON, AudioDevice.EARPIECE,
      AudioDeviceState.WIRED_HEADSET_ON, AudioDevice.WIRED_HEADSET);
  /**
   * Holds the value passed to recordEvent after switching to each device; onClick checks that the
   * chosen device has an entry before it switches.
   */
  public static final ftd<AudioDevice, Integer> DEVICE_TO_EVENT = ftd.a(
      AudioDevice.SPEAKERPHONE, 2063,
      AudioDevice.BLUETOOTH_HEADSET, 2062,
      AudioDevice.EARPIECE, 2064,
      AudioDevice.WIRED_HEADSET, 2065);
  private final SessionManager sessionManager;
  private final AudioDeviceStateListener audioDeviceStateListener;
  private final Animation turningAnimation;
  private final AnalyticsTracker analyticsTracker;
  /**
   * Set only by updateState and null while there is no local state.
   */
  private AudioDeviceState audioDeviceState;
  /**
   * Its iteration order decides the order in which taps cycle through devices.
   */
  private Set<AudioDevice> availableDevices;

  public static void refresh(AudioDeviceMenuButton button) {
    button.updateState();
  }

  private void updateState() {
    LocalState localState = VideoChat.getInstance().getLocalState();
    // With no local state, the caches are cleared and the button is disabled, so taps are ignored
    // until a later refresh finds a state.
    if (localState == null) {
      audioDeviceState = null;
      availableDevices = null;
      setEnabled(false);
      return;
    }
    setEnabled(true);
    audioDeviceState = localState.getAudioDeviceState();
    availableDevices = localState.getAvailableAudioDevices();
    switch (audioDeviceState) {
      // Both Bluetooth transition states keep the Bluetooth icon, and any unlisted state leaves
      // the previous icon in place.
      case BLUETOOTH_TURNING_OFF:
      case BLUETOOTH_TURNING_ON:
      case BLUETOOTH_ON:
        setImageResource(R.drawable.audio_device_bluetooth);
        break;
      case SPEAKERPHONE_ON:
        setImageResource(R.drawable.audio_device_speakerphone);
        break;
      case EARPIECE_ON:
        setImageResource(R.drawable.audio_device_earpiece);
        break;
      case WIRED_HEADSET_ON:
        setImageResource(R.drawable.audio_device_wired_headset);
        break;
    }
    if (isBluetoothTurning(audioDeviceState)) {
      startAnimation(turningAnimation);
    } else {
      clearAnimation();
    }
  }

  @UsedByReflection
  public AudioDeviceMenuButton(Context context) {
    this(context, null);
  }

  @UsedByReflection
  public AudioDeviceMenuButton(Context context, AttributeSet attrs) {
    super(context, attrs);

    sessionManager = SessionManager.getInstance();
    audioDeviceStateListener = new AudioDeviceStateListener(this);

    setOnClickListener(this);
    turningAnimation = AnimationUtils.loadAnimation(getContext(), CommonUtils.bluetoothTurningAnimation);
    // -1 is Animation.INFINITE and 2 is Animation.REVERSE, so the animation plays back and forth
    // until updateState calls clearAnimation.
    turningAnimation.setRepeatCount(-1);
    turningAnimation.setRepeatMode(2);

    analyticsTracker = ComponentLookup.get(context, AnalyticsTracker.class);

    int[] backgroundAttrs = new int[1];
    backgroundAttrs[0] = android.R.attr.selectableItemBackgroundBorderless;
    // Reads the theme's borderless selectable background, and recycles the TypedArray right after
    // the drawable is taken.
    TypedArray typedArray = getContext().obtainStyledAttributes(backgroundAttrs);

    Drawable background = typedArray.getDrawable(0);
    typedArray.recycle();

    // setBackground exists only from API 16, so older releases use setBackgroundDrawable.
    if (Build.VERSION.SDK_INT >= 16) {
      setBackground(background);
    } else {
      setBackgroundDrawable(background);
    }

    // The speakerphone icon is shown until the first updateState chooses the real one.
    setImageResource(R.drawable.audio_device_speakerphone);
    setContentDescription(context.getString(StringIds.audioDeviceButtonDescription));
  }

  @Override
  public void onClick(View view) {
    // Runs before the guard, so ignored taps are recorded too.
    CommonUtils.recordEvent(1531);

    // Switching before any device set is known or during a Bluetooth transition is ignored.
    if (availableDevices == null || isBluetoothTurning(audioDeviceState)) {
      return;
    }

    AudioDevice currentDevice = STATE_TO_DEVICE.get(audioDeviceState);
    // At least one device must be available, because devices[0] is read before the loop.
    AudioDevice[] devices = availableDevices.toArray(new AudioDevice[availableDevices.size()]);

    // Cycle to the device after the current one, or the first if the current one is not listed.
    AudioDevice nextDevice = devices[0];
    // Example: with devices [EARPIECE, SPEAKERPHONE, BLUETOOTH_HEADSET], current SPEAKERPHONE at
    // i=1 gives (1+1)%3=2, which is BLUETOOTH_HEADSET, and current BLUETOOTH_HEADSET at i=2 wraps
    // to 0, which is EARPIECE.
    for (int i = 0; i < devices.length; i++) {
      if (devices[i].equals(currentDevice)) {
        nextDevice = devices[((i + 1) % devices.length)];
        break;
      }
    }

    ViewUtil.checkArgument(DEVICE_TO_EVENT.containsKey(nextDevice));
    VideoChat.getInstance().setAudioDevice(nextDevice);
    // valueOrDefault supplies 0 when the map has no value for the device.
    CommonUtils.recordEvent(CommonUtils.valueOrDefault(DEVICE_TO_EVENT.get(nextDevice), 0));
    // Refreshes the icon and caches straight away instead of waiting for an outside refresh.
    updateState();
  }

  private static boolean isBluetoothTurning(AudioDeviceState state) {
    return (state == AudioDeviceState.BLUETOOTH_TURNING_ON)
        || (state == AudioDeviceState.BLUETOOTH_TURNING_OFF);
  }
}
