/*
 * @Keep stops shrinking from renaming these four constants, so name() stays stable.
 */
package com.welvodex.anp3.data.model.collections.response.enums;

import androidx.annotation.Keep;

@Keep
public enum PaymentMethod {
    CARD,
    WALLET,
    CASH,
    TRANSFER
}
