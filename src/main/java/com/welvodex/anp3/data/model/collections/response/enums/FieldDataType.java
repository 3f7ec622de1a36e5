/*
 * Four data kinds; ordinal() runs from String at 0 to DOB at 3.
 */
package com.welvodex.anp3.data.model.collections.response.enums;

public enum FieldDataType {
    String,
    List,
    Number,
    DOB
}
