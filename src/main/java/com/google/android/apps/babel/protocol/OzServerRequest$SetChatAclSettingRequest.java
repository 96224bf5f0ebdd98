/*
 * Sets one chat permission level on the social back end, either for everyone or for a single
 * circle, and posts it to setchatacls. getJson picks the target by isPublic, and the answer body
 * is not read.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.client.json.GenericJson;
import com.google.api.services.plusi.model.ChatAclSettings;
import com.google.api.services.plusi.model.CircleChatLevel;
import com.google.api.services.plusi.model.SetChatAclsRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Sets the chat permission of everyone (public) or of one circle.
 */
public class OzServerRequest$SetChatAclSettingRequest extends OzServerRequest {
    private static final long serialVersionUID = 1L;
    public final boolean isPublic;
    /**
     * circleId and circleName are only sent when isPublic is false; for a public setting they are
     * ignored.
     */
    public final String circleId;
    public final String circleName;
    public final String notificationLevel;

    public OzServerRequest$SetChatAclSettingRequest(boolean isPublic, String circleId,
            String circleName, String notificationLevel) {
        this.isPublic = isPublic;
        this.circleId = circleId;
        this.circleName = circleName;
        this.notificationLevel = notificationLevel;
    }

    @Override
    public GenericJson getJson() {
        ChatAclSettings settings = new ChatAclSettings();
        // Public and circle levels are exclusive in one request: a public change sends no circle
        // list, and a circle change leaves the public level unset, so changing both takes two
        // requests.
        if (isPublic) {
            settings.setPublicLevel(notificationLevel);
        } else {
            List<CircleChatLevel> levels = new ArrayList<CircleChatLevel>();
            levels.add(new CircleChatLevel().setCircleId(circleId).setCircleName(circleName)
                    .setLevel(notificationLevel));
            settings.setCustomCircleLevel(levels);
        }
        return new SetChatAclsRequest().setSettings(settings);
    }

    @Override
    public String getUrlSuffix() {
        return "setchatacls";
    }

    @Override
    public ServerResponse parseJsonResponse(String json) throws IOException {
        return new ServerResponse$SetChatAclSettingResponse();
    }
}
