/*
 * Gson type token that keeps the full List<AppMenu> type, which erasure would otherwise lose.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.terminalProfile.AppMenu;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SharedPrefUtil$12 extends TypeToken<List<AppMenu>> {
    public SharedPrefUtil$12() {}
}
