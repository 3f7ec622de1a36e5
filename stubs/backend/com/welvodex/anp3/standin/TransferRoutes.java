// Test stand-in for the app's backend REST API: the calls for money movement. Transfers to
// banks, between agents and from commission, wallet/bank movements, status queries, limits, virtual
// accounts, savings and statements, each answered from the request and the stand-in's state, with the
// other banks' accounts, fees and plans seeded from standin-transfer.json.
package com.welvodex.anp3.standin;

import static com.welvodex.anp3.standin.StandInDispatcher.codeDesc;
import static com.welvodex.anp3.standin.StandInDispatcher.codeMessage;
import static com.welvodex.anp3.standin.StandInDispatcher.firstNonEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.header;
import static com.welvodex.anp3.standin.StandInDispatcher.isEmpty;
import static com.welvodex.anp3.standin.StandInDispatcher.json;
import static com.welvodex.anp3.standin.StandInDispatcher.query;
import static com.welvodex.anp3.standin.StandInState.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class TransferRoutes {

    /** Accounts held at other banks (bankCode, accountNo, accountName), fees by tran code, plans. */
    private final JsonObject seed = StandInState.seedFile("/standin-transfer.json");
    /** Each wallet's running savings plan (SubscribeRequest fields), by wallet number. */
    private final java.util.Map<String, JsonObject> plans = new java.util.HashMap<>();
    private final StandInDispatcher d;
    private final StandInState state;
    private int refs;

    private TransferRoutes(StandInDispatcher d) {
        this.d = d;
        this.state = d.state;
    }

    static void register(StandInDispatcher d) {
        TransferRoutes r = new TransferRoutes(d);
        d.state.bankAccounts.addAll(StandInState.arr(r.seed, "bankAccounts"));
        d.route("transfer/accountLookUp", "POST", true, r::accountLookUp);
        d.route("transfer/getTransactionFee", "POST", true, r::transactionFee);
        d.route("transfer/fundTransfer", "POST", true, r::fundTransfer);
        d.route("wallet/getwalletname", "GET", true, r::walletName);
        d.route("transfer/agentToAgentTransfer", "POST", true, r::agentToAgent);
        d.route("transfer/commissionToMainTransfer", "POST", true, r::commissionToWallet);
        d.route("wallet/getlinkedbankaccounts", "POST", true, r::linkedAccounts);
        d.route("transactionmanager/pullVirtualAccountTransactions", "POST", true, r::pullVirtualAccount);
        d.route("virtualaccount/createAgentVirtualAccount", "POST", true, r::createVirtualAccount);
        d.route("savings", "GET", true, r::savingsPlan);
        d.route("savings/subscribe", "POST", true, r::savingsSubscribe);
        d.route("savings/cancel", "POST", true, r::savingsCancel);
        d.route("wallettransfer/toBank", "POST", true, r::walletToBank);
        d.route("usermanager/getBalance", "GET", true, r::externalBalance);
        d.route("wallettransfer/fromBank", "POST", true, r::bankToWallet);
        d.route("transfer/statusQuery", "GET", true, r::statusByRef);
        d.route("transactionmanager/statusQuery", "GET", true, r::statusByRef);
        d.route("transactionmanager/statusQueryByExternalRefNo", "GET", true, r::statusByExternalRef);
    }

    // ------------------------------------------------------------------ transfer to bank

    private MockResponse accountLookUp(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String account = str(body, "accountNumber");
        String bank = str(body, "finEntityCode");
        if (isEmpty(account)) {
            return json(200, codeMessage("E400", "Account number is required"));
        }
        if (isEmpty(bank)) {
            return json(200, codeMessage("E400", "Select the beneficiary bank"));
        }
        JsonObject found = bankAccount(bank, account);
        if (found == null) {
            return json(200, codeMessage("E02", "Account " + account.trim() + " was not found at the selected bank"));
        }
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("name", str(found, "accountName"));
        o.addProperty("accountNumber", str(found, "accountNo"));
        o.addProperty("currencyCode", "NGN");
        return json(200, o);
    }

    private MockResponse transactionFee(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String tranCode = str(body, "tranCode");
        BigDecimal amount;
        try {
            amount = new BigDecimal(firstNonEmpty(str(body, "amount"), "0").trim());
        } catch (NumberFormatException e) {
            return json(200, codeDescription("E400", "Invalid amount " + str(body, "amount")));
        }
        if (amount.signum() <= 0) {
            return json(200, codeDescription("E400", "Amount must be greater than zero"));
        }
        if (isEmpty(tranCode)) {
            return json(200, codeDescription("E400", "tranCode is required"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("fee", fee(tranCode, amount));
        data.addProperty("agentCommission", commission(tranCode, amount));
        data.addProperty("currencyCode", "NGN");
        data.addProperty("tax", 0);
        StandInState.Wallet wallet = wallet(session);
        data.addProperty("availableLimit", wallet == null ? BigDecimal.ZERO : wallet.balance);
        JsonObject o = codeDescription("000", "Successful");
        o.add("data", data);
        return json(200, o);
    }

    private MockResponse fundTransfer(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        MockResponse refused = checkPin(request, session);
        if (refused != null) {
            return refused;
        }
        String bank = str(body, "beneficiaryEntityCode");
        String account = str(body, "beneficiaryAccount");
        JsonObject beneficiary = isEmpty(bank) || isEmpty(account) ? null : bankAccount(bank, account);
        if (beneficiary == null) {
            return json(200, codeDescription("E02", "Beneficiary account " + firstNonEmpty(account, "") + " was not found"));
        }
        JsonObject t = debit(session, body, "IBFT", "TRANSFER");
        if (t.has("refused")) {
            return json(200, t.getAsJsonObject("refused"));
        }
        t.addProperty("beneficiaryName", str(beneficiary, "accountName"));
        t.addProperty("beneficiaryAccount", str(beneficiary, "accountNo"));
        t.addProperty("beneficiaryBankCode", bank);
        t.addProperty("bankName", bankName(bank));
        t.addProperty("senderName", str(body, "senderName"));
        state.record(t);
        return json(200, transferAnswer(t));
    }

    // ------------------------------------------------------------------ agent to agent

    private MockResponse walletName(RecordedRequest request, StandInState.Session session) {
        String number = query(request, "accountNoOrMobile");
        if (isEmpty(number)) {
            return json(200, codeMessage("E400", "A wallet number or mobile number is required"));
        }
        StandInState.Wallet wallet = walletByNumberOrMobile(number);
        if (wallet == null) {
            return json(200, codeMessage("E02", "No wallet found for " + number.trim()));
        }
        JsonObject o = codeMessage("000", "Successful");
        o.addProperty("accountName", str(wallet.data, "accountName"));
        return json(200, o);
    }

    private MockResponse agentToAgent(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        MockResponse refused = checkPin(request, session);
        if (refused != null) {
            return refused;
        }
        String number = str(body, "beneficiaryAccount");
        StandInState.Wallet to = isEmpty(number) ? null : walletByNumberOrMobile(number);
        if (to == null) {
            return json(200, codeDescription("E02", "No wallet found for " + firstNonEmpty(number, "")));
        }
        if (to == wallet(session)) {
            return json(200, codeDescription("E400", "You cannot transfer to your own wallet"));
        }
        JsonObject t = debit(session, body, "A2A", "AGENT_TO_AGENT");
        if (t.has("refused")) {
            return json(200, t.getAsJsonObject("refused"));
        }
        String toAccount = str(to.data, "accountNo");
        t.addProperty("beneficiaryName", str(to.data, "accountName"));
        t.addProperty("beneficiaryAccount", toAccount);
        state.record(t);
        credit(to, t, str(wallet(session).data, "accountName"));
        return json(200, transferAnswer(t));
    }

    // ------------------------------------------------------------------ commission to wallet

    private MockResponse commissionToWallet(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        MockResponse refused = checkPin(request, session);
        if (refused != null) {
            return refused;
        }
        StandInState.Wallet wallet = wallet(session);
        BigDecimal amount = StandInState.money(body, "amount");
        if (amount.signum() <= 0) {
            return json(200, codeDescription("E400", "Amount must be greater than zero"));
        }
        if (wallet.commission.compareTo(amount) < 0) {
            return json(200, codeDescription("51", "Insufficient commission: " + wallet.commission.toPlainString()
                    + " available"));
        }
        wallet.commission = wallet.commission.subtract(amount);
        wallet.balance = wallet.balance.add(amount);
        JsonObject t = entry(str(wallet.data, "accountNo"), "WTWT", "COMMISSION_TO_WALLET", "CR", amount,
                str(body, "narration"), "WALLET", wallet.balance);
        t.addProperty("externalRefNo", str(body, "externalRefNo"));
        t.addProperty("beneficiaryName", str(wallet.data, "accountName"));
        t.addProperty("beneficiaryAccount", str(wallet.data, "accountNo"));
        state.record(t);
        return json(200, transferAnswer(t));
    }

    // ------------------------------------------------------------------ linked and virtual accounts

    /** LinkedBankAccountResponse: {headerInfo {responseCode, responseMessage}, bankAccountDtoList}. */
    private MockResponse linkedAccounts(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String wallet = str(body, "walletAcc");
        // the app's request names the field "accountTyep"
        String type = firstNonEmpty(firstNonEmpty(str(body, "accountTyep"), str(body, "accountType")), "EXTERNAL");
        JsonObject header = new JsonObject();
        JsonObject o = new JsonObject();
        o.add("headerInfo", header);
        if (isEmpty(wallet) || !wallet.trim().equals(state.agent(session.username).get("walletAcc"))) {
            header.addProperty("responseCode", "E403");
            header.addProperty("responseMessage", "You can only list the accounts of your own wallet");
            return json(200, o);
        }
        JsonArray list = linked(wallet.trim(), type.trim().toUpperCase(java.util.Locale.ROOT));
        header.addProperty("responseCode", "000");
        header.addProperty("responseMessage", list.size() == 0 ? "No " + type.toLowerCase(java.util.Locale.ROOT)
                + " account is linked to this wallet" : "Successful");
        o.add("bankAccountDtoList", list.deepCopy());
        return json(200, o);
    }

    /**
     * Opens a virtual account for the agent's own wallet at a bank that offers them, one a bank; it is
     * listed with the wallet's VIRTUAL accounts from then on. WalletInfoResponse; refusals are 400s.
     */
    private MockResponse createVirtualAccount(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String wallet = state.agent(session.username).get("walletAcc");
        String name = str(body, "walletUsername");
        if (!wallet.equals(str(body, "walletAccountNo"))) {
            return json(403, codeMessage("E403", "You can only open virtual accounts for your own wallet"));
        }
        JsonObject bank = null;
        for (JsonElement e : state.virtualBanks) {
            if (str(e.getAsJsonObject(), "code").equals(str(body, "bankCode"))) {
                bank = e.getAsJsonObject();
            }
        }
        if (bank == null) {
            return json(400, codeMessage("E02", "Choose a bank that offers virtual accounts"));
        }
        if (isEmpty(name)) {
            return json(400, codeMessage("E400", "Enter the name of the account"));
        }
        JsonArray accounts = linked(wallet, "VIRTUAL");
        for (JsonElement e : accounts) {
            if (str(e.getAsJsonObject(), "bankCode").equals(str(bank, "code"))) {
                return json(400, codeMessage("E09", "This wallet already has a virtual account at " + str(bank, "name")));
            }
        }
        JsonObject account = new JsonObject();
        account.addProperty("accountNo", String.format("99%s%02d", wallet.substring(wallet.length() - 6), accounts.size() + 1));
        account.addProperty("accountName", name.trim().toUpperCase(java.util.Locale.ROOT) + " / "
                + str(state.wallets.get(wallet).data, "accountName"));
        account.addProperty("bankCode", str(bank, "code"));
        account.addProperty("bankName", str(bank, "name"));
        account.addProperty("bankLogo", "");
        accounts.add(account);
        JsonObject o = codeMessage("000", "Virtual account " + str(account, "accountNo") + " opened at " + str(bank, "name"));
        o.addProperty("accountName", str(account, "accountName"));
        return json(200, o);
    }

    /** The wallet's linked accounts of a type (EXTERNAL, VIRTUAL) as kept: what is added to it stays listed. */
    private JsonArray linked(String wallet, String type) {
        JsonObject all = StandInState.obj(seed, "linkedAccounts");
        if (!all.has(wallet)) {
            all.add(wallet, new JsonObject());
        }
        if (!all.getAsJsonObject(wallet).has(type)) {
            all.getAsJsonObject(wallet).add(type, new JsonArray());
        }
        return all.getAsJsonObject(wallet).getAsJsonArray(type);
    }

    /**
     * Credits the wallet with the transfers received into one of its virtual accounts that were not
     * credited yet; RefreshVirtualResponse {code, desc}.
     */
    private MockResponse pullVirtualAccount(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String wallet = state.agent(session.username).get("walletAcc");
        String virtual = str(body, "virtualAccountNo");
        if (!wallet.equals(str(body, "accountNo"))) {
            return json(200, codeDesc("E403", "You can only refresh your own wallet's accounts"));
        }
        boolean linked = false;
        for (JsonElement e : linked(wallet, "VIRTUAL")) {
            linked |= str(e.getAsJsonObject(), "accountNo").equals(virtual);
        }
        if (!linked) {
            return json(200, codeDesc("E02", "Virtual account " + firstNonEmpty(virtual, "") + " is not linked to this wallet"));
        }
        JsonArray inflows = StandInState.arr(StandInState.obj(seed, "virtualAccountInflows"), virtual);
        if (inflows.size() == 0) {
            return json(200, codeDesc("E25", "No new transfers into account " + virtual));
        }
        StandInState.Wallet to = state.wallets.get(wallet);
        for (JsonElement e : inflows) {
            JsonObject in = e.getAsJsonObject();
            BigDecimal amount = StandInState.money(in, "amount");
            to.balance = to.balance.add(amount);
            JsonObject t = entry(wallet, "PWT", "VIRTUAL_ACCOUNT_CREDIT", "CR", amount, str(in, "narration"), "TRANSFER",
                    to.balance);
            t.addProperty("senderName", str(in, "senderName"));
            t.addProperty("sourceAccount", virtual);
            t.addProperty("sessionId", str(in, "sessionId"));
            state.record(t);
        }
        int count = inflows.size();
        // each transfer is credited once
        StandInState.obj(seed, "virtualAccountInflows").add(virtual, new JsonArray());
        return json(200, codeDesc("000", count + " transfer(s) credited to your wallet"));
    }

    // ------------------------------------------------------------------ wallet and bank

    /** Pays the agent's own linked (external) bank account from the wallet; WalletTransferResponse. */
    private MockResponse walletToBank(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        MockResponse refused = checkPin(request, session);
        if (refused != null) {
            return refused;
        }
        String wallet = state.agent(session.username).get("walletAcc");
        String account = str(body, "beneficiaryAccount");
        JsonObject linked = null;
        for (JsonElement e : linked(wallet, "EXTERNAL")) {
            if (str(e.getAsJsonObject(), "accountNo").equals(account)) {
                linked = e.getAsJsonObject();
            }
        }
        if (linked == null) {
            return json(200, codeDescription("ACCOUNT_LINKAGE_NOT_VERIFIED", "Account " + firstNonEmpty(account, "")
                    + " is not a verified bank account of this wallet"));
        }
        JsonObject t = debit(session, body, "WTAC", "WALLET_TO_BANK");
        if (t.has("refused")) {
            return json(200, t.getAsJsonObject("refused"));
        }
        t.addProperty("beneficiaryName", str(linked, "accountName"));
        t.addProperty("beneficiaryAccount", account);
        t.addProperty("beneficiaryBankCode", str(linked, "bankCode"));
        t.addProperty("bankName", str(linked, "bankName"));
        state.record(t);
        return json(200, transferAnswer(t));
    }

    /** ExternalAccountBalanceDto {code, data, description} of the agent's own linked bank account. */
    private MockResponse externalBalance(RecordedRequest request, StandInState.Session session) {
        String account = query(request, "accountNumber");
        if (isEmpty(account) || !account.trim().equals(state.agent(session.username).get("externalAccount"))) {
            return json(200, codeDescription("E403", "You can only view your own linked account"));
        }
        JsonObject o = codeDescription("000", "Successful");
        o.addProperty("data", StandInState.money(StandInState.obj(seed, "externalBalances"), account.trim()));
        return json(200, o);
    }

    /** Moves money from the agent's linked bank account into the wallet; WalletTransferResponse. */
    private MockResponse bankToWallet(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        MockResponse refused = checkPin(request, session);
        if (refused != null) {
            return refused;
        }
        StandInState.Agent agent = state.agent(session.username);
        String source = str(body, "sourceAccount");
        if (isEmpty(source) || !source.trim().equals(agent.get("externalAccount"))) {
            return json(200, codeDescription("ACCOUNT_LINKAGE_NOT_VERIFIED", "Account " + firstNonEmpty(source, "")
                    + " is not a verified bank account of this wallet"));
        }
        BigDecimal amount = StandInState.money(body, "amount");
        JsonObject balances = StandInState.obj(seed, "externalBalances");
        BigDecimal available = StandInState.money(balances, source.trim());
        if (amount.signum() <= 0) {
            return json(200, codeDescription("E400", "Amount must be greater than zero"));
        }
        if (available.compareTo(amount) < 0) {
            return json(200, codeDescription("51", "Insufficient funds in account " + source.trim()));
        }
        balances.addProperty(source.trim(), available.subtract(amount));
        StandInState.Wallet wallet = wallet(session);
        wallet.balance = wallet.balance.add(amount);
        JsonObject t = entry(agent.get("walletAcc"), "ACTW", "BANK_TO_WALLET", "CR", amount, str(body, "narration"),
                "TRANSFER", wallet.balance);
        t.addProperty("externalRefNo", str(body, "externalRefNo"));
        t.addProperty("sourceAccount", source.trim());
        t.addProperty("sessionId", "0000" + System.currentTimeMillis());
        state.record(t);
        return json(200, transferAnswer(t));
    }

    // ------------------------------------------------------------------ savings

    private MockResponse savingsPlan(RecordedRequest request, StandInState.Session session) {
        JsonObject plan = plans.get(state.agent(session.username).get("walletAcc"));
        if (plan == null) {
            JsonObject o = codeMessage("E02", "You have no savings plan");
            o.addProperty("savingSubscription", false);
            return json(200, o);
        }
        JsonObject o = plan.deepCopy();
        o.addProperty("responseCode", "000");
        o.addProperty("responseMessage", "Successful");
        return json(200, o);
    }

    private MockResponse savingsSubscribe(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String wallet = state.agent(session.username).get("walletAcc");
        if (!wallet.equals(str(body, "walletId"))) {
            return json(200, codeMessage("E403", "You can only save from your own wallet"));
        }
        if (plans.containsKey(wallet)) {
            return json(200, codeMessage("E09", "Already have an ongoing savings plan"));
        }
        BigDecimal amount = StandInState.money(body, "savingAmount");
        if (amount.signum() <= 0) {
            return json(200, codeMessage("E400", "Enter the amount to save"));
        }
        if (isEmpty(str(body, "redeemDate"))) {
            return json(200, codeMessage("E400", "Choose a redeem date"));
        }
        StandInState.Wallet from = state.wallets.get(wallet);
        if (from.balance.compareTo(amount) < 0) {
            return json(200, codeMessage("51", "Insufficient funds: " + from.balance.toPlainString() + " available"));
        }
        from.balance = from.balance.subtract(amount);
        JsonObject plan = new JsonObject();
        plan.addProperty("id", plans.size() + 1);
        plan.addProperty("walletId", wallet);
        plan.addProperty("savingSubscription", true);
        plan.addProperty("savingAmount", amount.intValue());
        plan.addProperty("currentBalance", amount);
        plan.addProperty("redeemDate", str(body, "redeemDate"));
        plan.addProperty("status", "ACTIVE");
        plan.addProperty("createdBy", str(body, "createdBy"));
        plan.addProperty("entityCode", str(body, "entityCode"));
        plans.put(wallet, plan);
        state.record(entry(wallet, "SAVINGS", "SAVINGS", "DR", amount, "Savings to " + str(body, "redeemDate"), "WALLET", from.balance));
        return json(200, codeMessage("000", "You have saved NGN " + amount.toPlainString() + " until "
                + str(body, "redeemDate")));
    }

    private MockResponse savingsCancel(RecordedRequest request, StandInState.Session session) {
        JsonObject body = d.body(request);
        String wallet = state.agent(session.username).get("walletAcc");
        JsonObject plan = wallet.equals(str(body, "walletId")) ? plans.remove(wallet) : null;
        if (plan == null) {
            return json(200, codeMessage("E02", "You have no savings plan to cancel"));
        }
        BigDecimal amount = StandInState.money(plan, "currentBalance");
        StandInState.Wallet to = state.wallets.get(wallet);
        to.balance = to.balance.add(amount);
        state.record(entry(wallet, "SAVINGS", "SAVINGS", "CR", amount, "Savings cancelled", "WALLET", to.balance));
        return json(200, codeMessage("000", "Your savings of NGN " + amount.toPlainString()
                + " has been returned to your wallet"));
    }

    /** A successful transaction of the wallet without charge or commission, for the caller to complete and record. */
    private JsonObject entry(String wallet, String tranCode, String tranType, String crDr, BigDecimal amount,
            String narration, String paymentMethod, BigDecimal after) {
        JsonObject t = new JsonObject();
        t.addProperty("tranRefNo", nextRef());
        t.addProperty("accountNo", wallet);
        t.addProperty("tranCode", tranCode);
        t.addProperty("tranType", tranType);
        t.addProperty("crDr", crDr);
        t.addProperty("amount", amount);
        t.addProperty("charge", BigDecimal.ZERO);
        t.addProperty("agentCommission", BigDecimal.ZERO);
        t.addProperty("status", "SUCCESSFUL");
        t.addProperty("responseCode", "00");
        t.addProperty("responseMessage", "Approved");
        t.addProperty("narration", narration);
        t.addProperty("paymentMethod", paymentMethod);
        t.addProperty("balanceAfter", after);
        return t;
    }

    /** Credits the wallet with the debit's amount and records the credit under the wallet. */
    private void credit(StandInState.Wallet to, JsonObject debit, String senderName) {
        to.balance = to.balance.add(StandInState.money(debit, "amount"));
        JsonObject c = debit.deepCopy();
        c.remove("sn");
        c.remove("tranDate");
        c.addProperty("accountNo", str(to.data, "accountNo"));
        c.addProperty("crDr", "CR");
        c.addProperty("charge", BigDecimal.ZERO);
        c.addProperty("agentCommission", BigDecimal.ZERO);
        c.addProperty("senderName", senderName);
        c.addProperty("balanceAfter", to.balance);
        state.record(c);
    }

    private StandInState.Wallet walletByNumberOrMobile(String number) {
        StandInState.Wallet wallet = state.wallets.get(number.trim());
        if (wallet == null) {
            for (StandInState.Agent a : state.agents.values()) {
                if (number.trim().equals(a.get("mobileNo"))) {
                    wallet = state.wallets.get(a.get("walletAcc"));
                }
            }
        }
        return wallet;
    }

    private MockResponse statusByRef(RecordedRequest request, StandInState.Session session) {
        return status(session, "tranRefNo", query(request, "transactionRefNo"));
    }

    private MockResponse statusByExternalRef(RecordedRequest request, StandInState.Session session) {
        return status(session, "externalRefNo", query(request, "externalRefNo"));
    }

    /** The agent's transaction whose field holds the reference, as the Transaction model reads it. */
    private MockResponse status(StandInState.Session session, String field, String ref) {
        if (isEmpty(ref)) {
            return json(200, codeMessage("E400", "A transaction reference is required"));
        }
        String own = state.agent(session.username).get("walletAcc");
        for (StandInState.Tran t : state.transactions) {
            if (ref.trim().equals(t.get(field)) && own.equals(t.get("accountNo"))) {
                state.onStatusQuery.forEach(settle -> settle.accept(t));
                JsonObject o = t.json.deepCopy();
                // the payment leg's outcome is the transaction's own
                o.addProperty("paymentResponseCode", t.get("responseCode"));
                o.addProperty("paymentResponseMessage", t.get("responseMessage"));
                return json(200, o);
            }
        }
        return json(200, codeMessage("25", "No transaction found with reference " + ref.trim()));
    }

    // ------------------------------------------------------------------ shared

    /** Null when x-enc-pwd holds the agent's PIN; otherwise the refusal a transfer call answers. */
    private MockResponse checkPin(RecordedRequest request, StandInState.Session session) {
        String pin = header(request, "x-enc-pwd");
        StandInState.Agent agent = state.agent(session.username);
        if (isEmpty(pin)) {
            return json(200, codeDescription("55", "Transaction PIN is required"));
        }
        if (!pin.trim().equalsIgnoreCase(agent.pinHash)) {
            return json(200, codeDescription("55", "Incorrect transaction PIN"));
        }
        return null;
    }

    /**
     * Takes amount plus fee from the agent's wallet and returns the transaction to record, or an
     * object holding "refused" with the answer to send.
     */
    private JsonObject debit(StandInState.Session session, JsonObject body, String tranCode, String tranType) {
        JsonObject out = new JsonObject();
        StandInState.Agent agent = state.agent(session.username);
        String source = firstNonEmpty(str(body, "sourceAccount"), agent.get("walletAcc"));
        if (!source.trim().equals(agent.get("walletAcc"))) {
            out.add("refused", codeDescription("E403", "You can only transfer from your own wallet"));
            return out;
        }
        BigDecimal amount = StandInState.money(body, "amount");
        if (amount.signum() <= 0) {
            out.add("refused", codeDescription("E400", "Amount must be greater than zero"));
            return out;
        }
        StandInState.Wallet wallet = state.wallets.get(source.trim());
        BigDecimal fee = fee(tranCode, amount);
        BigDecimal total = amount.add(fee);
        if (wallet.balance.subtract(wallet.blocked).compareTo(total) < 0) {
            out.add("refused", codeDescription("51", "Insufficient funds: " + total.toPlainString() + " needed, "
                    + wallet.balance.subtract(wallet.blocked).toPlainString() + " available"));
            return out;
        }
        wallet.balance = wallet.balance.subtract(total);
        JsonObject t = entry(source.trim(), tranCode, tranType, "DR", amount, str(body, "narration"),
                firstNonEmpty(str(body, "paymentMethod"), "WALLET"), wallet.balance);
        t.addProperty("externalRefNo", str(body, "externalRefNo"));
        t.addProperty("charge", fee);
        t.addProperty("agentCommission", commission(tranCode, amount));
        t.addProperty("terminalId", firstNonEmpty(str(body, "terminalId"), agent.get("terminalId")));
        t.addProperty("rrn", str(body, "rrn"));
        t.addProperty("stan", str(body, "stan"));
        t.addProperty("sessionId", "0000" + System.currentTimeMillis());
        return t;
    }

    /** FundTransferResponse {code, description, data: Data}. */
    private static JsonObject transferAnswer(JsonObject t) {
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", str(t, "sessionId"));
        data.addProperty("amount", str(t, "amount"));
        data.addProperty("fee", str(t, "charge"));
        data.addProperty("agentCommission", str(t, "agentCommission"));
        data.addProperty("ccyCode", "NGN");
        data.addProperty("id", str(t, "sn"));
        data.addProperty("refNo", str(t, "tranRefNo"));
        data.addProperty("responseCode", str(t, "responseCode"));
        data.addProperty("responseMessage", str(t, "responseMessage"));
        JsonObject o = codeDescription("000", "Transaction successful");
        o.add("data", data);
        return o;
    }

    /** The {code, description} envelope of the fee and transfer answers. */
    private static JsonObject codeDescription(String code, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("description", description);
        return o;
    }

    private String nextRef() {
        return String.format("LOC%s%05d", java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE),
                state.transactions.size() + (++refs));
    }

    private StandInState.Wallet wallet(StandInState.Session session) {
        return state.wallets.get(state.agent(session.username).get("walletAcc"));
    }

    private JsonObject bankAccount(String bankCode, String accountNo) {
        for (JsonElement e : state.bankAccounts) {
            JsonObject a = e.getAsJsonObject();
            if (bankCode.trim().equals(str(a, "bankCode")) && accountNo.trim().equals(str(a, "accountNo"))) {
                return a;
            }
        }
        return null;
    }

    private String bankName(String code) {
        for (JsonElement e : state.banks) {
            if (code.equals(str(e.getAsJsonObject(), "code"))) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return code;
    }

    /** The fee band of the tran code the amount falls in: {upTo, fee, commission}; the last has no upTo. */
    private JsonObject band(String tranCode, BigDecimal amount) {
        JsonArray bands = StandInState.arr(StandInState.obj(seed, "fees"), tranCode);
        for (JsonElement e : bands) {
            JsonObject b = e.getAsJsonObject();
            if (!b.has("upTo") || amount.compareTo(StandInState.money(b, "upTo")) <= 0) {
                return b;
            }
        }
        return new JsonObject();
    }

    BigDecimal fee(String tranCode, BigDecimal amount) {
        return StandInState.money(band(tranCode, amount), "fee");
    }

    BigDecimal commission(String tranCode, BigDecimal amount) {
        return StandInState.money(band(tranCode, amount), "commission").setScale(2, RoundingMode.HALF_UP);
    }
}
