/*
 * Top-level configuration payload: a code, a message, nested Params and Others objects, and
 * display settings such as ptsp, contact, footer, printlogo and keepalivetimer, all held as
 * strings. @Keep keeps the class and its members under their declared names when the app is
 * shrunk. The no-arg constructor and setters let it be filled field by field. toString renders the
 * whole tree by calling each nested object's own toString.
 */
package com.welvodex.anp3.data.model.horizonInfo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.welvodex.anp3.horizon.Others;

@Keep
public class HorizonPayDto {

    private String code;
    private Params params;
    private String msssage;
    private Others others;
    private String ptsp;
    private String contact;
    private String footer;
    private String printlogo;
    /**
     * keepalivetimer and printlogo are strings, so no numeric or boolean parsing happens in this
     * class.
     */
    private String keepalivetimer;

    public HorizonPayDto() {
    }

    public String getCode() {
        return code;
    }

    public String getContact() {
        return contact;
    }

    public String getFooter() {
        return footer;
    }

    public String getKeepalivetimer() {
        return keepalivetimer;
    }

    public Others getOthers() {
        return others;
    }

    public Params getParams() {
        return params;
    }

    public String getPrintlogo() {
        return printlogo;
    }

    public String getPtsp() {
        return ptsp;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setKeepalivetimer(String keepalivetimer) {
        this.keepalivetimer = keepalivetimer;
    }

    public void setOthers(Others others) {
        this.others = others;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    public void setPrintlogo(String printlogo) {
        this.printlogo = printlogo;
    }

    public void setPtsp(String ptsp) {
        this.ptsp = ptsp;
    }

    @NonNull
    @Override
    public String toString() {
        // Params expands into its own fields here, including the Password values. A nested object
        // that is null prints as "null".
        return "HorizonPayDto{" +
                "code='" + code + '\'' +
                ", params=" + params +
                ", msssage='" + msssage + '\'' +
                ", others=" + others +
                ", ptsp='" + ptsp + '\'' +
                ", contact='" + contact + '\'' +
                ", footer='" + footer + '\'' +
                ", printlogo='" + printlogo + '\'' +
                ", keepalivetimer='" + keepalivetimer + '\'' +
                '}';
    }
}
