/*
 * Gson type token that captures OpenAccountRequest so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.openAccount.OpenAccountRequest;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$7 extends TypeToken<OpenAccountRequest> {
    public SharedPrefUtil$7() {}
}
