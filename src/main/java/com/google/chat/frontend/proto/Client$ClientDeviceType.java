/*
 * Lists client device kinds, each tied to a fixed wire number from 1 to 4, and maps numbers back
 * to constants.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientDeviceType implements Internal.EnumLite {
    ANDROID(1),
    IOS(2),
    GLASS(3),
    PSTN(4);

    private static Internal.EnumLiteMap<Client$ClientDeviceType> PARSER = new ClientDeviceTypeMap();
    private final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    public static Client$ClientDeviceType forNumber(int value) {
        switch (value) {
            case 1:
                return ANDROID;
            case 2:
                return IOS;
            case 3:
                return GLASS;
            case 4:
                return PSTN;
            default:
                // Any number outside 1 to 4, including 0, yields null, so callers must handle an
                // unknown device type.
                return null;
        }
    }

    Client$ClientDeviceType(int value) {
        this.value = value;
    }
}
