/*
 * Gson type token that keeps the full List<BankAccount> type, which erasure would otherwise lose.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.profile.dto.BankAccount;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SharedPrefUtil$16 extends TypeToken<List<BankAccount>> {
    public SharedPrefUtil$16() {}
}
