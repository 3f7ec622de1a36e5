/*
 * Twenty transaction codes; ordinals follow declaration order, including constants that share a
 * line.
 */
package com.welvodex.anp3.data.model.enums;

public enum TranCodes {
    IBFT,
    INFT,
    TOPUP,
    BILL,
    A2A,
    CATR,
    CAWD,
    ACTW,
    WTAC,WTWT,
    LNBK,
    LNRP,
    SMSF,
    HAFE,
    PAY,
   PUCH,
    AJO,INTR,PUTR,MEIS

}
