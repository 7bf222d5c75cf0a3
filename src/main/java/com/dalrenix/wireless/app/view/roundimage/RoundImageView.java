/*
 * Draws its image as a circle. onDraw takes the current drawable as a bitmap, using toBitmap to
 * rasterise drawables that are not bitmaps. It scales the bitmap to cover the padded area, centres
 * it, and paints a circle filled through a BitmapShader. draw(url, cacheDir, refresh) runs load on
 * a new thread, which either reads a cached file or downloads the picture, then posts the bitmap
 * back to the UI thread. mUrl holds the latest requested url, so an older download that finishes
 * late cannot replace a newer picture.
 */
package com.dalrenix.wireless.app.view.roundimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dalrenix.wireless.app.utils.CipherUtils;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView drawn as a circle, centre-cropped. draw(url, ...) fetches a picture into a cache
 * folder off the UI thread and shows it.
 */
public class RoundImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Matrix shaderMatrix = new Matrix();

    private String mUrl;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        // w and h are the content area inside the padding; when either is zero or negative (before
        // layout, or when padding exceeds the view), nothing is drawn.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable, w, h);
        if (bitmap == null) {
            return;
        }
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Taking the larger ratio makes the bitmap cover the whole area and crops the overflow: a
        // 200x100 bitmap in a 100x100 area gives max(0.5, 1.0) = 1.0, so 100 px of width are
        // cropped.
        float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        shaderMatrix.setScale(scale, scale);
        // Centres the scaled bitmap: in that example the x offset is paddingLeft + (100 - 200) / 2
        // = paddingLeft - 50, cropping 50 px on each side.
        shaderMatrix.postTranslate(getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f);
        shader.setLocalMatrix(shaderMatrix);
        paint.setShader(shader);
        // The radius is half the shorter side, so on a non-square area the circle fits that side
        // and sits centred.
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, Math.min(w, h) / 2f, paint);
    }

    private Bitmap toBitmap(Drawable drawable, int w, int h) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report a non-positive value, so they are rendered at
        // the content size instead.
        int dw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int dh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        Bitmap bitmap = Bitmap.createBitmap(dw, dh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, dw, dh);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the picture at url. It is read from cacheDir when cached there (unless refresh is
     * true), otherwise downloaded (and kept in cacheDir when one is given).
     */
    public void draw(final String url, final String cacheDir, final boolean refresh) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Recorded before the thread starts; the posted callback compares against it, so only the
        // most recent request is shown.
        mUrl = url;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = load(url, cacheDir, refresh);
                if (bitmap == null) {
                    return;
                }
                // The bitmap is decoded on the worker thread, but setImageBitmap must run on the
                // UI thread, hence the post.
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (url.equals(mUrl)) {
                            setImageBitmap(bitmap);
                        }
                    }
                });
            }
        }).start();
    }

    private static Bitmap load(String url, String cacheDir, boolean refresh) {
        // The cache file is named by CipherUtils.md5(url) inside cacheDir; a null cacheDir means
        // nothing is read from or written to disk.
        File cached = cacheDir == null ? null : new File(cacheDir, CipherUtils.md5(url));
        // If a cached file exists but fails to decode, control falls through and the picture is
        // downloaded again.
        if (cached != null && cached.exists() && !refresh) {
            Bitmap bitmap = BitmapFactory.decodeFile(cached.getAbsolutePath());
            if (bitmap != null) {
                return bitmap;
            }
        }
        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(20000);
            in = conn.getInputStream();
            // Without a cache folder, the picture is decoded straight from the connection stream.
            if (cached == null) {
                return BitmapFactory.decodeStream(in);
            }
            File parent = cached.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // With a cache folder, the download is first copied to the file and decoded from it
            // only after the streams are closed.
            out = new FileOutputStream(cached);
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (Exception e) {
            LogUtil.e("RoundImageView", "cannot load " + url + ": " + e.getMessage());
            // out is set only once the cache file has been opened, so a failed copy deletes the
            // partial file instead of leaving it to be decoded later.
            if (out != null) {
                cached.delete();
            }
            return null;
        } finally {
            FileUtils.closeIO(in, out);
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only after a complete copy into the cache file, which is then decoded from disk.
        return BitmapFactory.decodeFile(cached.getAbsolutePath());
    }
}
