/*
 * Carries the content of a dictionary dropdown: an optional label (field 1), an optional hint
 * (field 2) and a repeated list of Language entries (field 3). Whether each string is present is
 * tracked in presenceBits rather than by comparing it with the empty default. As a result,
 * hasLabel and hasHint report whether the field was read, and writeTo and computeSerializedSize
 * emit a string only when its bit is set. mergeFrom is the only shown code that sets these bits,
 * and the languages array grows by whole runs of field-3 elements as they are parsed.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;
import unnamed.RepeatedFields;

public final class DictionaryDropdownProto$DictionaryDropdownData extends
        ExtendableMessage<DictionaryDropdownProto$DictionaryDropdownData> {

    /**
     * Bit 0x1 marks label as present and bit 0x2 marks hint. Both start cleared.
     */
    private int presenceBits;

    private String label;

    /**
     * Returns the empty string when no label was read; use hasLabel to tell that case from an
     * explicit empty label.
     */
    public String getLabel() {
        return label;
    }

    public boolean hasLabel() {
        return (presenceBits & 0x00000001) != 0;
    }

    private String hint;

    public String getHint() {
        return hint;
    }

    public boolean hasHint() {
        return (presenceBits & 0x00000002) != 0;
    }

    /**
     * Public and replaceable by callers. writeTo and computeSerializedSize accept a null array and
     * skip null elements.
     */
    public DictionaryDropdownProto$Language[] languages;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public DictionaryDropdownProto$DictionaryDropdownData() {
        clear();
    }

    /**
     * Starts from the shared empty Language array rather than null, so a fresh instance has zero
     * languages.
     */
    private DictionaryDropdownProto$DictionaryDropdownData clear() {
        presenceBits = 0;
        label = "";
        hint = "";
        languages = DictionaryDropdownProto$Language.emptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(1, label);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeString(2, hint);
        }
        // Each non-null element becomes its own field-3 entry in array order, and null slots are
        // dropped.
        if (languages != null && languages.length > 0) {
            for (int i = 0; i < languages.length; i++) {
                DictionaryDropdownProto$Language element = languages[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        super.writeTo(output);
    }

    /**
     * Every condition here mirrors one in writeTo. If the two drift apart, the reported size will
     * not match the bytes written.
     */
    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputWriter.computeStringSize(1, label);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputWriter.computeStringSize(2, hint);
        }
        if (languages != null && languages.length > 0) {
            for (int i = 0; i < languages.length; i++) {
                DictionaryDropdownProto$Language element = languages[i];
                if (element != null) {
                    size += CodedOutputWriter.computeMessageSize(3, element);
                }
            }
        }
        return size;
    }

    private DictionaryDropdownProto$DictionaryDropdownData mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 with the length-delimited wire type. A later
                // occurrence overwrites the earlier string.
                case 10: {
                    label = input.readString();
                    presenceBits |= 0x00000001;
                    break;
                }
                case 18: {
                    hint = input.readString();
                    presenceBits |= 0x00000002;
                    break;
                }
                case 26: {
                    // Append the run of repeated elements; the tag between elements is consumed.
                    int length = RepeatedFields.getRepeatedFieldArrayLength(input, 26);
                    // Example: with 2 languages already held and a run of 3 field-3 elements,
                    // newArray has 5 slots and the old 2 are copied. The loop reads slots 2 and 3,
                    // consuming the tag after each. Slot 4 is read after the loop, so the tag
                    // following the run is left for the outer readTag.
                    int i = languages == null ? 0 : languages.length;
                    DictionaryDropdownProto$Language[] newArray = new DictionaryDropdownProto$Language[i
                            + length];
                    if (i != 0) {
                        System.arraycopy(languages, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new DictionaryDropdownProto$Language();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DictionaryDropdownProto$Language();
                    input.readMessage(newArray[i]);
                    languages = newArray;
                    break;
                }
                default: {
                    // Any other tag is handed to the base class. If the base class does not store
                    // it, parsing ends there.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
