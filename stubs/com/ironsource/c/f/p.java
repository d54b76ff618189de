/*
 * Stand-in for the IronSource offerwall listener, under the obfuscated name the project calls (the
 * ad service can't be had here): a(available), b() opened, a(error) show failed, c() closed,
 * a(credits, total, all) credited, b(error) credits failed.
 */
package com.ironsource.c.f;

import com.ironsource.c.d.b;

public interface p {
    void a(boolean available);

    void b();

    void a(b error);

    void c();

    boolean a(int credits, int totalCredits, boolean totalCreditsFlag);

    void b(b error);
}
