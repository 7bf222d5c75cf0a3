/*
 * Holds a pet's last reported location, power and online state. The numeric fields start at
 * out-of-range values (-181, -91, -361, -1) so that isLegit can reject an object that was never
 * filled. The locate time can be stored as given, or parsed and reformatted for display through
 * setLocateTime and formatTime. toString and toJson print every field.
 */
package com.dalrenix.wireless.app.entity;

import android.annotation.SuppressLint;

import com.dalrenix.wireless.app.utils.StringUtils;

import java.util.Date;

/**
 * The suppressed lint checks relate to formatTime, which uses String.format with the default
 * locale.
 */
@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
public class AppPosition {

  /** 宠物ID */
  private long    petID        = -1;

  /** 经度 */
  private double  lon          = -181;

  /** 纬度 */
  private double  lat          = -91;

  /** 方向 */
  private double  direction    = -361;

  /** 地址 */
  private String  address;

  /** 电量 */
  private int     power        = -1;

  /** 是否在线 */
  private boolean isOnline     = false;

  /** 定位类型 */
  private String  locateType   = "";

  /** 定位时间 */
  private String  locateTime   = "";

  /**
   * 位置是否合法
   */
  public boolean isLegit(){
	  // Latitude must lie in [-90, 90], longitude in [-181, 181], and power must be zero or more;
	  // direction is not checked. A default object fails on lat -91 and power -1, while lat 30,
	  // lon 120, power 0 passes. The default lon of -181 lies inside the accepted range, so
	  // longitude alone cannot show an unset object.
	  if(lat<-90||lat>90||lon<-181||lon>181 ||power<0){
		  return false;
	  }else{
		  return true;
	  }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("petID:").append(petID).append(",");
    sb.append("lon:").append(lon).append(",");
    sb.append("lat:").append(lat).append(",");
    sb.append("direction:").append(direction).append(",");
    sb.append("power:").append(power).append(",");
    sb.append("isOnline:").append(isOnline).append(",");
    // address has no default, so until it is set it prints as null.
    sb.append("address:").append(address).append(",");
    sb.append("locateType:").append(locateType).append(",");
    sb.append("locateTime:").append(locateTime).append(",");
    return sb.toString();
  }

  /**
   * @return 位置信息的JSON文本。
   */
  public String toJson() {
    StringBuilder sb = new StringBuilder();
    sb.append("{");
    sb.append("petID:").append(petID).append(",");
    sb.append("lon:").append(lon).append(",");
    sb.append("lat:").append(lat).append(",");
    sb.append("direction:").append(direction).append(",");
    sb.append("power:").append(power).append(",");
    sb.append("isOnline:").append(isOnline).append(",");
    // An unset address appears here as the word null between quotes.
    sb.append("address:\"").append(address).append("\",");
    sb.append("locateType:\"").append(locateType).append("\",");
    // The last pair has no trailing comma, unlike toString, which ends every pair with one.
    sb.append("locateTime:\"").append(locateTime).append("\"");
    sb.append("}");

    return sb.toString();
  }

  /**
   * @return 宠物ID。
   */
  public long getPetID() {
    return petID;
  }

  /**
   * 设置宠物ID。@param petID 对petID 进行赋值。
   */
  public void setPetID(long petID) {
    this.petID = petID;
  }

  /**
   * @return 经度。
   */
  public double getLon() {
    return lon;
  }

  /**
   * 设置经度。@param lon 对lon 进行赋值。
   */
  public void setLon(double lon) {
    this.lon = lon;
  }

  /**
   * @return 纬度。
   */
  public double getLat() {
    return lat;
  }

  /**
   * 设置纬度。@param lat 对lat 进行赋值。
   */
  public void setLat(double lat) {
    this.lat = lat;
  }

  /**
   * @return 方向。
   */
  public double getDirection() {
    return direction;
  }

  public void setDirection(double direction) {
    this.direction = direction;
  }

  /**
   * @return 电量。
   */
  public int getPower() {
    return power;
  }

  public void setPower(int power) {
    this.power = power;
  }

  /**
   * @return 是否在线。
   */
  public boolean isOnline() {
    return isOnline;
  }

  /**
   * 设置是否在线。@param isOnline 对isOnline 进行赋值。
   */
  public void setOnline(boolean isOnline) {
    this.isOnline = isOnline;
  }

  /**
   * @return 地址。
   */
  public String getAddress() {
    return address;
  }

  /**
   * 设置地址。@param address 对address 进行赋值。
   */
  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * @return 定位类型。
   */
  public String getLocateType() {
    return locateType;
  }

  /**
   * 设置定位类型。@param locateType 对locateType 进行赋值。
   */
  public void setLocateType(String locateType) {
    this.locateType = locateType;
  }

  /**
   * @return 定位时间。
   */
  public String getLocateTime() {
    return locateTime;
  }

  /**
   * 设置定位时间。@param locateTime 对locateTime 进行赋值。
   */
  public void setLocateTimeNoChange(String locateTime) {
    // Stores the text exactly as given, the same as setLocateFormatTime.
    this.locateTime = locateTime;
  }

  /**
   * 设置定位时间。@param locateTime 对locateTime 进行赋值。
   */
  public void setLocateTime(String locateTime) {
    // Parses with the same pattern AppAlarm uses and then stores only the display form; the input
    // text is not kept.
    Date date = StringUtils.getDate(locateTime, "yyyy-MM-dd HH:mm:ss");

    this.locateTime = formatTime(date);
  }

  public void setLocateFormatTime(String locateTime) {
    this.locateTime = locateTime;
  }

  public String formatTime(Date date) {
    // Prints month and day as two digits each, followed by the Chinese month and day marks and
    // then a 24-hour time. For example, 08:05:09 on day 3 of month 1 prints as 01月03日 08:05:09.
    // Per java.util.Formatter, a null date makes every conversion print null.
    return String.format("%1$tm月%1$td日 %1$tH:%1$tM:%1$tS", date);
  }

}
