/*
 * Two-row classic cards reuse ClassicCardPresenter's layout and binding unchanged.
 */
package com.tv.june.presenter.card;

public class TwoRowsClassicCardPresenter extends ClassicCardPresenter {
}
