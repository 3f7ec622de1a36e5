/*
 * Fixed set of colour keys with a lookup from text that never fails.
 */
package com.welvodex.anp3.data.model.terminalProfile;

public enum ColorKey {
    STANBIC, RED, ZENITH, FIDELITY, AGM, PROVIDUS, NOVA, WEMA, GTCO, LAPO, FCMB, FIRST_BANK, GLOBUS, REX_BANK,
    REVELATION, EKONDO, KAYVEE, LOTUS, PARALLEX, PERSONAL_TRUST, SUNTRUST, UNITY, HERITAGE, ADVANS, ASSET_MATRIX, POLARIS,
    JAIZ, KEYSTONE, WISDOM_PAY;


    /**
     * Case-insensitive scan of all constants: first_bank gives FIRST_BANK, while null, "first
     * bank" or any unknown text gives RED.
     */
    public static ColorKey fromString(String color) {
        for (ColorKey key : ColorKey.values()) {
            if (key.name().equalsIgnoreCase(color)) {
                return key;
            }
        }

        return RED;
    }
}
