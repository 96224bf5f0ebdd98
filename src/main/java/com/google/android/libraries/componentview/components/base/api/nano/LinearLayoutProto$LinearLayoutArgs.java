/*
 * Holds layout arguments as a protobuf-style message: a repeated Component list, a boolean, an
 * integer mode limited to 0–4, a second boolean that defaults to true, and two nested attribute
 * messages. mergeFrom reads tags from an ogd and records which scalars were seen in bitField. The
 * serializer a(oge) and the size method b() check the same bits and null tests, so they agree on
 * which fields are present. equals and hashCode cover the same fields plus the inherited
 * unknownFieldData.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.Component;
import unnamed.ogd;
import unnamed.oge;
import unnamed.ogf;
import unnamed.ogh;
import unnamed.ogi;
import unnamed.ogn;
import unnamed.ogq;
import unnamed.ogx;

public final class LinearLayoutProto$LinearLayoutArgs extends ogh<LinearLayoutProto$LinearLayoutArgs> {
    // Message extension on the component that carries these arguments.
    public static final ogi<Component, LinearLayoutProto$LinearLayoutArgs> linearLayoutArgsType = ogi.a(11, LinearLayoutProto$LinearLayoutArgs.class, 867122690L);
    private static final LinearLayoutProto$LinearLayoutArgs[] EMPTY_ARRAY = new LinearLayoutProto$LinearLayoutArgs[0];
    /**
     * Presence bits: 1 marks flagValue as read, 2 marks mode, 4 marks enabled.
     */
    private int bitField;
    private int mode;
    private boolean flagValue;
    private boolean enabled;
    public Component[] items;
    public AttributesProto$ViewArgs viewArgs;
    public AttributesProto$ViewGravitySet viewGravity;

    @Override
    public ogq a(ogd input) {
        return mergeFrom(input);
    }

    public LinearLayoutProto$LinearLayoutArgs() {
        reset();
    }

    /**
     * Clears all presence bits, sets enabled to true and both nested messages to null, and drops
     * unknown field data; the constructor relies on this for its starting state.
     */
    private LinearLayoutProto$LinearLayoutArgs reset() {
        this.bitField = 0;
        this.items = Component.d();
        this.flagValue = false;
        this.mode = 0;
        this.viewArgs = null;
        this.enabled = true;
        this.viewGravity = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinearLayoutProto$LinearLayoutArgs)) {
            return false;
        }
        LinearLayoutProto$LinearLayoutArgs linearLayoutProto$LinearLayoutArgs = (LinearLayoutProto$LinearLayoutArgs) obj;
        // Items are compared before anything else, so differing lists return false without
        // checking the scalars.
        if (!ogn.a(this.items, linearLayoutProto$LinearLayoutArgs.items)) {
            return false;
        }
        // Each scalar must match in both its presence bit and its value, so an explicitly read
        // false differs from an unread default false.
        if ((this.bitField & 1) == (linearLayoutProto$LinearLayoutArgs.bitField & 1) && this.flagValue == linearLayoutProto$LinearLayoutArgs.flagValue && (this.bitField & 2) == (linearLayoutProto$LinearLayoutArgs.bitField & 2) && this.mode == linearLayoutProto$LinearLayoutArgs.mode) {
            if (this.viewArgs == null) {
                if (linearLayoutProto$LinearLayoutArgs.viewArgs != null) {
                    return false;
                }
            } else if (!this.viewArgs.equals(linearLayoutProto$LinearLayoutArgs.viewArgs)) {
                return false;
            }
            if ((this.bitField & 4) == (linearLayoutProto$LinearLayoutArgs.bitField & 4) && this.enabled == linearLayoutProto$LinearLayoutArgs.enabled) {
                if (this.viewGravity == null) {
                    if (linearLayoutProto$LinearLayoutArgs.viewGravity != null) {
                        return false;
                    }
                } else if (!this.viewGravity.equals(linearLayoutProto$LinearLayoutArgs.viewGravity)) {
                    return false;
                }
                // A null unknownFieldData counts as equal to one whose b() returns true, so the
                // two sides may hold either form.
                return (this.unknownFieldData == null || this.unknownFieldData.b()) ? linearLayoutProto$LinearLayoutArgs.unknownFieldData == null || linearLayoutProto$LinearLayoutArgs.unknownFieldData.b() : this.unknownFieldData.equals(linearLayoutProto$LinearLayoutArgs.unknownFieldData);
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1231 or 1237 as Boolean.hashCode does. Presence bits are left out,
        // which still holds the contract because equal objects share every value.
        int hashCode = (((((((((((((getClass().getName().hashCode() + 527) * 31) + ogn.a(this.items)) * 31) + (this.flagValue ? 1231 : 1237)) * 31) + this.mode) * 31) + (this.viewArgs == null ? 0 : this.viewArgs.hashCode())) * 31) + (this.enabled ? 1231 : 1237)) * 31) + (this.viewGravity == null ? 0 : this.viewGravity.hashCode())) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.b()) {
            hashCode += this.unknownFieldData.hashCode();
        }
        return hashCode;
    }

    @Override
    public void a(oge output) throws ogf {
        // Null slots in items are skipped, so a list containing nulls writes only its non-null
        // elements.
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                Component component = this.items[i];
                if (component != null) {
                    output.b(1, component);
                }
            }
        }
        // Scalars are written only when their presence bit is set; an unread field is not emitted,
        // even when enabled keeps its default true.
        if ((this.bitField & 1) != 0) {
            boolean z = this.flagValue;
            output.a(2, z);
        }
        if ((this.bitField & 2) != 0) {
            output.a(6, this.mode);
        }
        if (this.viewArgs != null) {
            output.b(7, this.viewArgs);
        }
        if ((this.bitField & 4) != 0) {
            output.a(8, this.enabled);
        }
        if (this.viewGravity != null) {
            output.b(9, this.viewGravity);
        }
        // The inherited part is written last, after the known fields in ascending field order.
        super.a(output);
    }

    @Override
    protected int b() {
        int i = 0;
        int b = super.b();
        if (this.items != null && this.items.length > 0) {
            for (int i2 = 0; i2 < this.items.length; i2++) {
                Component component = this.items[i2];
                if (component != null) {
                    b += oge.d(1, component);
                }
            }
        }
        // A boolean adds the size of its tag plus one byte for its value.
        if ((this.bitField & 1) != 0) {
            boolean z = this.flagValue;
            b += oge.h(2) + 1;
        }
        if ((this.bitField & 2) != 0) {
            b += oge.f(6, this.mode);
        }
        if (this.viewArgs != null) {
            b += oge.d(7, this.viewArgs);
        }
        // The enabled size goes into i, which is zero when bit 4 is clear, and is then added to
        // the running total b.
        if ((this.bitField & 4) != 0) {
            boolean z2 = this.enabled;
            i = oge.h(8) + 1;
        }
        i = b + i;
        // Mirrors the write order in a(oge), so the computed size covers exactly what that method
        // writes.
        return this.viewGravity != null ? i + oge.d(9, this.viewGravity) : i;
    }

    private LinearLayoutProto$LinearLayoutArgs mergeFrom(ogd input) {
        while (true) {
            int tag = input.a();
            // Tags follow the protobuf layout of field number shifted left by three, ORed with the
            // wire type; for example, 10 is field 1 with wire type 2 and 48 is field 6 with wire
            // type 0.
            switch (tag) {
                case 0:
                    // Tag 0 leaves the switch and reaches the return, ending the parse.
                    break;
                case 10: {
                    // New elements are appended after any existing items. For example, with 2
                    // items already stored and a count of 3, merged has 5 slots and slots 2 to 4
                    // are filled.
                    int count = ogx.a(input, 10);
                    int length = this.items == null ? 0 : this.items.length;
                    Component[] merged = new Component[(count + length)];
                    if (length != 0) {
                        System.arraycopy(this.items, 0, merged, 0, length);
                    }
                    while (true) {
                        int i = length;
                        // A tag is read after every new element except the last, so the tag that
                        // follows the final element is left for the outer loop to read.
                        if (i < merged.length - 1) {
                            merged[i] = new Component();
                            input.a(merged[i]);
                            input.a();
                            length = i + 1;
                        } else {
                            merged[i] = new Component();
                            input.a(merged[i]);
                            this.items = merged;
                            break;
                        }
                    }
                    continue;
                }
                case 16:
                    this.flagValue = input.i();
                    this.bitField |= 1;
                    continue;
                case 48: {
                    int value = input.f();
                    // Only known enum values are kept.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                            this.mode = value;
                            this.bitField |= 2;
                            continue;
                        // A value such as 7 leaves mode and bit 2 as they were.
                        default:
                            continue;
                    }
                }
                case 58:
                    // An existing instance is reused, so a repeated field 7 is read into the same
                    // object instead of replacing it.
                    if (this.viewArgs == null) {
                        this.viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.a(this.viewArgs);
                    continue;
                case 64:
                    this.enabled = input.i();
                    this.bitField |= 4;
                    continue;
                case 74:
                    if (this.viewGravity == null) {
                        this.viewGravity = new AttributesProto$ViewGravitySet();
                    }
                    input.a(this.viewGravity);
                    continue;
                default:
                    // When super.a returns false, parsing stops and this is returned; otherwise
                    // reading goes on with the next tag.
                    if (!super.a(input, tag)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }
}
