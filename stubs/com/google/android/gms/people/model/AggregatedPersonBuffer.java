// Stand-in for Play services' AggregatedPersonBuffer: the AggregatedPerson entries one load returned.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class AggregatedPersonBuffer extends DataBuffer<AggregatedPerson> {

    public AggregatedPersonBuffer(List<AggregatedPerson> items) {
        super(items);
    }
}
