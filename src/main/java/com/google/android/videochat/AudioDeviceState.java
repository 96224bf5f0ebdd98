/*
 * Audio routing states, including transitional states while Bluetooth turns on or off.
 */
package com.google.android.videochat;

public enum AudioDeviceState {
  SPEAKERPHONE_ON,
  EARPIECE_ON,
  WIRED_HEADSET_ON,
  BLUETOOTH_ON,
  BLUETOOTH_TURNING_ON,
  BLUETOOTH_TURNING_OFF,
}
