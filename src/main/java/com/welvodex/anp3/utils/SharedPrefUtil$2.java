/*
 * Gson type token that captures WalletDetailResponse so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$2 extends TypeToken<WalletDetailResponse> {
    public SharedPrefUtil$2() {}
}
