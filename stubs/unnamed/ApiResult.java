// Stand-in for Play services' (obfuscated) Result: a data-layer call's result with its status.
package unnamed;

public interface ApiResult {
    Status getStatus();
}
