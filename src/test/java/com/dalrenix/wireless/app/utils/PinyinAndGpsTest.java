/*
 * Pins two conversions in the utils package: the pinyin initials used to index breed names, and
 * the removal of the GCJ-02 offset, which applies only to points inside China.
 */
package com.dalrenix.wireless.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The breed index letters and the GCJ-02 to WGS-84 conversion. */
public class PinyinAndGpsTest {

    @Test
    public void breedInitialsFollowTheReadingNotTheCodeOrder() {
        // Each character the helper maps becomes its uppercase initial; 獒 comes back unchanged, as
        // the full-width brackets do below.
        assertEquals("Z獒", StringHelper.getPinYinHeadChar("藏獒"));
        assertEquals("JNQ", StringHelper.getPinYinHeadChar("迦南犬"));
        assertEquals("XNR（BZ）", StringHelper.getPinYinHeadChar("雪纳瑞（标准）"));
        assertEquals("QT", StringHelper.getPinYinHeadChar("其它"));
    }

    @Test
    public void gcjOffsetIsRemovedInChinaOnly() {
        // The tolerance of 0.0005 degrees is about 55 m of latitude, well under the offset being
        // removed.
        Gps wgs = PositionUtil.gcj_To_Gps84(31.2304, 121.4737);
        assertEquals(31.2323, wgs.getLatitude(), 0.0005);
        assertEquals(121.4692, wgs.getLongitude(), 0.0005);
        // Outside China the point is returned exactly as given, hence the zero tolerance.
        Gps paris = PositionUtil.gcj_To_Gps84(48.8566, 2.3522);
        assertEquals(48.8566, paris.getLatitude(), 0);
        assertEquals(2.3522, paris.getLongitude(), 0);
    }
}
