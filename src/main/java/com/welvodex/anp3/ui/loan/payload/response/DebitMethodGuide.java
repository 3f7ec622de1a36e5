/*
 * Display text for a debit-method guide: a title, a notice and an array of guide lines. It has no
 * explicit constructor, so all three fields start null.
 */
package com.welvodex.anp3.ui.loan.payload.response;

public class DebitMethodGuide {
    /**
     * Kept by reference; getGuideList returns this same array, so a caller that edits an element
     * also changes this object's contents.
     */
    private String[] guideList;
    private String notice;
    private String title;

    public String[] getGuideList() {
        return this.guideList;
    }

    public String getNotice() {
        return this.notice;
    }

    public String getTitle() {
        return this.title;
    }

    public void setGuideList(String[] guideList) {
        this.guideList = guideList;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
