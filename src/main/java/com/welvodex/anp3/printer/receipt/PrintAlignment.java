/*
 * Horizontal placement for a printed text field: left, right, or center.
 */
package com.welvodex.anp3.printer.receipt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum PrintAlignment implements Serializable {
    left,
    right,
    center
}
