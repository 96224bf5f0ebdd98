package com.google.android.apps.babel.util;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.videochat.HangoutRequest;

import java.util.Arrays;

/**
 * Reads the hangout that another device hands over by NFC: an NDEF external record of type
 * com.google.android.apps.babel:hangoutrequest whose payload is the parcelled HangoutRequest.
 */
public class NfcMessages {

    private static final byte[] HANGOUT_REQUEST_TYPE =
            "com.google.android.apps.babel:hangoutrequest".getBytes();

    /** The hangout in the intent's NDEF messages, or null when there is none. */
    public static HangoutRequest getHangoutRequest(Intent intent) {
        Parcelable[] messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        if (messages == null) {
            return null;
        }
        for (Parcelable message : messages) {
            for (NdefRecord record : ((NdefMessage) message).getRecords()) {
                if (record.getTnf() == NdefRecord.TNF_EXTERNAL_TYPE
                        && Arrays.equals(record.getType(), HANGOUT_REQUEST_TYPE)) {
                    byte[] payload = record.getPayload();
                    Parcel parcel = Parcel.obtain();
                    try {
                        parcel.unmarshall(payload, 0, payload.length);
                        parcel.setDataPosition(0);
                        return HangoutRequest.CREATOR.createFromParcel(parcel);
                    } finally {
                        parcel.recycle();
                    }
                }
            }
        }
        return null;
    }
}
