/*
 * Two-row standed cards reuse StandedCardPresenter's layout and binding unchanged.
 */
package com.tv.june.presenter.card;

public class TwoRowsStandedCardPresenter extends StandedCardPresenter {
}
