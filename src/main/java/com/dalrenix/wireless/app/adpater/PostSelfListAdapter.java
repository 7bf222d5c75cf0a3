/*
 * Binds each FanerCareInfo post in the adapter's list to a row inflated from postself_item_faner:
 * nickname, time, address, comment and praise counts, a signature with @-links, a square tagged
 * photo and a round avatar, with images loaded through one lazily created Universal Image Loader
 * instance. Rows are kept per position in view_map instead of being recycled through convertView,
 * and releaseCurrentViews prunes that map as it grows. Praise, comment, head and row taps send
 * Messages to the handler passed in, carrying the position and the row's views; praise requests
 * also go through RequestManagerTest with that same handler. Delete runs through RequestManager
 * and, on success, shrinks the list and rewrites the current user's status count. Tapping the
 * photo opens a full-screen dialog showing the photo's current background bitmap, scaled to fit
 * the screen.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.app.AlertDialog;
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
import android.widget.Toast;

import com.example.AndroidCaptureCropTags.model.TagInfoModel;
import com.example.AndroidCaptureCropTags.tagview.TagsView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.json.wireless.UserStatusProtos;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FanerDetailActivity;
import com.dalrenix.wireless.app.activity.FriendDetailNewActivity;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
import com.dalrenix.wireless.app.entity.PriaseViewInfo;
import com.dalrenix.wireless.app.fragment.CareFragment;
import com.dalrenix.wireless.app.fragment.MyFanerFragment;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.share.ShareController;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.Density;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * getList() supplies the posts and mContext (inherited) is the context used for inflation; this
 * subclass adds its own Activity, handler, tab type and ListView.
 */
public class PostSelfListAdapter extends ArrayListAdapter<FanerCareInfo> {
    /**
     * Created on first use by getImageLoader, so every image call in getView goes through that
     * getter rather than this field.
     */
    private ImageLoader imageLoader = null;

    /**
     * Built once by getOptions and shared by the avatar and photo loads.
     */
    private DisplayImageOptions options = null;
    /**
     * Maps a list position to the row View inflated for it; getView returns the same View object
     * for a position while it stays here, and releaseCurrentViews drops entries far from the
     * visible range.
     */
    private HashMap<Integer, View> view_map = null;
    private ListView listView = null;
    private Activity context;
    /**
     * Receives the MSG_PRISE, MSG_COMMENT and MSG_HEAD messages built in getView and is also
     * handed to RequestManagerTest for the praise requests.
     */
    private Handler handler;
    /**
     * Forwarded unchanged as the "fanerFlag" extra to both detail screens.
     */
    private String tabType;
	/**
	 * Shown in tagsView on each bind before the large photo arrives, so a row never shows a stale
	 * photo while loading.
	 */
	private Bitmap defaultbitmap;

    public PostSelfListAdapter(Activity context, Handler handler, String tabType, ListView listView) {
        super(context);
        this.context = context;
        this.handler = handler;
        this.tabType = tabType;
        this.listView = listView;
        view_map = new HashMap<Integer, View>();
		// Decoded once per adapter so every bind reuses the same bitmap instead of decoding the
		// resource again.
		defaultbitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ll_top_layout_bg);
    }

    /**
     * Only prunes once more than 21 rows are cached and a ListView was given. Example: 50 posts,
     * first visible 30, last visible 35: the first loop removes 1 to 26, the second removes 38 to
     * 49, keeping 27 to 37 around the screen. Position 0 is kept, since the first loop starts at
     * 1. Runs under the view_map lock.
     */
    private void releaseCurrentViews() {
        synchronized (view_map) {
            if (view_map.size() > 21 && listView != null) {
                for (int i = 1; i < listView.getFirstVisiblePosition() - 3; i++) {
                    view_map.remove(i);
                }
                for (int i = listView.getLastVisiblePosition() + 3; i < getList().size(); i++) {
                    view_map.remove(i);
                }
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // convertView is ignored; a cached row for this position is reused as is, so every
        // listener and value below is set again on it for each bind. A miss inflates a fresh row
        // and caches it before pruning.
        if (view_map.containsKey(position) && view_map.get(position) != null) {
            view = view_map.get(position);
            releaseCurrentViews();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.postself_item_faner, parent, false);
            view_map.put(position, view);
            releaseCurrentViews();
        }
        // Captured for the delete callback and the photo load; the click and toggle listeners
        // instead read getList().get(position) again when they fire.
        final FanerCareInfo info = getList().get(position);

        final RoundImageView imgHead = ViewHolder.get(view, R.id.img_item_faner_head);
        final TextView tvNick = ViewHolder.get(view, R.id.tv_item_faner_nick);
        final TextView tvTime = ViewHolder.get(view, R.id.tv_item_faner_time);
        final TextView tvAddress = ViewHolder.get(view, R.id.tv_item_faner_address);
        TextView deleteItem = ViewHolder.get(view, R.id.tv_item_delete);
        final TagsView tagsView = (TagsView) view.findViewById(R.id.tagsView);

        final TextView tvSign = ViewHolder.get(view, R.id.tv_item_faner_sign);
        final TextView tvComment = ViewHolder.get(view, R.id.tv_faner_comman);
        final TextView tvGood = ViewHolder.get(view, R.id.tv_faner_good);
        Button btnComment = ViewHolder.get(view, R.id.btn_faner_comman);
        final CheckBox ckGood = ViewHolder.get(view, R.id.btn_faner_good);
        Button btnMore = ViewHolder.get(view, R.id.btn_faner_more);

        // Falls back to the user name when no nickname is set.
        if (TextUtils.isEmpty(info.getNickName())) {
            tvNick.setText(info.getUserName());
        } else {
            tvNick.setText(info.getNickName());
        }
        // Height equals the screen width, so the tagged photo area is square and full width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Density.getSceenWidth());
        tagsView.setLayoutParams(params);
        // 填充时间 地址 评论 点赞

        tvTime.setText(info.getTime());
        tvAddress.setText(info.getAddress());
        tvComment.setText(info.getComment());
        tvGood.setText(info.getGood());
        ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
        // Converts each picture tag into a TagInfoModel. X and Y are divided by 10000, so a stored
        // 2500 becomes 0.25. An empty or null picture list yields an empty tag list, which still
        // replaces any tags left on a reused row.
        if (info.getPicInfo() != null && info.getPicInfo().size() > 0) {
            for (int i = 0; i < info.getPicInfo().size(); i++) {
                FanerPicInfo beanFanerPicInfo = info.getPicInfo().get(i);
                TagInfoModel tagsInfo = new TagInfoModel();
                tagsInfo.setTag_name(beanFanerPicInfo.getContent());
                tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX()) / 10000);
                tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY()) / 10000);
                // A tag URL is set only when one exists, leaving the model's default otherwise.
                if (!TextUtils.isEmpty(beanFanerPicInfo.getUrl())) {
                    tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
                }
                listTags.add(tagsInfo);
            }
        }
        // @中对话
        if (info.getCallList() != null
                && !StringUtils.isEmpty(info.getCallList())
                && !TextUtils.isEmpty(info.getCallList())) {

            // atString turns the signature plus call list into linked text; LinkMovementMethod is
            // what makes those spans respond to taps.
            tvSign.setText(CommUtil.getInstance().atString(info.getSign(), info.getCallList()));
            tvSign.setMovementMethod(LinkMovementMethod.getInstance());
        } else {

            tvSign.setText(info.getSign());
        }

        tagsView.setTagInfoModels(listTags);

        LogUtil.e("devuser", "标签个数为：" + info.getHeadUrl());
        // Stays empty when there is no head URL, and getOptions maps an empty URI to
        // ll_top_layout_bg.
        String photourl = "";
        if (!TextUtils.isEmpty(info.getHeadUrl())) {
            // URLs containing this host string get "m.jpg" appended; others are used unchanged.
            if (info.getHeadUrl().contains("vendor.example")) {
                photourl = info.getHeadUrl() + "m.jpg";
            } else {
                photourl = info.getHeadUrl();
            }
        }
        // 填充头像
        getImageLoader().displayImage(photourl, imgHead, getOptions(), new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String arg0, View arg1) {
            }

            @Override
            public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
            }

            @Override
            public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
                // With a null bitmap it decodes ic_launcher from a raw resource stream and closes
                // the stream through FileUtils.closeIO before rounding it.
                if (bitmap != null) {
                    ImageUtil.getRoundedCornerBitmap(bitmap, 80);
                } else {
                    InputStream is = context.getResources().openRawResource(
                            R.drawable.ic_launcher);
                    Bitmap mBitmap = BitmapFactory.decodeStream(is);
                    FileUtils.closeIO(is);
                    ImageUtil.getRoundedCornerBitmap(mBitmap, 80);
                }
            }

            @Override
            public void onLoadingCancelled(String arg0, View arg1) {
            }
        });
        // Only the string "1" counts as praised; null or anything else leaves the box unchecked.
        // On a reused row, the listener from the previous bind is removed before setChecked runs,
        // so setChecked fires no listener. The CareFragment.needPriaseRequest check inside the
        // listener decides whether any request or message goes out.
        ckGood.setOnCheckedChangeListener(null);
        if ("1".equals(info.getHasPraised())) {
            ckGood.setChecked(true);
        } else {
            ckGood.setChecked(false);
        }
        ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
                // Read at toggle time, so the post id always matches the position this row was
                // bound to.
                FanerCareInfo info = getList().get(position);
                LogUtil.i("msg", "check priase position: " + position + "ID: " + info.getPostId()
                        + "getList.info:" + getList().get(position).getPostId());
                // arg1 is the new checked state: true sends a praise request through setGood,
                // false an unpraise through noGood; in both cases the same MSG_PRISE message
                // follows.
                if (arg1) {
                    if (!CareFragment.needPriaseRequest) {
                        setGood(info.getPostId(), CommentType.praise);
                        // The handler gets the position in arg2, plus the checkbox and count view
                        // so it can update this row. Code MSG_PRISE is shared with the comment and row
                        // clicks below.
                        Message msg = new Message();
                        msg.what = MyFanerFragment.MSG_PRISE;
                        msg.arg2 = position;
                        PriaseViewInfo infoView = new PriaseViewInfo();
                        infoView.setCkPriase(ckGood);
                        infoView.setTvPriase(tvGood);
                        msg.obj = infoView;
                        handler.sendMessage(msg);
                    }
                } else {
                    // Mirror of the praise branch, using noGood with CommentType.noPraise.
                    if (!CareFragment.needPriaseRequest) {
                        noGood(info.getPostId(), CommentType.noPraise);
                        Message msg = new Message();
                        msg.what = MyFanerFragment.MSG_PRISE;
                        msg.arg2 = position;
                        PriaseViewInfo infoView = new PriaseViewInfo();
                        infoView.setCkPriase(ckGood);
                        infoView.setTvPriase(tvGood);
                        msg.obj = infoView;
                        handler.sendMessage(msg);
                    }
                }

            }

        });
        // Shares the post with a link built from its post id and the signature as text.
        btnMore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                //获取分享内容
                ShareController shareController = new ShareController(context);
                // With no post at this position, a fixed default text and an empty link are shared
                // instead.
                if (info != null) {
                    String content = info.getSign();
                    // An empty signature is replaced by the fixed default share text.
                    if (StringUtils.isEmpty(content)) {
                        content = "能加标签的晒，小宠也能有格调~快来围观!";
                    }
                    String postid = info.getPostId();
                    shareController.share(null, content,
                            "http://app.vendor.example:9097/wireless/v1.0/shares/posts/" + postid, null,
                            null);
                } else {
                    shareController.share(null,
                            "能加标签的晒，小宠也能有格调~快来围观!", "", null,
                            null);
                }
            }
        });

        // Two handler messages go out before the detail screen opens: MSG_COMMENT with the comment count
        // view, then MSG_PRISE with the praise count view. Both use the same handler, so they are
        // processed in that order.
        btnComment.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                Message msg = new Message();
                msg.what = MyFanerFragment.MSG_COMMENT;
                msg.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                infoView.setTvPriase(tvComment);
                msg.obj = infoView;
                handler.sendMessage(msg);

                Message msg2 = new Message();
                msg2.what = MyFanerFragment.MSG_PRISE;
                msg2.arg2 = position;
                PriaseViewInfo infoView1 = new PriaseViewInfo();
                infoView1.setCkPriase(ckGood);
                infoView1.setTvPriase(tvGood);
                msg2.obj = infoView1;
                handler.sendMessage(msg2);

                // After the two messages, opens FanerDetailActivity with the whole post in the
                // "detail" extra and the tab type in "fanerFlag".
                FanerCareInfo temp = getList().get(position);
                Intent intent = new Intent(context, FanerDetailActivity.class);
                intent.putExtra("detail", temp);
                intent.putExtra("fanerFlag", tabType);
                context.startActivity(intent);
            }
        });
        // Deletes this row's post on the server and updates the list only after a successful
        // response.
        deleteItem.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                RequestManager.create().execute(context,
                        new RequestCallBack() {
                            @Override
                            public ServiceResponse excuce() {
                                // Uses the post captured at bind time, not a fresh read by
                                // position.
                                return ApiClient.init().deletePostselfByPostId(info.getPostId());
                            }

                            @Override
                            public void onlyGetData(ServiceResponse obj) {
                            }

                            @Override
                            public void updataView(ServiceResponse response) {
                                // A null response or one that is not successful leaves the list
                                // untouched and shows a failure toast.
                                if (response != null && response.isSuccess()) {
                                    // Removes the captured post object and refreshes the list
                                    // before the user status is updated.
                                    getList().remove(info);
                                    notifyDataSetChanged();
                                    // Protobuf messages are immutable, so the current user is
                                    // copied into builders, collects is set to the remaining list
                                    // size (5 posts minus one deleted gives 4), and the rebuilt
                                    // user replaces the stored one.
                                    UserProtos.User user = ComApp.getInstance().getCurrentUser();
                                    UserProtos.User.Builder userBuilder = UserProtos.User.newBuilder(user);
                                    UserStatusProtos.UserStatus.Builder userStatusBuilder = UserStatusProtos.UserStatus
                                            .newBuilder(user.getUserStatusInfo());
                                    userStatusBuilder.setCollects(getList().size());
                                    userBuilder.setUserStatusInfo(userStatusBuilder.build());
                                    UserProtos.User newUser = userBuilder.build();
                                    ComApp.getInstance().setCurrentUser(newUser);
                                } else {
                                    Toast.makeText(context, "删除失败", Toast.LENGTH_LONG)
                                            .show();
                                }
                            }
                        });
            }

        });

        // Sends MSG_HEAD carrying only the checkbox and position, then opens
        // FriendDetailNewActivity with the poster's user name, care state and tab type.
        imgHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                LogUtil.i("msg", "click head position: " + position + "ID: " + info.getPostId()
                        + "getList.info:" + getList().get(position).getPostId());
                Intent intent = new Intent(context, FriendDetailNewActivity.class);
                intent.putExtra("fanerFlag", tabType);
                Message msg2 = new Message();
                msg2.what = MyFanerFragment.MSG_HEAD;
                msg2.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                msg2.obj = infoView;
                handler.sendMessage(msg2);

                intent.putExtra("friendUserName", info.getUserName());
                intent.putExtra("friendTag", info.getCareState());
                context.startActivity(intent);
            }
        });
        // A tap anywhere on the row does the same as the comment button: MSG_COMMENT, then
        // MSG_PRISE, then the detail screen.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                FanerCareInfo info = getList().get(position);
                Message msg = new Message();
                msg.what = MyFanerFragment.MSG_COMMENT;
                msg.arg2 = position;
                PriaseViewInfo infoView = new PriaseViewInfo();
                infoView.setCkPriase(ckGood);
                infoView.setTvPriase(tvComment);
                msg.obj = infoView;
                handler.sendMessage(msg);

                Message msg2 = new Message();
                msg2.what = MyFanerFragment.MSG_PRISE;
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
		// 先显示默认图，再异步加载大图
		tagsView.setImage(defaultbitmap);
		// The photo URL tag lets the asynchronous load check that this view still belongs to this
		// post before replacing the default image.
		tagsView.setTag(info.getPhoteUrl());

		tagsView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Uses whatever bitmap tagsView shows now, default or loaded; with none set, the
				// tap does nothing.
				Bitmap bitmap = tagsView.getTVBackground();
				if (bitmap != null) {
					// The dialogFullscreen style dialog is shown first, then its window content is
					// replaced by dialog_pic_full_screen and set to fill the screen.
					final AlertDialog dialog = new AlertDialog.Builder(context,R.style.dialogFullscreen).create();
					dialog.show();
					Window w = dialog.getWindow();

					w.setContentView(R.layout.dialog_pic_full_screen);
					w.setGravity(Gravity.FILL);

					// 设置图尺寸
					ImageView image = (ImageView) w.findViewById(R.id.pic_iv);
					DisplayMetrics displayMetrics = new DisplayMetrics();
					context.getWindowManager().getDefaultDisplay()
							.getMetrics(displayMetrics);

					// Scales by the smaller of the width and height ratios so the image fits both.
					// Example: a 1080x1920 screen and a 720x720 bitmap give 1.5 and about 2.67, so
					// 1.5 is used and the result is 1080x1080.
					float scalew = (float) (displayMetrics.widthPixels)
							/ (bitmap.getWidth());
					float scaleH = (float) (displayMetrics.heightPixels)
							/ (bitmap.getHeight());
					float scale = Math.min(scalew, scaleH);
					Matrix matrix = new Matrix();
					matrix.postScale(scale, scale);// 图像缩放

					// A filtered copy scaled by the matrix; the original bitmap in tagsView is
					// left as it is.
					Bitmap showBtm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					image.setImageBitmap(showBtm);
					// Tapping the enlarged image closes the dialog.
					image.setOnClickListener(new View.OnClickListener() {

						public void onClick(View arg0) {
							dialog.dismiss();
						}
					});
				}
			}
		});

		if (info.getPhoteUrl().equals(tagsView.getTag())) {
			// The "b.jpg" image is loaded without a target view. On completion it replaces the
			// default image in the captured tagsView while it is still tagged with this photo URL,
			// and nothing is done on failure or cancel.
			getImageLoader().loadImage(info.getPhoteUrl() + "b.jpg",getOptions(), new ImageLoadingListener() {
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
							if (info.getPhoteUrl().equals(tagsView.getTag())) {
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
     * The same request code is given to execute and returned by getReqCode. The user name is read
     * from the current user when excuce runs, not when the toggle happens.
     */
    private void setGood(final String postId, final CommentType type) {
        RequestManagerTest.create().execute(74597,
                handler, new RequestCallBackTest() {
                    @Override
                    public ServiceResponse excuce() {
                        return ApiClient.init().setGood(ComApp.getInstance().getCurrentUser()
                                .getUserName(), postId, type);
                    }

                    @Override
                    public int getReqCode() {
                        return 74597;
                    }
                });
    }

    /**
     * Mirror of setGood with its own request code and the noGood API call.
     */
    private void noGood(final String postId, final CommentType type) {
        RequestManagerTest.create().execute(74598,
                handler, new RequestCallBackTest() {
                    @Override
                    public ServiceResponse excuce() {
                        return ApiClient.init().noGood(ComApp.getInstance().getCurrentUser()
                                .getUserName(), postId, type);
                    }

                    @Override
                    public int getReqCode() {
                        return 74598;
                    }
                });
    }

    /**
     * Uses the library's shared ImageLoader singleton and initialises it with the default
     * configuration for this context the first time this adapter asks for it.
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = ImageLoader.getInstance();
            imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        }
        return imageLoader;
    }

    /**
     * Empty URIs show ll_top_layout_bg and failed loads img_head_icon_default. Results are cached
     * in memory and on disc, decoded as RGB_565 (two bytes per pixel instead of four), stretched
     * exactly to the target and faded in over 300 ms.
     */
    public DisplayImageOptions getOptions() {
        if (options == null) {
            options = new DisplayImageOptions.Builder()
                    .showImageForEmptyUri(R.drawable.ll_top_layout_bg)
                    .showImageOnFail(R.drawable.img_head_icon_default).cacheOnDisc(true)
                    .cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .displayer(new FadeInBitmapDisplayer(300)).build();
        }
        return options;
    }
}
