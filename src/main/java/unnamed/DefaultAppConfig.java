/*
 * Supplies a fixed answer for every CustomProvider setting. Each method returns a constant, so
 * nothing here reads stored state or depends on call order.
 */
package unnamed;

public class DefaultAppConfig
  implements CustomProvider
{
  @Override
  public String getHiddenLiveChannelPassword()
  {
    return "0000";
  }
  
  @Override
  public int getShowModel()
  {
    return 0;
  }
  
  /**
   * Device type is detected automatically; the fixed box and fixed phone switches below both
   * return false.
   */
  @Override
  public boolean isAutoDeviceType()
  {
    return true;
  }
  
  @Override
  public boolean isControlVipModel()
  {
    return false;
  }
  
  @Override
  public boolean isFirstPageToLive()
  {
    return false;
  }
  
  @Override
  public boolean isFixedBoxDeviceType()
  {
    return false;
  }
  
  @Override
  public boolean isFixedPhoneDeviceType()
  {
    return false;
  }
  
  @Override
  public boolean isOpenVipModel()
  {
    return false;
  }
  
  @Override
  public boolean isRecentLiveChannelCycles()
  {
    return false;
  }
  
  @Override
  public boolean isRequestLocalSo()
  {
    return false;
  }
  
  /**
   * Of the three isShow switches, this one and isShowScrollText return true while the
   * remaining-days display stays off.
   */
  @Override
  public boolean isShowHomeMenuDialog()
  {
    return true;
  }
  
  @Override
  public boolean isShowHomeRemainingDay()
  {
    return false;
  }
  
  @Override
  public boolean isShowScrollText()
  {
    return true;
  }
  
  @Override
  public boolean isSimpleHomeDefault()
  {
    return false;
  }
  
  @Override
  public boolean isSimpleHomeOpen()
  {
    return false;
  }
}
