package com.welvodex.anp3.data.model.lookupdata;

import java.util.List;

/**
 * The data part of a GenericDataInfo reply.
 */
public class LookUpDataList {
    private List<LookUpData> list;

    public List<LookUpData> getList() {
        return list;
    }

    public void setList(List<LookUpData> list) {
        this.list = list;
    }

}
