package com.welvodex.anp3.data.model.lookupdata;

/**
 * One lookup entry (a bank, virtual bank, language, customer type, ...). Entries of every kind share
 * lookup_data_tbl; type tells which set an entry belongs to.
 */
public class LookUpData {
    private String code;
    private String name;
    private String description;
    private String desc;
    private String type;
    private String otherInfo;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

}
