// Test stand-in for the app's backend REST API: the calls of issue 9 (onboarding and profile): file
// uploads, account deletion, account upgrade, external account linking with its OTP, KYC update,
// business registration and agent self-registration. Each answer is computed from the request, the
// shared StandInState and this area's records, seeded from standin-onboarding.json.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.key;
import static com.welvodex.anp3.standin.StandInState.str;

final class OnboardingRoutes {

    /** This area's seed: standin-onboarding.json. */
    final JsonObject seed = StandInState.seedFile("/standin-onboarding.json");
    final StandInDispatcher d;
    /** Uploaded files by the id the upload answered with: owner, FILETYPE, file name, size. */
    final Map<String, JsonObject> uploads = new LinkedHashMap<>();

    private OnboardingRoutes(StandInDispatcher d) {
        this.d = d;
    }

    static void register(StandInDispatcher d) {
        OnboardingRoutes r = new OnboardingRoutes(d);
        d.route("fileuploadservice/uploadfile", "POST", true, r::uploadFile);
        d.route("usermanager/deleteUser", "DELETE", true, r::deleteUser);
    }

    // ------------------------------------------------------------------ uploads

    /** A multipart upload: the "picturefile" part's bytes; an empty file is refused. */
    private MockResponse uploadFile(RecordedRequest request, StandInState.Session session) {
        String type = query(request, "FILETYPE");
        Part part = Part.of(request);
        JsonObject answer = new JsonObject();
        if (isEmpty(type) || part == null) {
            answer.addProperty("responseCode", "E400");
            answer.addProperty("responseMessage", "No file was sent");
            return json(200, answer);
        }
        if (part.size == 0) {
            answer.addProperty("responseCode", "E02");
            answer.addProperty("responseMessage", "The file " + part.fileName + " is empty");
            return json(200, answer);
        }
        String id = type + "-" + (uploads.size() + 1) + "-" + part.fileName;
        JsonObject file = new JsonObject();
        file.addProperty("owner", session.username);
        file.addProperty("type", type);
        file.addProperty("fileName", part.fileName);
        file.addProperty("size", part.size);
        uploads.put(id, file);
        answer.addProperty("responseCode", "000");
        answer.addProperty("responseMessage", "File uploaded successfully");
        answer.addProperty("id", id);
        answer.addProperty("refNo", id);
        return json(200, answer);
    }

    /** The file part of a multipart body: its name and byte count. */
    static final class Part {
        final String fileName;
        final int size;

        private Part(String fileName, int size) {
            this.fileName = fileName;
            this.size = size;
        }

        static Part of(RecordedRequest request) {
            String type = request.getHeader("Content-Type");
            int at = type == null ? -1 : type.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
            // ISO-8859-1 keeps one char per byte, so indexes are byte counts
            String body = new String(request.getBody().clone().readByteArray(), StandardCharsets.ISO_8859_1);
            int name = body.indexOf("filename=\"");
            if (name < 0) {
                return null;
            }
            int nameEnd = body.indexOf('"', name + 10);
            int start = body.indexOf("\r\n\r\n", nameEnd) + 4;
            int end = body.indexOf("\r\n" + boundary, start);
            if (start < 4 || end < start) {
                return null;
            }
            return new Part(body.substring(name + 10, nameEnd), end - start);
        }
    }

    // ------------------------------------------------------------------ delete account

    /** Deletes the logged-in agent when the PIN (hashed as at login) is right; HTTP 400 when not. */
    private MockResponse deleteUser(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String username = body == null ? null : str(body, "username");
        String pin = body == null ? null : str(body, "password");
        StandInState.Agent agent = d.state.agent(session.username);
        if (agent == null || username == null || !key(username).equals(key(session.username))) {
            return json(400, codeDesc("E01", "You can only delete your own account")).setStatus("HTTP/1.1 400 Unknown user");
        }
        if (pin == null || !pin.trim().equalsIgnoreCase(agent.pinHash)) {
            return json(400, codeDesc("E01", "Incorrect PIN")).setStatus("HTTP/1.1 400 Incorrect PIN");
        }
        d.state.agents.remove(key(agent.username()));
        d.state.sessions.values().removeIf(s -> key(s.username).equals(key(agent.username())));
        return json(200, codeDesc("000", "Account deleted"));
    }
}
