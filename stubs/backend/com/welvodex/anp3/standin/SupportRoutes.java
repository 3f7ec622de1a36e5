// Test stand-in for the app's backend REST API: the calls for support contacts and tickets,
// the notification log, the socket connection id and inbound credits, log uploads, SIM info and the app data, answered
// from the request and from the records of standin-support.json kept in memory.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class SupportRoutes {

    static final String SEED = "/standin-support.json";

    private final StandInDispatcher d;
    private final JsonArray contacts;
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> notifications = new ArrayList<>();
    /** Inbound transfers not yet credited and announced (TRANSACTION), oldest first. */
    private final List<JsonObject> inbound = new ArrayList<>();
    /** Socket connection id last reported per terminal. */
    final Map<String, String> connections = new HashMap<>();
    /** Files received by fileuploadservice/uploadfile, by file type. */
    final Map<String, Integer> uploads = new HashMap<>();
    /** SIM reports received, newest last. */
    final List<JsonObject> simReports = new ArrayList<>();

    private SupportRoutes(StandInDispatcher d) {
        this.d = d;
        JsonObject seed = StandInState.seedFile(SEED);
        contacts = StandInState.arr(seed, "contacts");
        for (JsonElement e : StandInState.arr(seed, "tickets")) {
            tickets.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : StandInState.arr(seed, "notifications")) {
            notifications.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : StandInState.arr(seed, "inboundTransfers")) {
            inbound.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StandInDispatcher d) {
        SupportRoutes r = new SupportRoutes(d);
        d.route("aggregator/getContactDetail", "GET", true, r::contactDetail);
        d.route("supportTicket/getAgentTickets", "GET", true, (req, s) -> r.ticketsOf(s.username));
        d.route("supportTicket/save", "POST", true, (req, s) -> r.save(req, s.username));
        d.route("cardPurchase/getMerchantTickets", "GET", false, r::merchantTickets);
        d.route("cardPurchase/submitTicket", "POST", false, r::submitTicket);
        d.route("notificationLogs/getNotifications", "GET", true, r::notificationLog);
        d.route("notificationLogs/*/mark-as-read", "PUT", true, r::markRead);
        d.route("notification/updateTerminalConnectionId", "GET", false, r::connectionId);
        if (!d.routed("fileuploadservice/uploadfile")) {
            d.route("fileuploadservice/uploadfile", "POST", false, r::uploadFile);
        }
        d.route("cardPurchase/simInfo", "POST", false, r::simInfo);
        d.route("audit/log/error", "POST", false, r::auditLog);
        d.route("Notification", "GET", false, (req, s) -> new MockResponse().withWebSocketUpgrade(r.new Socket()));
    }

    // ------------------------------------------------------------------ notification socket

    /** Record separator that ends each message of the socket's JSON hub protocol. */
    private static final String RS = "\u001e";
    /** Open sockets by connection id. */
    final Map<String, WebSocket> sockets = new HashMap<>();

    /**
     * The server side of the notification socket: after the client's handshake it hands out a
     * connection id (DEVICE); when the device names its entity (NameDevice) it confirms the name
     * (CONFIRMATION, or ERROR for an entity it does not know) and sends the entity's broadcasts
     * (BROADCAST); when the connection id is tied to a terminal it sends the unread
     * notifications of the terminal's agent (MESSAGE), then credits the agent's wallet with each
     * pending inbound transfer of the seed and announces it (TRANSACTION), or says that a reversed one
     * was not credited (ERROR).
     */
    final class Socket extends WebSocketListener {
        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (d.state) {
                for (String part : text.split(RS)) {
                    if (part.trim().isEmpty()) continue;
                    JsonObject m = com.google.gson.JsonParser.parseString(part).getAsJsonObject();
                    if (m.has("protocol")) {
                        String id = "CONN-" + (sockets.size() + 1);
                        sockets.put(id, socket);
                        socket.send("{}" + RS);
                        send(socket, "DEVICE", id);
                    } else if ("NameDevice".equals(StandInState.str(m, "target"))) {
                        JsonArray args = StandInState.arr(m, "arguments");
                        String entity = args.size() > 1 ? args.get(1).getAsString() : null;
                        String device = args.size() > 0 ? args.get(0).getAsString() : "";
                        if (d.state.entity(entity) == null) {
                            send(socket, "ERROR", "Unknown entity " + entity + ": device " + device + " was not named");
                            continue;
                        }
                        send(socket, "CONFIRMATION", "Device " + device + " named for entity " + entity);
                        for (JsonObject n : notifications) {
                            StandInState.Agent agent = d.state.agent(StandInState.str(n, "username"));
                            if ("BROADCAST".equals(StandInState.str(n, "notificationType")) && agent != null
                                    && agent.get("entityCode").equalsIgnoreCase(entity)) {
                                send(socket, "BROADCAST", push(n));
                            }
                        }
                    }
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
            socket.cancel();
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            synchronized (d.state) {
                sockets.values().remove(socket);
            }
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            synchronized (d.state) {
                sockets.values().remove(socket);
            }
        }
    }

    /** A notification as the app's WebsocketPushMessage {description, message}, Base64 of its JSON. */
    private static String push(JsonObject n) {
        JsonObject p = new JsonObject();
        p.addProperty("description", StandInState.str(n, "title"));
        p.addProperty("message", StandInState.str(n, "messageBody"));
        return Base64.getEncoder().encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(WebSocket socket, String kind, String value) {
        JsonObject m = new JsonObject();
        m.addProperty("type", 1);
        m.addProperty("target", "ReceiveMessage");
        JsonArray args = new JsonArray();
        args.add(kind);
        args.add(value);
        m.add("arguments", args);
        socket.send(m + RS);
    }

    // ------------------------------------------------------------------ support

    /** aggregator/getContactDetail?branchCode=: the branch's contacts, as SupportDetailsResponse. */
    private MockResponse contactDetail(RecordedRequest request, StandInState.Session session) {
        String branch = StandInDispatcher.query(request, "branchCode");
        for (JsonElement e : contacts) {
            JsonObject c = e.getAsJsonObject();
            if (branch != null && branch.equals(StandInState.str(c, "branchCode"))) {
                return StandInDispatcher.json(200, c);
            }
        }
        return StandInDispatcher.json(404, StandInDispatcher.error("E404", "No contact details for branch " + branch));
    }

    /** The user's tickets, newest first, as a list of AgentTicketResponse. */
    private MockResponse ticketsOf(String username) {
        JsonArray list = new JsonArray();
        for (int i = tickets.size() - 1; i >= 0; i--) {
            JsonObject t = tickets.get(i);
            if (username != null && username.equalsIgnoreCase(StandInState.str(t, "username"))) {
                list.add(t);
            }
        }
        return StandInDispatcher.json(200, list);
    }

    /** supportTicket/save: keeps the ticket and answers SaveSupportTicketResponse. */
    private MockResponse save(RecordedRequest request, String username) {
        JsonObject body = d.body(request);
        if (body == null) {
            return StandInDispatcher.json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        if (username == null || !username.equalsIgnoreCase(StandInState.str(body, "username"))) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E03", "The ticket is not for the logged-in user"));
        }
        return keep(body, username);
    }

    private MockResponse keep(JsonObject body, String username) {
        for (String field : new String[]{"ticketType", "title", "ticketDetail"}) {
            if (StandInDispatcher.isEmpty(StandInState.str(body, field))) {
                return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E02", field + " is required"));
            }
        }
        String id = StandInDispatcher.firstNonEmpty(StandInState.str(body, "ticketId"),
                String.format("TCK%07d", 100 + tickets.size() + 1));
        JsonObject t = new JsonObject();
        t.addProperty("username", username);
        t.addProperty("ticketId", id);
        t.addProperty("title", StandInState.str(body, "title"));
        t.addProperty("ticketDetail", StandInState.str(body, "ticketDetail"));
        t.addProperty("ticketType", StandInState.str(body, "ticketType"));
        t.addProperty("comment", "");
        t.addProperty("status", "OPEN");
        t.addProperty("requestDate", LocalDateTime.now().format(StandInState.DATE_TIME));
        tickets.add(t);
        JsonObject answer = StandInDispatcher.codeMessage("000", "Record saved successfully");
        answer.addProperty("ticketId", id);
        return StandInDispatcher.json(200, answer);
    }

    /** cardPurchase/getMerchantTickets?username=: by the username, else the terminal's agent. */
    private MockResponse merchantTickets(RecordedRequest request, StandInState.Session session) {
        return ticketsOf(owner(request, StandInDispatcher.query(request, "username")));
    }

    /** cardPurchase/submitTicket: the ticket of the named user or of the terminal's agent. */
    private MockResponse submitTicket(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        if (body == null) {
            return StandInDispatcher.json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        String username = owner(request, StandInState.str(body, "username"));
        if (username == null) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E04", "Unknown terminal or user"));
        }
        return keep(body, username);
    }

    private String owner(RecordedRequest request, String username) {
        if (!StandInDispatcher.isEmpty(username) && d.state.agent(username) != null) {
            return d.state.agent(username).username();
        }
        String terminal = StandInDispatcher.header(request, "x-terminal-id");
        JsonObject t = terminal == null ? null : d.state.terminal(terminal);
        String user = t == null ? null : StandInState.str(t, "username");
        return user == null || d.state.agent(user) == null ? null : d.state.agent(user).username();
    }

    // ------------------------------------------------------------------ notification log

    /** notificationLogs/getNotifications?pageNumber=&pageSize=: the user's log, NotificationLogResponse. */
    private MockResponse notificationLog(RecordedRequest request, StandInState.Session session) {
        int page = Math.max(1, number(StandInDispatcher.query(request, "pageNumber"), 1));
        int size = Math.max(1, number(StandInDispatcher.query(request, "pageSize"), 20));
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notifications) {
            if (session.username.equalsIgnoreCase(StandInState.str(n, "username"))) {
                mine.add(n);
            }
        }
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * size;
        for (int i = 0; i < mine.size(); i++) {
            if (i >= from && i < from + size) {
                list.add(mine.get(i));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", mine.size());
        o.addProperty("totalPages", (int) ((mine.size() + (long) size - 1) / size));
        o.add("notificationsList", list);
        return StandInDispatcher.json(200, o);
    }

    /** notificationLogs/{id}/mark-as-read: marks the user's notification READ, NotificationsData. */
    private MockResponse markRead(RecordedRequest request, StandInState.Session session) {
        String id = d.segment(request, 1);
        for (JsonObject n : notifications) {
            if (id != null && id.equals(StandInState.str(n, "notificationId"))
                    && session.username.equalsIgnoreCase(StandInState.str(n, "username"))) {
                n.addProperty("status", "READ");
                n.addProperty("modifiedDate", String.valueOf(System.currentTimeMillis()));
                return StandInDispatcher.json(200, n);
            }
        }
        return StandInDispatcher.json(404, StandInDispatcher.error("E404", "Notification " + id + " not found"));
    }

    /** The read state of a notification, for tests. */
    String status(String notificationId) {
        for (JsonObject n : notifications) {
            if (notificationId.equals(StandInState.str(n, "notificationId"))) {
                return StandInState.str(n, "status");
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ background work

    /** notification/updateTerminalConnectionId: keeps the socket id of a known terminal, TerminalProfile. */
    private MockResponse connectionId(RecordedRequest request, StandInState.Session session) {
        String terminal = StandInDispatcher.header(request, "x-terminal-id");
        String connection = StandInDispatcher.header(request, "x-connection-id");
        if (terminal == null || d.state.terminal(terminal) == null) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E05", "Unknown terminal " + terminal));
        }
        if (StandInDispatcher.isEmpty(connection)) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E02", "x-connection-id is required"));
        }
        connections.put(terminal, connection);
        WebSocket socket = sockets.get(connection);
        String owner = StandInState.str(d.state.terminal(terminal), "username");
        for (JsonObject n : notifications) {
            if (socket != null && owner != null && owner.equalsIgnoreCase(StandInState.str(n, "username"))
                    && "UNREAD".equals(StandInState.str(n, "status")) && !"BROADCAST".equals(StandInState.str(n, "notificationType"))) {
                send(socket, "MESSAGE", push(n));
            }
        }
        if (socket != null && owner != null) {
            creditInbound(socket, owner);
        }
        JsonObject o = StandInDispatcher.codeMessage("000", "Connection id updated");
        o.addProperty("terminalId", terminal);
        return StandInDispatcher.json(200, o);
    }

    /**
     * Credits each pending inbound transfer of the user to the user's wallet, records it in the
     * history and announces it on the socket as TRANSACTION: Base64 of the transfer as a JSON string
     * (WebsocketNotificationTransactionResponse), quoted and escaped.
     */
    private void creditInbound(WebSocket socket, String owner) {
        StandInState.Agent agent = d.state.agent(owner);
        StandInState.Wallet wallet = agent == null ? null : d.state.wallets.get(agent.get("walletAcc"));
        for (java.util.Iterator<JsonObject> it = inbound.iterator(); wallet != null && it.hasNext(); ) {
            JsonObject in = it.next();
            if (!owner.equalsIgnoreCase(StandInState.str(in, "username"))) continue;
            it.remove();
            java.math.BigDecimal amount = StandInState.money(in, "amount");
            if ("REVERSED".equals(StandInState.str(in, "status"))) {
                send(socket, "ERROR", "NGN " + amount.toPlainString() + " from " + StandInState.str(in, "senderName")
                        + " (" + StandInState.str(in, "paymentReference") + ") was reversed by the sender's bank and not credited");
                continue;
            }
            wallet.balance = wallet.balance.add(amount);
            JsonObject t = new JsonObject();
            t.addProperty("tranRefNo", StandInState.str(in, "paymentReference"));
            t.addProperty("accountNo", StandInState.str(wallet.data, "accountNo"));
            t.addProperty("tranCode", "IBFT");
            t.addProperty("tranType", "INBOUND_TRANSFER");
            t.addProperty("crDr", "CR");
            t.addProperty("amount", amount);
            t.addProperty("charge", java.math.BigDecimal.ZERO);
            t.addProperty("agentCommission", java.math.BigDecimal.ZERO);
            t.addProperty("status", "SUCCESSFUL");
            t.addProperty("responseCode", "00");
            t.addProperty("responseMessage", "Approved");
            t.addProperty("senderName", StandInState.str(in, "senderName"));
            t.addProperty("balanceAfter", wallet.balance);
            StandInState.Tran tran = d.state.record(t);
            JsonObject m = new JsonObject();
            m.addProperty("code", "00");
            m.addProperty("reference", StandInState.str(in, "paymentReference"));
            m.addProperty("paymentReference", StandInState.str(in, "paymentReference"));
            m.addProperty("sessionId", StandInState.str(in, "sessionId"));
            m.addProperty("senderName", StandInState.str(in, "senderName"));
            m.addProperty("senderAccountNo", StandInState.str(in, "senderAccountNo"));
            m.addProperty("senderBankCode", StandInState.str(in, "senderBankCode"));
            m.addProperty("amount", amount.toPlainString());
            m.addProperty("accountNo", StandInState.str(wallet.data, "accountNo"));
            m.addProperty("transactionDate", StandInState.str(tran.json, "tranDate"));
            m.addProperty("transactionType", "Transfer received");
            m.addProperty("message", "NGN " + amount.toPlainString() + " received from " + StandInState.str(in, "senderName"));
            m.addProperty("responseCode", "00");
            m.addProperty("responseMessage", "Approved");
            String quoted = new com.google.gson.JsonPrimitive(m.toString()).toString();
            send(socket, "TRANSACTION", Base64.getEncoder().encodeToString(quoted.getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** fileuploadservice/uploadfile?FILETYPE=: counts a non-empty upload, FileData. */
    private MockResponse uploadFile(RecordedRequest request, StandInState.Session session) {
        String type = StandInDispatcher.query(request, "FILETYPE");
        long size = request.getBodySize();
        if (StandInDispatcher.isEmpty(type) || size <= 0) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E02", "FILETYPE and a file are required"));
        }
        uploads.merge(type, 1, Integer::sum);
        JsonObject o = StandInDispatcher.codeMessage("000", "File uploaded");
        o.addProperty("fileName", type + "-" + uploads.get(type));
        return StandInDispatcher.json(200, o);
    }

    /** cardPurchase/simInfo: keeps the report of a known terminal. */
    private MockResponse simInfo(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String terminal = StandInDispatcher.header(request, "x-terminal-id");
        if (body == null) {
            return StandInDispatcher.json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        if (terminal != null && d.state.terminal(terminal) == null) {
            return StandInDispatcher.json(200, StandInDispatcher.codeMessage("E05", "Unknown terminal " + terminal));
        }
        simReports.add(body);
        return StandInDispatcher.json(200, StandInDispatcher.codeMessage("000", "SIM information saved"));
    }

    /** Error-log entries received by audit/log/error, newest last. */
    final List<JsonObject> auditLogs = new ArrayList<>();

    /** audit/log/error: keeps a device's API error log entry, AuditApiLogResponse {code, desc}. */
    private MockResponse auditLog(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        if (body == null || StandInDispatcher.isEmpty(StandInState.str(body, "message"))) {
            return StandInDispatcher.json(200, StandInDispatcher.codeDesc("E02", "message is required"));
        }
        auditLogs.add(body);
        JsonObject o = StandInDispatcher.codeDesc("000", "Log entry saved");
        o.addProperty("id", String.valueOf(auditLogs.size()));
        return StandInDispatcher.json(200, o);
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
