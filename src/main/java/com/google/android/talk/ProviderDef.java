package com.google.android.talk;

/**
 * An IM provider as the IM provider's table lists it: its row id and name.
 */
public class ProviderDef {
    public final long mId;
    public final String mName;

    public ProviderDef(long id, String name) {
        mId = id;
        mName = name;
    }
}
