/*
 * Wraps an account's DataMap and reads each property by its numeric string key on every call, so
 * later changes to the map show through; getBundleData returns that same map.
 */
package unnamed;

/**
 * An account of the companion phone, read from its data map.
 */
public final class AccountData {
    private final DataMap data;

    public AccountData(DataMap data) {
        this.data = data;
    }

    public DataMap getBundleData() {
        return data;
    }

    public String getName() {
        return data.getString("1");
    }

    public String getGaiaId() {
        return data.getString("3");
    }

    public boolean isSelected() {
        return data.getBoolean("9");
    }

    public String getPhoneNumber() {
        return data.getString("14");
    }

    public String getVoiceNumber() {
        return data.getString("15");
    }

    public boolean isHistoryOnByDefault() {
        return data.getBoolean("18");
    }
}
