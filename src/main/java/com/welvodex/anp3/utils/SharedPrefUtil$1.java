/*
 * Gson type token that captures LoginResponse so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$1 extends TypeToken<LoginResponse> {
    public SharedPrefUtil$1() {}
}
