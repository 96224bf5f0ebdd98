/*
 * Blocks or unblocks one person by posting a BlockUserRequest body to the blockuser path of the
 * social back end, with block choosing which. getJson wraps the single member, its gaia id and
 * name, in a members-to-block list. Whether a failed send is retried is fixed at construction by
 * retryRequest.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.client.json.GenericJson;
import com.google.api.services.plusi.model.BlockUserRequest;
import com.google.api.services.plusi.model.DataCircleMemberId;
import com.google.api.services.plusi.model.DataMemberToBlock;
import com.google.api.services.plusi.model.DataMembersToBlock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Blocks or unblocks a person.
 */
public class OzServerRequest$BlockUserRequest extends OzServerRequest {
    private static final long serialVersionUID = 1L;
    public final String gaiaId;
    public final String name;
    public final boolean block;
    /**
     * shouldRetry returns this as is, so neither the start time nor the retry count limits
     * retries.
     */
    public final boolean retryRequest;

    public OzServerRequest$BlockUserRequest(String gaiaId, String name, boolean block,
            boolean retryRequest) {
        this.gaiaId = gaiaId;
        this.name = name;
        this.block = block;
        this.retryRequest = retryRequest;
    }

    @Override
    public GenericJson getJson() {
        List<DataMemberToBlock> members = new ArrayList<DataMemberToBlock>();
        members.add(new DataMemberToBlock()
                .setMemberId(new DataCircleMemberId().setObfuscatedGaiaId(gaiaId))
                .setName(name));
        return new BlockUserRequest().setMembersToBlock(new DataMembersToBlock()
                .setBlock(block).setMembers(members));
    }

    @Override
    public boolean shouldRetry(long startTime, int retrialCount) {
        return retryRequest;
    }

    @Override
    public String getUrlSuffix() {
        return "blockuser";
    }

    @Override
    public ServerResponse parseJsonResponse(String json) throws IOException {
        // The response body is not parsed; any answer that reaches here yields an empty
        // BlockUserResponse.
        return new ServerResponse$BlockUserResponse();
    }
}
