package com.google.android.apps.babel.protocol;

import android.content.Context;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec$Builder;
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
    private final ArrayList<EntityLookupSpec> lookupSpecs;

    public ServerRequest$GetEntityByIdRequest(Context context, List<EntityLookupSpec> lookupSpecs, String gebiTag, boolean fromContactLookup, boolean isBatch) {
        this.gaiaIds = new ArrayList<String>();
        for (EntityLookupSpec spec : lookupSpecs) {
            gaiaIds.add(spec.gaiaId);
        }
        this.gebiTag = gebiTag;
        this.fromContactLookup = fromContactLookup;
        this.isBatch = isBatch;
        this.lookupSpecs = new ArrayList<EntityLookupSpec>(lookupSpecs);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // The first spec is looked up by whichever of its gaia id, email and phone it has.
        Client$ClientEntityLookupSpec$Builder spec = Client$ClientEntityLookupSpec.newBuilder();
        EntityLookupSpec first = lookupSpecs.isEmpty() ? EntityLookupSpec.fromGaiaId("")
                : lookupSpecs.get(0);
        if (first.gaiaId != null) {
            spec.setGaiaId(first.gaiaId);
        }
        if (first.email != null) {
            spec.setEmail(first.email);
        }
        if (first.phone != null) {
            spec.setPhone(first.phone);
        }
        return Client$ClientGetEntityByIdRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount))
                .setLookupSpec(spec.build())
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getentitybyid";
    }
}
