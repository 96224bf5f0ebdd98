// Stand-in for Play services' PeopleClient: connects at once on the main looper; the device holds no circles, and a people load answers the device's contacts (read from the platform's contacts provider: name, phone numbers, and the account id of an identity row in the "com.google" namespace), each joined with its contact.
package com.google.android.gms.people;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.Circle;
import com.google.android.gms.people.model.CircleBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

public class PeopleClient implements GooglePlayServicesClient {

    public interface OnPeopleLoadedListener {
        void onPeopleLoaded(ConnectionResult status, PersonBuffer people);
    }

    public interface OnCirclesLoadedListener {
        void onCirclesLoaded(ConnectionResult status, CircleBuffer circles);
    }

    public interface OnDataChangedListener {
        void onDataChanged(String account, String pageId, int scopes);
    }

    public static class LoadPeopleOptions {
        /**
         * The ids are ignored, so a load still answers every device contact instead of only the
         * people with these qualified ids, as the Play services option asks.
         */
        public LoadPeopleOptions setQualifiedIds(Collection<String> qualifiedIds) {
            return this;
        }
    }

    /** A device contact: a person of the people service joined with its contact. */
    private static class ContactPerson implements Person, AggregatedPerson {
        final long mContactId;
        final ArrayList<String> mPhoneNumbers = new ArrayList<String>();
        String mName;
        String mGaiaId;

        ContactPerson(long contactId) {
            mContactId = contactId;
        }

        public String getQualifiedId() {
            return mGaiaId == null ? "e:" + mContactId : "g:" + mGaiaId;
        }

        public String getGaiaId() {
            return mGaiaId;
        }

        public String getName() {
            return mName;
        }

        public String getAvatarUrl() {
            return null;
        }

        public String[] getBelongingCircleIds() {
            return new String[0];
        }

        public boolean hasPlusPerson() {
            return false;
        }

        public Iterable<Long> getContactIds() {
            return Collections.singletonList(mContactId);
        }

        public Iterable<String> getPhoneNumbers() {
            return mPhoneNumbers;
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final ConnectionCallbacks mConnectionCallbacks;
    private boolean mConnected;
    private boolean mConnecting;

    /**
     * The failure listener is ignored because connecting here cannot fail, whereas the Play
     * services client reports a failed connection to it.
     */
    public PeopleClient(Context context, ConnectionCallbacks connectionCallbacks,
            OnConnectionFailedListener connectionFailedListener) {
        mContext = context;
        mConnectionCallbacks = connectionCallbacks;
    }

    @Override
    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mConnecting) {
                    mConnecting = false;
                    mConnected = true;
                    mConnectionCallbacks.onConnected(null);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public boolean isConnecting() {
        return mConnecting;
    }

    public void loadPeople(final OnPeopleLoadedListener listener, String account, String pageId,
            LoadPeopleOptions options) {
        // There is no connected check, so this loads even before connect() has finished, where a
        // Play services client that is not connected throws IllegalStateException; the account,
        // page and options are ignored.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPeopleLoaded(ConnectionResult.RESULT_SUCCESS,
                        new PersonBuffer(loadContacts()));
            }
        });
    }

    private ArrayList<Person> loadContacts() {
        LinkedHashMap<Long, ContactPerson> people = new LinkedHashMap<Long, ContactPerson>();
        Cursor cursor = mContext.getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[] {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1,
                        ContactsContract.Data.DATA2}, null, null, null);
        while (cursor != null && cursor.moveToNext()) {
            ContactPerson person = people.get(cursor.getLong(0));
            if (person == null) {
                person = new ContactPerson(cursor.getLong(0));
                people.put(person.mContactId, person);
            }
            person.mName = cursor.getString(1);
            if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                person.mPhoneNumbers.add(cursor.getString(3));
            } else if (ContactsContract.CommonDataKinds.Identity.CONTENT_ITEM_TYPE.equals(
                    cursor.getString(2)) && "com.google".equals(cursor.getString(4))) {
                person.mGaiaId = cursor.getString(3);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        return new ArrayList<Person>(people.values());
    }

    public void loadCircles(final OnCirclesLoadedListener listener, String account, String pageId,
            String circleId, int circleTypes, String circleName) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onCirclesLoaded(ConnectionResult.RESULT_SUCCESS,
                        new CircleBuffer(Collections.<Circle>emptyList()));
            }
        });
    }

    /** Nothing changes the (empty) data here, so the listener is never called. */
    public void registerOnDataChangedListenerForOwner(OnDataChangedListener listener,
            String account, String pageId, int scopes) {
    }

    /** There is no server copy of the people data to sync with. */
    public void requestSync(String account, String pageId, long allowance) {
    }
}
