/*
 * Recommendation cards reuse StandedCardPresenter's layout and binding unchanged.
 */
package com.tv.june.presenter.card;

public class RecommendCardPresenter extends StandedCardPresenter {

}
