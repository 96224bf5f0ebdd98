// Stand-in for Play services' wearable MessageApi.SendMessageResult: whether a node took the message.
package unnamed;

public final class SendMessageResult implements ApiResult {
    private final Status status;

    SendMessageResult(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "SendMessageResult{" + status + "}";
    }
}
