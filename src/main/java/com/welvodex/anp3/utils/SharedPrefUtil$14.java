/*
 * Gson type token that keeps the full List<PaymentMethod> type, including its element type, which
 * erasure would otherwise lose.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.collections.response.enums.PaymentMethod;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SharedPrefUtil$14 extends TypeToken<List<PaymentMethod>> {
    public SharedPrefUtil$14() {}
}
