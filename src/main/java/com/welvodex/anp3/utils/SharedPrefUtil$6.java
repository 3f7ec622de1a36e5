/*
 * Gson type token that captures RegisterRequest so JSON can be read into it.
 */
package com.welvodex.anp3.utils;

import com.welvodex.anp3.data.model.register.RegisterRequest;
import com.google.gson.reflect.TypeToken;

class SharedPrefUtil$6 extends TypeToken<RegisterRequest> {
    public SharedPrefUtil$6() {}
}
