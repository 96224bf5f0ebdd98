/*
 * Carries a batch of entity lookup specs for one account through the generic loader, using the
 * caller's tag as the request key.
 */
package com.google.android.apps.babel.content;

import com.google.android.apps.babel.protocol.EntityLookupSpec;
import com.google.android.apps.babel.service.GenericLoader;
import com.google.android.apps.babel.util.LogUtil;

import java.util.List;

public class BatchContactRequest extends GenericLoader.Request {
    private final EsAccount mAccount;
    private final List<EntityLookupSpec> mLookupSpecs;
    private final String mGebiTag;

    public BatchContactRequest(List<EntityLookupSpec> lookupSpecs, String gebiTag, EsAccount account) {
        // A null list is only reported through wtf; construction continues, and
        // getEntityLookupSpecs will then return null.
        if (lookupSpecs == null) {
            LogUtil.wtf("Babel", "lookupSpecs should not be null");
        }
        mAccount = account;
        mLookupSpecs = lookupSpecs;
        mGebiTag = gebiTag;
    }

    public List<EntityLookupSpec> getEntityLookupSpecs() {
        return mLookupSpecs;
    }

    @Override
    public String getKey() {
        // Requests built with the same tag share a key in the loader.
        return getBatchGebiTag();
    }

    public String getBatchGebiTag() {
        return mGebiTag;
    }

    public EsAccount getAccount() {
        return mAccount;
    }
}
