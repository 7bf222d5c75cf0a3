/*
 * Binds each post row of a feed list (nickname, time, address, caption with mentions, counts,
 * follow-state badge, a tagged photo and a round avatar) and wires its controls to network
 * requests, Handler messages or new screens. getView inflates one row view per position and keeps
 * it in view_map instead of recycling convertView, and releaseCurrentViews trims that cache once
 * it exceeds 21 entries, using the ListView's visible range. Follow and delete actions go through
 * RequestManager and, on success, reload the list from FanerCareDAO and refresh it. Praise actions
 * call setGood or noGood and report to the owning fragment by posting messages on the shared
 * Handler.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.AndroidCaptureCropTags.model.TagInfoModel;
import com.example.AndroidCaptureCropTags.tagview.TagsView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FanerDetailActivity;
import com.dalrenix.wireless.app.activity.FriendDetailNewActivity;
import com.dalrenix.wireless.app.activity.LoginActivity;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
import com.dalrenix.wireless.app.entity.PriaseViewInfo;
import com.dalrenix.wireless.app.fragment.CareFragment;
import com.dalrenix.wireless.app.fragment.CallMeFragment;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.share.ShareController;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.Density;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter over FanerCareInfo posts whose row views are cached by position, so every listener
 * attached in getView captures the position and child views of that one row.
 */
public class FanerCallListAdapter extends ArrayListAdapter<FanerCareInfo> {

    /**
     * Kept as an Activity rather than a plain Context because it starts screens, shows dialogs and
     * reads the window manager's display metrics.
     */
    private Activity context; // 引用上下文对象
    private ImageLoader imageLoader = null; // 图片加载对象
    private DisplayImageOptions options = null; //图片加载参数
    /**
     * Passed on as the "fanerFlag" extra to the detail and friend screens opened from a row.
     */
    private String tabType; // 记录fragment所属Tab页
    /**
     * Receives the MSG_PRISE, MSG_COMMENT and MSG_HEAD messages, with the row position in arg2 and
     * the row's views in a PriaseViewInfo; it is also handed to RequestManagerTest for the praise
     * requests.
     */
    private Handler handler;
    /**
     * Maps list position to its inflated row view; entries are added in getView and removed only
     * by releaseCurrentViews.
     */
    private HashMap<Integer, View> view_map = null;
    /**
     * Used only to read the first and last visible positions when trimming view_map; if it is
     * null, nothing is evicted.
     */
    private ListView listView = null;
    /**
     * Placeholder photo, decoded once and shown in every TagsView until the large image arrives.
     */
    private Bitmap defaultbitmap;

    /**
     * Login flag read once at construction, defaulting to 2 when the preference is absent; a value
     * of 2 sends praise, share and avatar taps to the login screen.
     */
    private int readSpDataInt;

    /**
     * Stores the collaborators and reads the login flag once, so a later change to that preference
     * is not seen by this adapter instance.
     */
    public FanerCallListAdapter(Activity context, Handler handler, String tabType, ListView listView) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.tabType = tabType;
        this.listView = listView;
        view_map = new HashMap<Integer, View>();
        defaultbitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.ll_top_layout_bg);
        readSpDataInt = PrefData.getInstance().readSpDataInt(context.getApplicationContext(), "come_from_touristlogin", 2);
    }


    /**
     * 每个位置的item视图缓存在view_map中，不复用convertView
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        // A cached view for this position is reused as is and then rebound below, so the listeners
        // are replaced on every call.
        if (view_map.containsKey(position) && view_map.get(position) != null) {
            view = view_map.get(position);
            releaseCurrentViews();
        } else {
            // First bind of this position: inflate a fresh row and cache it; the cache is trimmed
            // in both branches, after the lookup or insert.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_faner, parent, false);
            view_map.put(position, view);
            releaseCurrentViews();
        }

        // Read from the backing list by position; the click handlers below read the list again at
        // click time, because mList can be replaced by a reload.
        final FanerCareInfo info = getList().get(position);
        RoundImageView imgHead = ViewHolder.get(view, R.id.img_item_faner_head);
        TextView tvNick = ViewHolder.get(view, R.id.tv_item_faner_nick);
        TextView tvTime = ViewHolder.get(view, R.id.tv_item_faner_time);
        TextView tvAddress = ViewHolder.get(view, R.id.tv_item_faner_address);
        final TextView tvCareState = ViewHolder.get(view, R.id.tv_item_faner_care);
        // Fetched with findViewById and a cast rather than through ViewHolder.get.
        TagsView tagsView = (TagsView) view.findViewById(R.id.tagsView);
        TextView tvSign = ViewHolder.get(view, R.id.tv_item_faner_sign);
        final TextView tvComment = ViewHolder.get(view, R.id.tv_faner_comman);
        final TextView tvGood = ViewHolder.get(view, R.id.tv_faner_good);
        Button btnComment = ViewHolder.get(view, R.id.btn_faner_comman);
        final CheckBox ckGood = ViewHolder.get(view, R.id.btn_faner_good);
        Button btnMore = ViewHolder.get(view, R.id.btn_faner_more);

        // Falls back to the user name when no nickname is set; both pass through EmojiUtils before
        // display.
        if (TextUtils.isEmpty(info.getNickName())) {
            tvNick.setText(EmojiUtils.getEmoji(info.getUserName()));
        } else {
            tvNick.setText(EmojiUtils.getEmoji(info.getNickName()));
        }

        // Width -1 is MATCH_PARENT and the height equals the screen width, so the photo area is
        // square; for example, on a 1080-pixel-wide screen it is 1080 by 1080.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, Density.getSceenWidth());
        tagsView.setLayoutParams(params);

        tvTime.setText(info.getTime());
        tvAddress.setText(info.getAddress());

        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {

            }
        };

        // Plain caption when there is no mention list; otherwise atString merges the mentions into
        // the caption, and LinkMovementMethod lets any clickable spans in that text receive taps.
        if (info.getCallList() == null || StringUtils.isEmpty(info.getCallList()) || TextUtils.isEmpty(info.getCallList())) {
            tvSign.setText(EmojiUtils.getEmoji(info.getSign()));
        } else {
            tvSign.setText(CommUtil.getInstance().atString(EmojiUtils.getEmoji(info.getSign()), info.getCallList()));
            tvSign.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tvComment.setText(EmojiUtils.getEmoji(info.getComment()));
        tvGood.setText(info.getGood());
        LogUtil.d("FanerCallListAdapter", info.getCareState());
        // Picks the badge image from the state code before the click behaviour is chosen below.
        setStateBackground(tvCareState, info.getCareState());
        //根据状态设置点击事件
        if (tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("0", info.getCareState())) {
            // State "0": tapping the badge sends an add-friend request for this post's user on
            // behalf of the current user.
            tvCareState.setClickable(true);
            tvCareState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    RequestManager.create().execute(context, new RequestCallBack() {

                        @Override
                        public void updataView(ServiceResponse response) {
                            // Only a non-null successful response changes anything; on failure the
                            // badge stays as it was.
                            if (response != null && response.isSuccess()) {
                                //修改数据库，关注状态置为1
                                new FanerCareDAO().updateCareStateByFriendName("1", info.getUserName());
                                // Reloads the whole "recallme" list for the current user from the
                                // database after the care state is set to "1", so the badge is
                                // redrawn from stored data rather than patched in place.
                                mList = new FanerCareDAO().getAll("recallme", ComApp.getInstance().getCurrentUser().getUserName());
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public ServiceResponse excuce() {
                            return ApiClient.init().addPetFriend(ComApp.getInstance().getCurrentUser().getUserName(), info.getUserName());
                        }

                        @Override
                        public void onlyGetData(ServiceResponse response) {

                        }
                    });

                }
            });
        } else if (tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("10", info.getCareState())) {
            // State "10": tapping the badge asks for confirmation and then deletes the post
            // instead of following.
            tvCareState.setClickable(true);
            //点击事件不同
            tvCareState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("我的提示").setMessage("确定要删除这条范儿吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            RequestManager.create().execute(context, new RequestCallBack() {
                                @Override
                                public void updataView(ServiceResponse response) {
                                    // On a failed response the local row is kept; on success it is
                                    // removed from the database by post id and the list is
                                    // reloaded.
                                    if (!response.isSuccess()) {
                                        return;
                                    }
                                    //更新数据库
                                    new FanerCareDAO().deleteByItemId(info.getPostId());
                                    mList = new FanerCareDAO().getAll("recallme", ComApp.getInstance().getCurrentUser().getUserName());
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onlyGetData(ServiceResponse response) {

                                }

                                @Override
                                public ServiceResponse excuce() {
                                    return ApiClient.init().deletePostselfByPostId(info.getPostId());
                                }
                            });


                        }
                    });
                    // A null listener means the cancel button only closes the dialog.
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            });
        } else {
            // Any other state, including an empty one, leaves the badge inert; a view cached for
            // this position may still hold an earlier listener, but clickable is turned off.
            tvCareState.setClickable(false);
        }

        //设置标签
        ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
        // A null or empty picture-info list produces an empty tag list, so the TagsView is told it
        // has no tags.
        if(info.getPicInfo()!=null){
            if(info.getPicInfo().size()>0){
                for (int i = 0; i < info.getPicInfo().size(); i++) {
                    FanerPicInfo beanFanerPicInfo = info.getPicInfo().get(i);
                    TagInfoModel tagsInfo = new TagInfoModel();
                    tagsInfo.setTag_name(beanFanerPicInfo.getContent());
                    // Stored coordinates are scaled by 10000 and converted to fractions here; for
                    // example, x 2500 and y 7500 give 0.25 and 0.75.
                    tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX()) / 10000f);
                    tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY()) / 10000f);
                    // The tag URL is set only when one is present, so tags without a link keep the
                    // model's default.
                    if (!TextUtils.isEmpty(beanFanerPicInfo.getUrl())) {
                        tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
                    }
                    listTags.add(tagsInfo);
                }
            }
        }
        LogUtil.e("dev_a", "标签个数为：" + listTags.size());
        tagsView.setTagInfoModels(listTags);

        //设置头像
        String photourl = "";
        // An empty head URL leaves photourl as "", which the loader treats as an empty URI and
        // answers with the options' empty-URI image.
        if (!TextUtils.isEmpty(info.getHeadUrl())) {
            // Head URLs on the share host get the "m.jpg" suffix appended to request that variant;
            // other hosts are used unchanged.
            if (info.getHeadUrl().contains("sharehost.example")) {
                photourl = info.getHeadUrl() + "m.jpg";
            } else {
                photourl = info.getHeadUrl();
            }
        }
        // Display goes through the shared loader and options, so the avatar uses the same caching
        // and fade-in as every other row.
        getImageLoader().displayImage(photourl, imgHead, getOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // A null result falls back to decoding the launcher icon, and the input stream is
                // closed with FileUtils.closeIO right after decoding.
                if (loadedImage != null) {
                    Bitmap mBitmap = loadedImage;
                    mBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 80f);
                } else {
                    InputStream is = context.getResources().openRawResource(R.drawable.ic_launcher);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    FileUtils.closeIO(is);
                    mBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap, 80f);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
            }
        });

        //设置点赞状态及事件
        ckGood.setOnCheckedChangeListener(null);
        // The change listener was cleared just above, so restoring the checked state from
        // hasPraised here does not fire a praise request for every bound row.
        if ("1".equals(info.getHasPraised())) {
            ckGood.setChecked(true);
        } else {
            ckGood.setChecked(false);
        }
        ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A guest (flag 2) is sent to login instead of praising.
                if (readSpDataInt == 2) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    // Re-reads the post at click time so the request uses the current list entry
                    // for this position, which may differ from the one bound if the list was
                    // reloaded.
                    FanerCareInfo info = getList().get(position);
                    LogUtil.i("msg", "check priase position: " + position + "ID: " + info.getPostId() + "getList.info:" + getList().get(position).getPostId());

                    if (isChecked) {
                        // When CareFragment.needPriaseRequest is true, the toggle is not sent
                        // here, and no request or message leaves the adapter.
                        if (!CareFragment.needPriaseRequest) {
                            // 发送点赞
                            setGood(info.getPostId(), CommentType.praise);
                            // Tells the fragment about the toggle, with the row position in arg2
                            // and this row's checkbox and count view, so it can update the count.
                            Message msg = new Message();
                            msg.what = CallMeFragment.MSG_PRISE;
                            msg.arg2 = position;
                            PriaseViewInfo infoView = new PriaseViewInfo();
                            infoView.setCkPriase(ckGood);
                            infoView.setTvPriase(tvGood);
                            msg.obj = infoView;
                            handler.sendMessage(msg);
                        }
                    } else {
                        if (!CareFragment.needPriaseRequest) {
                            // 发送取消点赞
                            noGood(info.getPostId(), CommentType.noPraise);
                            // Same message as the praise case, so the fragment tells the two apart
                            // by the checkbox state rather than by the message code.
                            Message msg = new Message();
                            msg.what = CallMeFragment.MSG_PRISE;
                            msg.arg2 = position;
                            PriaseViewInfo infoView = new PriaseViewInfo();
                            infoView.setCkPriase(ckGood);
                            infoView.setTvPriase(tvGood);
                            msg.obj = infoView;
                            handler.sendMessage(msg);
                        }
                    }
                }
            }
        });

        btnMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guests are sent to login instead of sharing.
                if (readSpDataInt == 2) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    FanerCareInfo info = getList().get(position);
                    ShareController shareController = new ShareController(context);
                    if (info != null) {
                        String content = info.getSign();
                        if (StringUtils.isEmpty(content)) {
                            // Default share text, used when the post has no caption.
                            content = "能加标签的晒，小宠也能有格调~快来围观!";
                        }
                        // The share link is the posts share path followed by this post's id; the
                        // other share arguments are passed as null.
                        shareController
                                .share(
                                        null,
                                        content,
                                        "http://app.sharehost.example:9097/wireless/v1.0/shares/posts/" + info.getPostId(),
                                        null, null);
                    } else {
                        // With no post at this position, the default text is shared with an empty
                        // link.
                        shareController.share(null, "能加标签的晒，小宠也能有格调~快来围观!", "", null, null);
                    }
                }
            }
        });

        btnComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guards against a position that is no longer in a list that has shrunk since
                // binding; there is no login check here.
                if (position < getList().size()) {
                    FanerCareInfo info1 = getList().get(position);
                    // Two messages precede opening the detail screen: MSG_COMMENT with the comment
                    // count view, then MSG_PRISE with the praise count view.
                    Message msg = new Message();
                    msg.what = CallMeFragment.MSG_COMMENT;
                    msg.arg2 = position;
                    PriaseViewInfo infoView = new PriaseViewInfo();
                    infoView.setCkPriase(ckGood);
                    infoView.setTvPriase(tvComment);
                    msg.obj = infoView;
                    handler.sendMessage(msg);

                    Message msg2 = new Message();
                    msg2.what = CallMeFragment.MSG_PRISE;
                    msg2.arg2 = position;
                    PriaseViewInfo infoView1 = new PriaseViewInfo();
                    infoView1.setCkPriase(ckGood);
                    infoView1.setTvPriase(tvGood);
                    msg2.obj = infoView1;
                    handler.sendMessage(msg2);

                    // The whole post object goes to the detail screen as the "detail" extra, with
                    // the tab type as "fanerFlag".
                    FanerCareInfo temp = getList().get(position);
                    Intent intent = new Intent(context, FanerDetailActivity.class);
                    intent.putExtra("detail", temp);
                    intent.putExtra("fanerFlag", tabType);
                    context.startActivity(intent);
                }
            }
        });

        imgHead.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Guests are sent to login instead of opening the friend's page.
                if (readSpDataInt == 2) {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    FanerCareInfo info = getList().get(position);
                    LogUtil.i("msg", "click head position: " + position + "ID: " + info.getPostId() + "getList.info:" + getList().get(position).getPostId());
                    Intent intent = new Intent(context, FriendDetailNewActivity.class);
                    intent.putExtra("fanerFlag", tabType);

                    // MSG_HEAD carries the care-state badge as its text view, unlike the praise
                    // and comment messages.
                    Message msg2 = new Message();
                    msg2.what = CallMeFragment.MSG_HEAD;
                    msg2.arg2 = position;
                    PriaseViewInfo infoView = new PriaseViewInfo();
                    infoView.setCkPriase(ckGood);
                    infoView.setTvPriase(tvCareState);
                    msg2.obj = infoView;
                    handler.sendMessage(msg2);


                    // The friend screen gets the user name and the raw care-state code as
                    // "friendTag".
                    intent.putExtra("friendUserName", info.getUserName());
                    intent.putExtra("friendTag", info.getCareState());
                    context.startActivity(intent);
                }
            }
        });

        // Tapping anywhere else on the row does the same as the comment button, but without the
        // bounds check or a login check.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FanerCareInfo info = getList().get(position);
                Message msg = new Message();
                msg.what = CallMeFragment.MSG_COMMENT;
                msg.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                infoView.setTvPriase(tvComment);
                msg.obj = infoView;
                handler.sendMessage(msg);

                Message msg2 = new Message();
                msg2.what = CallMeFragment.MSG_PRISE;
                msg2.arg2 = position;
                PriaseViewInfo infoView1 = new PriaseViewInfo();
                infoView1.setCkPriase(ckGood);
                infoView1.setTvPriase(tvGood);
                msg2.obj = infoView1;
                handler.sendMessage(msg2);

                FanerCareInfo temp = getList().get(position);
                Intent intent = new Intent(context, FanerDetailActivity.class);
                intent.putExtra("detail", temp);
                intent.putExtra("fanerFlag", tabType);
                context.startActivity(intent);
            }
        });

        // Final copy so the click and image-load callbacks below can reach this row's TagsView.
        final TagsView finalTagsView = tagsView;
        tagsView.setImage(defaultbitmap);
        // The photo URL stored as the view's tag marks which post this TagsView shows, and is
        // checked before a loaded image is applied.
        tagsView.setTag(info.getPhoteUrl());
        tagsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Full-screen preview uses whatever background the TagsView holds now, either the
                // placeholder or the loaded photo; with no bitmap, the tap does nothing.
                Bitmap bitmap = finalTagsView.getTVBackground();
                if (bitmap != null) {
                    final AlertDialog dialog;
                    dialog = new AlertDialog.Builder(context, R.style.dialogFullscreen).create();
                    dialog.show();
                    Window w = dialog.getWindow();
                    w.setContentView(R.layout.dialog_pic_full_screen);
                    w.setGravity(Gravity.FILL);
                    final ImageView image = (ImageView) w.findViewById(R.id.pic_iv);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // 按屏幕尺寸等比缩放图片
                    float scalew = (float) displayMetrics.widthPixels / bitmap.getWidth();
                    float scaleH = (float) displayMetrics.heightPixels / bitmap.getHeight();
                    // Uses the smaller of the two ratios so the whole image fits the screen; for
                    // example, a 540x1200 bitmap on a 1080x1920 screen gives 2.0 and 1.6, so scale
                    // 1.6 and a 864x1920 preview.
                    float scale = Math.min(scalew, scaleH);
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // Creates a new scaled, filtered copy; the source bitmap is left as is.
                    Bitmap showBtm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    image.setImageBitmap(showBtm);
                    // Tapping the full-screen image closes the dialog.
                    image.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        // The tag was set just above, so this holds whenever the photo URL is non-null.
        if (info.getPhoteUrl().equals(tagsView.getTag())) {
            // Loads the "b.jpg" variant of the post photo without binding it to a view; the result
            // is applied by hand in the callback.
            getImageLoader().loadImage(info.getPhoteUrl() + "b.jpg", getOptions(), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String paramString, View paramView) {
                }

                @Override
                public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                }

                @Override
                public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                    // Applies the image only if the view still carries this post's URL, so a late
                    // load cannot paint another post's photo.
                    if (info.getPhoteUrl().equals(finalTagsView.getTag())) {
                        finalTagsView.setImage(paramBitmap);
                    }
                }

                @Override
                public void onLoadingCancelled(String paramString, View paramView) {
                }
            });
        }

        return view;
    }

    /**
     * Callback shape carrying the clicked view and its list position.
     */
    public interface onRightItemClickListener {
        void onRightItemClick(View v, int position);
    }


    /**
     * Sends a praise for the post as the current user; the same request code is given to execute
     * and returned by getReqCode, and the Handler is handed along with it.
     */
    private void setGood(final String postId, final CommentType type) {

        RequestManagerTest.create().execute(74597, handler, new RequestCallBackTest() {

            @Override
            public int getReqCode() {
                return 74597;
            }

            @Override
            public ServiceResponse excuce() {
                return ApiClient.init().setGood(ComApp.getInstance().getCurrentUser().getUserName(), postId, type);
            }
        });
    }

    /**
     * Mirror of setGood for withdrawing a praise, with its own request code so its result can be
     * told apart.
     */
    private void noGood(final String postId, final CommentType type) {
        RequestManagerTest.create().execute(74598, handler, new RequestCallBackTest() {

            @Override
            public int getReqCode() {
                return 74598;
            }

            @Override
            public ServiceResponse excuce() {
                return ApiClient.init().noGood(ComApp.getInstance().getCurrentUser().getUserName(), postId, type);
            }
        });
    }

    /**
     * Maps the care-state code to a badge drawable; a null state or view leaves the background
     * untouched.
     */
    private void setStateBackground(TextView view, String state) {
        if (state != null && view != null) {
            int temp = 0;
            try {
                // A non-numeric state is treated as 0 and shows the not-followed badge.
                temp = Integer.parseInt(state);
            } catch (NumberFormatException e) {
                temp = 0;
            }
            // Codes other than 0, 1, 2, 3 and 10 (for example 5) set nothing, so a reused cached
            // view keeps its previous badge.
            switch (temp) {
                case 0:
                    view.setBackgroundResource(R.drawable.img_no_care);
                    break;
                case 1:
                    view.setBackgroundResource(R.drawable.icon_friend_gz);
                    break;
                case 2:
                    view.setBackgroundResource(R.drawable.icon_friend_pb);
                    break;
                case 3:
                    view.setBackgroundResource(R.drawable.icon_friend_hx);
                    break;
                case 10:
                    view.setBackgroundResource(R.drawable.icon_friend_delete);
                    break;
            }
        }
    }

    /**
     * Bounds the per-position view cache; it is locked on view_map, though getView itself reads
     * and writes the map without that lock.
     */
    private void releaseCurrentViews() {
        synchronized (view_map) {
            // Nothing is evicted until more than 21 views are cached.
            if (view_map.size() > 21) {
                if (listView != null) {
                    // Drops rows from position 1 up to four before the first visible one; for
                    // example, first visible 20 removes 1 to 16. Position 0 is never removed by
                    // this loop.
                    for (int i = 1; i < listView.getFirstVisiblePosition() - 3; i++) {
                        view_map.remove(Integer.valueOf(i));
                    }
                    // Drops rows from three past the last visible one to the end of the list; for
                    // example, last visible 25 in a 40-item list removes 28 to 39.
                    for (int i = listView.getLastVisiblePosition() + 3; i < getList().size(); i++) {
                        view_map.remove(Integer.valueOf(i));
                    }
                }
            }
        }
    }

    /**
     * Takes the loader singleton and initialises it with a default configuration the first time
     * this adapter needs it; later calls reuse the stored reference.
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        return imageLoader;
    }

    /**
     * Options are built once per adapter and shared by the avatar and photo loads.
     */
    public DisplayImageOptions getOptions() {
        if (options == null) {
            // Empty URIs show the top-background drawable and failures the default head icon;
            // images are cached on disk and in memory, scaled exactly to the target, decoded as
            // RGB_565 (2 bytes per pixel) and faded in over 300 ms.
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.ll_top_layout_bg)
                    .showImageOnFail(R.drawable.img_head_icon_default).cacheOnDisc(true)
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300))
                    .build();
        }
        return options;
    }

}
