/*
 * Asks whether to block a person the user just ignored. newInstance stores the person's id and
 * name in the arguments, onCreateDialog builds the message with the name, and a positive click
 * passes the id and name to the hangout's block helper. Every button dismisses the dialog.
 */
package com.google.android.apps.babel.hangout;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class BlockAfterIgnoreDialogFragment extends DialogFragment
    implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener
{

    public BlockAfterIgnoreDialogFragment()
    {
    }

    public static BlockAfterIgnoreDialogFragment newInstance(String gaiaId, String name)
    {
        BlockAfterIgnoreDialogFragment fragment = new BlockAfterIgnoreDialogFragment();
        Bundle args = new Bundle();
        args.putString("KEY_BLOCKEE_GAIA_ID", gaiaId);
        args.putString("KEY_BLOCKEE_NAME", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Resources resources = getActivity().getResources();
        // The name is HTML-encoded before it goes into the HTML message, so any markup in it shows
        // as plain text.
        builder.setMessage(Html.fromHtml(resources.getString(2131624454, new Object[] {
            TextUtils.htmlEncode(getArguments().getString("KEY_BLOCKEE_NAME"))
        })));
        builder.setPositiveButton(resources.getString(2131624102), this);
        builder.setNegativeButton(resources.getString(2131624161), this);
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // Any other button only dismisses.
        if (which == DialogInterface.BUTTON_POSITIVE)
        {
            // Assumes the hosting activity is a HangoutActivity with a live session.
            CallController callController = ((HangoutActivity)getActivity()).getHangoutSession().getCallController();
            String gaiaId = getArguments().getString("KEY_BLOCKEE_GAIA_ID");
            String name = getArguments().getString("KEY_BLOCKEE_NAME");
            callController.getBlockHelper().block(gaiaId, name);
        }
        dismiss();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ((TextView)getDialog().findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}
