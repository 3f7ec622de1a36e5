// Test stand-in for the app's backend REST API: the calls for customer account opening. It
// lists the account types, keeps the customer's photo and signature files, opens an account at the
// partner bank chosen (the bank's next account number; one account per phone number or BVN) and
// confirms it with the OTP sent to the customer, all from the request and the in-memory state seeded
// from standin-accountopening.json.
package com.welvodex.anp3.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.codeMessage;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

final class AccountOpeningRoutes {

    private final StandInDispatcher d;
    private final JsonArray accountTypes;
    private final Map<String, String> nextAccountNumber = new HashMap<>();
    /** Accounts held or opened: bankCode, accountNumber, phoneNumber, bvn, name, status, otp. */
    private final List<JsonObject> accounts = new ArrayList<>();
    private final List<String> uploads = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private AccountOpeningRoutes(StandInDispatcher d, JsonObject seed) {
        this.d = d;
        accountTypes = StandInState.arr(seed, "accountTypes");
        for (Map.Entry<String, JsonElement> e : StandInState.obj(seed, "nextAccountNumber").entrySet()) {
            nextAccountNumber.put(e.getKey(), e.getValue().getAsString());
        }
        for (JsonElement e : StandInState.arr(seed, "existingCustomers")) {
            JsonObject account = e.getAsJsonObject().deepCopy();
            account.addProperty("status", "ACTIVE");
            accounts.add(account);
        }
    }

    static void register(StandInDispatcher d) {
        AccountOpeningRoutes r = new AccountOpeningRoutes(d, StandInState.seedFile("/standin-accountopening.json"));
        d.route("openbankaccount/fetchAccountTypes", "GET", true, r::accountTypes);
        d.route("openbankaccount/save", "POST", true, r::save);
        d.route("openbankaccount/validateOtp", "POST", true, r::validateOtp);
        d.route("openbankaccount/resendOtp", "POST", true, r::resendOtp);
        // the file upload the onboarding screens share; added here only while no other area answers it
        if (!d.routed("fileuploadservice/uploadfile")) {
            d.route("fileuploadservice/uploadfile", "POST", true, r::upload);
        }
    }

    private MockResponse accountTypes(RecordedRequest request, StandInState.Session session) {
        return json(200, accountTypes.deepCopy());
    }

    /** fileuploadservice/uploadfile: FileData {responseCode, responseMessage, id} for a non-empty file. */
    private MockResponse upload(RecordedRequest request, StandInState.Session session) {
        String type = query(request, "FILETYPE");
        long size = request.getBodySize();
        if (isEmpty(type) || size <= 0) {
            return json(200, codeMessage("E400", "No file was sent"));
        }
        String id = type + "-" + (uploads.size() + 1);
        uploads.add(id);
        JsonObject o = codeMessage("000", "File uploaded successfully");
        o.addProperty("id", id);
        return json(200, o);
    }

    private boolean isBank(String bankCode, String entityCode) {
        for (JsonElement e : StandInState.arr(d.state.lookupCategories, "ACCOUNT_OPENING_BANK")) {
            if (bankCode != null && bankCode.trim().equals(str(e.getAsJsonObject(), "lookupCode"))) {
                return true;
            }
        }
        return false;
    }

    private String otp() {
        return !isEmpty(d.state.fixedOtp) ? d.state.fixedOtp : String.format("%06d", random.nextInt(1_000_000));
    }

    /** openbankaccount/save: OpenAccountResponse {responseCode, responseMessage, accountNumber}. */
    private MockResponse save(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        if (body == null) {
            return json(400, StandInDispatcher.error("E400", "Malformed request body"));
        }
        for (String field : new String[]{"firstName", "lastName", "phoneNumber", "dateOfBirth", "gender", "accountType"}) {
            if (isEmpty(str(body, field))) {
                return json(200, codeMessage("E12", field + " is required"));
            }
        }
        String bankCode = str(body, "bankCode");
        if (!isBank(bankCode, str(body, "entityCode"))) {
            return json(200, codeMessage("E02", "Select the bank to open the account with"));
        }
        if (isEmpty(str(body, "photoLink")) || isEmpty(str(body, "otherDocLink"))) {
            return json(200, codeMessage("E13", "The customer's photo and signature are required"));
        }
        String phone = str(body, "phoneNumber").trim();
        String bvn = firstNonEmpty(str(body, "bvn"), "").trim();
        for (JsonObject held : accounts) {
            if (bankCode.equals(str(held, "bankCode")) && (phone.equals(str(held, "phoneNumber"))
                    || (!bvn.isEmpty() && bvn.equals(str(held, "bvn"))))) {
                return json(200, codeMessage("E26", "This customer already has account " + str(held, "accountNumber")
                        + " with this bank"));
            }
        }
        String accountNumber = nextAccountNumber.get(bankCode);
        nextAccountNumber.put(bankCode, String.format("%010d", new BigInteger(accountNumber).add(BigInteger.ONE)));
        JsonObject account = new JsonObject();
        account.addProperty("bankCode", bankCode);
        account.addProperty("accountNumber", accountNumber);
        account.addProperty("phoneNumber", phone);
        account.addProperty("bvn", bvn);
        account.addProperty("name", (str(body, "firstName") + " " + str(body, "lastName")).toUpperCase());
        account.addProperty("accountType", str(body, "accountType"));
        account.addProperty("openedBy", session.username);
        account.addProperty("status", "PENDING_OTP");
        account.addProperty("otp", otp());
        accounts.add(account);
        JsonObject o = codeMessage("000", "Account opened. An OTP was sent to the customer's phone");
        o.addProperty("accountNumber", accountNumber);
        return json(200, o);
    }

    private JsonObject account(String referenceNo) {
        for (JsonObject account : accounts) {
            if (referenceNo != null && referenceNo.trim().equals(str(account, "accountNumber"))) {
                return account;
            }
        }
        return null;
    }

    /** openbankaccount/validateOtp: OtpResponse {code, desc, refNo}; the reference is the new account number. */
    private MockResponse validateOtp(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        JsonObject account = body == null ? null : account(str(body, "referenceNo"));
        if (account == null) {
            return json(200, codeDesc("E02", "No account opening found for this reference"));
        }
        if (!"PENDING_OTP".equals(str(account, "status"))) {
            return json(200, codeDesc("E27", "Account " + str(account, "accountNumber") + " is already confirmed"));
        }
        if (!str(account, "otp").equals(firstNonEmpty(str(body, "otp"), "").trim())) {
            return json(200, codeDesc("E05", "Invalid OTP. Check the code sent to the customer and try again"));
        }
        account.addProperty("status", "ACTIVE");
        JsonObject o = codeDesc("000", "Account " + str(account, "accountNumber") + " confirmed");
        o.addProperty("refNo", str(account, "accountNumber"));
        return json(200, o);
    }

    private MockResponse resendOtp(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        JsonObject account = body == null ? null : account(str(body, "referenceNo"));
        if (account == null || !"PENDING_OTP".equals(str(account, "status"))) {
            return json(200, codeDesc("E02", "No pending account opening for this reference"));
        }
        account.addProperty("otp", otp());
        JsonObject o = codeDesc("000", "A new OTP was sent to the customer's phone");
        o.addProperty("refNo", str(account, "accountNumber"));
        return json(200, o);
    }
}
