package com.google.android.apps.babel.network;

/**
 * Who calls an API: the calling app's project, client, key and package, and the app it calls
 * for, if any.
 */
public class ApiaryApiInfo {

    private final String mProjectNumber;
    private final String mClientId;
    private final String mApiKey;
    private final String mPackageName;
    private final ApiaryApiInfo mSourceInfo;

    public ApiaryApiInfo(String projectNumber, String clientId, String apiKey,
            String packageName, ApiaryApiInfo sourceInfo) {
        mProjectNumber = projectNumber;
        mClientId = clientId;
        mApiKey = apiKey;
        mPackageName = packageName;
        mSourceInfo = sourceInfo;
    }

    public String getProjectNumber() {
        return mProjectNumber;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public ApiaryApiInfo getSourceInfo() {
        return mSourceInfo;
    }
}
