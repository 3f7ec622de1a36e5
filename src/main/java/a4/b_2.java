/*
 * The static initializer builds the e_2 named "SignIn.API" from a B3.b_2 made with 2 and a new
 * d_2, and keeps them in a and b.
 */
package a4;

import com.google.android.gms.common.api.Scope;

import x3.d_2;
import x3.e_2;

public abstract class b_2 {
    public static final B3.b_2 a;

    public static final e_2 b;

    static {
        d_2 clientBuilder = new d_2();
        a = new B3.b_2(2);
        new Scope(1, "profile");
        new Scope(1, "email");
        b = new e_2("SignIn.API", a, clientBuilder);
    }
}
