/*
 * Holds one user-defined field entry (name, value, comment), as kept in Transaction's udfDataList;
 * all three are plain strings, set and read without checks.
 */
package com.welvodex.anp3.data.model.transaction;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TransactionUdfDataList implements Serializable {

    private String udfComment;
    private String udfName;
    private String udfValue;

    public String getUdfComment() {
        return udfComment;
    }

    public String getUdfName() {
        return udfName;
    }

    public String getUdfValue() {
        return udfValue;
    }

    public void setUdfComment(String udfComment) {
        this.udfComment = udfComment;
    }

    public void setUdfName(String udfName) {
        this.udfName = udfName;
    }

    public void setUdfValue(String udfValue) {
        this.udfValue = udfValue;
    }
}
