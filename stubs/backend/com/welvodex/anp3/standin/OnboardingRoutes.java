// Test stand-in for the app's backend REST API: the calls for onboarding and profile: file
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
        // this area's bank, agent and wallet join the shared records
        d.state.banks.addAll(StandInState.arr(r.seed, "banks"));
        for (JsonElement e : StandInState.arr(r.seed, "agents")) {
            StandInState.Agent agent = new StandInState.Agent(e.getAsJsonObject().deepCopy());
            d.state.agents.put(key(agent.username()), agent);
        }
        for (JsonElement e : StandInState.arr(r.seed, "wallets")) {
            StandInState.Wallet wallet = new StandInState.Wallet(e.getAsJsonObject().deepCopy());
            d.state.wallets.put(str(wallet.data, "accountNo"), wallet);
        }
        for (Map.Entry<String, JsonElement> e : StandInState.obj(r.seed, "lookupCategories").entrySet()) {
            d.state.lookupCategories.add(e.getKey(), e.getValue().deepCopy());
        }
        // uploaded before login too (business registration, self-registration)
        d.route("fileuploadservice/uploadfile", "POST", false, r::uploadFile);
        d.route("agentData/business", "POST", false, r::registerBusiness);
        d.route("verifyme/identity", "POST", false, r::verifyIdentity);
        d.route("generic/aggregators", "GET", false, r::aggregators);
        d.route("usermanager/registeruser", "POST", false, r::registerUser);
        d.route("usermanager/account/upgrade", "POST", true, r::upgradeAccount);
        d.route("fileuploadservice/uploadAgentDoc", "POST", true, r::uploadAgentDoc);
        d.route("wallet/updateMobileKYC", "POST", true, r::updateMobileKyc);
        d.route("usermanager/deleteUser", "DELETE", true, r::deleteUser);
        d.state.bankAccounts.addAll(StandInState.arr(r.seed, "bankAccounts"));
        d.route("linkExternalAccount/save", "POST", true, r::linkAccount);
        d.route("linkExternalAccount/validateOtp", "POST", true, r::validateLinkOtp);
        d.route("linkExternalAccount/resendOtp", "POST", true, r::resendLinkOtp);
    }

    /** An account the partner bank holds, or null. */
    private JsonObject bankAccount(String bankCode, String accountNo) {
        for (JsonElement e : d.state.bankAccounts) {
            JsonObject a = e.getAsJsonObject();
            if (accountNo != null && accountNo.trim().equals(str(a, "accountNo"))
                    && (bankCode == null || bankCode.equals(str(a, "bankCode")))) {
                return a;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ link an external account

    /** Links waiting for their OTP, by reference: username, bank, account number and name. */
    final Map<String, JsonObject> pendingLinks = new LinkedHashMap<>();

    /** linkExternalAccount/save: checks the wallet, the bank account and its name, then sends an OTP. */
    private MockResponse linkAccount(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        if (body == null || agent == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        if (!String.valueOf(agent.get("walletAcc")).equals(str(body, "walletAccountNo"))) {
            return json(200, codeDesc("E01", "Wallet " + str(body, "walletAccountNo") + " is not yours"));
        }
        if (!isEmpty(agent.get("externalAccount"))) {
            return json(200, codeDesc("E05", "An external account is already linked to this wallet"));
        }
        JsonObject account = bankAccount(str(body, "bankCode"), str(body, "externalAccountNo"));
        if (account == null) {
            return json(200, codeDesc("E02", "Account not found"));
        }
        if (!str(account, "accountName").equalsIgnoreCase(String.valueOf(str(body, "accountName")).trim())) {
            return json(200, codeDesc("E03", "The account name does not match the account"));
        }
        String ref = "LNK" + (1000 + pendingLinks.size() + 1);
        JsonObject link = account.deepCopy();
        link.addProperty("username", agent.username());
        pendingLinks.put(ref, link);
        d.state.issueOtp(agent, "LINK_ACCOUNT", null);
        JsonObject answer = codeDesc("000", "Enter the OTP sent to " + StandInDispatcher.maskMobile(agent.get("mobileNo")));
        answer.addProperty("refNo", ref);
        return json(200, answer);
    }

    /** linkExternalAccount/validateOtp: the OTP of a pending link makes the account the agent's. */
    private MockResponse validateLinkOtp(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        JsonObject link = body == null ? null : pendingLinks.get(str(body, "linkRefNo"));
        if (link == null || agent == null || !agent.username().equals(str(link, "username"))) {
            return json(200, codeDesc("E04", "No link is waiting for an OTP"));
        }
        StandInState.Otp otp = d.state.otps.get(key(agent.username()));
        String given = str(body, "otp");
        if (otp == null || !"LINK_ACCOUNT".equals(otp.action) || given == null || !otp.code.equals(given.trim())) {
            return json(200, codeDesc("E31", "Invalid OTP"));
        }
        d.state.otps.remove(key(agent.username()));
        pendingLinks.remove(str(body, "linkRefNo"));
        agent.data.addProperty("externalAccount", str(link, "accountNo"));
        return json(200, codeDesc("000", "Account " + str(link, "accountNo") + " linked"));
    }

    /** linkExternalAccount/resendOtp: a new OTP for the pending link of that wallet and account. */
    private MockResponse resendLinkOtp(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        if (body == null || agent == null || !String.valueOf(agent.get("walletAcc")).equals(str(body, "walletAccount"))) {
            return json(200, codeDesc("E01", "Wallet not found"));
        }
        for (JsonObject link : pendingLinks.values()) {
            if (agent.username().equals(str(link, "username")) && str(link, "accountNo").equals(str(body, "externalAccount"))) {
                d.state.issueOtp(agent, "LINK_ACCOUNT", null);
                return json(200, codeDesc("000", "OTP sent to " + StandInDispatcher.maskMobile(agent.get("mobileNo"))));
            }
        }
        return json(200, codeDesc("E04", "No link is waiting for an OTP"));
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
        file.addProperty("owner", session == null ? "" : session.username);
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

    // ------------------------------------------------------------------ upgrade account

    /** An upload of the agent's of that FILETYPE, by the id the upload answered with; null when none. */
    private JsonObject upload(String id, String owner, String type) {
        JsonObject file = id == null ? null : uploads.get(id.trim());
        return file != null && owner.equals(str(file, "owner")) && type.equals(str(file, "type")) ? file : null;
    }

    /**
     * usermanager/account/upgrade: the agent's own wallet, the business and next-of-kin answers and an
     * uploaded signature move the agent's account to the next tier (UpgradeAccountResponse).
     */
    private MockResponse upgradeAccount(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        JsonObject answer = new JsonObject();
        String problem = null;
        if (body == null || agent == null) {
            problem = "Malformed request body";
        } else if (!String.valueOf(agent.get("walletAcc")).equals(str(body, "accountNo"))) {
            problem = "Account " + str(body, "accountNo") + " is not yours";
        } else if ("TIER_2".equals(agent.get("accountTier"))) {
            problem = "Your account is already upgraded";
        } else if (isEmpty(str(body, "businessType")) || isEmpty(str(body, "nextOfKin")) || isEmpty(str(body, "nextOfKinPhone"))) {
            problem = "Business type and next of kin are required";
        } else if (upload(str(body, "customerSignature"), agent.username(), "AGENT_SIGNATURE") == null) {
            problem = "Upload your signature";
        } else if (isEmpty(str(body, "motherMaidenName"))) {
            problem = "Mother's maiden name is required";
        } else if (str(body, "virtualNin") == null || !str(body, "virtualNin").matches("[A-Za-z0-9]{16}")) {
            problem = "Enter your 16-character virtual NIN";
        }
        if (problem != null) {
            answer.addProperty("responseCode", "E02");
            answer.addProperty("responseMessage", problem);
            return json(200, answer);
        }
        agent.data.addProperty("accountTier", "TIER_2");
        agent.data.add("upgrade", body);
        answer.addProperty("responseCode", "000");
        answer.addProperty("responseMessage", "Your account has been upgraded to Tier 2");
        return json(200, answer);
    }

    // ------------------------------------------------------------------ KYC update

    /**
     * fileuploadservice/uploadAgentDoc for the agent's own wallet: the upload becomes one of the
     * agent's KYC documents, pending review ("N"), which the wallet detail lists from then on.
     */
    private MockResponse uploadAgentDoc(RecordedRequest request, StandInState.Session session) {
        StandInState.Agent agent = d.state.agent(session.username);
        String accountNo = query(request, "accountNo");
        if (agent == null || accountNo == null || !accountNo.trim().equals(agent.get("walletAcc"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("responseCode", "E01");
            answer.addProperty("responseMessage", "Account " + accountNo + " is not yours");
            return json(200, answer);
        }
        MockResponse stored = uploadFile(request, session);
        JsonObject answer = com.google.gson.JsonParser.parseString(stored.getBody().clone().readUtf8()).getAsJsonObject();
        if ("000".equals(str(answer, "responseCode"))) {
            if (!agent.data.has("kycDocumentList")) {
                agent.data.add("kycDocumentList", new JsonArray());
            }
            JsonArray docs = agent.data.getAsJsonArray("kycDocumentList");
            JsonObject doc = new JsonObject();
            doc.addProperty("id", docs.size() + 1);
            doc.addProperty("code", query(request, "FILETYPE"));
            doc.addProperty("documentName", str(answer, "id"));
            doc.addProperty("verifyStatus", "N");
            docs.add(doc);
        }
        return stored;
    }

    /** wallet/updateMobileKYC: submits the agent's uploaded documents for review (UpdateMobileKYCResponse). */
    private MockResponse updateMobileKyc(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        StandInState.Agent agent = d.state.agent(session.username);
        if (body == null || agent == null || !String.valueOf(agent.get("walletAcc")).equals(str(body, "accountNo"))) {
            return json(200, codeDesc("E01", "Account " + (body == null ? null : str(body, "accountNo")) + " is not yours"));
        }
        JsonArray sent = StandInState.arr(body, "kycDocumentList");
        if (sent.size() == 0) {
            return json(200, codeDesc("E02", "Upload at least one KYC document"));
        }
        JsonArray known = StandInState.arr(agent.data, "kycDocumentList");
        for (JsonElement e : sent) {
            if (!known.contains(e)) {
                boolean found = false;
                for (JsonElement k : known) {
                    found |= String.valueOf(str(k.getAsJsonObject(), "documentName"))
                            .equals(str(e.getAsJsonObject(), "documentName"));
                }
                if (!found) {
                    return json(200, codeDesc("E03", "Unknown document " + str(e.getAsJsonObject(), "documentName")));
                }
            }
        }
        agent.data.addProperty("kycStatus", "SUBMITTED");
        return json(200, codeDesc("000", "Your KYC documents have been submitted for review"));
    }

    // ------------------------------------------------------------------ business (CAC) registration

    /** Business names registered so far, upper case: the seed's and those this stand-in took. */
    final java.util.Set<String> businessNames = new java.util.HashSet<>();

    /**
     * agentData/business: a business-name registration with its four uploaded documents; a proposed
     * name already registered is refused (OtpResponse, "000" with the registration's reference).
     */
    private MockResponse registerBusiness(RecordedRequest request, StandInState.Session session) {
        if (businessNames.isEmpty()) {
            for (JsonElement e : StandInState.arr(seed, "registeredBusinessNames")) {
                businessNames.add(e.getAsString());
            }
        }
        JsonObject body = d.body(request);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        for (String field : new String[]{"proprietorFirstname", "proprietorSurname", "proprietorPhonenumber",
                "proprietorEmail", "lineOfBusiness", "proposedOption1", "companyAddress"}) {
            if (isEmpty(str(body, field))) {
                return json(200, codeDesc("E02", field + " is required"));
            }
        }
        String[][] documents = {{"signature", "ID_SIGNATURE"}, {"meansOfId", "ID_AGENT_ID_CARD"},
                {"passport", "ID_PASSPORT"}, {"supportingDoc", "OTHER DOCUMENT"}};
        for (String[] doc : documents) {
            JsonObject file = str(body, doc[0]) == null ? null : uploads.get(str(body, doc[0]));
            if (file == null || !doc[1].equals(str(file, "type"))) {
                return json(200, codeDesc("E03", "Upload the " + doc[1].toLowerCase().replace('_', ' ') + " document"));
            }
        }
        String name = str(body, "proposedOption1").trim().toUpperCase();
        if (businessNames.contains(name)) {
            return json(200, codeDesc("E05", "The name " + str(body, "proposedOption1").trim() + " is already registered"));
        }
        businessNames.add(name);
        JsonObject answer = codeDesc("000", "Your business name registration has been submitted");
        answer.addProperty("refNo", "BN" + (100000 + businessNames.size()));
        return json(200, answer);
    }

    // ------------------------------------------------------------------ agent self-registration

    /** verifyme/identity: the person a BVN or NIN belongs to (ValidateBvnResponse). */
    private MockResponse verifyIdentity(RecordedRequest request, StandInState.Session session) {
        String bvn = query(request, "bvn");
        String nin = query(request, "nin");
        JsonObject answer = new JsonObject();
        for (JsonElement e : StandInState.arr(seed, "identities")) {
            JsonObject person = e.getAsJsonObject();
            if ((!isEmpty(bvn) && bvn.trim().equals(str(person, "bvn"))) || (!isEmpty(nin) && nin.trim().equals(str(person, "nin")))) {
                answer.addProperty("responseCode", "000");
                answer.addProperty("responseMessage", "Identity verified");
                for (String field : new String[]{"bvn", "firstname", "lastname", "middlename", "gender", "birthdate"}) {
                    answer.addProperty(field, str(person, field));
                }
                return json(200, answer);
            }
        }
        answer.addProperty("responseCode", "E02");
        answer.addProperty("responseMessage", isEmpty(nin) ? "No record found for BVN " + bvn : "No record found for NIN " + nin);
        return json(200, answer);
    }

    /** generic/aggregators: the branches (aggregators) a new agent can join (GenericDataInfo). */
    private MockResponse aggregators(RecordedRequest request, StandInState.Session session) {
        return json(200, StandInDispatcher.genericData(StandInState.arr(seed, "aggregators")));
    }

    /**
     * usermanager/registeruser: a new agent with a new, empty wallet; the username, mobile number and
     * BVN must be new. An OTP goes to the mobile number (verified through usermanager/verifyotp).
     */
    private MockResponse registerUser(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        if (body == null) {
            return json(400, codeDesc("E400", "Malformed request body"));
        }
        String username = str(body, "username");
        String mobile = str(body, "mobileNo");
        String entityCode = str(body, "entityCode");
        if (isEmpty(username) || isEmpty(mobile) || isEmpty(str(body, "password"))) {
            return json(200, codeDesc("E02", "Username, mobile number and PIN are required"));
        }
        if (d.state.entity(entityCode) == null) {
            return json(200, codeDesc("E02", "Unknown entity " + entityCode));
        }
        if (d.state.agent(username) != null) {
            return json(200, codeDesc("E05", "The username " + username.trim() + " is taken"));
        }
        String bvn = str(body, "bvn");
        for (StandInState.Agent other : d.state.agents.values()) {
            String otherMobile = other.get("mobileNo");
            boolean sameMobile = otherMobile != null && mobile.replaceFirst("^234", "0").equals(otherMobile);
            StandInState.Wallet wallet = d.state.wallets.get(other.get("walletAcc"));
            boolean sameBvn = !isEmpty(bvn) && wallet != null && bvn.equals(str(wallet.data, "bvn"));
            if (sameMobile || sameBvn) {
                return json(200, codeDesc("E05", "An agent with this " + (sameBvn ? "BVN" : "mobile number") + " already exists"));
            }
        }
        for (String link : new String[]{"photoLink", "identityLink", "otherDocLink"}) {
            if (!isEmpty(str(body, link)) && !uploads.containsKey(str(body, link))) {
                return json(200, codeDesc("E03", "Unknown document " + str(body, link)));
            }
        }
        String walletAcc = String.valueOf(1000000000L + d.state.wallets.size() + 100);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("accountNo", walletAcc);
        wallet.addProperty("accountName", (str(body, "firstname") + " " + str(body, "lastname")).toUpperCase());
        wallet.addProperty("balance", 0);
        wallet.addProperty("ccy", "NGN");
        wallet.addProperty("bvn", bvn);
        wallet.addProperty("status", "ACTIVE");
        d.state.wallets.put(walletAcc, new StandInState.Wallet(wallet));
        JsonObject data = new JsonObject();
        data.addProperty("username", username.trim());
        data.addProperty("pin", str(body, "password"));
        data.addProperty("userID", "USR-" + (d.state.agents.size() + 100));
        for (String field : new String[]{"firstname", "lastname", "email", "entityCode", "accountType", "state", "referralCode", "branchCode"}) {
            data.addProperty(field, str(body, field));
        }
        data.addProperty("mobileNo", mobile.replaceFirst("^234", "0"));
        data.addProperty("userRole", "AGENT");
        data.addProperty("walletType", "AGENT");
        data.addProperty("walletAcc", walletAcc);
        data.addProperty("externalAccount", "");
        data.addProperty("forcePwdChange", "N");
        data.addProperty("status", "ACTIVE");
        StandInState.Agent agent = new StandInState.Agent(data);
        d.state.agents.put(key(agent.username()), agent);
        d.state.issueOtp(agent, "REGISTRATION", null);
        JsonObject answer = codeDesc("000", "Registration received. Enter the OTP sent to " + StandInDispatcher.maskMobile(agent.get("mobileNo")));
        answer.addProperty("id", agent.get("userID"));
        answer.addProperty("refNo", walletAcc);
        return json(200, answer);
    }
}
