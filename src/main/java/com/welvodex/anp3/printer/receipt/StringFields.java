/*
 * Describes one printed text row: either a single line of text or a label and value pair. The
 * static factories build the usual shapes, and the private constructors set isMultiline to match
 * the shape. Null or empty text becomes an empty, non-bold TextField, so a row built by a factory
 * never holds a null header or body.
 */
package com.welvodex.anp3.printer.receipt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class StringFields implements Serializable {
    private TextField header;
    private TextField body;
    private boolean isMultiline;

    public StringFields() {}

    public static StringFields footerField(String text) {
        // Footer text is never bold; for example, footerField("Thanks") gives a non-bold header,
        // an empty body and isMultiline true.
        if(text != null && !text.isEmpty()) return new StringFields(new TextField(text, false));
        return new StringFields(new TextField(""));
    }

    public static StringFields headerField(String text) {
        // Only non-empty header text is bold; headerField(null) gives a header with text "" that
        // is not bold.
        if(text != null && !text.isEmpty()) return new StringFields(new TextField(text, true));
        return new StringFields(new TextField(""));
    }

    /**
     * The label is used unchecked, so a null label stays null; only the value is replaced by ""
     * when it is null or empty, and the row has isMultiline false.
     */
    public static StringFields labelValueField(String label, String value) {
        if(value != null && !value.isEmpty())  return new StringFields(
                new TextField(label, PrintAlignment.left),
                new TextField(value)
        );

        return new StringFields(
                new TextField(label, PrintAlignment.left),
                new TextField("")
        );
    }

    public TextField getBody() {
        return body;
    }

    public TextField getHeader() {
        return header;
    }

    public void setBody(TextField body) {
        this.body = body;
    }

    public void setHeader(TextField header) {
        this.header = header;
    }

    private StringFields(TextField header, TextField body) {
        isMultiline = false;
        this.header = header;
        this.body = body;
    }

    /**
     * Used for single-text rows: it sets isMultiline to true and fills body with an empty field
     * instead of null.
     */
    private StringFields(TextField header) {
        isMultiline = true;
        this.header = header;
        body = new TextField("");
    }

    public boolean isMultiline() { return isMultiline; }

    public void setMultiline(boolean multiline) { isMultiline = multiline; }
}
