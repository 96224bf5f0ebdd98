// Stand-in for the watch app's host, the phone side of the data layer (the main app has none): a node with the "data" capability that keeps accounts and their conversations, puts them on the data layer as the watch reads them, and answers the watch's requests (switching account, sending a reply, marking read) from what it holds.
package wearphone;

import android.content.Intent;

import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CompanionNode;
import unnamed.DataItemBuilder;
import unnamed.DataMap;
import unnamed.MessageListener;
import unnamed.WearableServices;

public final class CompanionPhone implements MessageListener {
    /** Account maps by gaia id. */
    private final Map<String, DataMap> accounts = new LinkedHashMap<String, DataMap>();
    /** Per gaia id, the account's conversations by id. */
    private final Map<String, Map<String, DataMap>> conversations =
            new LinkedHashMap<String, Map<String, DataMap>>();
    private final CompanionNode node = new CompanionNode("phone");
    private long clock = System.currentTimeMillis() * 1000;

    /** Joins the data layer: takes the watch's messages and announces the "data" capability. */
    public CompanionPhone start() {
        WearableServices.messageApi.setNodeListener(node, this);
        WearableServices.nodeApi.addLocalCapability(node, "data");
        return this;
    }

    public void addAccount(String name, String gaiaId, boolean selected) {
        DataMap account = new DataMap();
        account.put("1", name);
        account.put("3", gaiaId);
        account.put("9", selected);
        accounts.put(gaiaId, account);
        conversations.put(gaiaId, new LinkedHashMap<String, DataMap>());
        putAccounts();
    }

    public void addConversation(String gaiaId, String conversationId, String name) {
        DataMap conversation = new DataMap();
        conversation.put("7", conversationId);
        conversation.put("24", conversationId);
        conversation.put("6", name);
        conversation.put("25", 1);
        conversation.put("16", new ArrayList<DataMap>());
        conversations.get(gaiaId).put(conversationId, conversation);
        putConversation(gaiaId, conversation);
    }

    /** A message from someone else (incoming, unread) or from the account itself. */
    public void addMessage(String gaiaId, String conversationId, String sender, String text,
            boolean incoming) {
        DataMap conversation = conversations.get(gaiaId).get(conversationId);
        DataMap message = new DataMap();
        message.put("7", conversationId);
        message.put("6", sender);
        message.put("11", text);
        message.put("12", clock += 1000000);
        message.put("25", incoming ? 2 : 1);
        message.put("30", incoming ? 2 : 1);
        message.put("26", clock);
        conversation.getList("16").add(0, message);
        conversation.put("11", text);
        conversation.put("12", clock);
        conversation.put("17", incoming);
        putConversation(gaiaId, conversation);
    }

    /** The conversation as the phone holds it, or null. */
    public DataMap getConversation(String gaiaId, String conversationId) {
        return conversations.get(gaiaId).get(conversationId);
    }

    @Override
    public void onMessageReceived(String path, byte[] data) {
        DataMap request = DataMap.fromByteArray(data);
        String selected = selectedGaiaId();
        if (path.equals("/hangouts/rpc/switch_account/")) {
            for (DataMap account : accounts.values()) {
                account.put("9", account.getString("1").equals(request.getString("1")));
            }
            putAccounts();
        } else if (path.equals("/hangouts/rpc/send_message/") && selected != null
                && conversations.get(selected).containsKey(request.getString("7"))) {
            addMessage(selected, request.getString("7"), accounts.get(selected).getString("1"),
                    request.getString(Intent.EXTRA_TEXT), false);
        } else if (path.equals("/hangouts/rpc/update_watermark/") && selected != null
                && conversations.get(selected).containsKey(request.getString("7"))) {
            DataMap conversation = conversations.get(selected).get(request.getString("7"));
            conversation.put("17", false);
            putConversation(selected, conversation);
        }
    }

    private String selectedGaiaId() {
        for (DataMap account : accounts.values()) {
            if (account.getBoolean("9")) {
                return account.getString("3");
            }
        }
        return null;
    }

    private void putAccounts() {
        DataMap items = new DataMap();
        items.put("2", new ArrayList<DataMap>(accounts.values()));
        put("/hangouts/accounts/", items);
    }

    private void putConversation(String gaiaId, DataMap conversation) {
        put("/hangouts/" + gaiaId + "/conversations/" + conversation.getString("7"), conversation);
    }

    private static void put(String path, DataMap values) {
        DataItemBuilder builder = new DataItemBuilder(PutDataRequest.a(path));
        builder.getDataMap().putAll(values.toBundle());
        WearableServices.dataApi.putDataItem(null, builder.build());
    }
}
