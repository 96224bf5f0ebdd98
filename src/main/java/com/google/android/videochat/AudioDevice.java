/*
 * Identifies an audio device, with one constant for each kind of device.
 */
package com.google.android.videochat;

public enum AudioDevice {
  SPEAKERPHONE,
  EARPIECE,
  BLUETOOTH_HEADSET,
  WIRED_HEADSET,
}
