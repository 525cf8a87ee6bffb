/*
 * Two-row compact cards reuse CompactCardPresenter's layout and binding unchanged.
 */
package com.tv.june.presenter.card;

public class TwoRowsCompactCardPresenter extends CompactCardPresenter {
}
