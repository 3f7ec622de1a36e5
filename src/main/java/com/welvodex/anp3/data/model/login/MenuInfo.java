/*
 * Holds one menu entry's tranCode, name, status and hardTokenLimit, filled either by the
 * four-argument constructor or by the no-argument constructor plus setters, and rendered as text
 * by toString.
 */
package com.welvodex.anp3.data.model.login;

public class MenuInfo
{
    private String tranCode;

    private String name;

    private String status;

    /**
     * An Integer, so null means unset and toString prints it as null.
     */
    private Integer hardTokenLimit;

    public Integer getHardTokenLimit() {
        return hardTokenLimit;
    }

    public String getName ()
    {
        return name;
    }

    public String getStatus ()
    {
        return status;
    }

    public String getTranCode ()
    {
        return tranCode;
    }

    public void setHardTokenLimit(Integer hardTokenLimit) {
        this.hardTokenLimit = hardTokenLimit;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public void setStatus (String status)
    {
        this.status = status;
    }

    public void setTranCode (String tranCode)
    {
        this.tranCode = tranCode;
    }

    /**
     * Joins all four fields in declaration order; new MenuInfo("T1", "Pay", "A", 5) gives
     * MenuInfo{tranCode='T1', name='Pay', status='A', hardTokenLimit=5}. A null string field
     * prints as 'null' in quotes, the same text the literal string "null" would give.
     */
    @Override
    public String toString()
    {
        return "MenuInfo{" +
                "tranCode='" + tranCode + '\'' +
                ", name='" + name + '\'' +
                ", status='" + status + '\'' +
                ", hardTokenLimit=" + hardTokenLimit +
                '}';
    }

    /**
     * Leaves every field null until the setters fill them.
     */
    public MenuInfo() {
    }

    public MenuInfo(String tranCode, String name, String status, Integer hardTokenLimit) {
        this.tranCode = tranCode;
        this.name = name;
        this.status = status;
        this.hardTokenLimit = hardTokenLimit;
    }
}
