/*
 * Gathers the values of one transaction receipt in a single Serializable bean: amounts, card
 * details, beneficiary and sender data, references such as stan and rrn, status and response text.
 * Each setter stores its argument unchanged and each getter returns it, so any field not set stays
 * null, and nothing is formatted, parsed or cross-checked here. toString builds a one-line summary
 * from a fixed subset of the fields.
 */
package com.welvodex.anp3.data.model.print;

import androidx.annotation.Keep;

import com.welvodex.anp3.data.model.transaction.TransactionUdfDataList;

import java.io.Serializable;
import java.util.List;

@Keep
public class PrintReceiptData implements Serializable
{
    private String accNum;
    /**
     * amount and fee are held as text exactly as supplied; no currency formatting or numeric
     * parsing happens in this class.
     */
    private String amount;
    private String authCode;
    /**
     * beneficiary and beneficiaryName are separate fields; neither is derived from or copied into
     * the other, so each must be set on its own.
     */
    private String beneficiary;
    private String beneficiaryAccount;
    private String beneficiaryBank;
    private String beneficiaryName;
    private String cardExpiry; // card expiry
    private String cardPAN;
    private String cardScheme;
    private String customerRefNo;
    /**
     * Stored verbatim with no format imposed, and toString prints it as given.
     */
    private String dateTime;
    private String externalRef;
    private String fee;
    private String meterAddress;
    private String narration;
    private String phoneNo;
    private String receiptCopy;
    private String responseCode;
    private String responseMessage;
    /**
     * retrievalNumber and rrn are independent fields with no link kept between them, and toString
     * prints only rrn.
     */
    private String retrievalNumber;
    private String rrn;
    private String senderAccountNo;
    private String senderBankName;
    private String senderName;
    private String serviceProvider;
    private String sessionId;
    private String stan;
    /**
     * Stored as plain text like every other field and left out of the toString output.
     */
    private String token;
    private String tranStatus;
    private String transactionRef;
    private String transactionType;
    /**
     * Stored by reference: the setter keeps the caller's list and the getter returns that same
     * list, so changes made on either side show on the other; it stays null until set.
     */
    private List<TransactionUdfDataList> udfDataLists;

    public String getAccNum()
    {
        return accNum;
    }

    public String getAmount()
    {
        return amount;
    }

    public String getAuthCode()
    {
        return authCode;
    }

    public String getBeneficiary()
    {
        return beneficiary;
    }

    public String getBeneficiaryAccount()
    {
        return beneficiaryAccount;
    }

    public String getBeneficiaryBank()
    {
        return beneficiaryBank;
    }

    public String getBeneficiaryName()
    {
        return beneficiaryName;
    }

    public String getCardExpiry()
    {
        return cardExpiry;
    }

    public String getCardPAN()
    {
        return cardPAN;
    }

    public String getCardScheme()
    {
        return cardScheme;
    }

    public String getCustomerRefNo()
    {
        return customerRefNo;
    }

    public String getDateTime()
    {
        return dateTime;
    }

    public String getExternalRef()
    {
        return externalRef;
    }

    public String getFee()
    {
        return fee;
    }

    public String getMeterAddress()
    {
        return meterAddress;
    }

    public String getNarration()
    {
        return narration;
    }

    public String getPhoneNo()
    {
        return phoneNo;
    }

    public String getReceiptCopy()
    {
        return receiptCopy;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public String getResponseMessage()
    {
        return responseMessage;
    }

    public String getRetrievalNumber()
    {
        return retrievalNumber;
    }

    public String getRrn()
    {
        return rrn;
    }

    public String getSenderAccountNo()
    {
        return senderAccountNo;
    }

    public String getSenderBankName()
    {
        return senderBankName;
    }

    public String getSenderName()
    {
        return senderName;
    }

    public String getServiceProvider()
    {
        return serviceProvider;
    }

    public String getSessionId()
    {
        return sessionId;
    }

    public String getStan()
    {
        return stan;
    }

    public String getToken()
    {
        return token;
    }

    public String getTranStatus()
    {
        return tranStatus;
    }

    public String getTransactionRef()
    {
        return transactionRef;
    }

    public String getTransactionType()
    {
        return transactionType;
    }

    public List<TransactionUdfDataList> getUdfDataLists()
    {
        return udfDataLists;
    }

    public void setAccNum(String accNum)
    {
        this.accNum = accNum;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setAuthCode(String authCode)
    {
        this.authCode = authCode;
    }

    public void setBeneficiary(String beneficiary)
    {
        this.beneficiary = beneficiary;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount)
    {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setBeneficiaryBank(String beneficiaryBank)
    {
        this.beneficiaryBank = beneficiaryBank;
    }

    public void setBeneficiaryName(String beneficiaryName)
    {
        this.beneficiaryName = beneficiaryName;
    }

    public void setCardExpiry(String cardExpiry)
    {
        this.cardExpiry = cardExpiry;
    }

    public void setCardPAN(String cardPAN)
    {
        this.cardPAN = cardPAN;
    }

    public void setCardScheme(String cardScheme)
    {
        this.cardScheme = cardScheme;
    }

    public void setCustomerRefNo(String customerRefNo)
    {
        this.customerRefNo = customerRefNo;
    }

    public void setDateTime(String dateTime)
    {
        this.dateTime = dateTime;
    }

    public void setExternalRef(String externalRef)
    {
        this.externalRef = externalRef;
    }

    public void setFee(String fee)
    {
        this.fee = fee;
    }

    public void setMeterAddress(String meterAddress)
    {
        this.meterAddress = meterAddress;
    }

    public void setNarration(String narration)
    {
        this.narration = narration;
    }

    public void setPhoneNo(String phoneNo)
    {
        this.phoneNo = phoneNo;
    }

    public void setReceiptCopy(String receiptCopy)
    {
        this.receiptCopy = receiptCopy;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage)
    {
        this.responseMessage = responseMessage;
    }

    public void setRetrievalNumber(String retrievalNumber)
    {
        this.retrievalNumber = retrievalNumber;
    }

    public void setRrn(String rrn)
    {
        this.rrn = rrn;
    }

    public void setSenderAccountNo(String senderAccountNo)
    {
        this.senderAccountNo = senderAccountNo;
    }

    public void setSenderBankName(String senderBankName)
    {
        this.senderBankName = senderBankName;
    }

    public void setSenderName(String senderName)
    {
        this.senderName = senderName;
    }

    public void setServiceProvider(String serviceProvider)
    {
        this.serviceProvider = serviceProvider;
    }

    public void setSessionId(String sessionId)
    {
        this.sessionId = sessionId;
    }

    public void setStan(String stan)
    {
        this.stan = stan;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public void setTranStatus(String tranStatus)
    {
        this.tranStatus = tranStatus;
    }

    public void setTransactionRef(String transactionRef)
    {
        this.transactionRef = transactionRef;
    }

    public void setTransactionType(String transactionType)
    {
        this.transactionType = transactionType;
    }

    public void setUdfDataLists(List<TransactionUdfDataList> udfDataLists)
    {
        this.udfDataLists = udfDataLists;
    }

    /**
     * Prints 21 of the 33 fields in a fixed order, each as name='value'. cardScheme,
     * customerRefNo, fee, meterAddress, phoneNo, receiptCopy, retrievalNumber, senderAccountNo,
     * senderBankName, sessionId, token and udfDataLists are left out, so a new field appears here
     * only if a line is added for it.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("PrintReceiptData{");
        // StringBuilder.append on a null String writes the text null, so an unset field shows as
        // transactionType='null' and looks the same as a field set to the word null.
        sb.append("transactionType='").append(transactionType).append('\'');
        sb.append(", amount='").append(amount).append('\'');
        sb.append(", transactionRef='").append(transactionRef).append('\'');
        sb.append(", beneficiaryAccount='").append(beneficiaryAccount).append('\'');
        sb.append(", serviceProvider='").append(serviceProvider).append('\'');
        sb.append(", externalRef='").append(externalRef).append('\'');
        sb.append(", responseMessage='").append(responseMessage).append('\'');
        sb.append(", responseCode='").append(responseCode).append('\'');
        sb.append(", dateTime='").append(dateTime).append('\'');
        sb.append(", tranStatus='").append(tranStatus).append('\'');
        sb.append(", stan='").append(stan).append('\'');
        sb.append(", rrn='").append(rrn).append('\'');
        sb.append(", cardPAN='").append(cardPAN).append('\'');
        sb.append(", cardExpiry='").append(cardExpiry).append('\'');
        sb.append(", authCode='").append(authCode).append('\'');
        sb.append(", beneficiaryBank='").append(beneficiaryBank).append('\'');
        sb.append(", beneficiaryName='").append(beneficiaryName).append('\'');
        sb.append(", beneficiary='").append(beneficiary).append('\'');
        sb.append(", senderName='").append(senderName).append('\'');
        sb.append(", accNum='").append(accNum).append('\'');
        sb.append(", narration='").append(narration).append('\'');
        // The closing brace pairs with the PrintReceiptData{ prefix given to the builder, yielding
        // for example PrintReceiptData{transactionType='X', amount='100', ..., narration='null'}.
        sb.append('}');
        return sb.toString();
    }
}
