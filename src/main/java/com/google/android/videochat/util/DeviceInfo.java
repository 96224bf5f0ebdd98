package com.google.android.videochat.util;

import android.os.Build;

/**
 * The processor facts the call stats log.
 */
public final class DeviceInfo {
    public static final int CPU_FAMILY_UNKNOWN = 0;
    public static final int CPU_FAMILY_ARM = 1;
    public static final int CPU_FAMILY_X86 = 2;
    public static final int CPU_FAMILY_MIPS = 3;

    private DeviceInfo() {
    }

    /**
     * The family of the device's preferred ABI.
     */
    public static int getCpuFamily() {
        String abi = Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
        if (abi.startsWith("arm")) {
            return CPU_FAMILY_ARM;
        } else if (abi.startsWith("x86")) {
            return CPU_FAMILY_X86;
        } else if (abi.startsWith("mips")) {
            return CPU_FAMILY_MIPS;
        }
        return CPU_FAMILY_UNKNOWN;
    }

    /**
     * The maximum CPU speed in kHz, or -1 if it cannot be read.
     */
    public static int getCpuSpeed() {
        int frequencyKHz = Util.getCpuFrequencyKHz();
        return frequencyKHz > 0 ? frequencyKHz : -1;
    }
}
