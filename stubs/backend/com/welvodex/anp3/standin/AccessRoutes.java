// Test stand-in for the app's backend REST API: the calls for access: OTP, PINs, security questions, session expiry, merchant login.
// Login, OTP and the agent's own PIN calls are StandInDispatcher's; here are the agent's security
// questions and the supervisor PIN of an agent's wallet or a merchant terminal, kept in memory.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInState.key;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class AccessRoutes {

    private AccessRoutes() {
    }

    static void register(StandInDispatcher d) {
        // security questions by username; supervisor PIN digests by wallet account
        Map<String, JsonObject> questions = new HashMap<>();
        Map<String, String> supervisorPins = d.state.supervisorPins;

        d.route("userProfileSqa/save", "POST", true, (req, session) -> {
            JsonObject body = d.body(req);
            if (body == null) {
                return json(400, sqaAnswer("E400", "Malformed request body"));
            }
            if (!key(session.username).equals(key(str(body, "username")))) {
                return json(403, sqaAnswer("E403", "You can only set your own security questions"));
            }
            Set<String> asked = new HashSet<>();
            for (int i = 1; i <= 3; i++) {
                String question = str(body, "question" + i);
                if (isEmpty(question) || isEmpty(str(body, "answer" + i))) {
                    return json(200, sqaAnswer("E400", "Question " + i + " and its answer are required"));
                }
                if (!asked.add(question.trim().toLowerCase(Locale.ROOT))) {
                    return json(200, sqaAnswer("E400", "Choose three different questions"));
                }
            }
            JsonObject saved = new JsonObject();
            for (int i = 1; i <= 3; i++) {
                saved.addProperty("question" + i, str(body, "question" + i).trim());
                // answers are kept the way a backend keeps secrets: digested, case and spaces ignored
                saved.addProperty("answer" + i, StandInState.sha256Hex(
                        str(body, "answer" + i).trim().toLowerCase(Locale.ROOT)));
            }
            boolean replaced = questions.put(key(session.username), saved) != null;
            return json(200, sqaAnswer("000", replaced ? "Security questions updated" : "Security questions saved"));
        });

        // an agent's supervisor PIN, for the wallet of the logged-in agent
        d.route("merchant/updateSupervisorPin", "POST", true, (req, session) -> {
            JsonObject body = d.body(req);
            String own = d.state.agent(session.username).get("walletAcc");
            return updateSupervisorPin(supervisorPins, body, own);
        });

        // a merchant terminal's supervisor PIN, for the wallet of the calling terminal
        d.route("cardPurchase/updateSupervisorPin", "POST", false, (req, session) -> {
            JsonObject terminal = d.state.terminal(header(req, "x-terminal-id"));
            if (terminal == null) {
                return json(200, codeDesc("E25", "No terminal is profiled for this device"));
            }
            String bound = str(terminal, "deviceId");
            if (!isEmpty(bound) && !bound.equals(header(req, "x-device-id"))) {
                return json(200, codeDesc("E26", "Terminal " + str(terminal, "terminalId")
                        + " is not linked to this device"));
            }
            return updateSupervisorPin(supervisorPins, d.body(req), str(terminal, "accountNo"));
        });
    }

    private static MockResponse updateSupervisorPin(Map<String, String> pins, JsonObject body, String ownWallet) {
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        String walletId = str(body, "walletId");
        String pin = str(body, "pin");
        if (isEmpty(walletId) || !walletId.trim().equals(ownWallet)) {
            return json(200, codeDesc("E403", "You are not allowed to set the supervisor PIN of wallet " + walletId));
        }
        if (pin == null || !pin.trim().matches("\\d{6}")) {
            return json(200, codeDesc("E400", "Supervisor PIN must be 6 digits"));
        }
        String digest = StandInState.sha256Hex(pin.trim());
        if (digest.equals(pins.get(ownWallet))) {
            return json(200, codeDesc("E06", "New supervisor PIN must be different from the current one"));
        }
        pins.put(ownWallet, digest);
        return json(200, codeDesc("000", "Supervisor PIN updated successfully"));
    }

    /** ApiResponse: code/description and responseCode/responseMessage. */
    private static JsonObject sqaAnswer(String code, String message) {
        JsonObject o = codeDesc(code, message);
        o.addProperty("description", message);
        o.addProperty("responseCode", code);
        o.addProperty("responseMessage", message);
        return o;
    }
}
