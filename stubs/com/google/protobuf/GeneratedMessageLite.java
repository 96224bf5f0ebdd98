// Stand-in for the protocol-buffer lite runtime's GeneratedMessageLite, its extendable messages and extensions.
package com.google.protobuf;

import java.io.IOException;
import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

public abstract class GeneratedMessageLite extends AbstractMessageLite implements Serializable {
    private static final long serialVersionUID = 1L;

    protected GeneratedMessageLite() {
    }

    protected GeneratedMessageLite(q builder) {
    }

    protected Object writeReplace() {
        return this;
    }

    public static <ContainingType extends f, Type> GeneratedExtension<ContainingType, Type> newSingularGeneratedExtension(
            ContainingType containingTypeDefaultInstance, Type defaultValue, f messageDefaultInstance,
            Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat.FieldType type) {
        return new GeneratedExtension<ContainingType, Type>(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, enumTypeMap, number, type);
    }

    public static class GeneratedExtension<ContainingType extends f, Type> extends ad<ContainingType, Type> {
        final ContainingType containingTypeDefaultInstance;
        final Type defaultValue;
        final f messageDefaultInstance;
        final Internal.EnumLiteMap<?> enumTypeMap;
        final int number;
        final WireFormat.FieldType type;

        GeneratedExtension(ContainingType containingTypeDefaultInstance, Type defaultValue, f messageDefaultInstance,
                Internal.EnumLiteMap<?> enumTypeMap, int number, WireFormat.FieldType type) {
            this.containingTypeDefaultInstance = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.messageDefaultInstance = messageDefaultInstance;
            this.enumTypeMap = enumTypeMap;
            this.number = number;
            this.type = type;
        }

        public ContainingType getContainingTypeDefaultInstance() {
            return containingTypeDefaultInstance;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    /** Extension values by field number. */
    static final class ExtensionSet {
        final TreeMap<Integer, Object> values = new TreeMap<Integer, Object>();
        final TreeMap<Integer, GeneratedExtension<?, ?>> extensions = new TreeMap<Integer, GeneratedExtension<?, ?>>();

        void put(GeneratedExtension<?, ?> extension, Object value) {
            // A null value is stored as is here, so hasExtension turns true and getExtension gives
            // the default; the library's setExtension throws NullPointerException for null.
            values.put(extension.number, value);
            extensions.put(extension.number, extension);
        }

        /**
         * Every value from the other set replaces the one under the same number here, whereas the
         * library merges an incoming message extension into the message already present.
         */
        void mergeFrom(ExtensionSet other) {
            for (Map.Entry<Integer, GeneratedExtension<?, ?>> entry : other.extensions.entrySet()) {
                put(entry.getValue(), other.values.get(entry.getKey()));
            }
        }

        boolean isInitialized() {
            for (Object value : values.values()) {
                if (value instanceof f && !((f) value).isInitialized()) {
                    return false;
                }
            }
            return true;
        }

        void writeField(int number, CodedOutputStream output, boolean asMessageSet) throws IOException {
            GeneratedExtension<?, ?> extension = extensions.get(number);
            Object value = values.get(number);
            if (asMessageSet && extension.type == WireFormat.FieldType.MESSAGE) {
                output.writeTag(1, WireFormat.WIRETYPE_START_GROUP);
                output.writeUInt32(2, number);
                output.writeMessage(3, (f) value);
                output.writeTag(1, WireFormat.WIRETYPE_END_GROUP);
                return;
            }
            switch (extension.type) {
                case MESSAGE:
                    output.writeMessage(number, (f) value);
                    break;
                case BOOL:
                    output.writeBool(number, (Boolean) value);
                    break;
                case ENUM:
                    output.writeEnum(number, ((Internal.EnumLite) value).getNumber());
                    break;
                // Only message, bool and enum extensions are written or sized in this stub; any
                // other type throws here, while the library handles every field type, repeated and
                // packed ones included.
                default:
                    throw new UnsupportedOperationException("Extension type " + extension.type);
            }
        }

        int fieldSize(int number, boolean asMessageSet) {
            GeneratedExtension<?, ?> extension = extensions.get(number);
            Object value = values.get(number);
            if (asMessageSet && extension.type == WireFormat.FieldType.MESSAGE) {
                return CodedOutputStream.computeTagSize(1) * 2 + CodedOutputStream.computeUInt32Size(2, number)
                        + CodedOutputStream.computeMessageSize(3, (f) value);
            }
            switch (extension.type) {
                case MESSAGE:
                    return CodedOutputStream.computeMessageSize(number, (f) value);
                case BOOL:
                    return CodedOutputStream.computeBoolSize(number, true);
                case ENUM:
                    return CodedOutputStream.computeEnumSize(number, ((Internal.EnumLite) value).getNumber());
                default:
                    throw new UnsupportedOperationException("Extension type " + extension.type);
            }
        }
    }

    public abstract static class ExtendableMessage<MessageType extends ExtendableMessage<MessageType>> extends GeneratedMessageLite {
        private static final long serialVersionUID = 1L;
        final ExtensionSet extensions;

        protected ExtendableMessage() {
            this.extensions = new ExtensionSet();
        }

        protected ExtendableMessage(ExtendableBuilder<MessageType, ?> builder) {
            super(builder);
            this.extensions = new ExtensionSet();
            this.extensions.mergeFrom(builder.extensions);
        }

        public final boolean hasExtension(ad<MessageType, ?> extension) {
            return extensions.values.containsKey(extension.getNumber());
        }

        @SuppressWarnings("unchecked")
        public final <Type> Type getExtension(ad<MessageType, Type> extension) {
            Object value = extensions.values.get(extension.getNumber());
            return value == null ? ((GeneratedExtension<MessageType, Type>) extension).defaultValue : (Type) value;
        }

        protected boolean extensionsAreInitialized() {
            return extensions.isInitialized();
        }

        protected boolean r() {
            return extensionsAreInitialized();
        }

        protected ExtensionWriter newExtensionWriter() {
            return new ExtensionWriter(false);
        }

        protected ExtensionWriter s() {
            return newExtensionWriter();
        }

        protected ExtensionWriter newMessageSetExtensionWriter() {
            return new ExtensionWriter(true);
        }

        protected ExtensionWriter t() {
            return newMessageSetExtensionWriter();
        }

        protected int extensionsSerializedSize() {
            int size = 0;
            for (Integer number : extensions.values.keySet()) {
                size += extensions.fieldSize(number, false);
            }
            return size;
        }

        protected int u() {
            return extensionsSerializedSize();
        }

        protected int extensionsSerializedSizeAsMessageSet() {
            int size = 0;
            for (Integer number : extensions.values.keySet()) {
                size += extensions.fieldSize(number, true);
            }
            return size;
        }

        protected int v() {
            return extensionsSerializedSizeAsMessageSet();
        }

        protected class ExtensionWriter {
            private final boolean messageSetWireFormat;

            ExtensionWriter(boolean messageSetWireFormat) {
                this.messageSetWireFormat = messageSetWireFormat;
            }

            public void writeUntil(int end, CodedOutputStream output) throws IOException {
                for (Integer number : extensions.values.keySet()) {
                    if (number >= end) {
                        break;
                    }
                    extensions.writeField(number, output, messageSetWireFormat);
                }
            }

            public void a(CodedOutputStream output) throws IOException {
                writeUntil(Integer.MAX_VALUE, output);
            }
        }
    }

    public abstract static class ExtendableBuilder<MessageType extends ExtendableMessage<MessageType>, BuilderType extends ExtendableBuilder<MessageType, BuilderType>> extends q {
        ExtensionSet extensions = new ExtensionSet();

        protected ExtendableBuilder() {
        }

        @Override
        public q clear_2() {
            extensions = new ExtensionSet();
            return super.clear_2();
        }

        @SuppressWarnings("unchecked")
        public final <Type> BuilderType setExtension(ad<MessageType, Type> extension, Type value) {
            extensions.put((GeneratedExtension<?, ?>) extension, value);
            return (BuilderType) this;
        }

        protected final void mergeExtensionFields(MessageType other) {
            extensions.mergeFrom(other.extensions);
        }

        @Override
        protected boolean parseUnknownField(c input, l extensionRegistry, int tag) throws IOException {
            int number = WireFormat.getTagFieldNumber(tag);
            GeneratedExtension<?, ?> extension = extensionRegistry.findLiteExtensionByNumber(getDefaultInstanceForType(), number);
            if (extension == null) {
                return input.skipField(tag);
            }
            // No wire-type check is made here, so a field is read as the extension's type whatever
            // wire type its tag carries; the library treats a mismatched wire type as an unknown
            // field, and it parses every type rather than skipping the rest as the default branch
            // does.
            switch (extension.type) {
                case MESSAGE: {
                    // A fresh builder is used and its result replaces any earlier value, unlike
                    // the library, which merges into the message extension already set.
                    ar builder = extension.messageDefaultInstance.newBuilderForType();
                    input.readMessage(builder, extensionRegistry);
                    extensions.put(extension, builder.buildPartial());
                    return true;
                }
                case BOOL:
                    extensions.put(extension, input.readBool());
                    return true;
                case ENUM: {
                    Object value = extension.enumTypeMap.findValueByNumber(input.readEnum());
                    if (value != null) {
                        extensions.put(extension, value);
                    }
                    return true;
                }
                default:
                    return input.skipField(tag);
            }
        }
    }
}
