// Stand-in for the watch app's host, the phone side of the data layer (the main app has none): a node with the "data" capability that keeps accounts and their conversations, puts them on the data layer as the watch reads them (a conversation with its newest page of messages), and answers the watch's requests (refreshing, switching account, sending a reply, resending or deleting a failed message, marking read, a page of older messages) from what it holds. Opening the phone's home or a conversation on the phone and logging impressions ask for the phone's own screens and logs, which this host does not have: those requests stay unanswered.
package wearphone;

import android.content.Intent;

import com.google.android.gms.wearable.PutDataRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.CompanionNode;
import unnamed.DataItemBuilder;
import unnamed.DataMap;
import unnamed.MessageListener;
import unnamed.WearableServices;

public final class CompanionPhone implements MessageListener {
    /** The watch shows a conversation's messages a page at a time. */
    private static final int PAGE = 20;

    /** Account maps by gaia id. */
    private final Map<String, DataMap> accounts = new LinkedHashMap<String, DataMap>();
    /** Per gaia id, the account's conversations by id. */
    private final Map<String, Map<String, DataMap>> conversations =
            new LinkedHashMap<String, Map<String, DataMap>>();
    private final CompanionNode node = new CompanionNode("phone");
    private ApiClient client;
    /** The last message's time in microseconds; messages made in the same one follow it. */
    private long clock;

    /** Joins the data layer: takes the watch's messages and announces the "data" capability. */
    public CompanionPhone start() {
        client = new ApiClientBuilder(null).build();
        client.connect();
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
        addMessage(gaiaId, conversationId, sender, text, incoming ? 2 : 1, 0);
    }

    /** A message of the account itself that could not be sent: state 3 (not sent), failed. */
    public void addFailedMessage(String gaiaId, String conversationId, String text) {
        addMessage(gaiaId, conversationId, accounts.get(gaiaId).getString("1"), text, 3, 2);
    }

    private void addMessage(String gaiaId, String conversationId, String sender, String text,
            int state, int delivery) {
        DataMap conversation = conversations.get(gaiaId).get(conversationId);
        DataMap message = new DataMap();
        clock = Math.max(System.currentTimeMillis() * 1000, clock + 1);
        message.put("7", conversationId);
        message.put("6", sender);
        message.put("11", text);
        message.put("12", clock);
        message.put("25", state == 2 ? 2 : 1);
        message.put("30", state);
        message.put("32", delivery);
        message.put("26", clock);
        conversation.getList("16").add(0, message);
        conversation.put("11", text);
        conversation.put("12", clock);
        conversation.put("17", state == 2);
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
        DataMap conversation = selected == null ? null
                : conversations.get(selected).get(request.getString("7"));
        if (path.equals("/hangouts/rpc/update_data/")) {
            putAccounts();
            for (String gaiaId : conversations.keySet()) {
                for (DataMap held : conversations.get(gaiaId).values()) {
                    putConversation(gaiaId, held);
                }
            }
        } else if (path.equals("/hangouts/rpc/switch_account/")) {
            for (DataMap account : accounts.values()) {
                account.put("9", account.getString("1").equals(request.getString("1")));
            }
            putAccounts();
        } else if (path.equals("/hangouts/rpc/send_message/") && conversation != null) {
            addMessage(selected, request.getString("7"), accounts.get(selected).getString("1"),
                    request.getString(Intent.EXTRA_TEXT), false);
        } else if (path.equals("/hangouts/rpc/update_watermark/") && conversation != null) {
            conversation.put("17", false);
            putConversation(selected, conversation);
        } else if (path.equals("/hangouts/rpc/resend_message/") && conversation != null) {
            for (DataMap message : conversation.getList("16")) {
                if (message.getLong("12") == request.getLong("12")) {
                    message.put("30", 1);
                    message.put("32", 0);
                }
            }
            putConversation(selected, conversation);
        } else if (path.equals("/hangouts/rpc/delete_message/") && selected != null) {
            for (DataMap held : conversations.get(selected).values()) {
                List<DataMap> messages = held.getList("16");
                for (int i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getLong("12") == request.getLong("12")) {
                        messages.remove(i);
                        // The conversation shows its newest message that is left.
                        if (!messages.isEmpty()) {
                            held.put("11", messages.get(0).getString("11"));
                            held.put("12", messages.get(0).getLong("12"));
                        }
                        putConversation(selected, held);
                    }
                }
            }
        } else if (path.equals("/hangouts/rpc/request_more_messages/") && conversation != null) {
            // The page after the messages the watch holds, newest first, sent back to the
            // watch (the data layer's "local" node).
            List<DataMap> messages = conversation.getList("16");
            int from = Math.min(request.getInt("19"), messages.size());
            DataMap page = new DataMap();
            page.put("7", request.getString("7"));
            page.put("16", new ArrayList<DataMap>(
                    messages.subList(from, Math.min(from + PAGE, messages.size()))));
            WearableServices.messageApi.sendMessage(client, "local", path, page.toBytes());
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

    /** Puts the conversation with its newest page of messages. */
    private void putConversation(String gaiaId, DataMap conversation) {
        DataMap item = DataMap.fromBundle(conversation.toBundle());
        List<DataMap> messages = conversation.getList("16");
        item.put("16", new ArrayList<DataMap>(
                messages.subList(0, Math.min(PAGE, messages.size()))));
        put("/hangouts/" + gaiaId + "/conversations/" + conversation.getString("7"), item);
    }

    private static void put(String path, DataMap values) {
        DataItemBuilder builder = new DataItemBuilder(PutDataRequest.a(path));
        builder.getDataMap().putAll(values.toBundle());
        WearableServices.dataApi.putDataItem(null, builder.build());
    }
}
