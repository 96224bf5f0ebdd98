/*
 * Views a conversation's DataMap through getters and setters keyed by numeric strings. Nothing is
 * cached: the setters write into the same map that getBundleData returns, so changes travel with
 * that map.
 */
package unnamed;

import com.google.android.gms.wearable.Asset;

import java.util.ArrayList;

/**
 * A conversation of the companion phone, read from its data map; its newest messages travel with
 * it.
 */
public final class ConversationData {
    private final DataMap data;

    public ConversationData(DataMap data) {
        this.data = data;
    }

    public DataMap getBundleData() {
        return data;
    }

    public String getId() {
        return data.getString("7");
    }

    public void setId(String id) {
        // Changes the id in the wrapped map itself.
        data.put("7", id);
    }

    public String getName() {
        return data.getString("6");
    }

    public String getLastMessageText() {
        return data.getString("11");
    }

    public Asset getAvatarAsset() {
        return data.getAsset("5");
    }

    public String getAvatarKey() {
        return data.getString("22");
    }

    public boolean hasUnread() {
        return data.getBoolean("17");
    }

    /**
     * Key 16 holds the conversation's message maps; setMessages replaces the whole list.
     */
    public ArrayList<DataMap> getMessages() {
        return data.getList("16");
    }

    public void setMessages(ArrayList<DataMap> messages) {
        data.put("16", messages);
    }

    public ArrayList<String> getPendingNames() {
        // Unchecked cast: whatever is stored under 23 must be an ArrayList of strings, or the
        // caller gets a ClassCastException.
        return (ArrayList<String>) data.get("23");
    }

    public String getClientId() {
        return data.getString("24");
    }

    public int getType() {
        return data.getInt("25");
    }

    public void setType(int type) {
        data.put("25", type);
    }

    public boolean isHistoryOn() {
        return data.getBoolean("27");
    }

    public void setHistoryOn(boolean historyOn) {
        data.put("27", historyOn);
    }

    /** More than one other participant. */
    public boolean isGroup() {
        // A missing participant list counts as not a group; for example, two entries give true and
        // one gives false.
        return getParticipants() != null && getParticipants().size() > 1;
    }

    public ArrayList<String> getParticipants() {
        return (ArrayList<String>) data.get("28");
    }

    public void setParticipants(ArrayList<String> participants) {
        data.put("28", participants);
    }
}
