/*
 * Picks a map zoom level for two coordinates and finds their midpoint. getLevel gets the
 * great-circle distance in metres from getDistance, maps it to a level through fixed distance
 * bands in getAppBaiduMapLevel, and then adds one more level. getAppBaiduMapLevel returns 4 to 19,
 * and getLevel returns 5 to 19. getCenterPoint averages the two points only when both lie in the
 * non-negative longitude and latitude ranges.
 */
package com.dalrenix.wireless.app.utils;

public class AppMapLevel

{
    /**
     * Radius in metres, so getDistance returns metres.
     */
    private static final double EARTH_RADIUS = 6378140.0;

    private static final double PI = 3.14159265358979323;

    public static final int BAIDU_MAP_MIN_LEVEL = 3;

    public static final int BAIDU_MAP_MAX_LEVEL = 19;

    /**
     * Shorter distances give higher levels. Each band includes its lower bound, and distances
     * under 50, negative values and NaN all reach the else branch and get 19.
     */
    public static int getAppBaiduMapLevel(double dis)
    {
        int retLevel = BAIDU_MAP_MAX_LEVEL;
        if (dis >= 2000000.0)
        {
            retLevel = 3;
        }
        else if (dis >= 1000000.0 && dis < 2000000.0)
        {
            retLevel = 4;
        }
        else if (dis >= 500000.0 && dis < 1000000.0)
        {
            retLevel = 5;
        }
        else if (dis >= 200000.0 && dis < 500000.0)
        {
            retLevel = 6;
        }
        else if (dis >= 100000.0 && dis < 200000.0)
        {
            retLevel = 7;
        }
        else if (dis >= 50000.0 && dis < 100000.0)
        {
            retLevel = 8;
        }
        else if (dis >= 25000.0 && dis < 50000.0)
        {
            retLevel = 9;
        }
        else if (dis >= 20000.0 && dis < 25000.0)
        {
            retLevel = 10;
        }
        else if (dis >= 10000.0 && dis < 20000.0)
        {
            retLevel = 11;
        }
        else if (dis >= 5000.0 && dis < 10000.0)
        {
            retLevel = 12;
        }
        else if (dis >= 2000.0 && dis < 5000.0)
        {
            retLevel = 13;
        }
        else if (dis >= 1000.0 && dis < 2000.0)
        {
            retLevel = 14;
        }
        else if (dis >= 500.0 && dis < 1000.0)
        {
            retLevel = 15;
        }
        else if (dis >= 200.0 && dis < 500.0)
        {
            retLevel = 16;
        }
        else if (dis >= 100.0 && dis < 200.0)
        {
            retLevel = 17;
        }
        else if (dis >= 50.0 && dis < 100.0)
        {
            retLevel = 18;
        }
        else
        {
            retLevel = 19;
        }
        // Moves one level closer, capped at 19; for example, 3000 falls in the 13 band and returns
        // 14.
        if (retLevel < BAIDU_MAP_MAX_LEVEL)
        {
            retLevel += 1;
        }
        return retLevel;
    }

    /**
     * Longitude comes before latitude for each point, matching getDistance.
     */
    public static int getLevel(double lontua, double lattua, double lonman, double latman)

    {
        int level = 0;
        double dis = getDistance(lontua, lattua, lonman, latman);

        level = getAppBaiduMapLevel(dis);

        // Adds a second step after getAppBaiduMapLevel's own, so a 3000 m distance gives 15;
        // levels 18 and 19 both end at 19.
        if (level < BAIDU_MAP_MAX_LEVEL)

        {
            level++;
        }
        return level;

    }

    public static Pointx getCenterPoint(double lontua, double lattua, double lonman, double latman)
    {
        Pointx cenPointx = null;

        // Any longitude outside 0 to 180 or latitude outside 0 to 90 returns null, so western or
        // southern coordinates get no center.
        if (!(lontua < 0) && !(lontua > 180) && !(lonman < 0) && !(lonman > 180))
        {
            if (!(lattua < 0) && !(lattua > 90) && !(latman < 0) && !(latman > 90))
            {
                // A plain average of the degrees, with no spherical correction.
                double lat = (lattua + latman) / 2;
                double lon = (lontua + lonman) / 2;
                cenPointx = new Pointx(lon, lat);
            }
        }
        return cenPointx;
    }

    public static class Pointx

    {
        /**
         * MIN_VALUE is the smallest positive double, not a negative sentinel; the constructor
         * overwrites both fields.
         */
        private double lon = Double.MIN_VALUE;

        private double lat = Double.MIN_VALUE;

        public Pointx(double lon, double lat)
        {
            this.setLon(lon);
            this.setLat(lat);
        }

        public double getLon()
        {
            return lon;
        }

        public void setLon(double lon)
        {
            this.lon = lon;
        }

        public double getLat()
        {
            return lat;
        }

        public void setLat(double lat)
        {
            this.lat = lat;
        }
    }

    public static double getDistance(double lng1, double lat1, double lng2, double lat2)
    {
        lat1 = lat1 * (PI / 180);
        lng1 = lng1 * (PI / 180);
        lat2 = lat2 * (PI / 180);
        lng2 = lng2 * (PI / 180);
        // Spherical law of cosines. For example, two equator points 1° of longitude apart give
        // acos(cos 1°) ≈ 0.017453 rad, which is about 111,319 m.
        double c = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 - lng2);
        // Rounding can push c slightly above 1 for identical points, and acos of that would give
        // NaN.
        if (c > 1)
        {
            c = 1;
        }
        c = Math.acos(c);
        return c * EARTH_RADIUS;
    }
}
