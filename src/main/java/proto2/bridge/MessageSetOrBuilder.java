package proto2.bridge;

/** Read access shared by MessageSet and its builder. */
public interface MessageSetOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {
}
