/*
 * Renders each post in a list as a row with an avatar, nickname, time, address, text with
 * mentions, a photo with tags, and comment and praise counts. Each row also handles follow,
 * delete, praise, share and navigation taps. Rows are kept per position in view_map and trimmed by
 * releaseCurrentViews, ignoring convertView. Most taps first post a Message to the caller's
 * handler with the row's views wrapped in PriaseViewInfo, then start an activity. A successful
 * follow or delete writes to FanerCareDAO and reloads mList for "FoundDog" and the current user
 * before notifyDataSetChanged.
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
import com.dalrenix.wireless.app.fragment.FoundDogFragment;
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

public class FanerFoundDogListAdapter extends ArrayListAdapter<FanerCareInfo> {
    private ImageLoader imageLoader = null;
    private DisplayImageOptions options = null;
    /**
     * Maps a list position to the row view inflated for it, so scrolling back to a position reuses
     * that exact view rather than the recycled convertView.
     */
    private HashMap<Integer,View> view_map = null;
    private ListView listView = null;
    private Activity context;
    private Handler handler;
    /**
     * Passed on unchanged as the "fanerFlag" extra to both the detail screen and the friend
     * screen.
     */
    private String tabType;
    /**
     * Read once in the constructor with default 2; while it equals 2, praise, share and avatar
     * taps open LoginActivity instead of acting, and a later change to the stored value is not
     * seen by this adapter.
     */
    private int readSpDataInt;
    /**
     * Placeholder drawn in every row's tag view until that row's large photo finishes loading.
     */
    private Bitmap defaultbitmap;
    public FanerFoundDogListAdapter(Activity context,Handler handler,String type,ListView listView) {
        super(context);
        this.context=context;
        this.handler=handler;
        this.tabType=type;
        this.listView = listView;
        view_map= new HashMap<Integer, View>();
        defaultbitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ll_top_layout_bg);
        readSpDataInt = PrefData.getInstance().readSpDataInt(context, "come_from_touristlogin", 2);

    }
    /**
     * Trims the cache only after it holds more than 21 views. It then drops positions from 1 up to
     * four before the first visible one and from three past the last visible one to the end. For
     * example, with first visible 20, last visible 25 and 40 entries, positions 1 to 16 and 28 to
     * 39 are removed, keeping 0 and 17 to 27.
     */
    private void releaseCurrentViews(){
        synchronized (view_map) {
            if(view_map.size() > 21){
                if (listView != null) {
                    for (int i = 1; i < listView.getFirstVisiblePosition()-3; i++){
                        view_map.remove(i);
                    }
                    for (int i = listView.getLastVisiblePosition()+3; i < getList().size(); i++){
                        view_map.remove(i);
                    }
                }
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        if (view_map.containsKey(position) && view_map.get(position)!=null){
            view = view_map.get(position);
            releaseCurrentViews();

        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_faner, parent, false);

            view_map.put(position, view);
            releaseCurrentViews();
        }
        final FanerCareInfo info = getList().get(position);
        RoundImageView imgHead = ViewHolder.get(view, R.id.img_item_faner_head);
        final TextView tvNick = ViewHolder.get(view, R.id.tv_item_faner_nick);
        TextView tvTime = ViewHolder.get(view, R.id.tv_item_faner_time);
        TextView tvAddress = ViewHolder.get(view, R.id.tv_item_faner_address);
        final TextView tvCareState = ViewHolder.get(view, R.id.tv_item_faner_care);
        final TagsView tagsView = (TagsView) view.findViewById(R.id.tagsView);
        final TextView tvSign = ViewHolder.get(view, R.id.tv_item_faner_sign);
        final TextView tvComment = ViewHolder.get(view, R.id.tv_faner_comman);
        final TextView tvGood = ViewHolder.get(view, R.id.tv_faner_good);
        Button btnComment = ViewHolder.get(view, R.id.btn_faner_comman);
        final CheckBox ckGood = ViewHolder.get(view, R.id.btn_faner_good);
        Button btnMore = ViewHolder.get(view, R.id.btn_faner_more);
        if(TextUtils.isEmpty(info.getNickName())){
            tvNick.setText(EmojiUtils.getEmoji(info.getUserName()));
        }else{
            tvNick.setText(EmojiUtils.getEmoji(info.getNickName()));
        }
        // Gives the tag view full width and a height equal to Density.getSceenWidth(), so the
        // photo area is as tall as the screen is wide.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                Density.getSceenWidth());
        tagsView.setLayoutParams(params);
        tvTime.setText(info.getTime());
        tvAddress.setText(info.getAddress());
        tvComment.setText(EmojiUtils.getEmoji(info.getComment()));
        tvGood.setText(info.getGood());
        // The icon comes from setStateBackground; the branches below make only the states "0"
        // (follow) and "10" (delete own post) clickable.
        setStateBackground(tvCareState,info.getCareState());
        //关注按钮不同状态设置。
        if (tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("0", info.getCareState())) {
            tvCareState.setClickable(true);
            tvCareState.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The request itself runs addPetFriend for the current user and this row's
                    // user. Only on a non-null successful response is the local care state set to
                    // "1" and the list reloaded, so the row is then bound with state 1 and is no
                    // longer clickable.
                    RequestManager.create().execute(context, new RequestCallBack() {

                        @Override
                        public ServiceResponse excuce() {
                            return ApiClient.init().addPetFriend(ComApp.getInstance().getCurrentUser().getUserName(), info.getUserName());
                        }

                        @Override
                        public void updataView(ServiceResponse response) {
                            if(response!=null && response.isSuccess()){
                                //加关注成功。
                                new FanerCareDAO().updateCareStateByFriendName("1", info.getUserName());
                                mList = new FanerCareDAO().getAll(
                                        "FoundDog",
                                        ComApp.getInstance().getCurrentUser().getUserName());
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onlyGetData(ServiceResponse response) {

                        }

                    });
                }
            });
        }else if(tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("10", info.getCareState())){
            tvCareState.setClickable(true);
            tvCareState.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the positive button sends the delete, and
                    // the negative button has no listener, so it just closes the dialog.
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
                    builder.setTitle("我的提示")
                    .setMessage("确定要删除这条范儿吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            RequestManager.create().execute(context, new RequestCallBack() {

                                @Override
                                public void updataView(ServiceResponse response) {
                                    // On failure nothing changes locally. On success the post is
                                    // removed from the local table by post id and the list is
                                    // reloaded, so the row disappears.
                                    if (!response.isSuccess()) {
                                        return;
                                    }
                                    new FanerCareDAO().deleteByItemId(info.getPostId()); //删除本条数据
                                    mList = new FanerCareDAO().getAll("FoundDog",ComApp.getInstance().getCurrentUser().getUserName());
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
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
            });
        }else{

            tvCareState.setClickable(false);
        }
        //构建标签信息
        ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
        // The tag list is rebuilt from scratch on every bind, so tags from an earlier entry on a
        // cached view are replaced, not merged.
        LogUtil.e("tagdebug","数据库的标签个数为："+info.getPicInfo().size());
        if(null != info.getPicInfo() && info.getPicInfo().size()>0){
            for(int i=0;i<info.getPicInfo().size();i++){
                FanerPicInfo beanFanerPicInfo = info.getPicInfo().get(i);
                TagInfoModel tagsInfo = new TagInfoModel();
                tagsInfo.setTag_name(beanFanerPicInfo.getContent());
                // Stored coordinates are divided by 10000, so a stored X of 2500 becomes 0.25 in
                // the tag model.
                tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX()) /10000);
                tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY()) /10000);
                // A tag URL is set only when one is present; otherwise the model keeps its own
                // default.
                if(!TextUtils.isEmpty(beanFanerPicInfo.getUrl())){
                    tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
                }
                listTags.add(tagsInfo);
            }
        }
        // With no call list the text is shown with emoji only. Otherwise atString turns the
        // mentions into spans and LinkMovementMethod makes them clickable.
        if (info.getCallList() == null || StringUtils.isEmpty(info.getCallList()) || TextUtils.isEmpty(info.getCallList())) {
            tvSign.setText(EmojiUtils.getEmoji(info.getSign()));
        } else {
            tvSign.setText(CommUtil.getInstance().atString(EmojiUtils.getEmoji(info.getSign()),info.getCallList()));
            tvSign.setMovementMethod(LinkMovementMethod.getInstance());
        }
        LogUtil.e("tagdebug", "标签个数为：" + listTags.size());
        tagsView.setTagInfoModels(listTags);
        // An empty head URL stays "", which the loader treats as an empty URI and answers with the
        // options' empty-URI image. URLs containing the host checked here get "m.jpg" appended,
        // and others are used as they are.
        String photourl = "";
        if (!TextUtils.isEmpty(info.getHeadUrl())) {
             if (info.getHeadUrl().contains("companion.example")) {
                 photourl = info.getHeadUrl() + "m.jpg" ;
             } else {
                 photourl = info.getHeadUrl();
             }
        }
             
        getImageLoader().displayImage(photourl, imgHead, getOptions(),new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (loadedImage != null) {
                    ImageUtil.getRoundedCornerBitmap(loadedImage, 80);
                } else {
                    InputStream is = context.getResources().openRawResource(
                            R.drawable.ic_launcher);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    FileUtils.closeIO(is);
                    ImageUtil.getRoundedCornerBitmap(mBitmap, 80);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {

            }
        });
        // The listener left from an earlier binding is removed before the checked state is
        // restored from getHasPraised, so restoring it does not fire that listener and send a
        // praise or removal request.
        ckGood.setOnCheckedChangeListener(null);
        if ("1".equals(info.getHasPraised())) {
            ckGood.setChecked(true);
        } else {
            ckGood.setChecked(false);
        }
        ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // For the value 2 the checkbox has already toggled on screen; only the login
                // screen opens and no request or message is sent.
                if(readSpDataInt == 2){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    // The entry is read again at tap time instead of using the captured one, so it
                    // reflects mList after any reload that replaced it.
                    FanerCareInfo info = getList().get(position);
                    LogUtil.i("msg", "check priase position: " + position + "ID: " + info.getPostId() + "getList.info:" +getList().get(position).getPostId() );
                    // Nothing is sent when CareFragment.needPriaseRequest is set. Checking sends a
                    // praise and unchecking sends a removal, and each then posts MSG_PRISE with this
                    // row's checkbox and count view so the handler can update them.
                    if(arg1 && !CareFragment.needPriaseRequest) {
                        setGood(info.getPostId(), CommentType.praise);
                        Message msg = new Message();
                        msg.what = FoundDogFragment.MSG_PRISE;
                        msg.arg2 = position;
                        PriaseViewInfo infoView = new PriaseViewInfo();
                        infoView.setCkPriase(ckGood);
                        infoView.setTvPriase(tvGood);
                        msg.obj = infoView;
                        handler.sendMessage(msg);
                         
                    } else {
                        if(!CareFragment.needPriaseRequest) {
                            noGood(info.getPostId(), CommentType.noPraise);
                            Message msg = new Message();
                            msg.what = FoundDogFragment.MSG_PRISE;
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
        // Shares the post text, or a fixed default text when it is empty, with a link built by
        // appending the post id. A null entry shares the default text with an empty link.
        btnMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if(readSpDataInt == 2){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    FanerCareInfo info = getList().get(position);
                    ShareController shareController = new ShareController(context);
                    if (info !=null) {
                        String content = info.getSign();
                        if (StringUtils.isEmpty(content)) {
                            content = "能加标签的晒，小宠也能有格调~快来围观!";
                        }
                        shareController.share(
                                null,
                                content,
                                "http://app.companion.example:9097/wireless/v1.0/shares/posts/"+info.getPostId() ,
                                null,
                                null);
                    } else {
                        shareController.share(
                                null,
                                "能加标签的晒，小宠也能有格调~快来围观!",
                                "",
                                null,
                                null);

                    }
                }
            }
        });
        // Posts MSG_COMMENT with the comment count view and MSG_PRISE with the praise views, then opens the
        // detail screen. It passes the entry and tabType, so FanerCareInfo must be storable as an
        // Intent extra.
        btnComment.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                Message msg = new Message();
                msg.what = FoundDogFragment.MSG_COMMENT;
                msg.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                infoView.setTvPriase(tvComment);
                msg.obj = infoView;
                handler.sendMessage(msg);
                Message msg2 = new Message();
                msg2.what = FoundDogFragment.MSG_PRISE;
                msg2.arg2 = position;
                PriaseViewInfo infoView2 = new PriaseViewInfo();
                infoView2.setCkPriase(ckGood);
                infoView2.setTvPriase(tvGood);
                msg2.obj = infoView2;
                handler.sendMessage(msg2);
                FanerCareInfo temp = getList().get(position);
                Intent intent = new Intent(context, FanerDetailActivity.class);
                intent.putExtra("detail", temp);
                intent.putExtra("fanerFlag", tabType);
                context.startActivity(intent);
            }
        });
        
        imgHead.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View arg0) {
                // Same login check as the praise and share handlers, using the value read in the
                // constructor.
                if(readSpDataInt == 2){
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }else{
                    FanerCareInfo info = getList().get(position);
                    LogUtil.i("msg", "click head position: " + position + "ID: " + info.getPostId() + "getList.info:" +getList().get(position).getPostId());
                    Intent intent = new Intent(context, FriendDetailNewActivity.class);
                    intent.putExtra("fanerFlag", tabType);
                    // Posts MSG_HEAD with the care-state view before opening the friend screen. That
                    // screen receives the user name and the current care state.
                    Message msg = new Message();
                    msg.what = FoundDogFragment.MSG_HEAD;
                    msg.arg2 = position;
                    PriaseViewInfo infoView = new PriaseViewInfo();
                    infoView.setCkPriase(ckGood);
                    infoView.setTvPriase(tvCareState);
                    msg.obj = infoView;
                    handler.sendMessage(msg);
                    intent.putExtra("friendUserName", info.getUserName());
                    intent.putExtra("friendTag", info.getCareState());
                    context.startActivity(intent);
                }
            }
        });
        // A tap anywhere else on the row does exactly what the comment button does: MSG_COMMENT,
        // then MSG_PRISE, both sent before the detail screen starts.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                Message msg = new Message();
                msg.what = FoundDogFragment.MSG_COMMENT;
                msg.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                infoView.setTvPriase(tvComment);
                msg.obj = infoView;
                handler.sendMessage(msg);
                Message msg2 = new Message();
                msg2.what = FoundDogFragment.MSG_PRISE;
                msg2.arg2 = position;
                PriaseViewInfo infoView2 = new PriaseViewInfo();
                infoView2.setCkPriase(ckGood);
                infoView2.setTvPriase(tvGood);
                msg2.obj = infoView2;
                handler.sendMessage(msg2);
                FanerCareInfo temp = getList().get(position);
                Intent intent = new Intent(context, FanerDetailActivity.class);
                intent.putExtra("detail", temp);
                intent.putExtra("fanerFlag", tabType);
                context.startActivity(intent);
            }

        
        });
        // The placeholder is shown at once and the view's tag records which photo URL it is bound
        // to. The completion check below compares against this tag.
        tagsView.setImage(defaultbitmap);
        tagsView.setTag(info.getPhoteUrl());
        tagsView.setOnClickListener(new View.OnClickListener() {
             
             @Override
             public void onClick(View v) {
                 
                 // The full-screen view opens only when the tag view already has a background
                 // bitmap.
                 Bitmap bitmap = tagsView.getTVBackground(); 
                 if(bitmap != null){
                         final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context,R.style.dialogFullscreen).create();
                             dialog.show();
                             Window w=dialog.getWindow();
                             w.setContentView(R.layout.dialog_pic_full_screen);
                             w.setGravity(Gravity.FILL);
                             ImageView image=(ImageView) w.findViewById(R.id.pic_iv);
                             DisplayMetrics displayMetrics = new DisplayMetrics();
                             context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                             // The bitmap is scaled by the smaller of the two screen-to-bitmap
                             // ratios so it fits both ways. For example, on a 1080×1920 screen a
                             // 540×540 bitmap gets ratios 2.0 and about 3.56, so it is scaled by
                             // 2.0 to 1080×1080. Tapping the image closes the dialog.
                             float scalew = (float)displayMetrics.widthPixels / bitmap.getWidth();
                             float scaleH = (float)displayMetrics.heightPixels / bitmap.getHeight();
                             float scale  = Math.min(scalew,scaleH);
                             Matrix matrix = new Matrix();
                             matrix.postScale(scale, scale);
                             Bitmap showBtm = Bitmap.createBitmap(bitmap, 0, 0, 
                                             bitmap.getWidth(), bitmap.getHeight(), matrix,true);
                             image.setImageBitmap(showBtm);
                             image.setOnClickListener(new View.OnClickListener() {
                                     
                                     @Override
                                     public void onClick(View arg0) {
                                             dialog.dismiss();
                                     }
                             });
                 }
             }
     });
     if(info.getPhoteUrl().equals(tagsView.getTag())){
             // Loads the large version, with "b.jpg" appended, without binding it to a view, and
             // draws it only through the completion callback.
             getImageLoader().loadImage(info.getPhoteUrl()+"b.jpg", getOptions() ,new ImageLoadingListener() {
                     
                     @Override
                     public void onLoadingStarted(String arg0, View arg1) {
                     }
                     
                     @Override
                     public void onLoadingFailed(String arg0, View arg1,
                                     FailReason arg2) {
                     }
                     
                     @Override
                     public void onLoadingComplete(String arg0, View arg1,
                                     Bitmap arg2) {
                             // By the time loading ends, this cached view may have been bound to
                             // another entry. The tag is checked again so that a late bitmap for a
                             // different photo URL is dropped.
                             if(info.getPhoteUrl().equals(tagsView.getTag())){
                                     tagsView.setImage(arg2);
                             }
                     }
                     
                     @Override
                     public void onLoadingCancelled(String arg0, View arg1) {
                     }
             });
     }
     
     return view;
    }
    /**
     * Sends the praise through RequestManagerTest with the adapter's handler. The same code,
     * 74597, is passed to execute and returned by getReqCode, while noGood uses 74598, so the two
     * kinds of result carry different codes.
     */
    private void setGood(final String postId,final CommentType type) {
        RequestManagerTest.create().execute(74597, handler, new RequestCallBackTest() {

            @Override
            public ServiceResponse excuce() {

                return ApiClient.init().setGood(ComApp.getInstance().getCurrentUser().getUserName(),postId,type);

            }

            @Override
            public int getReqCode() {
                return 74597;
            }
            
        });
    }
    
    /**
     * Mirror of setGood for removing a praise: same user and post arguments, request code 74598 in
     * both places.
     */
    private void noGood(final String postId,final CommentType type) {
        RequestManagerTest.create().execute(74598, handler, new RequestCallBackTest() {

            @Override
            public ServiceResponse excuce() {

                return ApiClient.init().noGood(ComApp.getInstance().getCurrentUser().getUserName(),postId,type);

            }

            @Override
            public int getReqCode() {
                return 74598;
            }
        });
    }



    public interface onRightItemClickListener {  
        // rightItem被点击
        void onRightItemClick(View v, int position);  
    }

    /**
     * Does nothing for a null state or view. A state that is not a number falls back to 0 and
     * shows the not-followed icon, so "abc" looks like "0". Numbers other than 0, 1, 2, 3 and 10
     * leave the background as it was.
     */
    private void setStateBackground(TextView view, String careState){
        if(careState==null || view == null){
            return;
        }
        int temp = 0;
        try{
            temp = Integer.parseInt(careState);
        }catch(NumberFormatException e){
            
        }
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
            case 10: //删除
                view.setBackgroundResource(R.drawable.icon_friend_delete);
               
                break;
        }
    }
    /**
     * Created on first use: takes the ImageLoader singleton and initialises it with the default
     * configuration for this activity. Later calls return the same instance.
     */
    public ImageLoader getImageLoader(){
        if(imageLoader==null){
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));
        }
        return imageLoader;
    }
    /**
     * Built once and shared by the avatar and photo loads. An empty URI shows ll_top_layout_bg, a
     * failed load shows the default head icon, and images are cached in memory and on disc.
     * RGB_565 uses two bytes per pixel, and each image fades in over 300 ms.
     */
    public DisplayImageOptions getOptions(){
        if(options==null){
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.ll_top_layout_bg)
                    .showImageOnFail(R.drawable.img_head_icon_default)
                    .cacheOnDisc(true)
                    .cacheInMemory(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300)).build();
        }
        return options;
    }

}
