/*
 * Draws each health chart view into a 480×200 bitmap over a black background and samples pixels
 * where a value should or should not appear. The slotX, dayX and dayY helpers recompute the
 * geometry the charts are expected to use. That geometry is a 10 dp margin on each side, a
 * baseline 19.3 dp above the bottom, 96 quarter-hour slots across the day charts, and trend points
 * spread so that the first and last day sit on the margins. Throughout, -1 marks a slot or day
 * with no value.
 */
package com.dalrenix.wireless.app.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.dalrenix.wireless.app.utils.Density;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** The health charts draw the values they are given, where the slot or day of each value is. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {

    private static final int W = 480;
    private static final int H = 200;
    /**
     * Fully opaque orange: the exact colour a trend dot must have for the pixel checks to match.
     */
    private static final int ORANGE = 0xffff8000;

    /**
     * Horizontal inset, in pixels, that slotX and dayX assume on both the left and the right.
     */
    private final int margin = Density.dp2px(10);
    /**
     * The y of the baseline that bars and curves grow up from; 0 and missing values are judged
     * against it.
     */
    private final int base = H - Density.dp2px(19.3f);

    @Test
    public void dayChartsDrawTheirQuarterHourSlots() {
        int[] motion = new int[96];
        Arrays.fill(motion, -1);
        motion[10] = 100;
        motion[20] = 0;
        // toIndex is exclusive, so slots 40 through 50, eleven in all, hold 80.
        Arrays.fill(motion, 40, 51, 80);
        ExerciseTimeView bars = new ExerciseTimeView(RuntimeEnvironment.getApplication());
        bars.setViewData(motion);
        Bitmap drawn = draw(bars);
        // A value of 100 reaches high into the chart, so its bar is white as far up as y 20.
        assertEquals(Color.WHITE, drawn.getPixel(slotX(10), 20));
        // A zero value still draws a short stub just above the baseline but nothing 20 px up,
        // which tells 0 apart from a missing value.
        assertEquals(Color.WHITE, drawn.getPixel(slotX(20), base - 5));
        assertEquals(Color.BLACK, drawn.getPixel(slotX(20), base - 20));
        // Slot 30 is -1, so nothing is drawn there and the background stays black.
        assertEquals(Color.BLACK, drawn.getPixel(slotX(30), base - 5));

        // Today's curve covers its values; yesterday's has none.
        int[] none = new int[96];
        Arrays.fill(none, -1);
        ExerciseCompareView compare = new ExerciseCompareView(RuntimeEnvironment.getApplication());
        compare.setViewData(none, motion);
        drawn = draw(compare);
        // Slot 45 lies inside the run of 80s, so a point 40% of the way up from the baseline is
        // under today's curve and must be painted.
        assertNotEquals(Color.BLACK, drawn.getPixel(slotX(45), base - (base * 40 / 100)));
        // Slot 80 has no value on either day, so the same height stays black; this also shows that
        // an all-missing yesterday draws nothing.
        assertEquals(Color.BLACK, drawn.getPixel(slotX(80), base - (base * 40 / 100)));

        boolean[] rest = new boolean[96];
        rest[60] = true;
        RestTimeView restView = new RestTimeView(RuntimeEnvironment.getApplication());
        restView.setViewData(rest);
        drawn = draw(restView);
        // A true slot paints just above the baseline, and its false neighbour stays black, so each
        // flag covers only its own slot.
        assertEquals(Color.WHITE, drawn.getPixel(slotX(60), base - 3));
        assertEquals(Color.BLACK, drawn.getPixel(slotX(61), base - 3));
    }

    @Test
    public void trendChartsPlaceADotAtEachDayWithAValue() {
        // Days 0, 4 and 6 have no value and must get no dot; the others get a dot at their own
        // height.
        int[] week = {-1, 0, 50, 100, -1, 20, -1};
        String[] days = {"3/1", "3/2", "3/3", "3/4", "3/5", "3/6", "3/7"};
        int[] month = new int[30];
        Arrays.fill(month, -1);
        month[0] = 10;
        month[29] = 90;
        String[] monthDays = new String[30];
        // Every label is the same, so only the values can decide where the dots land.
        Arrays.fill(monthDays, "4/1");
        ExerciseWeekTrendView exerciseWeek = new ExerciseWeekTrendView(RuntimeEnvironment.getApplication());
        exerciseWeek.setViewData(week, days);
        RestWeekTrendView restWeek = new RestWeekTrendView(RuntimeEnvironment.getApplication());
        restWeek.setViewData(week, days);
        ExerciseMonthTrendView exerciseMonth = new ExerciseMonthTrendView(RuntimeEnvironment.getApplication());
        exerciseMonth.setViewData(month, monthDays);
        RestMonthTrendView restMonth = new RestMonthTrendView(RuntimeEnvironment.getApplication());
        restMonth.setViewData(month, monthDays);
        for (View view : new View[] {exerciseWeek, restWeek}) {
            Bitmap drawn = draw(view);
            for (int i = 0; i < week.length; i++) {
                // A day without a value is sampled at height 50, where a dot would sit if one were
                // drawn.
                int pixel = drawn.getPixel(dayX(i, 7), dayY(week[i] == -1 ? 50 : week[i]));
                assertEquals(view + " day " + i, week[i] != -1, pixel == ORANGE);
            }
        }
        for (View view : new View[] {exerciseMonth, restMonth}) {
            Bitmap drawn = draw(view);
            assertEquals(ORANGE, drawn.getPixel(dayX(0, 30), dayY(10)));
            assertEquals(ORANGE, drawn.getPixel(dayX(29, 30), dayY(90)));
            // The line from day 0 at 10 to day 29 at 90 would pass near this point (10 + 80·15/29
            // ≈ 51), so the check shows the gap across missing days is left open.
            assertNotEquals(ORANGE, drawn.getPixel(dayX(15, 30), dayY(50)));
        }
    }

    private int slotX(int slot) {
        // Left margin plus slot·(width − 2·margin)/96, plus one pixel so the sample falls just
        // inside the slot. For example, with a 10 px margin, slot 10 gives 10 + 10·460/96 + 1 ≈
        // 58.9, which truncates to 58.
        return (int) (margin + slot * (W - 2 * margin) / 96f + 1);
    }

    private int dayX(int day, int days) {
        // There are days − 1 gaps, so day 0 sits on the left margin and the last day on W −
        // margin; for example, day 6 of 7 gives margin + 6·(W − 2·margin)/6.
        return (int) (margin + day * (W - 2 * margin) / (float) (days - 1));
    }

    private int dayY(int value) {
        // Value 0 maps to 15 px above the baseline and value 100 to dp2px(10) from the top,
        // because base − (base − dp2px(10) − 15) − 15 = dp2px(10).
        return (int) (base - value * (base - Density.dp2px(10) - 15) / 100f - 15);
    }

    private static Bitmap draw(View view) {
        // The view is measured and laid out at exactly W×H before drawing, so it draws with the
        // same size the helpers assume.
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Untouched pixels then read as Color.BLACK, which is what the "nothing drawn" checks
        // compare against.
        canvas.drawColor(Color.BLACK);
        view.draw(canvas);
        return bitmap;
    }
}
