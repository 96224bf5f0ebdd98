/*
 * Presents the rows of a DataHolder as ContactGaiaId items: get builds a new item object on every
 * call from the buffer's holder and the requested position, and toString reports only the row
 * count.
 */
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.gb;

public final class ContactGaiaIdBuffer extends DataBuffer<ContactGaiaId> {

    public ContactGaiaIdBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public final ContactGaiaId get(int position) {
        return new gb(nA, position);
    }

    @Override
    public final String toString() {
        return "ContactGaiaId:size=" + getCount();
    }
}
