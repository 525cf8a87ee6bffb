/*
 * Holds seven int constants read statically. ASCII order puts xlarge (2131361797) between small
 * and xsmall, and none equals the similarly named R$id ZOOM_FACTOR_ values.
 */
package com.tv.june;

public final class R$fraction {
    public static final int lb_focus_zoom_factor_large = 2131361794;
    public static final int lb_focus_zoom_factor_medium = 2131361795;
    public static final int lb_focus_zoom_factor_small = 2131361796;
    public static final int lb_focus_zoom_factor_xlarge = 2131361797;
    public static final int lb_focus_zoom_factor_xsmall = 2131361798;
    public static final int lb_focus_zoom_factor_xxsmall = 2131361799;
    public static final int lb_focus_zoom_factor_xxxsmall = 2131361800;

    private R$fraction() {
    }
}
