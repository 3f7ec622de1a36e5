/*
 * Gson type token that captures TerminalProfile so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.terminalProfile.TerminalProfile;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$8 extends TypeToken<TerminalProfile> {
    public SharedPrefUtil$8() {}
}
