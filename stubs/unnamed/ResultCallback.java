// Stand-in for Play services' (obfuscated) ResultCallback: receives the result of a data-layer call.
package unnamed;

public interface ResultCallback {
    void onResult(ApiResult result);
}
