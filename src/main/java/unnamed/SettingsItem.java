/*
 * Holds one settings-list row for data binding: text, icon and checked state are observable
 * fields, while type and locale are plain fields. Each build method sets the type and text, loads
 * an icon from the application's resources and returns this, so creation and setup can be chained.
 * The build methods need the application instance to exist when they run.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.seajoy.app.R;
import com.tv.june.app.JuneTvApplication;
import com.tv.june.presenter.settings.SettingsItemType;

import java.util.Locale;

public class SettingsItem {
  /**
   * Sets only the text; type stays Undefine and icon, checked and locale remain unset until a
   * build method or setter fills them.
   */
  public SettingsItem(String text) {
    this.text.set(text);
  }
  
  public SettingsItem() {}
  
  public final ObservableField<String> text = new ObservableField<String>();
  
  public final ObservableField<Drawable> icon = new ObservableField<Drawable>();
  
  /**
   * Stays null unless a build method sets it; only the VIP and upgrade builders touch it.
   */
  public final ObservableField<Boolean> checked = new ObservableField<Boolean>();
  
  public SettingsItemType type = SettingsItemType.Undefine;
  
  public Locale locale;
  
  /**
   * VIP row with a check icon whose checked state comes straight from the flag.
   */
  public SettingsItem buildVipItem(String paramString, boolean paramBoolean) {
    this.type = SettingsItemType.Vip;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_check));
    this.checked.set(paramBoolean);
    return this;
  }
  
  /**
   * The caller chooses the type; checked and locale keep whatever values they already had.
   */
  public SettingsItem buildVerticalNavigationItem(String paramString, SettingsItemType paramSettingsItemType) {
    this.type = paramSettingsItemType;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_check));
    return this;
  }
  
  /**
   * The upgrade row uses the refresh icon and is always marked checked.
   */
  public SettingsItem buildUpgradeItem(String paramString) {
    this.type = SettingsItemType.checkUpgrade;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_refresh));
    this.checked.set(Boolean.TRUE);
    return this;
  }
  
  /**
   * General form that takes the type from the caller; the next two builders are the same but fix
   * the type to Language or SpeechLanguage.
   */
  public SettingsItem buildLanguageItem(SettingsItemType paramSettingsItemType, String paramString, Locale paramLocale) {
    this.type = paramSettingsItemType;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_check));
    this.locale = paramLocale;
    return this;
  }
  
  public SettingsItem buildLanguageItem(String paramString, Locale paramLocale) {
    this.type = SettingsItemType.Language;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_check));
    this.locale = paramLocale;
    return this;
  }
  
  public SettingsItem buildSpeechLanguageItem(String paramString, Locale paramLocale) {
    this.type = SettingsItemType.SpeechLanguage;
    this.text.set(paramString);
    this.icon.set(JuneTvApplication.getInstance().getResources().getDrawable(R.drawable.icon_check));
    this.locale = paramLocale;
    return this;
  }
  
  public Locale getLocale() {
    return this.locale;
  }
  
  public SettingsItemType getType() {
    return this.type;
  }
  
  public void setLocale(Locale paramLocale) {
    this.locale = paramLocale;
  }
  
  public void setType(SettingsItemType paramSettingsItemType) {
    this.type = paramSettingsItemType;
  }
}
