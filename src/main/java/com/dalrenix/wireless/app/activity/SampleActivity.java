package com.dalrenix.wireless.app.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.AndroidCaptureCropTags.LocalStatic;
import com.example.AndroidCaptureCropTags.model.TagInfoModel;
import com.example.AndroidCaptureCropTags.tagview.TagsView;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 发布第一步, the tag step: shows the cropped photo ("picPath"); a tap on it asks for a tag name
 * and places the tag at that point, as fractions of the photo's width and height. Next hands the
 * photo and the tags to FunFabuActivity through LocalStatic, passing "fanerFlag" on.
 */
public class SampleActivity extends BaseActivity {
    private static final String TAG = SampleActivity.class.getSimpleName();

    private TagsView tagsView;
    private String picPath;
    private String fanerFlag;
    private ArrayList<TagInfoModel> tags = new ArrayList<TagInfoModel>();

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.layout_sample);
        setTitle(R.string.sample_title);
    }

    @Override
    protected void initView() {
        super.initView();
        initBack();
        getFuncR().setText(R.string.sample_next);
        getFuncR().setOnClickListener(this);
        tagsView = (TagsView) findViewById(R.id.tagsView);
        // A square photo as wide as the screen, as the post lists show it.
        int width = getResources().getDisplayMetrics().widthPixels;
        tagsView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, width));
        tagsView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && v.getWidth() > 0 && v.getHeight() > 0) {
                    float x = Math.max(0f, Math.min(1f, event.getX() / v.getWidth()));
                    float y = Math.max(0f, Math.min(1f, event.getY() / v.getHeight()));
                    showTagDialog(x, y);
                }
                return true;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        fanerFlag = getIntent().getStringExtra("fanerFlag");
        picPath = getIntent().getStringExtra("picPath");
        if (!TextUtils.isEmpty(picPath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(picPath);
            if (bitmap != null) {
                tagsView.setImage(bitmap);
            }
        }
    }

    private void showTagDialog(final float x, final float y) {
        final EditText editText = new EditText(this);
        editText.setSingleLine(true);
        new AlertDialog.Builder(this).setTitle("添加标签").setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addTag(editText.getText().toString().trim(), x, y);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * Places one tag; x and y are fractions (0..1) of the photo. An empty name is refused.
     */
    private void addTag(String name, float x, float y) {
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort(this, "标签不能为空");
            return;
        }
        TagInfoModel model = new TagInfoModel();
        model.setTag_name(name);
        model.setX(x);
        model.setY(y);
        tags.add(model);
        tagsView.setTagInfoModels(tags);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_topBar_funcR:
            // Always replaced, even with no tags, so an earlier post's tags are not sent again.
            LocalStatic.setPath(picPath);
            LocalStatic.addTagInfos(tags);
            Intent intent = new Intent(this, FunFabuActivity.class);
            intent.putExtra("fanerFlag", fanerFlag);
            intent.putExtra("picPath", picPath);
            intent.putExtra("tagList", new LocalStatic());
            startActivity(intent);
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
