package com.welvodex.anp3.ui.chargeback;

import java.io.Serializable;

/**
 * The chargeback request state handed from one chargeback screen to the next as the
 * "CHARGE_BACK_INTENT" intent extra.
 */
public class ChargeBackIntent implements Serializable {
}
