/*
 * Holds one named field of a collection payment as text: its name, value, title, an
 * input-or-output marker and an id. It is Serializable so it can be written out inside the
 * serializable payment request that lists it, and @Keep stops code shrinking from removing or
 * renaming it.
 */
package com.welvodex.anp3.data.model.collections.request;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CollectionPaymentDataRequest implements Serializable {
    private String fieldName;
    private String fieldValue;
    private String title;

    /**
     * Any string is accepted; this class never reads or checks it.
     */
    private String inputOrOutput;

    private String fieldId;

    public String getFieldId() {
        return fieldId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public String getInputOrOutput() {
        return inputOrOutput;
    }

    public String getTitle() {
        return title;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setInputOrOutput(String inputOrOutput) {
        this.inputOrOutput = inputOrOutput;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints fieldName, fieldValue, title and fieldId but not inputOrOutput; a null field
        // appears as the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("CollectionPaymentDataRequest{");
        sb.append("fieldName='").append(fieldName).append('\'');
        sb.append(", fieldValue='").append(fieldValue).append('\'');
        sb.append(", title='").append(title).append('\'');
        sb.append(", fieldId='");
        sb.append(this.fieldId).append("'}");
        return sb.toString();
    }
}
