package com.example.AndroidCaptureCropTags.tagview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.example.AndroidCaptureCropTags.model.TagInfoModel;

import java.util.ArrayList;

/**
 * A photo filling the view, with tag labels whose points sit at (x * width, y * height). A tag in
 * the left half reads to the right of its point (view_tag_left), one in the right half to the
 * left (view_tag_right).
 */
public class TagsView extends FrameLayout {

    private final ImageView background;

    private Bitmap backgroundBitmap;

    private final ArrayList<View> tagViews = new ArrayList<View>();

    private final ArrayList<TagInfoModel> tagInfos = new ArrayList<TagInfoModel>();

    public TagsView(Context context) {
        this(context, null);
    }

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        background = new ImageView(context);
        background.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows bitmap as the photo; null keeps the one shown. */
    public void setImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        backgroundBitmap = bitmap;
        background.setImageBitmap(bitmap);
    }

    /** The photo shown, or null before one is set. */
    public Bitmap getTVBackground() {
        return backgroundBitmap;
    }

    /** Replaces the labels with those of models. */
    public void setTagInfoModels(ArrayList<TagInfoModel> models) {
        for (View tagView : tagViews) {
            removeView(tagView);
        }
        tagViews.clear();
        tagInfos.clear();
        if (models == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (TagInfoModel model : models) {
            int layout = model.x > 0.5f ? R.layout.view_tag_right : R.layout.view_tag_left;
            TextView tagView = (TextView) inflater.inflate(layout, this, false);
            tagView.setText(model.tag_name);
            addView(tagView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagViews.add(tagView);
            tagInfos.add(model);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < tagViews.size(); i++) {
            View tagView = tagViews.get(i);
            TagInfoModel model = tagInfos.get(i);
            int w = tagView.getMeasuredWidth();
            int h = tagView.getMeasuredHeight();
            int px = (int) (model.x * width);
            int py = (int) (model.y * height);
            int l = model.x > 0.5f ? px - w : px;
            l = Math.max(0, Math.min(width - w, l));
            int t = Math.max(0, Math.min(height - h, py - h / 2));
            tagView.layout(l, t, l + w, t + h);
        }
    }
}
