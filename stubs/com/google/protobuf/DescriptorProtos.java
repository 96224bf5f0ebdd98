// Stand-in for protocol buffers' DescriptorProtos: only FieldOptions, as the host that field-option extensions name.
package com.google.protobuf;

import java.io.IOException;

public final class DescriptorProtos {
    private DescriptorProtos() {
    }

    /**
     * Both builder methods throw UnsupportedOperationException in this stub, unlike the library's
     * FieldOptions, which returns a builder to edit.
     */
    public static final class FieldOptions extends GeneratedMessageLite.ExtendableMessage<FieldOptions> {
        private static final long serialVersionUID = 0;
        private static final FieldOptions defaultInstance = new FieldOptions();

        private FieldOptions() {
        }

        public static FieldOptions getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public FieldOptions getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public boolean isInitialized() {
            return extensionsAreInitialized();
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            newExtensionWriter().a(output);
        }

        @Override
        public int getSerializedSize() {
            return extensionsSerializedSize();
        }

        @Override
        public ar newBuilderForType() {
            throw new UnsupportedOperationException("FieldOptions only hosts extensions here");
        }

        @Override
        public ar toBuilder() {
            throw new UnsupportedOperationException("FieldOptions only hosts extensions here");
        }
    }
}
