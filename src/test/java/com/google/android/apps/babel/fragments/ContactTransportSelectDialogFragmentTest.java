package com.google.android.apps.babel.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.google.android.apps.babel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/**
 * Picking how to reach a contact: its account comes first, then its numbers; with "phone_only"
 * the account isn't offered, so the first row is a number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactTransportSelectDialogFragmentTest {

    /** The fragment that opens the dialog, recording what was picked. */
    public static class HostFragment extends Fragment
            implements TransportSelectHost, TransportSelectListener {
        String pickedPhone;
        String pickedGaiaId;

        @Override
        public TransportSelectListener getTransportSelectListener() {
            return this;
        }

        @Override
        public void onPhoneSelected(ContactDetails.Phone phone) {
            pickedPhone = phone.phoneNumber;
        }

        @Override
        public void onGaiaSelected(ContactDetails.Gaia gaia) {
            pickedGaiaId = gaia.gaiaId;
        }
    }

    private HostFragment mHost;

    private ListView show(FragmentActivity activity, boolean phoneOnly) {
        ArrayList<ContactDetails.ContactDetailItem> items =
                new ArrayList<ContactDetails.ContactDetailItem>();
        items.add(new ContactDetails.Gaia("1002"));
        items.add(new ContactDetails.Phone("+16502530000", "Mobile"));
        items.add(new ContactDetails.Phone("+16502531111", "Work"));
        Bundle args = new Bundle();
        args.putSerializable("contact_details", new ContactDetails(items));
        args.putBoolean("phone_only", phoneOnly);
        ContactTransportSelectDialogFragment dialog = new ContactTransportSelectDialogFragment();
        dialog.setArguments(args);
        dialog.setTargetFragment(mHost, 0);
        dialog.show(activity.getSupportFragmentManager().beginTransaction(), "transport");
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        return (ListView) shown.findViewById(R.id.contact_transport_list);
    }

    @Test
    public void offersAccountThenNumbers() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        mHost = new HostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(mHost, "host").commit();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = show(activity, false);
        assertEquals(3, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        assertEquals("1002", mHost.pickedGaiaId);
        assertNull(mHost.pickedPhone);

        ListView phonesOnly = show(activity, true);
        assertEquals(2, phonesOnly.getAdapter().getCount());
        shadowOf(phonesOnly).performItemClick(0);
        assertEquals("+16502530000", mHost.pickedPhone);
    }
}
