// Stand-in for Play services' CircleBuffer: the Circle entries one load returned.
package com.google.android.gms.people.model;

import com.google.android.gms.common.data.DataBuffer;

import java.util.List;

public final class CircleBuffer extends DataBuffer<Circle> {

    public CircleBuffer(List<Circle> items) {
        super(items);
    }
}
