/*
 * Copies chat ACL settings from a JSON model object instead of a protobuf, so no response header
 * reaches the superclass, whose no-argument constructor runs implicitly.
 */
package com.google.android.apps.babel.protocol;

import com.google.api.services.plusi.model.ChatAclSettings;
import com.google.api.services.plusi.model.CircleChatLevel;
import com.google.api.services.plusi.model.GetChatAclsResponse;

import java.util.ArrayList;

/**
 * Answer to GetChatAclSettingsRequest: the public level and the level of each circle.
 */
public class ServerResponse$GetChatAclSettingsResponse extends ServerResponse {
    private static final long serialVersionUID = 1L;
    public final String publicLevel;
    /**
     * circleIds, circleNames and circleLevels are parallel: index i in each list describes the
     * same circle, in the order the server sent them.
     */
    public final ArrayList<String> circleIds = new ArrayList<String>();
    public final ArrayList<String> circleNames = new ArrayList<String>();
    public final ArrayList<String> circleLevels = new ArrayList<String>();

    public ServerResponse$GetChatAclSettingsResponse(GetChatAclsResponse response) {
        ChatAclSettings settings = response.getSettings();
        publicLevel = settings != null ? settings.getPublicLevel() : null;
        // If there are no settings, publicLevel is null; if there are no settings or no custom
        // circle list, the three lists stay empty.
        if (settings != null && settings.getCustomCircleLevel() != null) {
            for (CircleChatLevel level : settings.getCustomCircleLevel()) {
                circleIds.add(level.getCircleId());
                circleNames.add(level.getCircleName());
                circleLevels.add(level.getLevel());
            }
        }
    }
}
