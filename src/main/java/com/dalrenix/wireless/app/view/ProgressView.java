/*
 * Draws a circular progress ring: once any progress exists, a grey full circle appears under a
 * white arc whose sweep is progress as a share of fMax, starting at 12 o'clock. setfMax must come
 * before setProgress, which clamps against fMax and divides by it. zoomBitmap is a standalone
 * helper that rescales a bitmap to given dimensions.
 */
package com.dalrenix.wireless.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.ImageUtil;

@SuppressLint("DrawAllocation")
public class ProgressView extends View {

	private float progress;

	/**
	 * Sweep angle in degrees, from 0 to 360.
	 */
	private float fArcNum;

	private float fMax;

	public ProgressView(Context context) {
		super(context);
	}

	public ProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		/** 设置默认圆环宽度 */
		int roundWidth = 25;
		/** 获取view中心点 */
		int centre = this.getWidth() / 2;
		/** 获取圆环半径 */
		int radius = centre - roundWidth;

		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);

		/* 设置灰色圆环背景 */
		if (fArcNum > 0) {
			paint.setColor(Color.parseColor("#959595"));
			paint.setFlags(Paint.ANTI_ALIAS_FLAG);
			paint.setStrokeWidth(roundWidth);
			canvas.drawCircle(centre, centre, radius, paint);
		}

		/* 白色圆弧 */
		paint.setColor(Color.parseColor("#ffffff"));
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		RectF rect = new RectF(centre - radius, centre - radius, centre
				+ radius, centre + radius);
		// Sweeps clockwise from -90 degrees, the top of the circle; when the grey ring was drawn,
		// the stroke width is the 25 px set there.
		canvas.drawArc(rect, -90, fArcNum, false, paint);

		paint.setColor(Color.parseColor("#e6e6e6"));
		paint.setTextSize(radius / 2);
		paint.setStyle(Paint.Style.FILL_AND_STROKE);
		paint.setStrokeWidth(1);
		String str = (int) progress + "%";
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		paint.measureText(str);
		// Baseline y that centres the text vertically on the ring centre.
		float y = (fontMetrics.bottom - fontMetrics.top) / 2.0f
				- fontMetrics.bottom + centre;

		// 缩放图标
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_index);
		bitmap = ImageUtil.getscaleBitmap(bitmap,bitmap.getWidth()/2,bitmap.getHeight()/2);

	}

	/**
	 * 设置进度
	 */
	public void setProgress(float num) {

		if (num > fMax) {

			num = fMax;
		}

		if (num <= fMax) {

			progress = num;
			// With fMax 200, setProgress(50) gives 50 / 200 * 360 = 90 degrees, a quarter ring;
			// 250 is first clamped to 200 and gives 360.
			fArcNum = (progress / fMax) * 360;
			postInvalidate();
		}
	}

	/**
	 * 获取进度
	 */
	public float getProgress() {
		return progress;
	}

	/**
	 * 获取圆弧角度 0-360度
	 */
	public float getfArcNum() {
		return fArcNum;
	}

	/**
	 * Stores the angle without a redraw and without updating progress.
	 */
	public void setfArcNum(float fArcNum) {
		this.fArcNum = fArcNum;
	}

	/**
	 * 获取最大进度
	 */
	public float getfMax() {
		return fMax;
	}

	public void setfMax(float fMax) {
		this.fMax = fMax;
	}

	/* 重新计算图片大小 */
	public static Bitmap zoomBitmap(Bitmap bitmap, int w, int h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		Matrix matrix = new Matrix();
		// Separate x and y factors, so the result takes w and h exactly: a 200×100 bitmap zoomed
		// to 100×100 gets factors 0.5 and 1.0.
		float scaleWidht = ((float) w / width);
		float scaleHeight = ((float) h / height);
		matrix.postScale(scaleWidht, scaleHeight);
		return Bitmap.createBitmap(bitmap, 0, 0, width, height,
				matrix, true);
	}

}
