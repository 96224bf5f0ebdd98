package com.google.android.apps.babel.protocol;

import android.content.Context;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec;
import com.google.chat.frontend.proto.Client$ClientGetEntityByIdRequest;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks contacts up by their ids.
 */
public class ServerRequest$GetEntityByIdRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    public final ArrayList<String> gaiaIds;
    public final String gebiTag;
    public final boolean fromContactLookup;
    public final boolean isBatch;

    public ServerRequest$GetEntityByIdRequest(Context context, List<EntityLookupSpec> lookupSpecs, String gebiTag, boolean fromContactLookup, boolean isBatch) {
        this.gaiaIds = new ArrayList<String>();
        for (EntityLookupSpec spec : lookupSpecs) {
            gaiaIds.add(spec.gaiaId);
        }
        this.gebiTag = gebiTag;
        this.fromContactLookup = fromContactLookup;
        this.isBatch = isBatch;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        return Client$ClientGetEntityByIdRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setLookupSpec(Client$ClientEntityLookupSpec.newBuilder()
                        .setGaiaId(gaiaIds.isEmpty() ? "" : gaiaIds.get(0)).build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getentitybyid";
    }
}
