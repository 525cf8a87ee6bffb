/*
 * Holds six int constants read statically; style here (2131820553) differs from R$string.style
 * (2131886410).
 */
package com.tv.june;

public final class R$raw {
    public static final int index = 2131820545;
    public static final int jquery = 2131820546;
    public static final int main = 2131820551;
    public static final int script = 2131820552;
    public static final int style = 2131820553;
    public static final int ui = 2131820554;

    private R$raw() {
    }
}
