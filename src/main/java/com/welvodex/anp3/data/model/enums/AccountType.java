/*
 * Three account types as fixed constants; valueOf accepts only exact names.
 */
package com.welvodex.anp3.data.model.enums;

public enum AccountType {
    MERCHWAL,
    AGENTWAL,
    NOSWAL
}
