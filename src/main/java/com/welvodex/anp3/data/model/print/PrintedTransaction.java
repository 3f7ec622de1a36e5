/*
 * Pairs an int id, which reads 0 until set, with a transaction reference String that reads null
 * until set, with no validation of either.
 */
package com.welvodex.anp3.data.model.print;

public class PrintedTransaction
{
    private int id;
    private String tranRef;

    public int getId()
    {
        return id;
    }

    public String getTranRef()
    {
        return tranRef;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setTranRef(String tranRef)
    {
        this.tranRef = tranRef;
    }
}
