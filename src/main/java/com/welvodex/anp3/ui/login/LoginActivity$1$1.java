/*
 * Subclassing TypeToken captures LoginResponse as a full type that Gson can deserialize.
 */
package com.welvodex.anp3.ui.login;

import com.welvodex.anp3.data.model.login.LoginResponse;
import com.google.gson.reflect.TypeToken;

class LoginActivity$1$1 extends TypeToken<LoginResponse> {
    public LoginActivity$1$1() {}
}
