/*
 * Draws a day of activity as 96 bars, one per 15-minute slot, above a baseline broken into
 * matching short segments. Hour labels 0, 6, 12, 18 and 24 run along the bottom, with small dots
 * between them. setViewData swaps in a new value array and resetView clears it back to -1, and
 * each is followed by a redraw.
 */
package com.dalrenix.wireless.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.dalrenix.wireless.app.utils.Density;

public class ExerciseTimeView extends View {

	private static final int DATA_COLOR = Color.WHITE; // 默认小时数据颜色
	private static final int DOTTED_LINE_COLOR = 0xffd2d2d2; // 默认虚线颜色
	private static final int DATA_DEFAULT_HEIGHT = 15; // 0步时默认显示的高度
	/**
	 * Thirteen marks spaced two hours apart; each "-1" is drawn as a dot rather than text.
	 */
	private static final String[] hours = { "0", "-1", "-1", "6", "-1", "-1",
			"12", "-1", "-1", "18", "-1", "-1", "24" }; // 默认小时数据源
														// [-1时画圆点]

	private static final int DATA_SIZE = 96; // 1440分钟，24小时，每隔15分钟取一个点
	private int LEFT_MARGIN = Density.dp2px(10);
	private int RIGHT_MARGIN = Density.dp2px(10);

	private Paint mDataPaint; // 画字的画笔
	private Paint mDottedLinePaint; // 画虚线的画笔

	private int mViewWidth;
	private int mViewHeight;
	/**
	 * Each entry is a value on a 0–100 scale, or -1 for a slot with no bar.
	 */
	private int[] mTestDatas = new int[DATA_SIZE];
	private Context mContext;

	public ExerciseTimeView(Context context) {
		this(context, null);
	}

	public ExerciseTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init() {
		mDottedLinePaint = new Paint(); // 虚线
		mDottedLinePaint.setStrokeWidth(Density.dp2px(1));
		mDottedLinePaint.setColor(DOTTED_LINE_COLOR);

		mDataPaint = new Paint(); // 数据信息的画笔
		mDataPaint.setTextSize(Density.dp2px(10)); // 字体大小
		mDataPaint.setColor(DATA_COLOR); // 字体颜色

		// 没有数据时不显示,步数为-1项
		for (int i = 0; i < DATA_SIZE; i++) {
			mTestDatas[i] = -1;
		}
	}

	/**
	 * 提供给外部设置数据接口
	 */
	public void setViewData(int[] mTestData) {
		// The array is kept by reference, so resetView later overwrites the caller's array with
		// -1. It needs DATA_SIZE entries.
		mTestDatas = mTestData;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		mViewWidth = getWidth();
		mViewHeight = getHeight();

		// 画小时数据 X方向
		int beginX = LEFT_MARGIN;
		int stopX = mViewWidth - RIGHT_MARGIN;

		// 设置Y坐标方向
		int beginY = mViewHeight - Density.dp2px(4.6f);
		int beginCircle = mViewHeight - Density.dp2px(9.6f);

		// Twelve gaps between the 13 marks, so the first label starts at the left margin and the
		// last ends at the right margin.
		float spaceX = (stopX - beginX) / (float) (hours.length - 1);
		for (int i = 0; i < hours.length; i++) {
			String hour = hours[i];
			if (TextUtils.equals("-1", hour)) { // 若当前没有小时数据则进行圆点绘制
				canvas.drawCircle(beginX + i * spaceX, beginCircle, 5,
						mDataPaint);
			} else {
				float hourWidth = mDataPaint.measureText(hour); // 测量字体宽度,用于开始字的绘制
				if (i == 0) {
					canvas.drawText(hour, beginX + i * spaceX, beginY,
							mDataPaint);
				} else if (i == hours.length - 1) { // 结束时字的水平位置需要减去字的宽度
					canvas.drawText(hour, beginX + i * spaceX - hourWidth,
							beginY, mDataPaint);
				} else {
					canvas.drawText(hour,
							beginX + i * spaceX - (hourWidth / 2), beginY,
							mDataPaint);
				}
			}

		}

		// 画虚线 随屏幕大小变化
		int xxBeginY = mViewHeight - Density.dp2px(19.3f);
		int xxBeginX = LEFT_MARGIN;

		int xxStopX = mViewWidth - RIGHT_MARGIN;

		// spacex为每一个点的水平距离
		float spacex = (xxStopX - xxBeginX) / (float) (DATA_SIZE);
		// 从下向上画 y方向
		int yyBeginY = mViewHeight - Density.dp2px(19.3f);
		int yyStopY = 0;
		// 每一步数单位对应的高度
		float spacey = (yyBeginY - yyStopY) / (float) 100;
		float top;
		for (int i = 0; i < DATA_SIZE; i++) {
			if (mTestDatas[i] != -1) {
				if (mTestDatas[i] == 0) { // 当步数为零时，显示默认长度
					// A zero entry gets a 15 px stub; other values get no lift, so the bar height
					// is value * spacey alone.
					top = yyBeginY - DATA_DEFAULT_HEIGHT;
				} else {
					top = yyBeginY - mTestDatas[i] * spacey;
				}
				// Each bar and its baseline segment stop 2 px short of the next slot, which leaves
				// the gaps that make the baseline look dotted; with 10 px slots, each bar is 8 px
				// wide.
				canvas.drawRect(xxBeginX + i * spacex, top, xxBeginX + (i + 1)
						* spacex - 2, yyBeginY, mDataPaint);
			}
			canvas.drawLine(xxBeginX + i * spacex, xxBeginY, xxBeginX + (i + 1)
					* spacex - 2, xxBeginY, mDottedLinePaint);
		}

	}

	/**
	 * Writes -1 into whichever array the view currently holds, then redraws with no bars.
	 */
	public void resetView() {
		for (int i = 0; i < DATA_SIZE; i++) { // 复位
			mTestDatas[i] = -1;
		}
		invalidate();
	}

}
