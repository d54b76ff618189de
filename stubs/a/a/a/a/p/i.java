/*
 * Stand-in for the obfuscated text helper that GameHelper.openMarket calls: a(s) is true when s is
 * null or empty.
 */
package a.a.a.a.p;

public class i {

    public static boolean a(String s) {
        return s == null || s.length() == 0;
    }
}
