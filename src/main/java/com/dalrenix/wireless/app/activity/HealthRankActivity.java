/*
 * Shows the current pet's health ranking over four periods (day, week, month and total), switched
 * with a radio group. When started with the "from_fragment" extra, initData launches four worker
 * threads, each requesting ranks for one period's date range taken from the day, week and month
 * fragment singletons. handlResult parses each reply into a ranking list and a "self" entry,
 * caches them in that period's fields, and asks mHandler to redraw only if that period is the one
 * on screen. Switching tabs redraws from the cache without a new request. Failures reach the main
 * thread as toast messages through the same handler.
 */
package com.dalrenix.wireless.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.HealthRankItemAdapter;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.fragment.HealthDayFragment;
import com.dalrenix.wireless.app.fragment.HealthMonthFragment;
import com.dalrenix.wireless.app.fragment.HealthWeekFragment;
import com.dalrenix.wireless.app.fragment.RankModel;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.share.ShareController;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 健康排名
 */
public class HealthRankActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    /**
     * Period codes, also accepted as the "from_fragment" extra. Any other value makes
     * updateListView fall through its switch and draw nothing.
     */
    public static final int DAY_TYPE = 1;
    public static final int WEEK_TYPE = 2;
    public static final int MONTH_TYPE = 3;
    public static final int TOTAL_TYPE = 4;
    /**
     * Message codes understood by mHandler.
     */
    private static final int UPDATE_LISTVIEW_MSG = 1;
    private static final int SHOW_TOAST_MSG = 17;

    /**
     * Period on screen. It is set from the intent and from radio changes, and handlResult compares
     * it with each reply's period to decide whether to redraw.
     */
    private int mSelectType = DAY_TYPE;

    private RadioGroup mRadioderGroup;
    private RadioButton mDayRB, mWeekRB, mMonthRB, mTotalRB;

    private RoundImageView mPetHeadView;
    private TextView mPetNameTv;
    private TextView mPetScoreTv;//当前宠物的分数
    private TextView mPetRankTv;//当前宠物的排名
    private PetBoundInfo petInfo;
    private ListView mRankListView;

    /**
     * Per-period ranking caches. Each stays null until its reply parses, and is replaced whole,
     * never edited.
     */
    private List<RankModel> mDayRanks;
    private List<RankModel> mWeekRanks;
    private List<RankModel> mMonthRanks;
    private List<RankModel> mTotalRanks;

    /**
     * The current pet's own rank entry for each period, set together with the matching list.
     */
    private RankModel mDaySelf;
    private RankModel mWeekSelf;
    private RankModel mMonthSelf;
    private RankModel mTotalSelf;

    /**
     * Created while the activity is constructed on the main thread, so its messages run there. The
     * worker threads route every view change through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_LISTVIEW_MSG:
                    updateListView();
                    break;
                case SHOW_TOAST_MSG:
                    String msgString = (String) msg.obj;
                    Toast.makeText(HealthRankActivity.this, msgString, Toast.LENGTH_LONG).show();

                    break;
            }
        }
    };

    /**
     * Checks the tab for mSelectType, then, only if that period has a non-empty list and a self
     * entry, sets a fresh adapter and shows the pet's score and rank. Otherwise the previous list
     * and texts stay. If the tab was not already checked, setChecked fires onCheckedChanged, which
     * sets the same type and calls this once more. There the button is already checked, so the
     * chain stops.
     */
    private void updateListView() {
        switch (mSelectType) {
            case DAY_TYPE:
                mDayRB.setChecked(true);
                if (mDayRanks != null && mDayRanks.size() != 0
                        && mDaySelf != null) {
                    mRankListView.setAdapter(new HealthRankItemAdapter(HealthRankActivity.this, mDayRanks));
                    // Appending "" turns the int into text. setText(int) would look it up as a
                    // string resource id instead.
                    mPetScoreTv.setText(mDaySelf.score + "");
                    mPetRankTv.setText(mDaySelf.rank + "");
                }
                break;
            case WEEK_TYPE:
                mWeekRB.setChecked(true);
                if (mWeekRanks != null && mWeekRanks.size() != 0
                        && mWeekSelf != null) {
                    mRankListView.setAdapter(new HealthRankItemAdapter(HealthRankActivity.this, mWeekRanks));
                    mPetScoreTv.setText(mWeekSelf.score + "");
                    mPetRankTv.setText(mWeekSelf.rank + "");
                }
                break;
            case MONTH_TYPE:
                mMonthRB.setChecked(true);
                if (mMonthRanks != null && mMonthRanks.size() != 0
                        && mMonthSelf != null) {
                    mRankListView.setAdapter(new HealthRankItemAdapter(HealthRankActivity.this, mMonthRanks));
                    mPetScoreTv.setText(mMonthSelf.score + "");
                    mPetRankTv.setText(mMonthSelf.rank + "");
                }
                break;
            case TOTAL_TYPE:
                mTotalRB.setChecked(true);
                if (mTotalRanks != null && mTotalRanks.size() != 0
                        && mTotalSelf != null) {
                    mRankListView.setAdapter(new HealthRankItemAdapter(HealthRankActivity.this, mTotalRanks));
                    mPetScoreTv.setText(mTotalSelf.score + "");
                    mPetRankTv.setText(mTotalSelf.rank + "");
                }
                break;
        }
    }  @Override
    public void setActivityView() {
        setContentView(R.layout.activity_health_rank);
        // The pet fetched here is read by initView for its name and photo, and by every request
        // thread in initData for its id.
        petInfo = ComApp.getInstance().getPetInfoFromList();
    }

    @Override
    protected void initView() {
        mRadioderGroup = (RadioGroup) findViewById(R.id.rg_menu_group);
        mRadioderGroup.setOnCheckedChangeListener(this);
        mDayRB = (RadioButton) findViewById(R.id.rb_menu_day);
        mWeekRB = (RadioButton) findViewById(R.id.rb_menu_week);
        mMonthRB = (RadioButton) findViewById(R.id.rb_menu_month);
        mTotalRB = (RadioButton) findViewById(R.id.rb_menu_total);

        mPetHeadView = (RoundImageView) findViewById(R.id.health_rank_pet_head);
        mPetNameTv = (TextView) findViewById(R.id.health_rank_pet_name_tv);
        mPetScoreTv = (TextView) findViewById(R.id.score_tv);
        mPetRankTv = (TextView) findViewById(R.id.rank_number_tv);
        mRankListView = (ListView) findViewById(R.id.health_rank_lv);
        findViewById(R.id.btn_topBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                HealthRankActivity.this.finish();
            }
        });
        // Shares, in picture-only mode, the image returned by Util.getJieping, with empty title,
        // text and link.
        findViewById(R.id.health_rank_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ShareController controller = new ShareController(HealthRankActivity.this);
                controller.setOnlyPic(true);
                controller.share("", "", "", Util.getJieping(HealthRankActivity.this), null);
            }
        });

        mPetNameTv.setText(petInfo.getName());
        // The pet's photo URL with "b.jpg" appended is loaded into the round head view.
        getImageLoader().displayImage(petInfo.getPhotoUrl() + "b.jpg", mPetHeadView, getOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String arg0, View arg1) {
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                if (bitmap != null) {
                    bitmap = ImageUtil.getRoundedCornerBitmap(bitmap, 0);
                } else {
                    InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    FileUtils.closeIO(is);
                    mBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap,
                            0);
                }
            }

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
            }
        });
    }

    @Override
    protected void initData() {
        // Without this extra nothing is requested, so the list and the score and rank texts stay
        // empty.
        if (getIntent().hasExtra("from_fragment")) {
            // Defaults to DAY_TYPE.
            mSelectType = getIntent().getIntExtra("from_fragment", DAY_TYPE);
            // The four requests run in parallel and may finish in any order. Each writes only its
            // own period's fields, and only the selected one triggers a redraw.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiClient client = ApiClient.init();
                    // The day request passes the day fragment's end day as both bounds, so it
                    // covers a single day.
                    ServiceResponse response = client.getRanks(petInfo.getPetID()+"", HealthDayFragment.getInstance().mEndDay, HealthDayFragment.getInstance().mEndDay);
                    if (response != null && response.isSuccess()) {
                        JSONObject json = (JSONObject) response.getObj();
                        handlResult(json,DAY_TYPE);
                    }else{
                        // Posted through the handler, because a Toast cannot be shown from this
                        // worker thread.
                        showToast("获取日排名失败！");
                    }
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiClient client = ApiClient.init();
                    ServiceResponse response = client.getRanks(petInfo.getPetID()+"", HealthWeekFragment.getInstance().mStartDay, HealthWeekFragment.getInstance().mEndDay);
                    if (response != null && response.isSuccess()) {
                        JSONObject json = (JSONObject) response.getObj();
                        handlResult(json,WEEK_TYPE);
                    }else{
                        showToast("获取周排名失败！");
                    }
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiClient client = ApiClient.init();
                    ServiceResponse response = client.getRanks(petInfo.getPetID()+"", HealthMonthFragment.getInstance().mStartDay, HealthMonthFragment.getInstance().mEndDay);
                    if (response != null && response.isSuccess()) {
                        JSONObject json = (JSONObject) response.getObj();
                        handlResult(json,MONTH_TYPE);
                    }else{
                        showToast("获取月排名失败！");
                    }
                }
            }).start();

            new Thread(new Runnable() {
                @Override
                public void run() {
                    ApiClient client = ApiClient.init();
                    // The total range starts at the day fragment's mTotalStartDay and ends at its
                    // mEndDay.
                    ServiceResponse response = client.getRanks(petInfo.getPetID()+"", HealthDayFragment.getInstance().mTotalStartDay, HealthDayFragment.getInstance().mEndDay);
                    if (response != null && response.isSuccess()) {
                        JSONObject json = (JSONObject) response.getObj();
                        handlResult(json,TOTAL_TYPE);
                    }else{
                        showToast("获取总排名失败！");

                    }
                }
            }).start();
        }
    }

    /**
     * Needs both "ranks" and "self" keys and a non-empty ranks array. A missing or mistyped field
     * in any entry throws, is caught, and leaves that period's cache as it was. For example, a
     * week reply that arrives while the day tab is shown is cached with no redraw, and tapping the
     * week tab later draws it from the cache.
     */
    private void handlResult(JSONObject json,int type) {
        try {
            if (json != null && json.has("ranks")
                    && json.has("self")) {
                JSONArray ranks = json.getJSONArray("ranks");
                if (ranks != null && ranks.length() != 0) {
                    int size = ranks.length();
                    List<RankModel> rankModels = new ArrayList<RankModel>();
                    for (int i = 0; i < size; i++) {
                        JSONObject rank = ranks.getJSONObject(i);

                        boolean isMale = rank.getBoolean("isMale");
                        long petId = rank.getLong("petId");
                        String petImage = rank.getString("petImgs");
                        String petName = rank.getString("petName");
                        String petBreeds = rank.getString("petBreed");
                        int petRank = rank.getInt("rank");
                        int petScore = rank.getInt("score");
                        String userImage = rank.getString("userImgs");
                        String userName = rank.getString("userName");
                        String nickName = rank.getString("userNickName");

                        RankModel model = new RankModel(isMale, petId, petImage, petName, petBreeds, petRank, petScore, userImage, userName, nickName);
                        rankModels.add(model);
                    }
                    JSONObject self = json.getJSONObject("self");
                    boolean isMale = self.getBoolean("isMale");
                    long petId = self.getLong("petId");
                    String petImage = self.getString("petImgs");
                    String petName = self.getString("petName");
                    // The self object is not read for a breed, so an empty one is stored.
                    String petBreeds = "";
                    int petRank = self.getInt("rank");
                    int petScore = self.getInt("score");
                    String userImage = self.getString("userImgs");
                    String userName = self.getString("userName");
                    String nickName = self.getString("userNickName");

                    RankModel selfModel = new RankModel(isMale, petId, petImage, petName, petBreeds, petRank, petScore, userImage, userName, nickName);

                    // The list and self entry are stored together only after the whole reply
                    // parsed, so a period never holds a partly built list.
                    switch (type) {
                        case DAY_TYPE:
                            mDayRanks = rankModels;
                            mDaySelf = selfModel;
                            break;
                        case WEEK_TYPE:
                            mWeekRanks = rankModels;
                            mWeekSelf = selfModel;
                            break;
                        case MONTH_TYPE:
                            mMonthRanks = rankModels;
                            mMonthSelf = selfModel;
                            break;
                        case TOTAL_TYPE:
                            mTotalRanks = rankModels;
                            mTotalSelf = selfModel;
                            break;
                    }

                }
            }
        } catch (Exception e) {
        }
        // Runs even after a parse failure or an empty reply. updateListView's null and empty
        // checks then leave the screen unchanged.
        if (mSelectType == type) {
            mHandler.sendEmptyMessage(UPDATE_LISTVIEW_MSG);
        }
    }
    /**
     * Wraps the text in a message so the Toast is created on the handler's main thread, not the
     * calling worker.
     */
    private void showToast(String text){
        Message msg = Message.obtain();
        msg.what = SHOW_TOAST_MSG;
        msg.obj = text;
        mHandler.sendMessage(msg);
    }
    /**
     * Maps the checked button to its period and redraws from the cached data. An unlisted id keeps
     * the previous period.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_menu_day:
                mSelectType = DAY_TYPE;
                break;
            case R.id.rb_menu_week:
                mSelectType = WEEK_TYPE;
                break;
            case R.id.rb_menu_month:
                mSelectType = MONTH_TYPE;
                break;
            case R.id.rb_menu_total:
                mSelectType = TOTAL_TYPE;
                break;
        }
        updateListView();
    }
}
