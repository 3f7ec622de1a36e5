/*
 * Holds one report row as four independent text cells, columnData1 to columnData4, each set and
 * read on its own.
 */
package com.welvodex.anp3.data.model.mobilereport;

public class MobileReportRowData {
    /**
     * A row has room for exactly four cells; any cell never set stays null, and data wider than
     * four columns has no slot here.
     */
    private String columnData1;
    private String columnData2;
    private String columnData3;
    private String columnData4;

    public String getColumnData1() {
        return columnData1;
    }

    public String getColumnData2() {
        return columnData2;
    }

    public String getColumnData3() {
        return columnData3;
    }

    public String getColumnData4() {
        return columnData4;
    }

    public void setColumnData1(String columnData1) {
        this.columnData1 = columnData1;
    }

    public void setColumnData2(String columnData2) {
        this.columnData2 = columnData2;
    }

    public void setColumnData3(String columnData3) {
        this.columnData3 = columnData3;
    }

    public void setColumnData4(String columnData4) {
        this.columnData4 = columnData4;
    }
}
