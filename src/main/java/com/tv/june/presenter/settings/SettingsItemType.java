/*
 * Lists the kinds of settings items; the constants carry no data or behavior.
 */
package com.tv.june.presenter.settings;

public enum SettingsItemType {
    Undefine,
    checkUpgrade,   //检查更新
    Language,
    LanguageFollowSystem,
    SpeechLanguage,
    VerticalNavigation,
    HorizatalNavigation,
    Vip,
}
