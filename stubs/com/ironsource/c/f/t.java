/*
 * Stand-in for the IronSource rewarded video listener, under the obfuscated name the project calls
 * (the ad service can't be had here): b(available), h() opened, j() started, k() ended,
 * a(placement) rewarded, i() closed, e(error) show failed, b(placement) clicked.
 */
package com.ironsource.c.f;

import com.ironsource.c.d.b;
import com.ironsource.c.e.l;

public interface t {
    void b(boolean available);

    void h();

    void j();

    void k();

    void a(l placement);

    void i();

    void e(b error);

    void b(l placement);
}
