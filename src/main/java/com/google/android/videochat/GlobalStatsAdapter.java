package com.google.android.videochat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.google.android.videochat.util.Util;

/**
 * Collects global device statistics.
 */
public class GlobalStatsAdapter {
    private final BatteryStateReceiver mBatteryStateReceiver;
    private final Context mContext;

    public GlobalStatsAdapter(Context context) {
        mContext = context;
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        mBatteryStateReceiver = new BatteryStateReceiver();
        // ACTION_BATTERY_CHANGED is sticky, so the current battery state is delivered soon after
        // registering. release() must be called to unregister, or the receiver stays attached to
        // the context.
        mContext.registerReceiver(mBatteryStateReceiver, filter);
    }

    void release(){
        mContext.unregisterReceiver(mBatteryStateReceiver);
    }

    /**
     * Fills in the provided GlobalStats with the latest stats.
     * @param globalStats the structure to fill.
     */
    public void updateStats(Stats.GlobalStats globalStats) {
        globalStats.setOnlineCpuCores(Util.getCpuCount());
        // Integer division truncates, so 1500999 becomes 1500.
        globalStats.setCurrentCpuSpeedMHz(Util.getCpuFrequencyKHz() / 1000);
        globalStats.setUtilizationPerCpu(Util.getCpuUtilization());
        globalStats.setIsOnBattery(mBatteryStateReceiver.getIsOnBattery());
        globalStats.setBatteryLevel(mBatteryStateReceiver.getBatteryLevel());
    }

    /**
     * Receives notifications regarding battery state, such as:
     * - Whether the device is using battery or charging plug.
     * - The battery level in [0, 100], or -1 if unknown.
     * This data is then available through the getIsOnBattery() and getBatteryLevel() methods.
     */
    class BatteryStateReceiver extends BroadcastReceiver {

        /**
         * These defaults hold until the first broadcast arrives.
         */
        private boolean mIsOnBattery = true;
        private int mBatteryLevel = -1;

        public BatteryStateReceiver() {
        }

        public boolean getIsOnBattery() {
            return mIsOnBattery;
        }

        public int getBatteryLevel() {
            return mBatteryLevel;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            int chargePlug = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
            // A missing EXTRA_PLUGGED reads as 0, which counts as on battery.
            mIsOnBattery = chargePlug == 0;

            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            // The level becomes a truncated percentage: level 45 at scale 200 gives 22. A missing
            // or zero scale gives -1.
            mBatteryLevel = (scale != 0) ? ((100 * level) / scale) : -1;
        }
    }

}
