// Stand-in for Play services' PendingResult: the data layer is on this device, so the result is there at once and goes to the callback when it is set.
package unnamed;

public final class PendingResult {
    private final ApiResult result;

    PendingResult(ApiResult result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback callback) {
        callback.onResult(result);
    }
}
