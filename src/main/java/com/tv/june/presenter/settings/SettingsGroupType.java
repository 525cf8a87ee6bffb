/*
 * Lists the kinds of settings groups; the constants carry no data or behavior.
 */
package com.tv.june.presenter.settings;

public enum  SettingsGroupType {
    Settings,
    Language,
    SpeechLanguage,
    Feedback,
    Upgrade,
    Vip,
    AccountRecharge,
    AccountMigration,
    Logout,
    NavigationStyle,
    SimpleModel,
}
