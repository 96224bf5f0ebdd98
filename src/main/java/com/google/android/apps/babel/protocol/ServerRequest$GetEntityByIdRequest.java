/*
 * Looks contacts up on the server by sending one or several EntityLookupSpecs to
 * contacts/getentitybyid. The constructor copies the specs and collects their gaia ids.
 * buildProtobuf sends a single spec as the lookup spec and several as a batch, each turned into
 * its wire form by buildLookupSpec.
 */
package com.google.android.apps.babel.protocol;

import android.content.Context;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec;
import com.google.chat.frontend.proto.Client$ClientEntityLookupSpec$Builder;
import com.google.chat.frontend.proto.Client$ClientGetEntityByIdRequest;
import com.google.chat.frontend.proto.GetEntityByIdRequestBuilder;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks contacts up by their ids.
 */
public class ServerRequest$GetEntityByIdRequest extends ServerRequest {
    private static final long serialVersionUID = 1L;
    /**
     * One entry per spec, in the same order, with null where a spec has no gaia id, e.g. a lookup
     * by e-mail.
     */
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
        // Copied, so later changes to the caller's list don't alter what is sent.
        this.lookupSpecs = new ArrayList<EntityLookupSpec>(lookupSpecs);
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int retryCount) {
        // One spec is looked up alone, several together in the batch.
        GetEntityByIdRequestBuilder request = Client$ClientGetEntityByIdRequest.newBuilder()
                .setRequestHeader(createRequestHeader(clientId, retryCount));
        if (lookupSpecs.size() > 1) {
            for (EntityLookupSpec spec : lookupSpecs) {
                request.addBatchLookupSpec(buildLookupSpec(spec));
            }
            return request.build();
        }
        // With no specs, a spec with an empty gaia id is sent so that the request still carries a
        // lookup spec.
        return request.setLookupSpec(buildLookupSpec(lookupSpecs.isEmpty()
                ? EntityLookupSpec.fromGaiaId("") : lookupSpecs.get(0))).build();
    }

    /**
     * The spec is looked up by whichever of its gaia id, email and phone it has.
     */
    private static Client$ClientEntityLookupSpec buildLookupSpec(EntityLookupSpec lookupSpec) {
        Client$ClientEntityLookupSpec$Builder spec = Client$ClientEntityLookupSpec.newBuilder();
        // Each non-null field is set on its own, so a spec from fromEmailAndPhone sends both email
        // and phone.
        if (lookupSpec.gaiaId != null) {
            spec.setGaiaId(lookupSpec.gaiaId);
        }
        if (lookupSpec.email != null) {
            spec.setEmail(lookupSpec.email);
        }
        if (lookupSpec.phone != null) {
            spec.setPhone(lookupSpec.phone);
        }
        return spec.build();
    }

    @Override
    public String getUrlSuffix() {
        return "contacts/getentitybyid";
    }
}
