/*
 * Describes a terminal request: a nested Params plus transType, amount, colour, tid, rrn, param,
 * stan and print, all as strings.
 */
package com.welvodex.anp3.data.model.horizonInfo;

import androidx.annotation.NonNull;

/**
 * Declares only getters. Nothing in this class writes the fields, so an instance from the no-arg
 * constructor returns null from every getter until the fields are filled by other means.
 */
public class TerminalParams {

    private Params data;
    private String transType;
    /**
     * amount is a string, so this class fixes neither its unit nor its format.
     */
    private String amount;
    private String colour;
    private String tid;
    private String rrn;
    private String param;
    private String stan;
    private String print;

    public TerminalParams() {
    }

    public String getAmount() {
        return amount;
    }

    public String getColour() {
        return colour;
    }

    public Params getData() {
        return data;
    }

    public String getParam() {
        return param;
    }

    public String getPrint() {
        return print;
    }

    public String getRrn() {
        return rrn;
    }

    public String getStan() {
        return stan;
    }

    public String getTid() {
        return tid;
    }

    public String getTransType() {
        return transType;
    }

    @NonNull
    @Override
    public String toString() {
        return "TerminalParams{" +
                "data=" + data +
                ", transType='" + transType + '\'' +
                ", amount='" + amount + '\'' +
                ", colour='" + colour + '\'' +
                ", tid='" + tid + '\'' +
                ", rrn='" + rrn + '\'' +
                ", param='" + param + '\'' +
                ", stan='" + stan + '\'' +
                ", print='" + print + '\'' +
                '}';
    }
}
