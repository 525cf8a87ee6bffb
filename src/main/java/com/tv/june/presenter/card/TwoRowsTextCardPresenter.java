/*
 * Adds nothing to TextCardPresenter; two-row text cards inherit all of its behavior.
 */
package com.tv.june.presenter.card;

import com.tv.june.presenter.TextCardPresenter;

public class TwoRowsTextCardPresenter extends TextCardPresenter {


}
