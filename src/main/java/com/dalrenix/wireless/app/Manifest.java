/*
 * Holds two permission names as string constants inside a nested class named permission.
 */
package com.dalrenix.wireless.app;

public final class Manifest {
  public static final class permission {
    public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    public static final String JPUSH_MESSAGE="com.dalrenix.wireless.app.permission.JPUSH_MESSAGE";
  }
}
