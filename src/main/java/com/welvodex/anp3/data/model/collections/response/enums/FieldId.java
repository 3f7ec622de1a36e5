/*
 * Seven field identifiers; name() returns each constant's exact spelling, such as METER_NO.
 */
package com.welvodex.anp3.data.model.collections.response.enums;

public enum FieldId {
    REFERENCE_NO,
    MOBILE_NO,
    AMOUNT,
    PURPOSE,
    METER_NO,
    ADDRESS,
    HOSPITAL_CODE
}
