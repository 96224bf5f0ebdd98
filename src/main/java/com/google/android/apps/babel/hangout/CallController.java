package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * The actions the call screen takes on the call's endpoints: focus, remote mute and blocking.
 */
public class CallController {
    private final HangoutSession mSession;
    private final BlockHelper mBlockHelper = new BlockHelper();

    CallController(HangoutSession session) {
        mSession = session;
    }

    /** Pins the endpoint in the focused area. */
    public void focusEndpoint(Endpoint endpoint) {
        if (mSession.getHangoutState() != null) {
            mSession.getHangoutState().setPinnedEndpoint(endpoint);
        }
    }

    /** Lets the loudest speaker take the focused area again. */
    public void clearFocus() {
        focusEndpoint(null);
    }

    public void remoteMute(Endpoint endpoint) {
        VideoChat.getInstance().remoteMute(endpoint);
    }

    public BlockHelper getBlockHelper() {
        return mBlockHelper;
    }

    /**
     * Blocks a person of the call for the hangout's account.
     */
    public class BlockHelper {
        public void block(String gaiaId, String name) {
            EsAccount account = mSession.getHangoutState() == null ? null
                    : mSession.getHangoutState().getAccount();
            if (account != null) {
                RealTimeChatService.blockUser(account, gaiaId, name, true);
            }
        }
    }
}
