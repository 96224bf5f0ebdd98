/*
 * Wraps one optional ViewArgs message as protobuf field 1 for the shopping badge component. The
 * constructor calls clear, which nulls the view and the unknown field data and resets cachedSize.
 * writeTo and computeSerializedSize skip the field while view is null and then defer to the
 * superclass. mergeFrom parses tags until a tag of 0 or an unknown tag the superclass does not
 * accept.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionDescriptor;
import unnamed.ParseFailure;

/** Binding args of the ShoppingBadge component. */
public final class ShoppingBadgeProto$ShoppingBadgeArgs extends ExtendableMessage<ShoppingBadgeProto$ShoppingBadgeArgs> {
    private static final ShoppingBadgeProto$ShoppingBadgeArgs[] EMPTY = new ShoppingBadgeProto$ShoppingBadgeArgs[0];

    /**
     * Descriptor linking this message type to ComponentArgs as an extension.
     */
    public static final ExtensionDescriptor<ComponentArgs, ShoppingBadgeProto$ShoppingBadgeArgs> extension = ExtensionDescriptor.createMessage(11, ShoppingBadgeProto$ShoppingBadgeArgs.class, 973440634L);

    // optional .ViewArgs view = 1;
    public AttributesProto$ViewArgs view;


    public ShoppingBadgeProto$ShoppingBadgeArgs() {
        clear();
    }

    private ShoppingBadgeProto$ShoppingBadgeArgs clear() {
        view = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ParseFailure {
        if (view != null) {
            output.writeMessage(1, view);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (view != null) {
            result += CodedOutputWriter.computeMessageSize(1, view);
        }
        return result;
    }


    private ShoppingBadgeProto$ShoppingBadgeArgs readFields(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited. The view is created on first use and reused
                // afterwards, so a second occurrence is read into the same ViewArgs.
                case 10: {
                    if (view == null) {
                        view = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(view);
                    break;
                }
                default: {
                    // A false result from the superclass ends parsing early.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public ActionArgs mergeFrom(CodedInputReader input) {
        return readFields(input);
    }
}
