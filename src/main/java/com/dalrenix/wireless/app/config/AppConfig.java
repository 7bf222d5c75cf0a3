package com.dalrenix.wireless.app.config;

import com.baidu.platform.comapi.basestruct.GeoPoint;

/**
 * Fixed map settings.
 */
public class AppConfig {

    /** Map centre used when no location is known or it lies outside China: Nanjing. */
    public static final GeoPoint DEFAULT_CENTER_POINT = new GeoPoint(32060255, 118796877);
}
