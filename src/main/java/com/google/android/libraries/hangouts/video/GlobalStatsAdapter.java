/*
 * Fills a global stats record with the CPU core count, speed and utilization, plus the battery
 * state cached by a receiver registered for battery-changed broadcasts. release unregisters that
 * receiver, so it must be called once the adapter is no longer used.
 */
package com.google.android.libraries.hangouts.video;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import unnamed.CpuStats;

public class GlobalStatsAdapter {

  private final Context mContext;
  private final GlobalStatsAdapter$BatteryStateReceiver mBatteryStateReceiver;

  public GlobalStatsAdapter(Context context) {
    mContext = context;
    IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    mBatteryStateReceiver = new GlobalStatsAdapter$BatteryStateReceiver(this);
    mContext.registerReceiver(mBatteryStateReceiver, filter);
  }

  void release() {
    mContext.unregisterReceiver(mBatteryStateReceiver);
  }

  public void updateStats(Stats$GlobalStats currentStats) {
    currentStats.setOnlineCpuCores(CpuStats.getOnlineCpuCores());
    // Converts kHz to MHz with integer division, e.g. 1,800,500 kHz becomes 1800.
    currentStats.setCurrentCpuSpeedMHz(CpuStats.getCpuSpeedKhz() / 1000);
    currentStats.setUtilizationPerCpu(CpuStats.getCpuUtilization());
    // Reports whatever the receiver last cached, or its defaults if no broadcast has arrived yet.
    currentStats.setIsOnBattery(mBatteryStateReceiver.getIsOnBattery());
    currentStats.setBatteryLevel(mBatteryStateReceiver.getBatteryLevel());
  }
}
