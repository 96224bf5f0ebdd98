/*
 * Presents either an AggregatedPerson buffer or a Person buffer as a one-column Cursor that hides
 * chosen entries. The constructor scans the buffer once and stores the buffer indexes to hide in
 * an ascending array. getCount subtracts the length of that array, and getAggregatedPerson or
 * getPerson map the current cursor position to a buffer index through getIndexForPosition. The
 * typed column getters are unsupported, and callers read whole objects instead. close also closes
 * the buffer unless keepBufferAlive was called first.
 */
package com.google.android.apps.babel.service;

import android.database.AbstractCursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.fragments.ContactDetails;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.gms.people.model.AggregatedPerson;
import com.google.android.gms.people.model.AggregatedPersonBuffer;
import com.google.android.gms.people.model.Person;
import com.google.android.gms.people.model.PersonBuffer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public class GmsAggregatedPersonCursor extends AbstractCursor {
    private final AggregatedPersonBuffer mAggregatedPersonBuffer;
    private final PersonBuffer mPersonBuffer;
    private final HashSet<String> mPeopleToExclude;
    /**
     * Sorted ascending because indexes are appended in scan order, which Arrays.binarySearch in
     * getIndexForPosition requires. It is null only when both buffers are null.
     */
    private final int[] mPeopleToExcludeIndex;
    private volatile boolean mKeepBufferAlive = false;

    private static final String[] COLUMNS = {"aggregated_person"};

    public GmsAggregatedPersonCursor(AggregatedPersonBuffer aggregatedPersonBuffer,
            PersonBuffer personBuffer, HashSet<String> peopleToExclude) {
        mAggregatedPersonBuffer = aggregatedPersonBuffer;
        mPersonBuffer = personBuffer;
        // The set must be assigned before the exclusion index is built, because both builders read
        // it.
        mPeopleToExclude = peopleToExclude;
        // When both buffers are given, only the aggregated buffer decides which entries are
        // hidden.
        if (mAggregatedPersonBuffer != null) {
            mPeopleToExcludeIndex = buildPeopleToExcludeIndex(mAggregatedPersonBuffer);
        } else if (mPersonBuffer != null) {
            mPeopleToExcludeIndex = buildPeopleToExcludeIndex(mPersonBuffer);
        } else {
            mPeopleToExcludeIndex = null;
        }
    }

    public boolean usesBuffer(AggregatedPersonBuffer buffer) {
        // Compares by identity, and a null argument never matches, even when this cursor holds no
        // buffer.
        return buffer != null && buffer == mAggregatedPersonBuffer;
    }

    public boolean usesBuffer(PersonBuffer buffer) {
        return buffer != null && buffer == mPersonBuffer;
    }

    /**
     * Set before close to hand ownership of the buffer to the caller. The field is volatile, so a
     * call from another thread is seen by close.
     */
    public void keepBufferAlive() {
        mKeepBufferAlive = true;
    }

    /**
     * An entry whose gaiaId is in the exclusion set is always hidden. Otherwise it stays if it has
     * a plus person with both a gaiaId and a name, or if it has contact details, and is hidden in
     * every other case.
     */
    private int[] buildPeopleToExcludeIndex(AggregatedPersonBuffer allAggregatedPeopleBuffer) {
        ArrayList<Integer> peopleToExcludeIndex = new ArrayList<Integer>();
        for (int i = 0; i < allAggregatedPeopleBuffer.getCount(); ++i) {
            AggregatedPerson aggregatedPerson = allAggregatedPeopleBuffer.get(i);
            String gaiaId = aggregatedPerson.getGaiaId();
            String name = aggregatedPerson.getName();
            if (!TextUtils.isEmpty(gaiaId) && mPeopleToExclude.contains(gaiaId)) {
                // Exclude people that may have been duplicate entries.
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Exclude one duplicated contact:" + name
                            + " #person excluded:" + peopleToExcludeIndex.size()
                            + " mAggregatedPersonBuffer index:" + i);
                }
                peopleToExcludeIndex.add(i);
            } else {
                // Check on the contact details here:
                // 1. If the contact has a plus person, gaiaID and name, we allow it in the list.
                // 2. Otherwise, if the contact has contact details, we also allow it show
                // in the list.
                // 3. Otherwise, we exclude it from the list.
                if (aggregatedPerson.hasPlusPerson() && !TextUtils.isEmpty(gaiaId)
                        && !TextUtils.isEmpty(aggregatedPerson.getName())) {
                    continue;
                }
                if (ContactDetails.hasContactDetails(aggregatedPerson)) {
                    continue;
                }
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Skip one contact already with no contact details:" + name
                            + " #person excluded:" + peopleToExcludeIndex.size()
                            + " mAggregatedPersonBuffer index:" + i);
                }
                peopleToExcludeIndex.add(i);
            }
        }
        // The indexes are unboxed into a primitive array so they can be binary-searched.
        final int[] array = new int[peopleToExcludeIndex.size()];
        for (int i = 0; i < peopleToExcludeIndex.size(); i++) {
            array[i] = (int) peopleToExcludeIndex.get(i);
        }
        return array;
    }

    /**
     * Hides a circle person with an empty gaiaId, then one with an empty name, then one whose
     * gaiaId is in the exclusion set. The first matching case decides which message is logged.
     */
    private int[] buildPeopleToExcludeIndex(PersonBuffer allCirclesBuffer) {
        ArrayList<Integer> peopleToExcludeIndex = new ArrayList<Integer>();
        for (int i = 0; i < allCirclesBuffer.getCount(); ++i) {
            Person person = allCirclesBuffer.get(i);
            final String gaiaId = person.getGaiaId();
            final String name = person.getName();
            // The contact will be excluded in the following scenarios:
            // 1. If its gaiaId is not available.
            // 2. If its name is not available.
            // 3. If its gaiaId is in the set of people to exclude.
            if (TextUtils.isEmpty(gaiaId)) {
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Skip one circle person with no gaiaId:" + name
                            + " #person excluded:" + peopleToExcludeIndex.size()
                            + " mAggregatedPersonBuffer index:" + i);
                }
                peopleToExcludeIndex.add(i);
            } else if (TextUtils.isEmpty(name)) {
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Skip one circle person with no name:" + gaiaId
                            + " #person excluded:" + peopleToExcludeIndex.size()
                            + " mAggregatedPersonBuffer index:" + i);
                }
                peopleToExcludeIndex.add(i);
            } else if (mPeopleToExclude.contains(gaiaId)) {
                // Exclude people that may have been duplicate entries.
                if (LogUtil.isLoggable("Babel", Log.VERBOSE)) {
                    LogUtil.v("Babel", "Exclude one duplicated contact:" + name
                            + " #person excluded:" + peopleToExcludeIndex.size()
                            + " mAggregatedPersonBuffer index:" + i);
                }
                peopleToExcludeIndex.add(i);
            }
        }
        int[] array = new int[peopleToExcludeIndex.size()];
        for (int i = 0; i < peopleToExcludeIndex.size(); i++) {
            array[i] = (int) peopleToExcludeIndex.get(i);
        }
        return array;
    }

    /**
     * Returns index into the underlying buffer.
     */
    private int getIndexForPosition(final int cursorPosition) {
        // If no excluded contacts then cursorPosition is the same as underlying index.
        if (mPeopleToExcludeIndex.length == 0 || cursorPosition < mPeopleToExcludeIndex[0]) {
            // With excluded indexes [1,3,4], position 0 falls before the first excluded index, so
            // it maps to itself.
            return cursorPosition;
        }
        // The binary search algorithm returns the key position if it is contained in the
        // array.  Otherwise, it returns -(insertion point) - 1.
        int startIndex = Arrays.binarySearch(mPeopleToExcludeIndex, cursorPosition);
        if (startIndex < 0) {
            startIndex = -startIndex - 1;
        }
        for (int i = startIndex; i < mPeopleToExcludeIndex.length; ++i) {
            // If the excluded index value (minus the number we've encountered so far)
            // is > wanted index then that means we've reached our spot.
            if (mPeopleToExcludeIndex[i] - i > cursorPosition) {
                return cursorPosition + i;
            }
        }
        // Past every excluded index, the position is shifted by all of them. For [1,3,4] and
        // position 2, both checks fail, so it returns 2+3=5.
        return cursorPosition + mPeopleToExcludeIndex.length;
    }

    @Override
    public int getCount() {
        // Gives 0 when there is no buffer, which keeps the null index array from being read.
        return mAggregatedPersonBuffer != null ?
                mAggregatedPersonBuffer.getCount() - mPeopleToExcludeIndex.length :
                mPersonBuffer != null ? mPersonBuffer.getCount() - mPeopleToExcludeIndex.length :
                    0;
    }

    @Override
    public String[] getColumnNames() {
        return COLUMNS;
    }

    @Override
    public String getString(int column) {
        // The single column holds an object, not a value, so every typed getter throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public short getShort(int column) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInt(int column) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLong(int column) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getFloat(int column) {
        throw new UnsupportedOperationException();
    }

    @Override
    public double getDouble(int column) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isNull(int column) {
        // Reports false for every column, since each visible row is backed by a buffer entry.
        return false;
    }

    public AggregatedPerson getAggregatedPerson() {
        return mAggregatedPersonBuffer == null ? null :
                mAggregatedPersonBuffer.get(getIndexForPosition(getPosition()));
    }

    public Person getPerson() {
        return mPersonBuffer == null ? null :
                    mPersonBuffer.get(getIndexForPosition(getPosition()));
    }

    @Override
    public void close() {
        // The cursor is closed first, and then its buffers.
        super.close();

        // The buffers are closed with the cursor unless keepBufferAlive() was called.
        if (mAggregatedPersonBuffer != null && !mKeepBufferAlive) {
            mAggregatedPersonBuffer.close();
        }

        if (mPersonBuffer != null && !mKeepBufferAlive) {
            mPersonBuffer.close();
        }
    }
}
