/*
 * Shows a dialog listing dump file names and, when the action is "email", sends the chosen file
 * from external storage through a share chooser. newInstance packs the names and action into the
 * fragment arguments; onCreateDialog reads them back into fields, builds the list and picks the
 * title. The nested adapter gives each row a click listener that reads the fragment's action
 * field, calls emailDumpFile for "email" and then dismisses. The fields are filled only in
 * onCreateDialog, so row clicks depend on it having run.
 */
package com.google.android.apps.babel.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.babel.R;

public class DebugSmsMmsFromDumpFileDialogFragment extends DialogFragment {
    private String[] dumpFiles;
    /**
     * Package-private so the adapter's click listener can read it through its fragment reference.
     */
    String action;

    /**
     * Creates a new DebugSmsMmsFromDumpFileDialogFragment.
     *
     * @param fileNames List of the dump files that can be loaded.
     * @param action one of "load" or "email".
     * @return a new fragment for prompting the user to select a dump file.
     */
    public static DebugSmsMmsFromDumpFileDialogFragment newInstance(String[] fileNames, String action) {
        DebugSmsMmsFromDumpFileDialogFragment instance = new DebugSmsMmsFromDumpFileDialogFragment();
        Bundle args = new Bundle();
        // A String array is Serializable, so it can be stored this way and cast back in
        // onCreateDialog.
        args.putSerializable("dump_files", fileNames);
        args.putString("action", action);
        instance.setArguments(args);
        return instance;
    }

    public DebugSmsMmsFromDumpFileDialogFragment() {
    }

    /**
     * Opens a chooser to send the given dump file from external storage as an attachment.
     */
    void emailDumpFile(String fileName) {
        Resources res = getResources();
        String fileUri = "file://" + Environment.getExternalStorageDirectory() + "/" + fileName;
        Intent intent = new Intent("android.intent.action.SEND");
        // A generic binary type lets the chooser offer any app that accepts arbitrary attachments.
        intent.setType("application/octet-stream");
        intent.putExtra("android.intent.extra.STREAM", Uri.parse(fileUri));
        intent.putExtra("android.intent.extra.SUBJECT", res.getString(2131625092));
        getActivity().startActivity(Intent.createChooser(intent, res.getString(2131625093)));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Fields are reloaded from the arguments whenever the dialog is built, so a recreated
        // fragment gets the same list and action.
        dumpFiles = (String[]) args.getSerializable("dump_files");
        action = args.getString("action");

        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.debug_smsmms_dumpselection_dialog, null);
        final ListView selectionListView = (ListView) dialogView.findViewById(R.id.debug_smsmms_dumpselection_list);
        DumpFileAdapter adapter = new DumpFileAdapter(this, getActivity(), dumpFiles);
        selectionListView.setAdapter(adapter);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        Resources res = getResources();
        // Any action other than "load" or "email" leaves the dialog without a title.
        if ("load".equals(action)) {
            dialogBuilder.setTitle(res.getString(R.string.debug_smsmms_choose_dumpfile_to_load));
        } else if ("email".equals(action)) {
            dialogBuilder.setTitle(res.getString(R.string.debug_smsmms_choose_dumpfile_to_email));
        }
        dialogBuilder.setView(dialogView);
        return dialogBuilder.create();
    }

    /**
     * One row per dump file. Choosing a row with the action "email" sends that file; any choice
     * closes the dialog.
     */
    static final class DumpFileAdapter extends android.widget.ArrayAdapter<String> {
        private final DebugSmsMmsFromDumpFileDialogFragment fragment;

        DumpFileAdapter(DebugSmsMmsFromDumpFileDialogFragment fragment, android.content.Context context,
                String[] dumpFiles) {
            super(context, android.R.layout.simple_list_item_1, dumpFiles);
            this.fragment = fragment;
        }

        @Override
        public View getView(int position, View convertView, android.view.ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // Captured per call, and the listener is replaced on every getView, so a recycled row
            // view always acts on its current file.
            final String fileName = getItem(position);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("email".equals(fragment.action)) {
                        fragment.emailDumpFile(fileName);
                    }
                    // Runs for every action, so a click under "load" only closes the dialog.
                    fragment.dismiss();
                }
            });
            return view;
        }
    }
}
