/*
 * Gson type token that captures AppSettingsDto so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.terminalProfile.AppSettingsDto;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$10 extends TypeToken<AppSettingsDto> {
    public SharedPrefUtil$10() {}
}
