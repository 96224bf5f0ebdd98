/*
 * Confirms ignoring one remote participant, named by MUC JID and shown by display name. On OK it
 * finds that participant in the current call state and blocks its media through VideoChat. If the
 * participant is a GaiaEndpoint, it also opens the block menu through the HangoutActivity menu
 * controller. Either button dismisses the dialog.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.babel.R;
import com.google.android.videochat.CallState;
import com.google.android.videochat.VideoChat;
import com.google.android.videochat.endpoint.Endpoint;
import com.google.android.videochat.endpoint.GaiaEndpoint;

/**
 * Asks whether to ignore (block the media of) a participant of the call; a participant with a
 * Google account may then be blocked as well.
 */
public class IgnoreDialogFragment extends DialogFragment implements
        DialogInterface.OnClickListener {
    /**
     * Both values go into the fragment arguments, so they are still there when the system
     * re-creates the dialog.
     */
    public static IgnoreDialogFragment newInstance(String endpointMucJid, String displayName) {
        IgnoreDialogFragment fragment = new IgnoreDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ENDPOINT_MUC_JID", endpointMucJid);
        args.putString("KEY_DISPLAY_NAME", displayName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.hangout_ignore_participant,
                        getArguments().getString("KEY_DISPLAY_NAME")))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancel, or any other button, blocks nothing and only falls through to dismiss.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The endpoint is looked up again at click time because the participant may have left
            // while the dialog was open. Then findEndpoint returns null and nothing is blocked.
            Endpoint endpoint = findEndpoint(getArguments().getString("KEY_ENDPOINT_MUC_JID"));
            if (endpoint != null) {
                VideoChat.getInstance().blockMedia(endpoint);
                // Only participants with a Google account get the extra block menu. The cast means
                // the host activity must be a HangoutActivity.
                if (endpoint instanceof GaiaEndpoint) {
                    ((HangoutActivity) getActivity()).getMenuController().showBlockMenu(endpoint);
                }
            }
        }
        dismiss();
    }

    /**
     * Scans the remote endpoints of the current call for a matching MUC JID. It returns null when
     * there is no call state or no match.
     */
    private static Endpoint findEndpoint(String endpointMucJid) {
        CallState callState = GlobalCallStateMonitor.getInstance().getCallState();
        if (callState != null) {
            for (Endpoint endpoint : callState.getRemoteEndpoints()) {
                if (endpointMucJid.equals(endpoint.getEndpointMucJid())) {
                    return endpoint;
                }
            }
        }
        return null;
    }
}
