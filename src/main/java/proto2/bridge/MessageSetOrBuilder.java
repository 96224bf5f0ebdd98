package proto2.bridge;

/** Read access to MessageSet. */
public interface MessageSetOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
