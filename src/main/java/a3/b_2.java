/*
 * Lazily creates one e_2 around a w0_2 built on view c of this object cast to a_2, stores it in b
 * and returns that same instance on later calls.
 */
package a3;

import D4.e_2;

import W2.w0_2;

import android.view.View;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class b_2 {
    public FastScroller a;
    public e_2 b;

    // Created on first use and cached afterwards.
    public final e_2 a() {
        if (this.b == null) {
            View view = ((a_2) this).c;
            w0_2 animator = new w0_2(view, 2130837508, 2130837507, 1.0f, 1.0f, 1000);
            this.b = new e_2(29, animator);
        }
        return this.b;
    }
}
