/*
 * Draws a seven-day step trend: date labels under a baseline, and a line through each day's value
 * with the area below it filled by a red-to-orange gradient. Callers pass values and labels
 * through setViewData, which triggers a redraw. onDraw recomputes all positions from the current
 * width and height. A -1 value leaves the day out, and a 0 value is plotted just above the
 * baseline and reached by a dashed segment.
 */
package com.dalrenix.wireless.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.dalrenix.wireless.app.utils.Density;

import java.util.ArrayList;
import java.util.List;

public class ExerciseWeekTrendView extends View {

	private static final int DATA_COLOR = Color.WHITE; // 默认日期字体颜色
	private static final int LINE_COLOR = Color.WHITE; // 默认线条颜色
	/**
	 * Fixed pixel offset added above the baseline for every point, so zero still shows as a
	 * visible point.
	 */
	private static final int DATA_DEFAULT_HEIGHT = 15; // 0步时默认显示的高度
	private static final int CIRCLE_COLOR = 0xffff8000; // 步数内圆点的颜色

	private int LEFT_MARGIN = Density.dp2px(10);
	private int RIGHT_MARGIN = Density.dp2px(10);

	private Paint mDataPaint; // 画时间文字的画笔
	private Paint mLinePaint; // 画线的画笔
	private Paint mTrendPaint; // 画实线曲线的画笔
	private Paint mDottedTrendPaint; // 画虚线曲线的画笔
	private Paint mInsideCirclePaint; // 画圆的画笔

	private int mViewWidth;
	private int mViewHeight;
	/**
	 * Slot count onDraw walks; setViewData replaces it with the label count.
	 */
	private int mDataSize = 7;
	//日期：2/18,2/19,2/20,2/21,2/22,2/23,2/24
	private String[] mDays = { "2/18", "2/19", "2/20", "2/21", "2/22", "2/23",
			"2/24" };
	/**
	 * Values on a 0–100 scale, with -1 meaning the day has no point.
	 */
	private int[] mTestDatas = new int[7];
	private Context mContext;

	public ExerciseWeekTrendView(Context context) {
		this(context, null);
	}

	public ExerciseWeekTrendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	// 初始化
	private void init() {
		//从左边界(起点)到右边界(终点)的线
		mLinePaint = new Paint();
		mLinePaint.setStrokeWidth(Density.dp2px(1));
		mLinePaint.setColor(LINE_COLOR);

		//日期的画笔
		mDataPaint = new Paint();
		mDataPaint.setTextSize(Density.dp2px(10));
		mDataPaint.setColor(DATA_COLOR);//日期字体的颜色

		//实线的画笔
		mTrendPaint = new Paint();
		mTrendPaint.setColor(DATA_COLOR);
		mTrendPaint.setStrokeWidth(Density.dp2px(3));
		mTrendPaint.setAntiAlias(true);

		//虚线的画笔
		mDottedTrendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDottedTrendPaint.setColor(Color.WHITE);
		mDottedTrendPaint.setStyle(Paint.Style.STROKE);
		mDottedTrendPaint.setStrokeWidth(Density.dp2px(3));
		mDottedTrendPaint.setAntiAlias(true);

		//画圆的画笔
		mInsideCirclePaint = new Paint();
		mInsideCirclePaint.setColor(CIRCLE_COLOR);

		//没有数据时，步数为-1项
		for (int i = 0; i < 7; i++) {
			mTestDatas[i] = -1;
		}
	}

	/**
	 * 提供给外部设置数据接口 参数2为日期列表
	 */
	public void setViewData(int[] mTestData, String[] days) {
		mTestDatas = mTestData;
		mDays = days;
		// onDraw reads data up to index days.length - 1, so the array needs at least that many
		// entries.
		mDataSize = days.length;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		mViewWidth = getWidth();
		mViewHeight = getHeight();

		//画数据，在X方向
		int beginX = LEFT_MARGIN;
		int stopX = mViewWidth - RIGHT_MARGIN;

		//设置y坐标方向
		int beginY = mViewHeight - Density.dp2px(4.6f);
		// With seven labels there are six equal gaps, placing the first at the left margin and the
		// last at the right margin.
		float spaceX = (stopX - beginX) / (float) (mDays.length - 1);
		for (int i = 0; i < mDays.length; i++) {
			String day = mDays[i];
			float dayWidth = mDataPaint.measureText(day); //测量日期字的宽高
			// The left end label starts at its slot, the right end label ends at it, and the
			// middle ones are centred so none overflow the margins.
			if (i == 0) {
				canvas.drawText(day, beginX + i * spaceX, beginY, mDataPaint);
			} else if (i == mDays.length - 1) {
				canvas.drawText(day, beginX + i * spaceX - dayWidth, beginY,
						mDataPaint);
			} else {
				canvas.drawText(day, beginX + i * spaceX - (dayWidth / 2),
						beginY, mDataPaint);
			}
		}

		//画实线 线1，y方向上随屏幕进行大小变化
		int line1BeginY = mViewHeight - Density.dp2px(19.3f);
		int line1BeginX = LEFT_MARGIN;

		int line1StopX = mViewWidth - RIGHT_MARGIN;
		canvas.drawLine(line1BeginX, line1BeginY, line1StopX, line1BeginY,
				mLinePaint);

		//spacex既为每个小格子的水平距离
		float spaceX1 = (line1StopX - line1BeginX)
				/ (float) (mDataSize - 1);
		// 从下向上画 y方向
		int line2BeginY = mViewHeight - Density.dp2px(19.3f);
		int line2StopY = Density.dp2px(10);

		// Height per unit on the 0–100 scale after reserving the 15 px lift: a baseline at 300 and
		// top at 30 give (300 - 30 - 15) / 100 = 2.55 px, so 100 lands exactly on 30.
		float spaceY = (line2BeginY - line2StopY - DATA_DEFAULT_HEIGHT)
				/ (float) 100;

		List<Point> pointList = new ArrayList<Point>();
		/* 用于设置画渐进色 */
		float topY = mViewHeight; // 折线图中路径上最上方的y坐标(该图中最小的)
		/*
		 * 计算各数据点的坐标
		 */
		for (int i = 0; i < mDataSize; i++) {
			// A -1 day adds no point, so the neighbouring days with data are joined directly.
			if (-1 != mTestDatas[i]) {
				float ratioY;
				if (mTestDatas[i] == 0) {
					ratioY = line2BeginY - DATA_DEFAULT_HEIGHT;
				} else {
					ratioY = line2BeginY - mTestDatas[i] * spaceY
							- DATA_DEFAULT_HEIGHT;
				}
				//将y轴上的最小值记录
				topY = Math.min(topY, ratioY);
				// The int cast truncates both coordinates; the dashed-segment test compares this
				// stored y.
				pointList.add(new Point((int) (line1BeginX + i * spaceX1),
						(int) ratioY));
			}
		}

		Path p = new Path();
		// The outline starts and ends on the baseline at the two margins, so closing it fills only
		// the region under the polyline.
		p.moveTo(line1BeginX, line2BeginY);

		// 画路径【即填充曲线与x轴之间的区域】
		for (Point point : pointList) {
			p.lineTo(point.x, point.y);
		}
		p.lineTo(line1StopX, line2BeginY);

		// 关闭路径
		p.close();

		/** 设置渐变色 */
		Paint paint = new Paint();
		//渐进色使用
		LinearGradient fillGradient = new LinearGradient(0, topY, 0,
				line2BeginY, 0xffff3c3e, 0xffff9551, Shader.TileMode.CLAMP);
		// The shader runs from topY to the baseline; with no points, topY stays at the view
		// height.
		paint.setShader(fillGradient);
		canvas.drawPath(p, paint);

		// 连接相邻的点，终点为0步时画虚线
		int pointsSize = pointList.size();
		if (pointsSize != 0) {
			for (int i = 0; i < pointsSize - 1; i++) {
				float startX = pointList.get(i).x;
				float startY = pointList.get(i).y;
				float stopXcircle = pointList.get(i + 1).x;
				float stopYcircle = pointList.get(i + 1).y;

				// Dashing is chosen by the end point only: a segment ending on a zero day is
				// dashed even if it starts high.
				if (stopYcircle == line2BeginY - DATA_DEFAULT_HEIGHT) {
					float a = (float) Math.sqrt(Math.abs(stopXcircle - startX)
							* Math.abs(stopXcircle - startX)
							+ Math.abs(stopYcircle - startY)
							* Math.abs(stopYcircle - startY));
					// A tenth of the segment length for both dash and gap yields five dashes per
					// segment; a 50 px segment gives 5 px dashes.
					a = a / 10;
					// 使用path绘制虚线
					Path path = new Path();
					path.moveTo(pointList.get(i).x, pointList.get(i).y);// 此点为路径的起点
					path.lineTo(pointList.get(i + 1).x, pointList.get(i + 1).y);

					mDottedTrendPaint
							.setPathEffect(new DashPathEffect(new float[] { a,
									a }, 0));
					canvas.drawPath(path, mDottedTrendPaint);
				} else {
					canvas.drawLine(startX, startY, stopXcircle, stopYcircle,
							mTrendPaint);
				}
			}
		}

		// Drawn after the lines so each point covers the segment ends: an outer white circle of
		// radius 11 px and an inner orange one of radius 7 px.
		for (Point point : pointList) {
			canvas.drawCircle(point.x, point.y, 11, mTrendPaint);
			canvas.drawCircle(point.x, point.y, 7, mInsideCirclePaint);
		}

	}

}
