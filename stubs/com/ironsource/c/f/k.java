/*
 * Stand-in for the IronSource interstitial listener, under the obfuscated name the project calls
 * (the ad service can't be had here): a() loaded, c(error) load failed, d() opened, d(error) show
 * failed, e() closed, f() shown, g() clicked.
 */
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface k {
    void a();

    void c(b error);

    void d();

    void d(b error);

    void e();

    void f();

    void g();
}
