/*
 * Draws a month trend chart: a row of date labels along the bottom, a horizontal baseline above
 * them, a gradient-filled area under the data, segments joining consecutive data points and a
 * ringed dot at each point. setViewData replaces the values and labels and requests a redraw, and
 * onDraw recomputes every coordinate from the current view size on each pass. Values are on a 0 to
 * 100 scale. A value of -1 marks a day with no data and is skipped, and a segment that ends on a
 * zero value is drawn dashed instead of solid.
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

/**
 * 描 述 :月趋势图
 */
public class RestMonthTrendView extends View{

	private Context mContext;
    //////////优化参数//////////////
    private int LEFT_MARGIN = Density.dp2px(10);
    private int RIGHT_MARGIN = Density.dp2px(10);//左右两端留黑
    //////////常量///////////////
    private static final int LINE_COLOR = Color.WHITE;//线的颜色
	private static final int DATA_COLOR = Color.WHITE;//数据的颜色
	/**
	 * Pixel offset above the baseline where a zero value is placed, so a zero point stays visible;
	 * onDraw also compares against this exact y to choose dashed segments.
	 */
	private static final int DATA_DEFAULT_HEIGHT = 15; // 默认高度
	private static final int CIRCLE_COLOR = 0xFFFF8000;
    //////////变量///////////////
	private int mViewWidth;//view宽度
	private int mViewHeight;//view高度
	/**
	 * Number of data slots onDraw reads. setViewData sets it to the label count, so the data array
	 * must hold at least that many entries.
	 */
	private int mDataSize = 30;
	private Paint mLinePaint;//线的画笔
	private Paint mDataPaint; // 数据画笔
	private Paint mTrendPaint; // 画笔--趋势图
	private Paint mDottedTrendPaint; // 画笔--趋势图--虚线
	private Paint mInsideCirclePaint;
	//构造
	public RestMonthTrendView(Context context) {
		this(context,null);
	}
	
	public RestMonthTrendView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init(){
		mLinePaint = new Paint();
		mLinePaint.setStrokeWidth(Density.dp2px(1));
		mLinePaint.setColor(LINE_COLOR);
		
		mDataPaint = new Paint();
		mDataPaint.setTextSize(Density.dp2px(10));
		mDataPaint.setColor(DATA_COLOR);
		
		mTrendPaint = new Paint();
		mTrendPaint.setColor(Color.WHITE);
		mTrendPaint.setStrokeWidth(Density.dp2px(3));
		mTrendPaint.setAntiAlias(true); // 抗锯齿
		
		mDottedTrendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDottedTrendPaint.setColor(Color.WHITE);
		mDottedTrendPaint.setStyle(Paint.Style.STROKE);
		mDottedTrendPaint.setStrokeWidth(Density.dp2px(3));
		mDottedTrendPaint.setAntiAlias(true); // 抗锯齿
		
		mInsideCirclePaint = new Paint();
		mInsideCirclePaint.setColor(CIRCLE_COLOR);
		
		// 无数据的地方用 -1 表示
		for (int i = 0; i < 30; i++) {
			// Field initializers run before the constructor body, so the 30-slot array already
			// exists here. Filling it with -1 means a view with no data set draws only the labels
			// and the baseline.
			mTestDatas[i] = -1;
		}
	}
	
	// 测试
	private int[] mTestDatas = new int[30]; // 30天
	private String [] mDays = new String[]{"3/18","3/19","3/20","3/21","3/22",
											"3/23","3/24","3/25","3/26","3/27",
											"3/28","3/29","3/30","3/31","4/01",
											"4/02","4/03","4/04","4/05","4/06",
											"4/07","4/08","4/09","4/10","4/11",
											"4/12","4/13","4/14","4/15","4/16",
											"4/17"};
	/**
	 * Both arrays are kept by reference. Each value pairs with the label at the same index and is
	 * either -1 or in the range 0 to 100.
	 */
	public void setViewData(int[]mTestDatas,String [] days){
		this.mTestDatas = mTestDatas;
		this.mDays = days;
		mDataSize = mDays.length;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		mViewWidth = getWidth();
		mViewHeight = getHeight();
		// 部分日期可能没有数据(用-1表示), 连向值为0的点时画虚线
		
		// 1. 日期绘制
		int dateStartX = LEFT_MARGIN;
        int dateEndX = mViewWidth - RIGHT_MARGIN;
        int dateStartY = mViewHeight - Density.dp2px(4.6f);
		// Labels are spread evenly between the margins; for example, 300px of usable width and 31
		// labels give 10px per step. At least two labels are needed for the divisor to be nonzero.
		float dataSpace = (float)(dateEndX - dateStartX) / (mDays.length - 1);
		String timeText;
		for(int k = 0; k < mDays.length; k++){
			timeText = mDays[k];
			float width = mDataPaint.measureText(timeText);
			// The first label is left-aligned on its tick and the last is right-aligned, so
			// neither runs past the margins; all other labels are centred on their ticks.
			if (k == 0) 
				canvas.drawText(timeText, dateStartX + k * dataSpace, dateStartY, mDataPaint);
			else if(k == mDays.length - 1)
				canvas.drawText(timeText, dateStartX + k * dataSpace - width, dateStartY, mDataPaint);
			else
				canvas.drawText(timeText, dateStartX + k * dataSpace - width / 2.f, dateStartY, mDataPaint);
		}
		
		// 2. 基线绘制
		int dottedLineY = mViewHeight - Density.dp2px(19.3f);
        int dottedLineStartX = LEFT_MARGIN;
        int dottedLineEndX = mViewWidth - RIGHT_MARGIN;
        canvas.drawLine(dottedLineStartX, dottedLineY, dottedLineEndX, dottedLineY, mLinePaint);
        
        // 3. 图形绘制
		float dottedSpace = (float)(dottedLineEndX - dottedLineStartX) / (mDataSize - 1);
		int forDataStartY = mViewHeight - Density.dp2px(19.3f);
		float validDataHeight;
		// 收集需要绘制的点, 然后利用path画出面积图形
		List<Point> bPoints = new ArrayList<Point>();
		float preX;
		float preY;
		float currentX;
		float currentY;
		Point pPoint;
		
		int highestProgressValue = 100;
		float highestY = mViewHeight;
		
		// Height available for the 0 to 100 range is the baseline y minus the zero offset minus a
		// 10dp top gap. For example, a baseline at 200px with 10dp = 30px gives 155px, or 1.55px
		// per unit, so a value of 50 lands at 200 - 77.5 - 15 = 107.5 and is truncated to 107.
		float bValidHeight = forDataStartY - DATA_DEFAULT_HEIGHT - Density.dp2px(10);
		float perValidDataHeight = bValidHeight / (float)highestProgressValue;
	
		
			for (int i = 0; i < mDataSize; i++){
				if (-1 != mTestDatas[i]) {
					if(0 == mTestDatas[i]){
						validDataHeight = forDataStartY - DATA_DEFAULT_HEIGHT; // 最小高度
					}else{
						validDataHeight = forDataStartY - mTestDatas[i] * perValidDataHeight - DATA_DEFAULT_HEIGHT;
					}
					// The smallest y belongs to the topmost point, and it sets where the fill
					// gradient starts.
					highestY = Math.min(highestY, validDataHeight);
					pPoint = new Point((int)(dottedLineStartX + i * dottedSpace), (int)validDataHeight);
					bPoints.add(pPoint);
				}
			}
		
			Path path = new Path();
		// The area outline starts and ends on the baseline at both margins, so the fill reaches
		// down to the baseline even when the first or last day has no data.
		path.moveTo(dottedLineStartX, forDataStartY);
		for (Point point : bPoints) {
			path.lineTo(point.x, point.y);
		}
		path.lineTo(dottedLineEndX, forDataStartY);
		//画path
		path.close();
		Paint paint = new Paint();
		// The gradient runs vertically from the topmost point to the baseline, and CLAMP fills
		// anything outside that range with the end colours.
		LinearGradient lg = new LinearGradient(0, highestY, 0, forDataStartY, 0xFF0E1052, 
				0xFF1169A2, Shader.TileMode.CLAMP);
		paint.setShader(lg);
		canvas.drawPath(path, paint);
		
		// 画连线
		int bPointsSize = bPoints.size();
		if(0 != bPointsSize){
			for (int i = 0; i < bPointsSize - 1; i++) {
				preX = bPoints.get(i).x;
				preY = bPoints.get(i).y;
				currentX = bPoints.get(i + 1).x;
				currentY = bPoints.get(i + 1).y;
				
				// Only a zero value maps exactly to this y, so only the segment leading into a
				// zero point is drawn dashed.
				if (currentY == (forDataStartY - DATA_DEFAULT_HEIGHT)) {
					// The dash and the gap are each a tenth of the segment length, which gives
					// five dashes per segment whatever its length.
					float span = (float)(Math.sqrt(Math.abs((currentX - preX) * (currentX - preX)) 
							+ Math.abs((currentY - preY) * (currentY - preY)))/10);
					
					Path pa = new Path();
					pa.moveTo(bPoints.get(i).x, bPoints.get(i).y);
					pa.lineTo(bPoints.get(i + 1).x, bPoints.get(i + 1).y);
					mDottedTrendPaint.setPathEffect(new DashPathEffect(new float[] { span, span }, 0));
					canvas.drawPath(pa, mDottedTrendPaint);
				} else {
						canvas.drawLine(preX, preY, currentX, currentY, mTrendPaint);
				}
			}
		}
		// 画数据点
		for (Point point : bPoints) {
			// The white disc is drawn first and the smaller inner disc on top of it, which makes a
			// ring. Both radii are in raw pixels in this view.
			canvas.drawCircle(point.x, point.y, 11, mTrendPaint);
			canvas.drawCircle(point.x, point.y, 7, mInsideCirclePaint);
		}
	}
}
