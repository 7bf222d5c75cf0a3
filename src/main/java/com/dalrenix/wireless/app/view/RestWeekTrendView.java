/*
 * Draws a seven-day trend chart with the same layout as the month view: date labels at the bottom,
 * a baseline above them, a gradient-filled area beneath the data, segments between consecutive
 * data points and a two-colour dot at each point. Values run from 0 to 100. A value of -1 leaves
 * that day out, so its neighbours are joined directly, and a segment that ends on a zero value is
 * dashed. setViewData supplies the values and labels and triggers a redraw, and every position is
 * recomputed from the view size in onDraw.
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
 * 描 述 :周趋势图
 */
public class RestWeekTrendView extends View{

	private Context mContext;
    //////////优化参数//////////////
    private int LEFT_MARGIN = Density.dp2px(10);
    private int RIGHT_MARGIN = Density.dp2px(10);//左右两端留黑
    //////////常量///////////////
    private static final int LINE_COLOR = Color.WHITE;//线的颜色
	private static final int DATA_COLOR = Color.WHITE;//数据的颜色
	/**
	 * Zero values sit this many pixels above the baseline, and this same y is what marks the
	 * segments that end on a zero.
	 */
	private static final int DATA_DEFAULT_HEIGHT = 15; // 默认高度
	private static final int CIRCLE_COLOR = 0xFFFF8000;
    //////////变量///////////////
	private int mViewWidth;//view宽度
	private int mViewHeight;//view高度
	/**
	 * Replaced by the label count in setViewData. onDraw indexes the data array up to this count.
	 */
	private int mDataSize = 7; // 默认7个点
	private Paint mLinePaint;//线的画笔
	private Paint mDataPaint; // 数据画笔
	private Paint mTrendPaint; // 画笔--趋势图
	private Paint mDottedTrendPaint; // 画笔--趋势图--虚线
	private Paint mInsideCirclePaint;
	//构造
	public RestWeekTrendView(Context context) {
		this(context,null);
	}
	
	public RestWeekTrendView(Context context, AttributeSet attrs) {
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
		for (int i = 0; i < 7; i++) {
			// The seven-slot array is created by its field initializer before the constructor body
			// runs. With -1 in every slot, nothing but the labels and the baseline appears until
			// data is set.
			mTestDatas[i] = -1;
		}
	}
	
	// 测试
	private int[] mTestDatas = new int[7]; // 7天
	private String [] mDays = new String[]{"2/18","2/19","2/20","2/21","2/22","2/23","2/24"};
	/**
	 * Both arrays are kept by reference, and each value pairs with the label at the same index.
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
		// Label anchors are spaced evenly; for example, 300px between the margins with 7 labels
		// gives 50px.
		float dataSpace = (float)(dateEndX - dateStartX) / (mDays.length - 1);
		String timeText;
		for(int k = 0; k < mDays.length; k++){
			timeText = mDays[k];
			float width = mDataPaint.measureText(timeText);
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
		
		// Room for the 0 to 100 range above the zero offset, less a 10dp top gap. For example, a
		// baseline at 200px with 10dp = 30px leaves 155px, or 1.55px per unit, so a value of 100
		// maps to 200 - 155 - 15 = 30.
		float bValidHeight = forDataStartY - DATA_DEFAULT_HEIGHT - Density.dp2px(10);
		float perValidDataHeight = bValidHeight / (float)highestProgressValue;
	
		
			for (int i = 0; i < mDataSize; i++){
				if (-1 != mTestDatas[i]) {
					if(0 == mTestDatas[i]){
						validDataHeight = forDataStartY - DATA_DEFAULT_HEIGHT; // 最小高度
					}else{
						validDataHeight = forDataStartY - mTestDatas[i] * perValidDataHeight - DATA_DEFAULT_HEIGHT;
					}
					
					pPoint = new Point((int)(dottedLineStartX + i * dottedSpace), (int)validDataHeight);
					// Tracks the topmost point so the gradient spans exactly from that point to
					// the baseline.
					highestY = Math.min(highestY, validDataHeight);
					bPoints.add(pPoint);
				}
			}
		
			Path path = new Path();
		// Closing the outline through both ends of the baseline keeps the fill anchored to it.
		// When there are no points, the path encloses no area.
		path.moveTo(dottedLineStartX, forDataStartY);
		for (Point point : bPoints) {
			path.lineTo(point.x, point.y);
		}
		path.lineTo(dottedLineEndX, forDataStartY);
		//画path
		path.close();
		Paint paint = new Paint();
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
				
				// A zero value is the only one that lands exactly on this y, so only segments
				// leading into zero points are dashed. Days marked -1 are not in the list at all.
				if (currentY == (forDataStartY - DATA_DEFAULT_HEIGHT)) {
					// The dash and the gap are each one tenth of the segment length; for example,
					// a 50px segment gets 5px dashes.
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
			// Dot radii scale with screen density in this view. The white outer disc shows as a
			// ring around the inner one.
			canvas.drawCircle(point.x, point.y, Density.dp2px(3.6f), mTrendPaint);
			canvas.drawCircle(point.x, point.y, Density.dp2px(2.1f), mInsideCirclePaint);
		}
	}
}
