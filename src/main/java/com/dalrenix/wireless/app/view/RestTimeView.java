/*
 * Draws a 24-hour bar strip of 96 quarter-hour slots. Along the bottom are hour labels 0, 6, 12,
 * 18 and 24 with dots between them. Above them is a broken baseline made of one short segment per
 * slot, and a white bar stands over each slot whose flag is true. setViewData swaps in the flag
 * array and redraws, while resetView clears the flags and leaves the baseline.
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

/**
 * 描 述 :柱状图
 */
public class RestTimeView extends View{

	private Context mContext;
    //////////优化参数//////////////
    private int LEFT_MARGIN = Density.dp2px(10);
    private int RIGHT_MARGIN = Density.dp2px(10);//左右两端留黑
    //////////常量///////////////
	private static final int DOTTED_LINE_COLOR = 0xffd2d2d2;//虚线的颜色
	private static final int DATA_COLOR = Color.WHITE;//数据的颜色
	private static final int DATA_SIZE = 24 * 4;//小时乘以4[15分钟]
	/**
	 * Thirteen evenly spaced ticks, one every two hours. An entry of "-1" is drawn as a small dot
	 * instead of as text.
	 */
	private static final String [] HOURS = new String [] {"0", "-1", "-1", "6", "-1", "-1", "12",
		"-1", "-1", "18", "-1", "-1", "24"
	};
    //////////变量///////////////
	private int mViewWidth;//view宽度
	private int mViewHeight;//view高度
	private Paint mDottedLinePaint;//线的画笔
	private Paint mDataPaint; // 数据画笔
	private static final float HIEGHT_PERCENT = 0.6f; // 高度百分比
	//构造
	public RestTimeView(Context context) {
		this(context,null);
	}
	
	public RestTimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init(){
		mDottedLinePaint = new Paint();
		mDottedLinePaint.setStrokeWidth(Density.dp2px(1));
		mDottedLinePaint.setColor(DOTTED_LINE_COLOR);
		
		mDataPaint = new Paint();
		mDataPaint.setTextSize(Density.dp2px(10));
		mDataPaint.setColor(DATA_COLOR);
	}
	
	// 测试
	private boolean[] mTestDatas = new boolean[DATA_SIZE]; // 15分钟为单位,即一小时间数据按四个点来展示
	/**
	 * Stored by reference with no length check. onDraw reads the first DATA_SIZE entries, and
	 * resetView clears the caller's array.
	 */
	public void setViewData(boolean[] mTestDatas){
		this.mTestDatas = mTestDatas;
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		mViewWidth = getWidth();
		mViewHeight = getHeight();
		
		// 1. 时间绘制
		int dateStartX = LEFT_MARGIN;
        int dateEndX = mViewWidth - RIGHT_MARGIN;
        int dateStartY = mViewHeight - Density.dp2px(4.6f);
        int dateCircleY = mViewHeight - Density.dp2px(9.6f);
		// There are 12 steps across the usable width; for example, 240px gives 20px per two-hour
		// tick.
		float dataSpace = (float)(dateEndX - dateStartX) / (HOURS.length - 1);
		String timeText;
		for(int k = 0; k < HOURS.length; k++){
			timeText = HOURS[k];
			if (TextUtils.equals("-1", timeText)) {
				canvas.drawCircle(dateStartX + k * dataSpace, dateCircleY, 5f, mDataPaint);
			} else {
				float width = mDataPaint.measureText(timeText);
				// The edge labels are aligned inward so they stay inside the margins, and the
				// inner labels are centred on their ticks.
				if (k == 0) 
					canvas.drawText(timeText, dateStartX + k * dataSpace, dateStartY, mDataPaint);
				else if(k == HOURS.length - 1)
					canvas.drawText(timeText, dateStartX + k * dataSpace - width, dateStartY, mDataPaint);
				else
					canvas.drawText(timeText, dateStartX + k * dataSpace - width / 2.f, dateStartY, mDataPaint);
			}
		}
		
		// 2. 虚线绘制
		int dottedLineY = mViewHeight - Density.dp2px(19.3f);
        int dottedLineStartX = LEFT_MARGIN;
        int dottedLineEndX = mViewWidth - RIGHT_MARGIN;
        
        // 3. 图形绘制
        float dottedSpace = (float)(dottedLineEndX - dottedLineStartX) / (float)DATA_SIZE;
			int caculateValue = mViewHeight - Density.dp2px(19.3f);
            // Bars rise 60% of the distance from the top of the view to the baseline. For example,
            // a baseline at 200px gives a bar top of (int)(200 - 120) = 80.
            int heightValue = (int) (caculateValue - caculateValue * HIEGHT_PERCENT);
            // 根据点的位置
			for (int i = 0; i < DATA_SIZE; i++) {
				// Reads the first 96 flags whatever the array length. The baseline segment is
				// drawn for every slot, whether or not its bar is.
				if (mTestDatas[i]) {
					canvas.drawRect(dottedLineStartX + i * dottedSpace, heightValue, 
							dottedLineStartX + (i + 1) * dottedSpace - 2, caculateValue, mDataPaint);
				}
				canvas.drawLine(dottedLineStartX + i * dottedSpace, dottedLineY,
						dottedLineStartX + (i + 1) * dottedSpace - 2, dottedLineY,
						mDottedLinePaint);
			}
	}
	
	// 重置--清除高度, 虚线不变
	public void resetView () {
		for (int i = 0; i < mTestDatas.length; i++) {
			mTestDatas[i] = false;
			invalidate();
		}
	}
}
