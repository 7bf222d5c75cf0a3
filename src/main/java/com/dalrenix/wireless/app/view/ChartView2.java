/*
 * Draws a half-circle gauge: coloured wedges on a dial centred horizontally, a white hub, a
 * triangular needle turned by value, rotated scale labels and the value as text. setValue stores a
 * new reading and invalidates, so onDraw repaints with it. The needle maps 0 to the left end and
 * 100 to the right end of the top half.
 */
package com.dalrenix.wireless.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalrenix.wireless.app.utils.Density;

public class ChartView2 extends View{
	
	public 		int XPoint = dpToPx(180);//起点x坐标
	public 		int YPoint = dpToPx(170);//起点y坐标
	public 		int XScale = dpToPx(40);//刻度长度
	public 		int YScale = dpToPx(30);//刻度长度
	/**
	 * Radius of the coloured dial; the arcs' bounding square spans Length_w on each side of
	 * (XPoint, YPoint).
	 */
	public 		int Length_w = dpToPx(135);
	public 		int Length_n = dpToPx(60);
	/**
	 * Distance from the centre to the needle's tip; Length_line2 is the distance to its two base
	 * corners.
	 */
	public 		int Length_line = dpToPx(80);
	public 		int Length_line2 = dpToPx(50);
	public 		int Length_num = dpToPx(120);
	public 		String[] XLabel = new String[]{"00","02","04","06","08","10","12","14","16","18","20","22","24"};//X轴的标注
	public 		String[] YLabel = new String[]{"0","20","40","60","80","100"};
	public 		String[] Data = new String[]{"15","23","10","36","45","40","12","88"};//数据
	
	public void SetInfo(String[] XLabels, String[] YLabels,String[] AllData,String strTitle)
	{
		XLabel = XLabels;
		YLabel = YLabels;
		Data = AllData;
	};
	
	public ChartView2(Context context) {
		super(context);
		
	}
	public ChartView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	private int dpToPx(int dp) {
		return Density.dp2px(dp);
	}
	
	private int spToPx(int sp) {
		return Density.sp2px(sp);
	}
	
	private int value = 67;
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		int centre = getWidth() / 2; // 获取圆心的x坐标
		// value/200*360 covers 0..180 degrees for values 0..100, and +180 starts at the left,
		// since canvas angles run clockwise from the right; the default 67 gives (int)120.6 + 180
		// = 300.
		int degree = (int) (getValue() / 200.0f * 360) + 180;
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL); // 设置实心
		paint.setAntiAlias(true); // 消除锯齿
		paint.setStrokeWidth(3);
		paint.setColor(Color.parseColor("#ffffff"));
		paint.setTextSize(spToPx(14));
		
		Paint paint_txt = new Paint();
		paint_txt.setStyle(Paint.Style.FILL); // 设置实心
		paint_txt.setStrokeWidth(2);
		paint_txt.setAntiAlias(true); // 消除锯齿
		paint_txt.setColor(Color.parseColor("#939393"));
		paint_txt.setTextSize(spToPx(18));
		
		Paint paint_lin = new Paint();
		paint_lin.setStyle(Paint.Style.FILL);
		paint_lin.setStrokeWidth(2);
		paint_lin.setAntiAlias(true); // 消除锯齿
		paint_lin.setColor(Color.parseColor("#e4e4e4"));
		
		// Arcs centre on getWidth()/2 and the needle and labels pivot on XPoint, kept equal to it.
		XPoint = centre;
		RectF rect_w = new RectF(centre - Length_w,YPoint-Length_w,Length_w+centre,YPoint+Length_w);//定义的圆弧的形状和大小的界限
		
		paint.setColor(Color.parseColor("#52ddee"));
		// Wedges are drawn from the longest sweep to the shortest, each over the last, so the
		// visible bands are 0–126, 126–144, 144–162 and 162–180 degrees, which is 0–70, 70–80,
		// 80–90 and 90–100 on the value scale.
		canvas.drawArc(rect_w, 180, 180, true, paint);
		
		paint.setColor(Color.parseColor("#c7fb6b"));
		canvas.drawArc(rect_w, 180, 162, true, paint);
		
		paint.setColor(Color.parseColor("#ebe960"));
		canvas.drawArc(rect_w, 180, 144, true, paint);
		
		paint.setColor(Color.parseColor("#ff648c"));
		canvas.drawArc(rect_w, 180, 126, true, paint);
		
		RectF rect_n = new RectF(centre - Length_n,YPoint-Length_n,Length_n+centre,YPoint+Length_n);//定义的圆弧的形状和大小的界限
		
		paint.setColor(Color.parseColor("#ffffff"));
		canvas.drawArc(rect_n, 180, 180, true, paint);// 小弧形
		
		paint.setStrokeWidth(5);
		
		// 指针三角形
		int x1 = (int) (XPoint + Length_line * Math.cos(degree * 3.14 / 180));
		int y1 = (int) (YPoint + Length_line * Math.sin(degree * 3.14 / 180));
		// The base corners sit 15 degrees either side of the needle direction at the shorter
		// radius, giving a triangle pointing outward; degrees become radians by multiplying by
		// 3.14/180.
		int x2 = (int) (XPoint + Length_line2 * Math.cos((degree-15) * 3.14 / 180));
		int y2 = (int) (YPoint + Length_line2 * Math.sin((degree-15) * 3.14 / 180));
		int x3 = (int) (XPoint + Length_line2 * Math.cos((degree+15) * 3.14 / 180));
		int y3 = (int) (YPoint + Length_line2 * Math.sin((degree+15) * 3.14 / 180));
		
		Path path = new Path();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.close();
		canvas.drawPath(path, paint);
		
		drawText(canvas,"0",(int) (XPoint + Length_num * Math.cos(182 * 3.14 / 180)),
                (int) (YPoint + Length_num * Math.sin(182 * 3.14 / 180)),paint,270);
		// Each label's rotation is its dial position plus 90 degrees (270+18*k for value 10k), so
		// the text runs along the arc.
		drawText(canvas,"70",(int) (XPoint + Length_num * Math.cos(298 * 3.14 / 180)),
                (int) (YPoint + Length_num * Math.sin(298 * 3.14 / 180)),paint,270+18*7);
        drawText(canvas,"80",(int) (XPoint + Length_num * Math.cos(316 * 3.14 / 180)),
                (int) (YPoint + Length_num * Math.sin(316 * 3.14 / 180)),paint,270+18*8);
        drawText(canvas,"90",(int) (XPoint + Length_num * Math.cos(334 * 3.14 / 180)),
                (int) (YPoint + Length_num * Math.sin(334 * 3.14 / 180)),paint,270+18*9);
        drawText(canvas,"100",(int) (XPoint + Length_num * Math.cos(348 * 3.14 / 180)),
                (int) (YPoint + Length_num * Math.sin(348 * 3.14 / 180)),paint,270+18*10);
        
        // A single digit is shifted 5dp left instead of 10dp so the number sits roughly centred on
        // XPoint.
        if( value < 10 )
        	canvas.drawText(String.valueOf(value), XPoint - dpToPx(5), dpToPx(160), paint_txt);
        else
        	canvas.drawText(String.valueOf(value), XPoint - dpToPx(10), dpToPx(160), paint_txt);
	}
	
	/**
	 * Rotates the canvas about the text's anchor, draws, and rotates back so later drawing is not
	 * turned; an angle of 0 skips both rotations.
	 */
	void drawText(Canvas canvas,String text,float x,float y,Paint paint, float angle)
	{
		if (angle != 0)
			canvas.rotate(angle, x, y);
		canvas.drawText(text, x, y, paint);
		if (angle != 0)
			canvas.rotate(-angle, x, y);
	}
	
	public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        
        invalidate(); // 重新刷新一遍View
    }
}
