/*
 * Builds the device registration body. Three factories fill one private constructor, so register
 * is true only for a registration, unregistering sets hangoutSupported to false, and a gaia id is
 * named only when unregistering on behalf of another account. buildProtobuf always marks the
 * device as Android, sends the default locale, ANDROID_ID, push registration id and package, and
 * maps register to REGISTER or UNREGISTER.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.frontend.proto.Client$ClientDeviceType;
import com.google.chat.frontend.proto.Client$ClientRegisterDeviceRequest;
import com.google.chat.frontend.proto.Client$ClientRegistrationType;

import java.util.Locale;

/**
 * Registers this device (push registration id, ANDROID_ID, package) for the account, or
 * unregisters it, possibly on behalf of an account removed from the device.
 */
public class ServerRequest$RegisterDeviceRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final boolean register;
    public final String registrationId;
    public final long androidId;
    public final boolean hangoutSupported;
    public final String packageName;
    public final String onBehalfOfGaiaId;

    /**
     * Private so that only the three factories below can pick the combination of register and
     * onBehalfOfGaiaId.
     */
    private ServerRequest$RegisterDeviceRequest(boolean register, String registrationId,
            long androidId, boolean hangoutSupported, String packageName,
            String onBehalfOfGaiaId) {
        this.register = register;
        this.registrationId = registrationId;
        this.androidId = androidId;
        this.hangoutSupported = hangoutSupported;
        this.packageName = packageName;
        this.onBehalfOfGaiaId = onBehalfOfGaiaId;
    }

    public static ServerRequest$RegisterDeviceRequest createDeviceRegistrationRequest(
            String registrationId, long androidId, boolean hangoutSupported, String packageName) {
        return new ServerRequest$RegisterDeviceRequest(true, registrationId, androidId,
                hangoutSupported, packageName, null);
    }

    public static ServerRequest$RegisterDeviceRequest createDeviceUnregistrationRequest(
            String registrationId, long androidId, String packageName) {
        return new ServerRequest$RegisterDeviceRequest(false, registrationId, androidId, false,
                packageName, null);
    }

    /**
     * Unregisters for the given gaia id; the other two factories leave onBehalfOfGaiaId null,
     * which buildProtobuf sends as an empty string.
     */
    public static ServerRequest$RegisterDeviceRequest createDeviceUnregistrationOnBehalfRequest(
            String registrationId, long androidId, String packageName, String gaiaId) {
        return new ServerRequest$RegisterDeviceRequest(false, registrationId, androidId, false,
                packageName, gaiaId);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientRegisterDeviceRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setDeviceType(Client$ClientDeviceType.ANDROID)
                .setRegistrationType(register ? Client$ClientRegistrationType.REGISTER
                        : Client$ClientRegistrationType.UNREGISTER)
                .setLocale(Locale.getDefault().toString())
                .setAndroidId(androidId)
                .setAndroidRegistrationId(registrationId == null ? "" : registrationId)
                .setAndroidAppId(packageName)
                .setUnregisterOnBehalfOfGaiaId(onBehalfOfGaiaId == null ? "" : onBehalfOfGaiaId)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "devices/registerdevice";
    }
}
