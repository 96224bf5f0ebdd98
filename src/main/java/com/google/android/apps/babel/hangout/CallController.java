package com.google.android.apps.babel.hangout;

import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.hangout.renderer.GLView;
import com.google.android.apps.babel.hangout.renderer.VideoAnimator;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.protocol.ParticipantEntity;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;

/**
 * The actions the call screen takes on the call's endpoints: focus, remote mute and blocking.
 */
public class CallController {
    private final HangoutSession mSession;
    private final BlockHelper mBlockHelper = new BlockHelper();
    private VideoAnimator mSelfFrame;

    CallController(HangoutSession session) {
        mSession = session;
    }

    /** Ties the controller to the call screen's video view. */
    public void attach(VideoAnimator selfFrame, GLView.ViewListener viewListener) {
        mSelfFrame = selfFrame;
    }

    /** The self frame of the attached video view, which places the self video and the tray. */
    public VideoAnimator getSelfFrame() {
        return mSelfFrame;
    }

    /** Pins the endpoint in the focused area. */
    public void focusEndpoint(Endpoint endpoint) {
        if (mSession.getHangoutState() != null) {
            mSession.getHangoutState().setPinnedEndpoint(endpoint);
        }
    }

    /** Focuses a ringing endpoint. */
    public void focusParticipant(Endpoint endpoint) {
        focusEndpoint(endpoint);
    }

    /** Focuses an invitee that has no endpoint yet: it has no video, so the focus is cleared. */
    public void focusParticipant(ParticipantEntity participant) {
        clearFocus();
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
