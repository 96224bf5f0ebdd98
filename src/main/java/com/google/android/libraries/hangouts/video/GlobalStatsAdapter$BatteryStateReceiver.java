/*
 * Caches the plugged state and battery percentage from each battery broadcast so callers can read
 * them at any later time.
 */
package com.google.android.libraries.hangouts.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

class GlobalStatsAdapter$BatteryStateReceiver extends BroadcastReceiver {
  private boolean mIsOnBattery;
  private int mBatteryLevel;

  public GlobalStatsAdapter$BatteryStateReceiver(GlobalStatsAdapter adapter) {
    // Until the first broadcast arrives, it reports being on battery with an unknown level of -1.
    mIsOnBattery = true;
    mBatteryLevel = -1;
  }

  public boolean getIsOnBattery() {
    return mIsOnBattery;
  }

  public int getBatteryLevel() {
    return mBatteryLevel;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    int pluggedState = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    // A missing plug extra reads as 0 and so counts as on battery.
    mIsOnBattery = (pluggedState == 0);

    int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
    int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    // The level is scaled to a percentage, e.g. level 45 of scale 50 gives 45*100/50 = 90.
    if (scale != 0) {
      mBatteryLevel = level * 100 / scale;
    }
    else {
      mBatteryLevel = -1;
    }
  }
}
