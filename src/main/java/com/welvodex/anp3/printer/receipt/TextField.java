/*
 * A single piece of printable text with bold, alignment and size settings; fields not set by the
 * chosen constructor or setter keep Java defaults, so bold is false and both align and size are
 * null.
 */
package com.welvodex.anp3.printer.receipt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TextField implements Serializable {
    private boolean isBold;
    private String text;
    private PrintAlignment align;
    private PrintSize size;

    public TextField() {}

    public PrintAlignment getAlign() {
        return align;
    }

    public PrintSize getSize() { return size;}

    public String getText() {
        return text;
    }

    public boolean isBold() {
        return isBold;
    }

    public void setAlign(PrintAlignment align) {
        this.align = align;
    }

    public void setBold(boolean isBold) {
        this.isBold = isBold;
    }

    public void setSize(PrintSize size) { this.size = size; }

    public void setText(String text) {
        this.text = text;
    }

    public TextField(String text) {
        this.text = text;
    }

    public TextField(String text, boolean isBold) {
        this.text = text;
        this.isBold = isBold;
    }

    /**
     * This is the only constructor that sets a size, using normal; the others leave size and align
     * null, and the printing code has to handle that.
     */
    public TextField(String text, PrintAlignment align) {
        this.text = text;
        this.align = align;
        isBold = false;
        size = PrintSize.normal;
    }
}
