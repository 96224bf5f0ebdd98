/*
 * Sends an invitation to someone outside the network, either by email or by SMS. The static
 * factories create an instance holding exactly one of the two addresses, or return null when that
 * address is null. execute then picks the path: email goes through a single server request, while
 * SMS builds a chain of handlers from the comma-separated attempt sequence. In that sequence,
 * "server" asks the chat service to send the invite and "local" sends a canned text from the
 * device. The sequence and the website shown in the text are static volatile settings that
 * refreshGservices updates; they are read when handlers are built.
 */
package com.google.android.apps.babel.fragments;

import android.content.ContentResolver;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.EsAccount;
import com.google.android.apps.babel.protocol.ServerRequest$SendOffnetworkInvitationRequest;
import com.google.android.apps.babel.protocol.ServerResponse$SendOffnetworkInvitationResponse;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.util.Util;
import com.google.android.gsf.Gservices;

/**
 * Server/Local invite client
 */
public class OffnetworkInvite {

    /**
     * Device-side SMS path: BlockingSmsSender receives the phone number and the finished text, and
     * this subclass adds only the toasts and an absent progress message.
     */
    private static class OffnetworkInviteLocalHandler extends BlockingSmsSender {
        public OffnetworkInviteLocalHandler(Context context, String phone, String text) {
            super(context, phone, text);
        }

        @Override
        public String getProgressUiMessage() {
            return null;
        }

        @Override
        public void displayFailureUi() {
            Util.showToast(mContext, R.string.offnetwork_invite_failed);
        }

        @Override
        public void displaySuccessUi() {
            Util.showToast(mContext, R.string.offnetwork_invite_sent);
        }
    }

    /**
     * Serves both paths: the email path passes a null phone number, and the SMS "server" term
     * passes a null email address.
     */
    private static class OffnetworkInviteServerHandler extends
            BlockingServerRequestHandler<ServerRequest$SendOffnetworkInvitationRequest,
                    ServerResponse$SendOffnetworkInvitationResponse> {
        private final EsAccount mAccount;
        private final String mEmailAddress;
        private final String mPhoneNumber;

        public OffnetworkInviteServerHandler(Context context, EsAccount account,
                String emailAddress, String phoneNumber) {
            super(context);
            mAccount = account;
            mEmailAddress = emailAddress;
            mPhoneNumber = phoneNumber;
        }

        @Override
        public int callRTCServiceMethod() {
            return RealTimeChatService.sendOffnetworkInvitation(mContext, mAccount,
                    mEmailAddress, mPhoneNumber);
        }

        @Override
        public void displayFailureUi() {
            Util.showToast(mContext, R.string.offnetwork_invite_failed);
        }

        @Override
        public String getProgressUiMessage() {
            return null;
        }

        @Override
        public Class<ServerRequest$SendOffnetworkInvitationRequest> getRequestClass() {
            return ServerRequest$SendOffnetworkInvitationRequest.class;
        }

        @Override
        public Class<ServerResponse$SendOffnetworkInvitationResponse> getResponseClass() {
            return ServerResponse$SendOffnetworkInvitationResponse.class;
        }

        @Override
        public void displaySuccessUi() {
            Util.showToast(mContext, R.string.offnetwork_invite_sent);
        }
    }

    // Comma-separated sequence of invite methods tried in order for sending an sms; each term
    // can be either "server" or "local".
    private static volatile String sSmsAttemptSequence = "server,local";
    /**
     * Website name inserted into the canned SMS text; the default applies until refreshGservices
     * runs.
     */
    private static volatile String sHangoutsWebsite = "hangouts.google.com";

    /**
     * Falls back to the same defaults as the field initializers, so a missing key restores the
     * default. The fields are volatile, so other threads see the new values.
     */
    public static void refreshGservices(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        sSmsAttemptSequence = Gservices.getString(contentResolver,
                "babel_offnetwork_invite_sms_attempt_sequence", "server,local");
        sHangoutsWebsite = Gservices.getString(contentResolver,
                "babel_offnetwork_invite_canned_text_hangouts_website",
                "hangouts.google.com");
    }

    /**
     * Returns null for a null address, so callers must check before calling execute.
     */
    public static OffnetworkInvite getOffnetworkEmailInvite(Context context, EsAccount account,
            String emailAddress) {
        if (emailAddress != null) {
            return new OffnetworkInvite(context, account, emailAddress, null);
        }
        return null;
    }

    public static OffnetworkInvite getOffnetworkSmsInvite(Context context, EsAccount account,
            String phoneNumber) {
        if (phoneNumber != null) {
            return new OffnetworkInvite(context, account, null, phoneNumber);
        }
        return null;
    }

    private final Context mContext;
    private final EsAccount mAccount;
    private final String mEmailAddress;
    private final String mPhoneNumber;

    /**
     * The factories always set exactly one of the two addresses and leave the other null.
     */
    protected OffnetworkInvite(Context context, EsAccount account, String emailAddress,
            String phoneNumber) {
        mContext = context;
        mAccount = account;
        mEmailAddress = emailAddress;
        mPhoneNumber = phoneNumber;
    }

    public void execute() {
        // Email wins if both addresses are set; the phone number is then ignored.
        if (mEmailAddress != null) {
            BlockingChainedExecutor.RequestHandler handler =
                    new OffnetworkInviteServerHandler(mContext, mAccount, mEmailAddress, null);
            BlockingChainedExecutor.getSingleRequestExecutor(mContext, handler, false).execute();
        } else if (mPhoneNumber != null) {
            // The executor is built directly, rather than through the single-request helper, so
            // several handlers can be added in sequence order.
            BlockingChainedExecutor executor = new BlockingChainedExecutor(mContext, false);
            loadRequestsFromAttemptSequence(executor);
            executor.execute();
        } else {
            LogUtil.e("Babel", "OffnetworkInvite: email and phone can't be both null");
        }
    }

    private void loadRequestsFromAttemptSequence(BlockingChainedExecutor executor) {
        // With a null or empty setting, no handlers are added, but execute still runs the
        // executor.
        if (TextUtils.isEmpty(sSmsAttemptSequence)) {
            LogUtil.e("Babel", "OffnetworkInvite: empty sms attempt sequence!");
            return;
        }
        // For example, "server, local" splits into "server" and " local", and the trim in the loop
        // turns the second into "local". A setting of ",," splits into an empty array, which the
        // next check catches.
        String[] array = sSmsAttemptSequence.split(",");
        if (array.length < 1) {
            LogUtil.e("Babel", "OffnetworkInvite: invalid sms attempt sequence!");
            return;
        }
        for (String term : array) {
            // getHandler returns null for an unknown term or for "local" with no sender name, and
            // that null is passed to addRequestHandler as is.
            BlockingChainedExecutor.RequestHandler handler = getHandler(term.trim());
            executor.addRequestHandler(handler);
        }
    }

    private BlockingChainedExecutor.RequestHandler getHandler(String term) {
        // Matching ignores case, so "SERVER" and "Local" are accepted as well.
        if ("server".equalsIgnoreCase(term)) {
            return new OffnetworkInviteServerHandler(mContext, mAccount, null, mPhoneNumber);
        } else if ("local".equalsIgnoreCase(term)) {
            String smsText;
            // The sender shown in the text is the display name, falling back to the account name;
            // when both are empty, no local handler is built.
            String senderName = mAccount.getDisplayName();
            if (TextUtils.isEmpty(senderName)) {
                senderName = mAccount.getName();
                if (TextUtils.isEmpty(senderName)) {
                    LogUtil.e("Babel", "OffnetworkInvite: don't know who sends this sms");
                    return null;
                }
            }
            // The format arguments are the sender name first and then the configured website.
            smsText = mContext.getResources().getString(R.string.offnetwork_invite_canned_sms_text,
                    senderName, sHangoutsWebsite);
            return new OffnetworkInviteLocalHandler(mContext, mPhoneNumber, smsText);
        } else {
            // Any other term, such as a misspelling, produces no handler.
            return null;
        }
    }
}
