/*
 * Text size choices for a printed field: small, normal or large.
 */
package com.welvodex.anp3.printer.receipt;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public enum PrintSize implements Serializable {
    small,
    normal,
    large
}
