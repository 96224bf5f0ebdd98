/*
 * Pairs optional launch information (field 1) with optional conditions (field 2) and converts them
 * to and from the protocol buffer wire format. AppAction holds an array of these and obtains its
 * initial empty array from emptyArray. mergeFrom creates each nested message the first time its
 * field appears and merges later occurrences into it. writeTo and computeSerializedSize skip null
 * fields and must cover the same fields.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoInternals;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class AppActionProto$AppActionCandidate extends ExtendableProto<AppActionProto$AppActionCandidate> {
    /**
     * Volatile so a thread that sees the array non-null without taking the lock also sees it fully
     * built.
     */
    private static volatile AppActionProto$AppActionCandidate[] emptyCache;
    public AppActionProto$AppActionConditions conditions;
    public AppActionProto$AppActionLaunchInfo launchInfo;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    /**
     * Double-checked lazy creation: the unlocked check skips the lock once the array exists, and
     * the check inside the lock stops two threads from each creating one.
     */
    public static AppActionProto$AppActionCandidate[] emptyArray() {
        if (emptyCache == null) {
            // Locks on a lock object from ProtoInternals rather than on this class.
            synchronized (ProtoInternals.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new AppActionProto$AppActionCandidate[0];
                }
            }
        }
        return emptyCache;
    }

    public AppActionProto$AppActionCandidate() {
        reset();
    }

    private AppActionProto$AppActionCandidate reset() {
        this.launchInfo = null;
        this.conditions = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        // Fields are written in field-number order; a null field is omitted entirely rather than
        // written as an empty message.
        if (this.launchInfo != null) {
            output.writeMessage(1, this.launchInfo);
        }
        if (this.conditions != null) {
            output.writeMessage(2, this.conditions);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.launchInfo != null) {
            size += ProtoWriter.computeMessageSize(1, this.launchInfo);
        }
        if (this.conditions != null) {
            return size + ProtoWriter.computeMessageSize(2, this.conditions);
        }
        return size;
    }

    private AppActionProto$AppActionCandidate mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Both nested fields follow the same rule: allocate on first sight, then merge
                    // every later occurrence into that same object.
                    if (this.launchInfo == null) {
                        this.launchInfo = new AppActionProto$AppActionLaunchInfo();
                    }
                    input.readMessage(this.launchInfo);
                    break;
                case 18:
                    if (this.conditions == null) {
                        this.conditions = new AppActionProto$AppActionConditions();
                    }
                    input.readMessage(this.conditions);
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
