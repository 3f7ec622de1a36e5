/*
 * Gson type token that captures WalletInfoResponse so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.wallet.WalletInfoResponse;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$3 extends TypeToken<WalletInfoResponse> {
}
