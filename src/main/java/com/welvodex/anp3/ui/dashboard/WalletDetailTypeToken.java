/*
 * Gson type token capturing WalletDetailResponse so its generic type survives erasure.
 */
package com.welvodex.anp3.ui.dashboard;

import com.welvodex.anp3.data.model.wallet.WalletDetailResponse;
import com.google.gson.reflect.TypeToken;

class WalletDetailTypeToken extends TypeToken<WalletDetailResponse> {
}
