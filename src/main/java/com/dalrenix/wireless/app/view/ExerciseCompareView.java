/*
 * Draws two filled, rounded area charts, yesterday's translucent and today's on top of it, over 96
 * slots (24 × 4) above a dashed baseline and an hour axis. Slot values are read on a 0–100 scale
 * where 100 reaches the top edge, 0 shows as a short fixed sliver, and -1 means no data and drops
 * to the baseline. Data enters by setViewData and is cleared by resetView; init fills both arrays
 * with -1 so an unset chart is flat.
 */
package com.dalrenix.wireless.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalrenix.wireless.app.utils.Density;

/**
 * 今日运动和昨日运动对比 折线图
 */
public class ExerciseCompareView extends View {

	private static final int HOUR_COLOR = 0xFFFFFFFF;
	private static final int YESTERDAY_COLOR = 0x80FFFFFF;
	private static final int TODAY_COLOR = 0xDFFFFFFF;
	private static final int DOTTED_LINE_COLOR = 0xFFD2D2D2;

	private Paint mHourPaint;

	private Paint mDottedLinePaint;

	private Paint mYesterdayPaint;

	private Paint mTodayPaint;

	/**
	 * Thirteen marks spaced evenly across the width, one every two hours; entries of "-1" become
	 * dots, the rest hour labels.
	 */
	private static final String[] HOURS = { "0", "-1", "-1", "6", "-1", "-1",
			"12", "-1", "-1", "18", "-1", "-1", "24" };

	private int LEFT_MARGIN = Density.dp2px(10);
	private int RIGHT_MARGIN = Density.dp2px(10);

	private Context mContext;

	private static final int DATA_SIZE = 24 * 4;
	/**
	 * Height in pixels, not dp, given to a slot whose value is 0 so it stays visible.
	 */
	private static final int DATA_DEFAULT_HEIGHT = 15;
	private int[] mYesterdayDatas = new int[DATA_SIZE];
	private int[] mTodayDatas = new int[DATA_SIZE];
	private int mViewWidth;
	private int mViewHeight;

	public ExerciseCompareView(Context context) {
		this(context, null);
	}

	public ExerciseCompareView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;

		init();

	}

	private void init() {

		mDottedLinePaint = new Paint();
		mDottedLinePaint.setStrokeWidth(Density.dp2px(1));
		mDottedLinePaint.setColor(DOTTED_LINE_COLOR);

		mHourPaint = new Paint();
		mHourPaint.setTextSize(Density.dp2px(10));
		mHourPaint.setColor(HOUR_COLOR);

		mYesterdayPaint = new Paint();
		mYesterdayPaint.setAntiAlias(true);
		mYesterdayPaint.setColor(YESTERDAY_COLOR);
		// CornerPathEffect rounds each joint of the line with a 10 px radius.
		mYesterdayPaint.setPathEffect(new CornerPathEffect(10));

		mTodayPaint = new Paint();
		mTodayPaint.setAntiAlias(true);
		mTodayPaint.setColor(TODAY_COLOR);
		mTodayPaint.setPathEffect(new CornerPathEffect(10));

		for (int i = 0; i < DATA_SIZE; i++) {
			mYesterdayDatas[i] = -1;
		}
		for (int i = 0; i < DATA_SIZE; i++) {
			mTodayDatas[i] = -1;
		}

	}

	/**
	 * The arrays are kept by reference and need DATA_SIZE entries; resetView writes -1 into
	 * them.
	 */
	public void setViewData(int[] yesterdayData, int[] todayData) {
		mYesterdayDatas = yesterdayData;
		mTodayDatas = todayData;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Sizes are re-read on every draw, so layout changes are followed.
		mViewWidth = getWidth();
		mViewHeight = getHeight();

		// 最底部的点
		int dotcircleStartX = LEFT_MARGIN;
		int dotcircleY = mViewHeight - Density.dp2px(9.6f);

		// 文字
		int hourStartX = LEFT_MARGIN;
		int hourEndX = mViewWidth - RIGHT_MARGIN;
		int hourY = mViewHeight - Density.dp2px(4.6f);

		// Twelve gaps between thirteen marks: with 1000 px width and 10 px margins each gap is
		// 980/12 ≈ 81.7 px.
		float spaceX = (float) (hourEndX - hourStartX) / (HOURS.length - 1);
		for (int i = 0; i < HOURS.length; i++) {

			String curHour = HOURS[i];
			if (TextUtils.equals(HOURS[i], "-1")) {
				canvas.drawCircle(dotcircleStartX + i * spaceX, dotcircleY, 5,
						mHourPaint);// 常规绘制函数
				continue;
			}
			float textWidth = mHourPaint.measureText(curHour);
			// The first label is left-aligned and the last right-aligned so neither runs past the
			// margins; middle labels are centred on their mark.
			if (i == 0) {
				// 第一个元素
				canvas.drawText(curHour, hourStartX + i * spaceX, hourY,
						mHourPaint);// 文本绘制函数
			} else if (i == HOURS.length - 1) {
				// 最后一个元素
				canvas.drawText(curHour, hourStartX + i * spaceX - textWidth,
						hourY, mHourPaint);
			} else {
				canvas.drawText(curHour, hourStartX + i * spaceX - textWidth
						/ 2.0f, hourY, mHourPaint);
			}

		}

		Path yesterdayPath = new Path();
		Path todayPath = new Path();

		int dottedLineY = mViewHeight - Density.dp2px(19.3f);
		int dottedLineStartX = LEFT_MARGIN;
		int dottedLineEndX = mViewWidth - RIGHT_MARGIN;
		// Width of one slot; each slot gets a dashed segment ending 2 px short of the next slot,
		// which makes the gaps.
		float dottedLineSpace = (float) (dottedLineEndX - dottedLineStartX)
				/ DATA_SIZE;

		int dataStartY = mViewHeight - Density.dp2px(19.3f);
		int dataEndY = 0;
		// Pixels per unit of value: if dataStartY is 181, dataSpaceY is 1.81 and a value of 50
		// plots at 181 − 50 × 1.81 = 90.5.
		float dataSpaceY = (float) (dataStartY - dataEndY) / 100.0f;

		yesterdayPath.moveTo(dottedLineStartX, dataStartY);
		todayPath.moveTo(dottedLineStartX, dataStartY);

		// Record whether the last slot pulled the path down to the baseline.
		boolean hasYesterdayMoveDown = false;
		boolean hasTodayMoveDown = false;
		for (int i = 0; i < DATA_SIZE; i++) {

			float yDataTop;
			if (mYesterdayDatas[i] != -1) {
				if (mYesterdayDatas[i] == 0) {
					yDataTop = dataStartY - DATA_DEFAULT_HEIGHT;
				} else {
					yDataTop = dataStartY - mYesterdayDatas[i] * dataSpaceY;
				}
				// Slot i sits at the left edge of its interval, so the last slot ends one slot
				// width short of dottedLineEndX.
				yesterdayPath.lineTo(dottedLineStartX + i * dottedLineSpace,
						yDataTop);
				hasYesterdayMoveDown = false;
			} else {
				yesterdayPath.lineTo(dottedLineStartX + i * dottedLineSpace,
						dataStartY);
				hasYesterdayMoveDown = true;
			}

			if (mTodayDatas[i] != -1) {
				if (mTodayDatas[i] == 0) {
					yDataTop = dataStartY - DATA_DEFAULT_HEIGHT;
				} else {
					yDataTop = dataStartY - mTodayDatas[i] * dataSpaceY;
				}
				todayPath.lineTo(dottedLineStartX + i * dottedLineSpace,
						yDataTop);
				hasTodayMoveDown = false;
			} else {

				todayPath.lineTo(dottedLineStartX + i * dottedLineSpace,
						dataStartY);
				hasTodayMoveDown = true;
			}

			canvas.drawLine(
					dottedLineStartX + i * dottedLineSpace,
					dottedLineY,
					dottedLineStartX + (i + 1) * dottedLineSpace
							- 2,
					dottedLineY, mDottedLinePaint);
		}
		
		// The path returns to the baseline at the right end only when the last plotted slot holds data; close()
		// then seals the filled area.
		if (!hasYesterdayMoveDown) {
			yesterdayPath.lineTo(dottedLineEndX, dataStartY);
		}
		if (!hasTodayMoveDown) {
			todayPath.lineTo(dottedLineEndX, dataStartY);
		}
		
		yesterdayPath.close();
		todayPath.close();
		canvas.drawPath(yesterdayPath, mYesterdayPaint);
		canvas.drawPath(todayPath, mTodayPaint);
	}

	/**
	 * Every slot becomes -1, so both areas lie flat on the baseline after the redraw.
	 */
	public void resetView() {
		for (int i = 0; i < DATA_SIZE; i++) {
			mYesterdayDatas[i] = -1;
		}
		for (int i = 0; i < DATA_SIZE; i++) {
			mTodayDatas[i] = -1;
		}
		invalidate();
	}

}
