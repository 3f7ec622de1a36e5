// Test stand-in for the app's backend REST API: the request handling of BackendStandIn. It answers the
// calls the app makes at start (terminal profile), at login (login, OTP, forgot/change PIN) and on the
// dashboard (balance, wallet detail, today's transactions, limits, banks, billers and the other
// reference-data lookups), each computed from the request and the in-memory StandInState.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInState.bool;
import static com.welvodex.anp3.standin.StandInState.key;
import static com.welvodex.anp3.standin.StandInState.str;

/**
 * Routes by the path after the base URL (any leading path segments before the first known service
 * segment are skipped, so a base URL with a context path works too).
 *
 * Envelopes follow the app's models: login answers a LoginResponse ("00" = success, forcePwdChange
 * "Y", "E57" new device, "E70" login OTP, anything else shows responseMessage); OTP/PIN calls answer
 * OtpResponse / LookUpData {code, desc} with "000" = success; wallet, terminal, history and limit
 * calls answer responseCode/responseMessage with "000"; generic lookups answer GenericDataInfo
 * {code "000", message, data.list}; category lookups answer a bare JSON array.
 * A missing or unknown bearer token on an authorised call answers HTTP 401 with code "E18".
 */
final class StandInDispatcher extends Dispatcher {

    private static final Set<String> SERVICE_ROOTS = new HashSet<>(Arrays.asList(
            "usermanager", "cardPurchase", "wallet", "transactionmanager", "generic", "lookupdata", "billpayment"));

    private static final DateTimeFormatter[] QUERY_DATES = {
            DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ROOT),
            DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT),
            DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ROOT),
    };

    interface Handler {
        MockResponse handle(RecordedRequest request, StandInState.Session session);
    }

    private static final class Route {
        final String method;
        final boolean needsSession;
        final Handler handler;

        Route(String method, boolean needsSession, Handler handler) {
            this.method = method;
            this.needsSession = needsSession;
            this.handler = handler;
        }
    }

    final StandInState state;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Set<String> roots = new HashSet<>(SERVICE_ROOTS);
    /** Roots of another server's calls answered here (the payment checkout), which the app's client headers never reach. */
    final Set<String> foreignRoots = new HashSet<>();

    StandInDispatcher(StandInState state) {
        this.state = state;
        routes.put("usermanager/login", new Route("POST", false, this::login));
        routes.put("usermanager/verifyotp", new Route("POST", false, this::verifyOtp));
        routes.put("usermanager/resendotp", new Route("GET", false, this::resendOtp));
        routes.put("usermanager/initiatePasswordReset", new Route("GET", false, this::initiatePinReset));
        routes.put("usermanager/selfPasswordReset", new Route("POST", false, this::selfPinReset));
        routes.put("usermanager/changePIN", new Route("POST", true, this::changePin));
        routes.put("cardPurchase/getTerminalProfile", new Route("GET", false, this::terminalProfile));
        routes.put("cardPurchase/getWalletDetail", new Route("GET", false, this::walletSummary));
        routes.put("cardPurchase/history", new Route("GET", false, this::history));
        routes.put("wallet/getbalance", new Route("GET", true, this::balance));
        routes.put("wallet/getWalletDetail", new Route("GET", true, this::walletDetail));
        routes.put("wallet/getAgentLimit", new Route("GET", true, this::agentLimit));
        routes.put("transactionmanager/history", new Route("GET", true, this::history));
        routes.put("generic/banks", new Route("GET", true, this::banks));
        routes.put("generic/virtualBanks", new Route("GET", true, this::virtualBanks));
        routes.put("generic/reports", new Route("GET", true, this::reports));
        routes.put("generic/listlookupdata", new Route("GET", false, this::listLookupData));
        routes.put("lookupdata/getdatabycategorycode", new Route("GET", false, this::lookupByCategory));
        routes.put("billpayment/getBillerCategories", new Route("GET", true, this::billerCategories));
        routes.put("billpayment/getbillers", new Route("GET", true, this::billers));
        // each area's calls, one file an area
        AccessRoutes.register(this);
        OnboardingRoutes.register(this);
        TransferRoutes.register(this);
        BillRoutes.register(this);
        CardRoutes.register(this);
        AccountOpeningRoutes.register(this);
        CollectionRoutes.register(this);
        LoanRoutes.register(this);
        LoanMandateRoutes.register(this);
        ReportRoutes.register(this);
        SupportRoutes.register(this);
        MerchantRoutes.register(this);
        InventoryRoutes.register(this);
    }

    /**
     * Adds a call. A path segment written "*" matches any one segment (path parameters such as
     * merchants/wallet/{walletId}); the handler reads it with {@link #segment}.
     */
    void route(String path, String method, boolean needsSession, Handler handler) {
        routes.put(path, new Route(method, needsSession, handler));
        roots.add(path.substring(0, path.indexOf('/') < 0 ? path.length() : path.indexOf('/')));
    }

    /** Whether a call is routed already (an area adds a call it shares with another only when none is). */
    boolean routed(String path) {
        return routes.containsKey(path);
    }

    /** The handler of a routed call, or null: an area that answers part of a shared call hands on the rest. */
    Handler handler(String path) {
        return routes.containsKey(path) ? routes.get(path).handler : null;
    }

    private Route find(String path) {
        Route exact = routes.get(path);
        if (exact != null) {
            return exact;
        }
        String[] parts = path.split("/");
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String[] pattern = e.getKey().split("/");
            if (pattern.length != parts.length || !e.getKey().contains("*")) {
                continue;
            }
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                match = pattern[i].equals("*") || pattern[i].equals(parts[i]);
            }
            if (match) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The path segment at index (0 = the service root, e.g. "merchants"), or null. */
    String segment(RecordedRequest request, int index) {
        String[] parts = path(request).split("/");
        return index < parts.length ? parts[index] : null;
    }

    /** The path after the base URL, leading segments before the first service root skipped. */
    private String path(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = url == null ? new ArrayList<>() : url.pathSegments();
        int start = 0;
        while (start < segments.size() && !roots.contains(segments.get(start))) {
            start++;
        }
        return String.join("/", segments.subList(start < segments.size() ? start : 0, segments.size()));
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (state) {
            String path = path(request);
            // The category lookups carry the category as the last path segment.
            String routeKey = path.startsWith("lookupdata/getdatabycategorycode/")
                    ? "lookupdata/getdatabycategorycode" : path;
            Route route = find(routeKey);
            // a path answered by two methods: the second one is kept as "METHOD path"
            if (route != null && !route.method.equals(request.getMethod()) && routes.containsKey(request.getMethod() + " " + routeKey))
                route = routes.get(request.getMethod() + " " + routeKey);
            if (route == null) {
                JsonObject body = error("E404", "No handler for " + request.getMethod() + " /" + path);
                body.addProperty("status", 404);
                body.addProperty("path", "/" + path);
                return json(404, body);
            }
            // a path answered under two methods keeps its second under "METHOD path"
            route = route.method.equals(request.getMethod()) || !routes.containsKey(request.getMethod() + " " + routeKey) ? route : routes.get(request.getMethod() + " " + routeKey);
            if (!route.method.equals(request.getMethod())) {
                return json(405, error("E405", "Method " + request.getMethod() + " is not allowed on /" + path));
            }
            // the notification socket's upgrade carries no client credentials (its OkHttpClient adds none)
            if ("websocket".equalsIgnoreCase(header(request, "Upgrade"))) return route.handler.handle(request, null);
            // another host's calls mounted here (the payment checkout) carry that host's own credentials in the body
            if (foreignRoots.contains(path.split("/")[0])) return route.handler.handle(request, null);
            if (!clientKnown(request)) {
                return json(403, error("E403", "Invalid client credentials"));
            }
            StandInState.Session session = session(request);
            if (route.needsSession && session == null) {
                return sessionExpired();
            }
            return route.handler.handle(request, session);
        }
    }

    // ------------------------------------------------------------------ login, OTP and PIN

    private MockResponse login(RecordedRequest request, StandInState.Session ignored) {
        JsonObject body = body(request);
        if (body == null) {
            return json(400, error("E400", "Malformed request body"));
        }
        String username = str(body, "username");
        String password = str(body, "password");
        String entityCode = str(body, "entityCode");
        String deviceId = firstNonEmpty(str(body, "deviceId"), header(request, "x-device-id"));
        if (isEmpty(username) || isEmpty(password)) {
            return json(200, loginError("E01", "Username and PIN are required", 0));
        }
        StandInState.Agent agent = state.agent(username);
        if (agent == null || !sameEntity(agent, entityCode)) {
            return json(200, loginError("E01", "Invalid username or PIN", 0));
        }
        if (agent.locked || !"ACTIVE".equalsIgnoreCase(firstNonEmpty(agent.get("status"), "ACTIVE"))) {
            return json(200, loginError("E09",
                    "Your account is locked. Reset your PIN or contact support", agent.failedAttempts));
        }
        if (!password.trim().equalsIgnoreCase(agent.pinHash)) {
            agent.failedAttempts++;
            int left = state.maxPinRetries - agent.failedAttempts;
            if (left <= 0) {
                agent.locked = true;
                return json(200, loginError("E09",
                        "Too many wrong PIN attempts. Your account is locked", agent.failedAttempts));
            }
            return json(200, loginError("E01",
                    "Invalid username or PIN. " + left + " attempt(s) left", agent.failedAttempts));
        }
        agent.failedAttempts = 0;

        String device = deviceId == null ? "" : deviceId.trim();
        if (!device.isEmpty()) {
            if (isEmpty(agent.boundDevice)) {
                agent.boundDevice = device;
            } else if (!agent.boundDevice.equals(device)) {
                state.issueOtp(agent, "CHANGE_DEVICE", device);
                JsonObject answer = partialLogin(agent, device, "E57",
                        "This account is linked to another device. Enter the OTP sent to "
                                + maskMobile(agent.get("mobileNo")) + " to use this device");
                return json(200, answer);
            }
        }
        if (bool(agent.data, "twoFactorLogin") && !agent.otpVerifiedDevices.contains(device)) {
            state.issueOtp(agent, "LOGIN_OTP", device);
            return json(200, partialLogin(agent, device, "E70",
                    "Enter the OTP sent to " + maskMobile(agent.get("mobileNo"))));
        }

        Instant expires = Instant.now().plusSeconds(state.sessionMinutes * 60L);
        String token = state.newToken();
        state.sessions.put(token, new StandInState.Session(token, agent.username(), device, expires));

        JsonObject answer = loginResponse(agent, device);
        answer.addProperty("responseCode", "00");
        answer.addProperty("responseMessage", "Login successful");
        answer.addProperty("ticketID", token);
        answer.addProperty("expiryDate", LocalDateTime.ofInstant(expires, ZoneId.systemDefault())
                .format(StandInState.DATE_TIME));
        agent.lastLoginDate = LocalDateTime.now().format(StandInState.DATE_TIME);
        return json(200, answer);
    }

    /** The LoginResponse fields of an agent, without code, message or ticket. */
    private JsonObject loginResponse(StandInState.Agent agent, String device) {
        JsonObject entity = state.entity(agent.get("entityCode"));
        StandInState.Wallet wallet = state.wallets.get(agent.get("walletAcc"));
        JsonObject o = new JsonObject();
        o.addProperty("username", agent.username());
        o.addProperty("userID", agent.get("userID"));
        o.addProperty("firstname", agent.get("firstname"));
        o.addProperty("fullname", (firstNonEmpty(agent.get("firstname"), "") + " "
                + firstNonEmpty(agent.get("lastname"), "")).trim());
        o.addProperty("email", agent.get("email"));
        o.addProperty("mobileNo", agent.get("mobileNo"));
        o.addProperty("entityCode", agent.get("entityCode"));
        o.addProperty("entityName", str(entity, "entityName"));
        o.addProperty("entityType", str(entity, "entityType"));
        o.addProperty("entityLogo", str(entity, "entityLogo"));
        o.addProperty("entityStyle", str(entity, "entityStyle"));
        o.addProperty("country", str(entity, "country"));
        o.addProperty("ccy", wallet != null ? str(wallet.data, "ccy") : str(entity, "ccy"));
        o.addProperty("userRole", agent.get("userRole"));
        o.addProperty("accountType", agent.get("accountType"));
        o.addProperty("walletType", agent.get("walletType"));
        o.addProperty("walletAcc", agent.get("walletAcc"));
        if (wallet != null) {
            o.addProperty("walletBalance", wallet.balance);
        }
        o.addProperty("externalAccount", agent.get("externalAccount"));
        o.addProperty("terminalId", agent.get("terminalId"));
        o.addProperty("branchID", agent.get("branchID"));
        o.addProperty("branchName", agent.get("branchName"));
        o.addProperty("state", agent.get("state"));
        o.addProperty("businessName", agent.get("businessName"));
        o.addProperty("merchantCode", agent.get("merchantCode"));
        o.addProperty("merchantGroupCode", agent.get("merchantGroupCode"));
        o.addProperty("storeCode", agent.get("storeCode"));
        o.addProperty("referalCode", agent.get("referalCode"));
        o.addProperty("language", agent.get("language"));
        o.addProperty("medium", agent.get("medium"));
        o.addProperty("twoFactorType", agent.get("twoFactorType"));
        o.addProperty("twoFactorLimit", StandInState.intOr(agent.data, "twoFactorLimit", 0));
        o.addProperty("retryNo", agent.failedAttempts);
        o.addProperty("forcePwdChange", agent.forcePwdChange);
        o.addProperty("lastLoginDate", agent.lastLoginDate);
        o.addProperty("deviceID", device);
        o.addProperty("photoLinks", "");
        o.addProperty("creditWallet", false);
        o.addProperty("savingSubscription", false);
        // an agent seeded with menuCodes is offered those of the seed's menu entries only
        JsonArray menu = new JsonArray();
        for (JsonElement e : state.menuInfo) {
            if (!agent.data.has("menuCodes") || agent.data.getAsJsonArray("menuCodes").contains(e.getAsJsonObject().get("tranCode"))) {
                menu.add(e.deepCopy());
            }
        }
        o.add("menuInfoList", menu);
        o.add("appMenuList", state.appMenu.deepCopy());
        o.add("paymentMethodAllowed", state.paymentMethodAllowed.deepCopy());
        o.add("appSettingsDto", state.appSettings.deepCopy());
        o.add("metaData", agent.data.has("metaData") ? agent.data.get("metaData").deepCopy() : new JsonArray());
        return o;
    }

    /** What the OTP screen reads back from the stored login info: username, device, mobile, wallet. */
    private JsonObject partialLogin(StandInState.Agent agent, String device, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        o.addProperty("username", agent.username());
        o.addProperty("mobileNo", agent.get("mobileNo"));
        o.addProperty("walletAcc", agent.get("walletAcc"));
        o.addProperty("entityCode", agent.get("entityCode"));
        o.addProperty("deviceID", device);
        o.addProperty("forcePwdChange", "N");
        return o;
    }

    private static JsonObject loginError(String code, String message, int retryNo) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        o.addProperty("retryNo", retryNo);
        return o;
    }

    private MockResponse resendOtp(RecordedRequest request, StandInState.Session ignored) {
        String username = query(request, "username");
        String entityCode = query(request, "entityCode");
        String action = firstNonEmpty(query(request, "actionCode"), "RESEND_OTP");
        // Before any login the app knows no entity of its own: its client headers name it.
        if (isEmpty(entityCode)) {
            entityCode = header(request, "x-entity-code");
        }
        StandInState.Agent agent = state.agentByUsernameOrMobile(username);
        if (agent == null || !sameEntity(agent, entityCode)) {
            return json(200, codeDesc("E01", "User not found"));
        }
        StandInState.Otp pending = state.otps.get(key(agent.username()));
        String device = pending != null ? pending.deviceId : null;
        // A plain resend re-sends for the purpose of the OTP already pending.
        if ("RESEND_OTP".equals(action) && pending != null && Instant.now().isBefore(pending.expiresAt)) {
            action = pending.action;
        }
        state.issueOtp(agent, action, device);
        JsonObject answer = codeDesc("000", maskMobile(agent.get("mobileNo")));
        answer.addProperty("name", action);
        answer.addProperty("type", "OTP");
        return json(200, answer);
    }

    private MockResponse verifyOtp(RecordedRequest request, StandInState.Session ignored) {
        JsonObject body = body(request);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        StandInState.Agent agent = state.agentByUsernameOrMobile(
                firstNonEmpty(str(body, "username"), str(body, "mobileNo")));
        if (agent == null || !sameEntity(agent, str(body, "entityCode"))) {
            return json(200, codeDesc("E31", "Invalid OTP"));
        }
        StandInState.Otp otp = state.otps.get(key(agent.username()));
        String given = str(body, "otp");
        if (otp == null || given == null || !otp.code.equals(given.trim())) {
            return json(200, codeDesc("E31", "Invalid OTP"));
        }
        state.otps.remove(key(agent.username()));
        if (Instant.now().isAfter(otp.expiresAt)) {
            return json(200, codeDesc("E32", "OTP has expired. Request a new one"));
        }
        String device = firstNonEmpty(str(body, "deviceId"), otp.deviceId);
        device = device == null ? "" : device.trim();
        if ("CHANGE_DEVICE".equals(otp.action) && !device.isEmpty()) {
            agent.boundDevice = device;
        }
        agent.otpVerifiedDevices.add(device);
        JsonObject answer = codeDesc("000", "OTP verified successfully");
        answer.addProperty("refNo", agent.username() + "-" + otp.action);
        return json(200, answer);
    }

    private MockResponse initiatePinReset(RecordedRequest request, StandInState.Session ignored) {
        StandInState.Agent agent = state.agentByUsernameOrMobile(query(request, "username"));
        if (agent == null || !sameEntity(agent, query(request, "entityCode"))) {
            return json(200, codeDesc("E01", "User not found"));
        }
        state.issueOtp(agent, "FORGOT_PIN", null);
        return json(200, codeDesc("000", "An OTP has been sent to " + maskMobile(agent.get("mobileNo"))));
    }

    private MockResponse selfPinReset(RecordedRequest request, StandInState.Session ignored) {
        JsonObject body = body(request);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        // Before any login the app knows no entity of its own: its client headers name it.
        if (isEmpty(str(body, "entityCode"))) {
            body.addProperty("entityCode", header(request, "x-entity-code"));
        }
        StandInState.Agent agent = state.agentByUsernameOrMobile(
                firstNonEmpty(str(body, "username"), str(body, "mobileNo")));
        if (agent == null || !sameEntity(agent, str(body, "entityCode"))) {
            return json(200, codeDesc("E01", "User not found"));
        }
        StandInState.Otp otp = state.otps.get(key(agent.username()));
        String otpHash = str(body, "otp");
        // The reset screen sends the OTP hashed like a PIN.
        if (otp == null || !"FORGOT_PIN".equals(otp.action) || otpHash == null
                || !otpHash.trim().equalsIgnoreCase(StandInState.sha256Hex(otp.code))) {
            return json(200, codeDesc("E31", "Invalid OTP"));
        }
        if (Instant.now().isAfter(otp.expiresAt)) {
            state.otps.remove(key(agent.username()));
            return json(200, codeDesc("E32", "OTP has expired. Request a new one"));
        }
        String newPin = str(body, "newPwd");
        if (isEmpty(newPin)) {
            return json(200, codeDesc("E400", "New PIN is required"));
        }
        state.otps.remove(key(agent.username()));
        agent.pinHash = newPin.trim().toLowerCase(Locale.ROOT);
        agent.failedAttempts = 0;
        agent.locked = false;
        agent.forcePwdChange = "N";
        return json(200, codeDesc("000", "PIN reset successful"));
    }

    private MockResponse changePin(RecordedRequest request, StandInState.Session session) {
        JsonObject body = body(request);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        StandInState.Agent agent = state.agent(session.username);
        String username = str(body, "username");
        if (agent == null || username == null || !key(username).equals(key(session.username))) {
            return json(403, codeDesc("E403", "You can only change your own PIN"));
        }
        String oldPin = str(body, "oldPin");
        String newPin = str(body, "newPin");
        if (isEmpty(oldPin) || isEmpty(newPin)) {
            return json(200, codeDesc("E400", "Old and new PIN are required"));
        }
        if (!oldPin.trim().equalsIgnoreCase(agent.pinHash)) {
            return json(200, codeDesc("E05", "Old PIN is incorrect"));
        }
        if (newPin.trim().equalsIgnoreCase(agent.pinHash)) {
            return json(200, codeDesc("E06", "New PIN must be different from the old PIN"));
        }
        agent.pinHash = newPin.trim().toLowerCase(Locale.ROOT);
        agent.forcePwdChange = "N";
        return json(200, codeDesc("000", "PIN changed successfully"));
    }

    // ------------------------------------------------------------------ terminal and wallet

    private MockResponse terminalProfile(RecordedRequest request, StandInState.Session ignored) {
        String terminalId = header(request, "x-terminal-id");
        String deviceId = header(request, "x-device-id");
        JsonObject terminal = null;
        if (!isEmpty(terminalId)) {
            terminal = state.terminal(terminalId);
            String bound = terminal == null ? null : str(terminal, "deviceId");
            if (terminal != null && !isEmpty(bound) && !bound.equals(deviceId)) {
                return json(200, codeMessage("E26", "Terminal " + terminalId + " is not linked to this device"));
            }
        } else {
            // The device's own terminal first; a terminal seeded without a device serves any device.
            for (JsonObject t : state.terminals) {
                if (deviceId != null && deviceId.equals(str(t, "deviceId"))) {
                    terminal = t;
                    break;
                }
            }
            for (JsonObject t : state.terminals) {
                if (terminal == null && isEmpty(str(t, "deviceId"))) {
                    terminal = t;
                }
            }
        }
        if (terminal == null) {
            return json(200, codeMessage("E25", "No terminal is profiled for this device"));
        }
        JsonObject o = codeMessage("000", "Successful");
        for (String field : new String[]{"entityCode", "email", "accountNo", "terminalId", "customerType", "ccy",
                "businessName", "businessAddress", "countryCode", "username", "externalAccountNo",
                "merchantCode", "merchantGroupCode"}) {
            o.addProperty(field, str(terminal, field));
        }
        o.addProperty("receiptLogo", str(state.appSettings, "receiptLogo"));
        // the terminal's supervisor password as the backend keeps it (digested), once one is set
        o.addProperty("supervisorPassword", state.supervisorPins.get(str(terminal, "accountNo")));
        o.addProperty("footer", str(state.appSettings, "footer"));
        o.add("appSettingsDto", state.appSettings.deepCopy());
        o.add("appMenuList", state.appMenu.deepCopy());
        o.add("paymentMethodAllowed", state.paymentMethodAllowed.deepCopy());
        return json(200, o);
    }

    private MockResponse balance(RecordedRequest request, StandInState.Session session) {
        String accountNo = query(request, "accountNo");
        MockResponse refused = refuseAccount(session, null, accountNo);
        if (refused != null) {
            return refused;
        }
        StandInState.Wallet wallet = state.wallets.get(accountNo.trim());
        if (wallet == null) {
            return json(200, codeMessage("E02", "Account not found"));
        }
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("accountName", str(wallet.data, "accountName"));
        o.addProperty("balance", wallet.balance.toPlainString());
        o.addProperty("commBalance", wallet.commission);
        return json(200, o);
    }

    private MockResponse walletDetail(RecordedRequest request, StandInState.Session session) {
        String accountNo = query(request, "accountNo");
        String entityCode = query(request, "entityCode");
        MockResponse refused = refuseAccount(session, null, accountNo);
        if (refused != null) {
            return refused;
        }
        StandInState.Agent agent = state.agent(session.username);
        if (!isEmpty(entityCode) && !sameEntity(agent, entityCode)) {
            return json(400, codeMessage("E02", "Wallet not found for entity " + entityCode));
        }
        StandInState.Wallet wallet = state.wallets.get(accountNo.trim());
        if (wallet == null) {
            return json(400, codeMessage("E02", "Wallet not found"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("accountNo", str(wallet.data, "accountNo"));
        o.addProperty("accountName", str(wallet.data, "accountName"));
        o.addProperty("accountType", agent.get("accountType"));
        o.addProperty("availableBalance", wallet.balance.subtract(wallet.blocked));
        o.addProperty("currentBalance", wallet.balance);
        o.addProperty("blockedAmount", wallet.blocked);
        o.addProperty("commissionBalance", wallet.commission);
        // the commission is kept on the wallet's own account
        o.addProperty("commissionAccount", firstNonEmpty(str(wallet.data, "commissionAccount"), str(wallet.data, "accountNo")));
        o.addProperty("ccy", str(wallet.data, "ccy"));
        o.addProperty("bvn", str(wallet.data, "bvn"));
        o.addProperty("status", str(wallet.data, "status"));
        o.addProperty("entityCode", agent.get("entityCode"));
        o.addProperty("country", str(state.entity(agent.get("entityCode")), "country"));
        o.addProperty("firstname", agent.get("firstname"));
        o.addProperty("lastname", agent.get("lastname"));
        o.addProperty("email", agent.get("email"));
        o.addProperty("mobileNo", agent.get("mobileNo"));
        o.addProperty("state", agent.get("state"));
        o.addProperty("branchCode", agent.get("branchID"));
        o.addProperty("terminalId", agent.get("terminalId"));
        o.addProperty("userRole", agent.get("userRole"));
        o.addProperty("username", agent.username());
        o.addProperty("customerId", agent.get("userID"));
        o.addProperty("referalCode", agent.get("referalCode"));
        o.addProperty("deviceId", agent.boundDevice);
        o.add("tranSummaryList", summaries(todays(accountNo.trim())));
        // the KYC documents the agent uploaded (OnboardingRoutes keeps them)
        if (agent.data.has("kycDocumentList")) o.add("kycDocumentList", agent.data.get("kycDocumentList").deepCopy());
        return json(200, o);
    }

    /** cardPurchase/getWalletDetail: today's figures of the account, as AgentReportSummaryResponse. */
    private MockResponse walletSummary(RecordedRequest request, StandInState.Session session) {
        String accountNo = query(request, "accountNo");
        String entityCode = query(request, "entityCode");
        JsonObject terminal = state.terminal(header(request, "x-terminal-id"));
        if (session == null && terminal == null) {
            return sessionExpired();
        }
        MockResponse refused = refuseAccount(session, terminal, accountNo);
        if (refused != null) {
            return refused;
        }
        String owningEntity = session != null ? state.agent(session.username).get("entityCode")
                : str(terminal, "entityCode");
        if (!isEmpty(entityCode) && !entityCode.trim().equalsIgnoreCase(owningEntity)) {
            return json(400, codeMessage("E02", "Wallet not found for entity " + entityCode));
        }
        List<StandInState.Tran> today = todays(accountNo.trim());
        int success = 0, failed = 0, pending = 0;
        BigDecimal amount = BigDecimal.ZERO, moneyIn = BigDecimal.ZERO, moneyOut = BigDecimal.ZERO,
                income = BigDecimal.ZERO;
        for (StandInState.Tran t : today) {
            String status = firstNonEmpty(t.get("status"), "");
            if (status.equalsIgnoreCase("SUCCESSFUL")) {
                success++;
                amount = amount.add(t.amount("amount"));
                income = income.add(t.amount("agentCommission"));
                if ("CR".equalsIgnoreCase(t.get("crDr"))) {
                    moneyIn = moneyIn.add(t.amount("amount"));
                } else {
                    moneyOut = moneyOut.add(t.amount("amount"));
                }
            } else if (status.equalsIgnoreCase("FAILED")) {
                failed++;
            } else {
                pending++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCount", today.size());
        o.addProperty("totalVolume", today.size());
        o.addProperty("successVolume", success);
        o.addProperty("failedVolume", failed);
        o.addProperty("pendingVolume", pending);
        o.addProperty("successRate", today.isEmpty() ? 0 : Math.round(success * 100f / today.size()));
        o.addProperty("totalAmount", amount);
        o.addProperty("totalIncome", income);
        o.addProperty("totalMoneyIn", moneyIn);
        o.addProperty("totalMoneyOut", moneyOut);
        o.addProperty("reportingPeriod", LocalDate.now().format(QUERY_DATES[0]));
        o.add("tranSummaryInfos", summaries(today));
        return json(200, o);
    }

    private MockResponse history(RecordedRequest request, StandInState.Session session) {
        String accountNo = query(request, "accountNo");
        JsonObject terminal = state.terminal(header(request, "x-terminal-id"));
        if (session == null && terminal == null) {
            return sessionExpired();
        }
        MockResponse refused = refuseAccount(session, terminal, accountNo);
        if (refused != null) {
            return refused;
        }
        LocalDate from;
        LocalDate to;
        try {
            from = parseDate(query(request, "startDate"));
            to = parseDate(query(request, "endDate"));
        } catch (DateTimeParseException e) {
            return json(400, codeMessage("E12", "Invalid date " + e.getParsedString() + ", expected dd-MM-yyyy"));
        }
        String filter = query(request, "searchFilter");
        String needle = isEmpty(filter) ? null : filter.trim().toLowerCase(Locale.ROOT);
        List<StandInState.Tran> found = new ArrayList<>();
        for (StandInState.Tran t : state.transactions) {
            LocalDate day = t.at.toLocalDate();
            if (!accountNo.trim().equals(t.get("accountNo"))
                    || (from != null && day.isBefore(from)) || (to != null && day.isAfter(to))) {
                continue;
            }
            if (needle != null && !t.json.toString().toLowerCase(Locale.ROOT).contains(needle)) {
                continue;
            }
            found.add(t);
        }
        found.sort(Comparator.comparing((StandInState.Tran t) -> t.at).reversed());
        JsonArray list = new JsonArray();
        for (StandInState.Tran t : found) {
            list.add(t.json.deepCopy());
        }
        JsonObject o = codeMessage("000", found.isEmpty() ? "No transactions found" : "Successful");
        o.add("transactions", list);
        return json(200, o);
    }

    private MockResponse agentLimit(RecordedRequest request, StandInState.Session session) {
        String accountNo = query(request, "accountNo");
        MockResponse refused = refuseAccount(session, null, accountNo);
        if (refused != null) {
            return refused;
        }
        List<StandInState.Tran> today = todays(accountNo.trim());
        JsonArray limits = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : state.transactionLimits) {
            JsonObject limit = e.getAsJsonObject().deepCopy();
            BigDecimal used = BigDecimal.ZERO;
            for (StandInState.Tran t : today) {
                if ("SUCCESSFUL".equalsIgnoreCase(t.get("status")) && str(limit, "code").equals(t.get("tranCode"))) {
                    used = used.add(t.amount("amount"));
                }
            }
            BigDecimal daily = StandInState.money(limit, "dailyLimit");
            limit.addProperty("utilizedLimit", used.setScale(0, RoundingMode.HALF_UP).intValue());
            limit.addProperty("utilizedPercentage", daily.signum() == 0 ? 0
                    : used.multiply(BigDecimal.valueOf(100)).divide(daily, 0, RoundingMode.HALF_UP).intValue());
            limits.add(limit);
            total = total.add(used);
        }
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("totalAmount", total.toPlainString());
        o.add("transactionLimitInfoList", limits);
        return json(200, o);
    }

    // ------------------------------------------------------------------ reference data

    private MockResponse banks(RecordedRequest request, StandInState.Session session) {
        String country = query(request, "countryCode");
        if (isEmpty(country)) {
            country = str(state.entity(state.agent(session.username).get("entityCode")), "country");
        }
        return json(200, genericData(byCountry(state.banks, country)));
    }

    private MockResponse virtualBanks(RecordedRequest request, StandInState.Session session) {
        String country = str(state.entity(state.agent(session.username).get("entityCode")), "country");
        return json(200, genericData(byCountry(state.virtualBanks, country)));
    }

    private MockResponse reports(RecordedRequest request, StandInState.Session session) {
        return json(200, genericData(StandInState.arr(state.reports, firstNonEmpty(query(request, "reportCategory"), ""))));
    }

    private MockResponse listLookupData(RecordedRequest request, StandInState.Session session) {
        return json(200, genericData(StandInState.arr(state.genericLists, firstNonEmpty(query(request, "lookupCode"), ""))));
    }

    private MockResponse lookupByCategory(RecordedRequest request, StandInState.Session session) {
        List<String> segments = request.getRequestUrl().pathSegments();
        String category = segments.get(segments.size() - 1);
        String entityCode = query(request, "entityCode");
        JsonObject entity = state.entity(entityCode);
        JsonArray out = new JsonArray();
        if (entity != null) {
            int id = 0;
            for (JsonElement e : StandInState.arr(state.lookupCategories, category)) {
                JsonObject item = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("id", ++id);
                row.addProperty("categoryCode", category);
                row.addProperty("lookupCode", str(item, "lookupCode"));
                row.addProperty("lookupName", str(item, "lookupName"));
                row.addProperty("lookupDesc", str(item, "lookupDesc"));
                row.addProperty("usageAccess", "ALL");
                row.addProperty("status", "ACTIVE");
                row.addProperty("entityCode", str(entity, "entityCode"));
                row.addProperty("countryCode", str(entity, "country"));
                out.add(row);
            }
        }
        return json(200, out);
    }

    private MockResponse billerCategories(RecordedRequest request, StandInState.Session session) {
        String country = str(state.entity(state.agent(session.username).get("entityCode")), "country");
        JsonObject o = new JsonObject();
        o.add("category", byCountry(state.billerCategories, country));
        return json(200, o);
    }

    private MockResponse billers(RecordedRequest request, StandInState.Session session) {
        String category = query(request, "billerCategory");
        String name = query(request, "name");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.billers) {
            JsonObject b = e.getAsJsonObject();
            if (!isEmpty(category) && !category.equalsIgnoreCase(str(b, "billerCategoryCode"))
                    && !category.equalsIgnoreCase(str(b, "billerCategory"))) {
                continue;
            }
            if (!isEmpty(name) && !firstNonEmpty(str(b, "billerName"), "").toLowerCase(Locale.ROOT)
                    .contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (!isEmpty(str(b, "entityCode")) && !sameEntity(state.agent(session.username), str(b, "entityCode"))) {
                continue;
            }
            out.add(b.deepCopy());
        }
        JsonObject o = new JsonObject();
        o.add("billers", out);
        o.addProperty("categories", category);
        return json(200, o);
    }

    // ------------------------------------------------------------------ helpers

    private boolean clientKnown(RecordedRequest request) {
        String id = header(request, "x-client-id");
        String secret = header(request, "x-client-secret");
        for (JsonObject client : state.clients) {
            if (id != null && id.equals(str(client, "clientId")) && secret != null
                    && secret.equals(str(client, "clientSecret"))) {
                return true;
            }
        }
        return false;
    }

    /** The live session of the bearer token, its idle timeout pushed back; null when none. */
    private StandInState.Session session(RecordedRequest request) {
        String auth = header(request, "Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        StandInState.Session session = state.sessions.get(auth.substring(7).trim());
        if (session == null) {
            return null;
        }
        Instant now = Instant.now();
        if (now.isAfter(session.expiresAt)) {
            state.sessions.remove(session.token);
            return null;
        }
        session.expiresAt = now.plusSeconds(state.sessionMinutes * 60L);
        return session;
    }

    static MockResponse sessionExpired() {
        return json(401, error("E18", "Session expired, please login again"));
    }

    /**
     * Null when the account belongs to the logged-in agent (or, without a session, to the calling
     * terminal); otherwise the refusal to send.
     */
    MockResponse refuseAccount(StandInState.Session session, JsonObject terminal, String accountNo) {
        if (isEmpty(accountNo)) {
            return json(400, codeMessage("E400", "accountNo is required"));
        }
        String own = session != null ? state.agent(session.username).get("walletAcc") : str(terminal, "accountNo");
        if (!accountNo.trim().equals(own)) {
            return json(403, codeMessage("E403", "You are not allowed to view account " + accountNo));
        }
        return null;
    }

    List<StandInState.Tran> todays(String accountNo) {
        LocalDate today = LocalDate.now();
        List<StandInState.Tran> out = new ArrayList<>();
        for (StandInState.Tran t : state.transactions) {
            if (accountNo.equals(t.get("accountNo")) && t.at.toLocalDate().equals(today)) {
                out.add(t);
            }
        }
        return out;
    }

    /** TranSummaryInfo rows: one per tran code and status, with count, value and fees. */
    JsonArray summaries(List<StandInState.Tran> trans) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (StandInState.Tran t : trans) {
            String code = t.get("tranCode");
            String status = t.get("status");
            JsonObject row = rows.get(code + "|" + status);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("tranCode", code);
                row.addProperty("name", menuName(code));
                row.addProperty("transactionStatus", status);
                row.addProperty("txnCount", 0);
                row.addProperty("txnValue", BigDecimal.ZERO);
                row.addProperty("fees", BigDecimal.ZERO);
                rows.put(code + "|" + status, row);
            }
            row.addProperty("txnCount", row.get("txnCount").getAsInt() + 1);
            row.addProperty("txnValue", row.get("txnValue").getAsBigDecimal().add(t.amount("amount")));
            row.addProperty("fees", row.get("fees").getAsBigDecimal().add(t.amount("charge")));
        }
        JsonArray out = new JsonArray();
        rows.values().forEach(out::add);
        return out;
    }

    String menuName(String tranCode) {
        for (JsonElement e : state.menuInfo) {
            if (tranCode != null && tranCode.equals(str(e.getAsJsonObject(), "tranCode"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return tranCode;
    }

    static JsonArray byCountry(JsonArray items, String country) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            String c = str(e.getAsJsonObject(), "countryCode");
            if (isEmpty(country) || isEmpty(c) || c.equalsIgnoreCase(country)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** GenericDataInfo: {code, message, data: {list: [LookUpData]}}. */
    static JsonObject genericData(JsonArray items) {
        JsonArray list = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("code", str(item, "code"));
            row.addProperty("name", str(item, "name"));
            row.addProperty("description", firstNonEmpty(str(item, "description"), str(item, "name")));
            row.addProperty("desc", firstNonEmpty(str(item, "description"), str(item, "name")));
            row.addProperty("otherInfo", str(item, "countryCode"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        JsonObject o = new JsonObject();
        o.addProperty("code", "000");
        o.addProperty("message", list.size() == 0 ? "No record found" : "Successful");
        o.add("data", data);
        return o;
    }

    static LocalDate parseDate(String value) {
        if (isEmpty(value)) {
            return null;
        }
        DateTimeParseException last = null;
        for (DateTimeFormatter f : QUERY_DATES) {
            try {
                return LocalDate.parse(value.trim(), f);
            } catch (DateTimeParseException e) {
                last = e;
            }
        }
        throw last;
    }

    /** Whether entityCode names the agent's entity, or the entity its own is part of (parentEntityCode). */
    boolean sameEntity(StandInState.Agent agent, String entityCode) {
        return agent != null && entityCode != null && (entityCode.trim().equalsIgnoreCase(agent.get("entityCode"))
                || entityCode.trim().equalsIgnoreCase(str(state.entity(agent.get("entityCode")), "parentEntityCode")));
    }

    /** Masks all but the first four and last three digits, e.g. 0803****567. */
    static String maskMobile(String mobile) {
        if (mobile == null || mobile.length() < 8) {
            return "your registered phone";
        }
        return mobile.substring(0, 4) + "*".repeat(mobile.length() - 7) + mobile.substring(mobile.length() - 3);
    }

    /** Error body read by every kind of caller: code/desc, responseCode/responseMessage and message. */
    static JsonObject error(String code, String message) {
        JsonObject o = codeDesc(code, message);
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject codeDesc(String code, String desc) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("desc", desc);
        return o;
    }

    static JsonObject codeMessage(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        return o;
    }

    JsonObject body(RecordedRequest request) {
        try {
            JsonElement e = JsonParser.parseString(request.getBody().clone().readUtf8());
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String query(RecordedRequest request, String name) {
        HttpUrl url = request.getRequestUrl();
        return url == null ? null : url.queryParameter(name);
    }

    /**
     * The first non-empty value of a header. The app can send a header twice (once from the call's
     * own parameter, once from its shared interceptor), the first copy sometimes empty.
     */
    static String header(RecordedRequest request, String name) {
        for (String value : request.getHeaders().values(name)) {
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return null;
    }

    static MockResponse json(int status, JsonElement body) {
        return new MockResponse()
                .setResponseCode(status)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(body.toString());
    }

    static String firstNonEmpty(String a, String b) {
        return isEmpty(a) ? b : a;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
