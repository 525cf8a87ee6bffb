/*
 * Holds three int constants read through the class name, with only a private constructor; their
 * values rise with the names in ASCII order.
 */
package com.tv.june;

public final class R$anim {
    public static final int host_cycle = 2130771994;
    public static final int host_shake = 2130771995;
    public static final int host_shake_y = 2130771996;

    private R$anim() {
    }
}
