// Stand-in for Play services' PersonBuffer: the Person entries one load returned.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class PersonBuffer extends DataBuffer<Person> {

    public PersonBuffer(List<Person> items) {
        super(items);
    }
}
