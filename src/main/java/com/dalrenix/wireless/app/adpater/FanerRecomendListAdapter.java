/*
 * Binds FanerCareInfo rows to item_faner views for a feed list and wires every tap on a row to a
 * request, a handler message or a new screen. getView does not use convertView. It keeps one
 * inflated view per adapter position in view_map and trims that cache once it grows past 21
 * entries. Follow, praise, comment, avatar and row taps send Messages to the supplied handler.
 * Each message carries the row position in arg2 and a PriaseViewInfo holding the views to refresh,
 * so the owning screen can update counts. Most taps first check readSpDataInt and send the user to
 * LoginActivity when it is 2. Images go through a lazily created ImageLoader and a shared
 * DisplayImageOptions.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.dalrenix.wireless.app.fragment.RecommendFragment;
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

public class FanerRecomendListAdapter extends ArrayListAdapter<FanerCareInfo> {

	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;
	/**
	 * Maps an adapter position to the row view inflated for it. getView reuses that view instead
	 * of convertView and rebinds its text and listeners on every call.
	 */
	private HashMap<Integer, View> view_map = null;
	private ListView listView = null;
	private Activity context;
	private Handler handler;// 消息handler
	private String tabType;// 动态类别
	/**
	 * Read once in the constructor, defaulting to 2 when the preference is missing. A value of 2
	 * sends guarded taps to LoginActivity. A later change to the preference is not seen until a
	 * new adapter is built.
	 */
	private int readSpDataInt;// 跳转到登录界面参数
	/**
	 * Decoded once and shown in every tag view while its large photo is still loading.
	 */
	private Bitmap defaultbitmap;// 标签默认背景图 

	/**默认背景*/
	private final static int default_bg = R.drawable.ll_top_layout_bg;
	
	public FanerRecomendListAdapter(Activity context, Handler handler,
			String tabType, ListView lv) {
		super(context);
		this.context = context;
		this.handler = handler;
		this.tabType = tabType;
		this.listView = lv;
		view_map = new HashMap<Integer, View>();
		defaultbitmap = BitmapFactory.decodeResource(
				context.getResources(), R.drawable.ll_top_layout_bg);
		readSpDataInt = PrefData.getInstance().readSpDataInt(context,
				"come_from_touristlogin", 2);
	}

	/**
	 * releaseCurrentViews ：缓存的条目过多时，移除可见范围以外的缓存View
	 */
	private void releaseCurrentViews() {
		// Locks view_map and trims only when it holds more than 21 views. For example, with first
		// visible 10, last visible 15 and 30 items, it removes positions 1 to 6 and 18 to 29.
		// Position 0 and positions 7 to 17 stay cached.
		synchronized (view_map) {
			if (view_map.size() > 21) {
				if (listView != null) {
					for (int i = 1; i < listView.getFirstVisiblePosition() - 3; i++) {
						view_map.remove(i);
					}
					for (int i = (listView.getLastVisiblePosition() + 3); i < getList()
							.size(); i++) {
						view_map.remove(i);
					}
				}
			}
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final int pos = position;
		View view = null;
		// A cached view for this position is reused as is; otherwise a new row is inflated without
		// attaching it to parent, because the ListView attaches it. Both branches trim the cache
		// after the current view is in the map, so it is never evicted.
		if (view_map.containsKey(position)
				&& view_map.get(position) != null) {
			view = view_map.get(position);
			releaseCurrentViews();
		} else {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_faner, parent, false);
			view_map.put(position, view);
			releaseCurrentViews();
		}
		FanerCareInfo info = getList().get(position);
		RoundImageView imgHead = ViewHolder.get(view,
				R.id.img_item_faner_head);
		TextView tvNick = ViewHolder.get(view, R.id.tv_item_faner_nick);
		TextView tvTime = ViewHolder.get(view, R.id.tv_item_faner_time);
		TextView tvAddress = ViewHolder.get(view,
				R.id.tv_item_faner_address);
		TextView tvCareState = ViewHolder.get(view,
				R.id.tv_item_faner_care);
		TagsView tagsView = (TagsView) view.findViewById(R.id.tagsView);
		TextView tvSign = ViewHolder.get(view, R.id.tv_item_faner_sign);
		TextView tvComment = ViewHolder.get(view,
				R.id.tv_faner_comman);
		TextView tvGood = ViewHolder.get(view, R.id.tv_faner_good);
		Button btnComment = ViewHolder
				.get(view, R.id.btn_faner_comman);
		CheckBox ckGood = ViewHolder.get(view, R.id.btn_faner_good);
		Button btnMore = ViewHolder.get(view, R.id.btn_faner_more);

		// 设置昵称：昵称为空时使用用户名
		if (TextUtils.isEmpty(info.getNickName())) {
			tvNick.setText(EmojiUtils.getEmoji(info.getUserName()));
		} else {
			tvNick.setText(EmojiUtils.getEmoji(info.getNickName()));
		}
		// The tag picture area spans the parent width, with a height set to the value from
		// Density.getSceenWidth().
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				Density.getSceenWidth());
		tagsView.setLayoutParams(params);

		tvTime.setText(info.getTime());
		// 设置地址
		tvAddress.setText(info.getAddress());
		// 设置评论数
		tvComment.setText(info.getComment());
		// 设置点赞数
		tvGood.setText(info.getGood());

		// 设置关注状态
		setStateBackground(tvCareState, info.getCareState());
		// Only care state "0" makes the label clickable. After a successful follow, the stored
		// state for that user becomes "1". mList is then reloaded from the "recommend" records for
		// the current user, and notifyDataSetChanged redraws the rows with the new badge.
		if (tvCareState != null && !TextUtils.isEmpty(info.getCareState())
				&& TextUtils.equals("0", info.getCareState())) {
			tvCareState.setClickable(true);
			tvCareState.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					RequestManager.create().execute(context,
							new RequestCallBack() {

								@Override
								public ServiceResponse excuce() {
									return ApiClient
											.init()
											.addPetFriend(
													ComApp.getInstance()
															.getCurrentUser()
															.getUserName(),
													info.getUserName());
								}

								@Override
								public void updataView(ServiceResponse response) {
									// A null or unsuccessful response leaves the stored state and
									// the list untouched.
									if (response != null
											&& response.isSuccess()) {
										new FanerCareDAO()
												.updateCareStateByFriendName(
														"1",
														info.getUserName());
										mList = new FanerCareDAO().getAll(
												"recommend",
												ComApp.getInstance()
														.getCurrentUser()
														.getUserName());
										notifyDataSetChanged();
									}
								}

								@Override
								public void onlyGetData(ServiceResponse response) {

								}
							});
				}
			});
		} else {
			tvCareState.setClickable(false);
		}
		// Each picture info becomes one tag. Stored X and Y are divided by 10000, so a stored 5000
		// becomes 0.5f. A tag URL is only set when non-empty, so tags without one keep the model's
		// own value.
		ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
		if (info.getPicInfo() != null && info.getPicInfo().size() > 0) {
			for (int i = 0; i < info.getPicInfo().size(); i++) {
				FanerPicInfo beanFanerPicInfo = info.getPicInfo().get(i);
				TagInfoModel tagsInfo = new TagInfoModel();
				tagsInfo.setTag_name(beanFanerPicInfo.getContent());
				tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX()) / 10000);
				tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY()) / 10000);
				if (!TextUtils.isEmpty(beanFanerPicInfo.getUrl())) {
					tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
				}
				listTags.add(tagsInfo);
			}
		}

		// With a non-empty call list, atString builds the sign text with the mentions.
		// LinkMovementMethod lets any clickable spans in that text respond to taps; without it the
		// text would display but ignore taps.
		if (info.getCallList() == null || StringUtils.isEmpty(info.getCallList()) || TextUtils.isEmpty(info.getCallList())) {//没有@内容 
			tvSign.setText(EmojiUtils.getEmoji(info.getSign()));
		} else {//@好友不为空
			tvSign.setText(CommUtil.getInstance().atString(
					EmojiUtils.getEmoji(info.getSign()), info.getCallList()));
			tvSign.setMovementMethod(LinkMovementMethod.getInstance());
		}

		tagsView.setTagInfoModels(listTags);
		LogUtil.e("faner", "标签个数为：" + info.getHeadUrl());
		// Avatar URL stays empty when no head URL exists, which makes the loader show default_bg
		// as its empty-URI image. URLs containing that host substring get "m.jpg" appended, so
		// "…/abc" becomes "…/abcm.jpg". Others are used unchanged.
		String photourl = "";
		if (!TextUtils.isEmpty(info.getHeadUrl())) {
			if (info.getHeadUrl().contains("petcare.example")) {
				photourl = info.getHeadUrl() + "m.jpg";
			} else {
				photourl = info.getHeadUrl();
			}
		}
		getImageLoader().displayImage(photourl, imgHead,getOptions(),new ImageLoadingListener() {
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
						if (arg2 != null) {
							ImageUtil.getRoundedCornerBitmap(arg2, 80.0f);
						} else {
							InputStream is = context.getResources()
									.openRawResource(R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							ImageUtil.getRoundedCornerBitmap(mBitmap, 80.0f);
						}
					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {

					}
				});
		
		// 判断点赞的状态
		ckGood.setOnCheckedChangeListener(null);
		// The old listener was cleared just above, so restoring the checked state from hasPraised
		// ("1" means praised) does not fire a praise request or message.
		if ("1".equals(info.getHasPraised())) {
			ckGood.setChecked(true);
		} else {
			ckGood.setChecked(false);
		}
		ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (readSpDataInt == 2) {
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);
				} else {
					// The item is read again from the list at tap time, so a list replaced by the
					// follow callback is seen here.
					FanerCareInfo info = getList().get(pos);
					LogUtil.i("msg", "check priase position: " + pos + "ID: "
							+ info.getPostId() + "getList.info:"
							+ getList().get(pos).getPostId());
					// While the static CareFragment.needPriaseRequest is true, no request and no
					// message are sent. Otherwise, checking calls setGood and unchecking calls
					// noGood before the message goes out.
					if (isChecked && !CareFragment.needPriaseRequest) {
						// Praise and un-praise both post what=MSG_PRISE with the row index in arg2 and
						// the box plus count view as obj. The handler relies on that layout.
						setGood(info.getPostId(), CommentType.praise);
						PriaseViewInfo infoView = new PriaseViewInfo();
						Message msg = new Message();
						msg.what = RecommendFragment.MSG_PRISE;
						msg.arg2 = pos;
						infoView.setCkPriase(ckGood);
						infoView.setTvPriase(tvGood);
						msg.obj = infoView;
						handler.sendMessage(msg);

					} else if (!CareFragment.needPriaseRequest) {
						noGood(info.getPostId(), CommentType.noPraise);
						PriaseViewInfo infoView = new PriaseViewInfo();
						Message msg = new Message();
						msg.what = RecommendFragment.MSG_PRISE;
						msg.arg2 = pos;
						infoView.setCkPriase(ckGood);
						infoView.setTvPriase(tvGood);
						msg.obj = infoView;
						handler.sendMessage(msg);
					}
				}

			}
		});

		// Shares the post's sign, or a fixed promotional line when it is empty, with a link made
		// of a fixed base path plus the post id. A null item shares the fixed line with an empty
		// link.
		btnMore.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (readSpDataInt == 2) {
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);
				} else {
					FanerCareInfo info = getList().get(pos);
					ShareController shareController = new ShareController(
							context);
					if (info != null) {
						String content = info.getSign();
						if (StringUtils.isEmpty(content)) {
							content = "能加标签的晒，小宠也能有格调~快来围观!";
						}
						shareController.share(
								null,
								content,
								"http://app.petcare.example:9097/wireless/v1.0/shares/posts/" + info.getPostId(),
								null, null);
					} else {
						shareController.share(null, "能加标签的晒，小宠也能有格调~快来围观!",
								"", null, null);
					}
				}

			}
		});
		// 评论--事件
		btnComment.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (readSpDataInt == 2) {
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);
				} else {
					FanerCareInfo info = getList().get(pos);
					Message msg = new Message();
					// Two messages are posted in this order, MSG_COMMENT with the comment count view and
					// then MSG_PRISE with the praise count view, before the detail screen opens.
					msg.what = RecommendFragment.MSG_COMMENT;
					// The detail screen receives the whole item as "detail" and the tab type as
					// "fanerFlag".
					msg.arg2 = pos;
					PriaseViewInfo pView = new PriaseViewInfo();
					pView.setCkPriase(ckGood);
					pView.setTvPriase(tvComment);
					msg.obj = pView;
					handler.sendMessage(msg);

					msg = new Message();
					msg.what = RecommendFragment.MSG_PRISE;
					msg.arg2 = pos;
					pView = new PriaseViewInfo();
					pView.setCkPriase(ckGood);
					pView.setTvPriase(tvGood);
					msg.obj = pView;
					handler.sendMessage(msg);
					FanerCareInfo temp = getList().get(pos);
					Intent intent = new Intent(context,
							FanerDetailActivity.class);
					intent.putExtra("detail", temp);
					intent.putExtra("fanerFlag", tabType);
					context.startActivity(intent);
				}

			}
		});
		// An avatar tap posts MSG_HEAD and then opens the friend screen with that user's name and
		// current care state.
		imgHead.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (readSpDataInt == 2) {
					Intent intent = new Intent(context, LoginActivity.class);
					context.startActivity(intent);
				} else {
					FanerCareInfo info = getList().get(pos);
					LogUtil.i("msg", "click head position: " + pos + "ID: "
							+ info.getPostId() + "getList.info:"
							+ getList().get(pos).getPostId());
					Intent intent = new Intent(context,
							FriendDetailNewActivity.class);
					intent.putExtra("fanerFlag", tabType);

					// 更新关注状态
					Message msg = new Message();
					// what=MSG_HEAD carries the care-state label as the view to update. It is posted
					// before the friend screen starts.
					msg.what = RecommendFragment.MSG_HEAD;
					msg.arg2 = pos;
					PriaseViewInfo pView = new PriaseViewInfo();
					pView.setCkPriase(ckGood);
					pView.setTvPriase(tvCareState);
					msg.obj = pView;
					handler.sendMessage(msg);

					intent.putExtra("friendUserName", info.getUserName());
					intent.putExtra("friendTag", info.getCareState());
					context.startActivity(intent);
				}

			}
		});

		// A tap on the row body does the same as the comment button but skips the login check, so
		// guest users also reach the detail screen.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FanerCareInfo info = getList().get(pos);
				Message msg = new Message();
				msg.what = RecommendFragment.MSG_COMMENT;
				msg.arg2 = pos;
				PriaseViewInfo pView = new PriaseViewInfo();
				pView.setCkPriase(ckGood);
				pView.setTvPriase(tvComment);
				msg.obj = pView;
				handler.sendMessage(msg);

				msg = new Message();
				msg.what = RecommendFragment.MSG_PRISE;
				msg.arg2 = pos;
				pView = new PriaseViewInfo();
				pView.setCkPriase(ckGood);
				pView.setTvPriase(tvGood);
				msg.obj = pView;
				handler.sendMessage(msg);
				FanerCareInfo temp = getList().get(pos);
				Intent intent = new Intent(context, FanerDetailActivity.class);
				intent.putExtra("detail", temp);
				intent.putExtra("fanerFlag", tabType);
				context.startActivity(intent);
			}
		});
		// The default bitmap is shown first. The view's tag is set to the photo URL so the async
		// load below can tell whether this view still shows the same item.
		tagsView.setImage(defaultbitmap);
		tagsView.setTag(info.getPhoteUrl());
		tagsView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/** 全屏显示图片 */
				Bitmap bitmap = tagsView.getTVBackground();
				if (bitmap != null) {
					final AlertDialog dialog = new AlertDialog.Builder(context,R.style.dialogFullscreen).create();
					dialog.show();
					Window w = dialog.getWindow();
					w.setContentView(R.layout.dialog_pic_full_screen);
					w.setGravity(Gravity.FILL);
					ImageView image = (ImageView) w.findViewById(R.id.pic_iv);
					
					DisplayMetrics displayMetrics = new DisplayMetrics();
					context.getWindowManager().getDefaultDisplay().getMetrics(
							displayMetrics);
					
					// Scale fits the whole bitmap on screen by taking the smaller ratio. For a
					// 1080×1920 screen and a 540×540 bitmap, scalew is 2.0 and scaleH about 3.56.
					// Scale 2.0 gives a 1080×1080 image.
					float scalew = (float) displayMetrics.widthPixels/ (float) bitmap.getWidth();
					float scaleH = (float) displayMetrics.heightPixels/ (float) bitmap.getHeight();
					// 取最小的缩放率
					float scale = scalew < scaleH ? scalew : scaleH;
					// 创建操作图片是用的matrix对象
					Matrix matrix = new Matrix();
					// 设置图片的缩放比例
					matrix.postScale(scale, scale);

					// createBitmap applies the matrix with filtering on and returns the scaled
					// copy shown in the dialog.
					Bitmap showBtm = Bitmap.createBitmap(bitmap, 0, 0, bitmap
							.getWidth(), bitmap.getHeight(), matrix, true);

					image.setImageBitmap(showBtm);
					// Tapping the enlarged picture closes the dialog.
					image.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}

			}
		});
		// Loads the large variant by appending "b.jpg" to the photo URL. On completion the tag is
		// compared again, so a bitmap arriving after the view was rebound to another photo is
		// dropped. On failure the default bitmap stays.
		if (info.getPhoteUrl().equals(tagsView.getTag())) {
			getImageLoader().loadImage(info.getPhoteUrl() + "b.jpg",getOptions(),
							new ImageLoadingListener() {
								@Override
								public void onLoadingStarted(String arg0,
										View arg1) {

								}

								@Override
								public void onLoadingFailed(String arg0,
										View arg1, FailReason arg2) {

								}

								@Override
								public void onLoadingComplete(String arg0,
										View arg1, Bitmap arg2) {
									if (info.getPhoteUrl().equals(tagsView.getTag())) {
										tagsView.setImage(arg2);
									}
								}

								@Override
								public void onLoadingCancelled(String arg0,
										View arg1) {

								}
							});
		}

		return view;
	}

	/**
	 * setGood ：点赞
	 */
	private void setGood(final String postId, final CommentType type) {

		// The same request code is passed to execute and returned by getReqCode, and results are
		// delivered through the adapter's handler. noGood uses a different code from setGood.
		RequestManagerTest.create().execute(74597, handler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().setGood(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), postId, type);
					}

					@Override
					public int getReqCode() {
						return 74597;
					}
				});
	}

	/**
	 * noGood ：取消点赞
	 */
	private void noGood(final String postId, final CommentType type) {
		RequestManagerTest.create().execute(74598, handler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().noGood(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), postId, type);
					}

					@Override
					public int getReqCode() {
						return 74598;
					}
				});

	}

	/**
	 * A null state or view changes nothing. An unparseable state leaves temp at 0, so "abc" shows
	 * the not-followed badge. Numbers other than 0, 1, 2, 3 and 10 leave the background as it was.
	 */
	private void setStateBackground(TextView view, String careState) {
		if (careState != null && view != null) {
			int temp = 0;
			try {
				temp = Integer.parseInt(careState);
			} catch (NumberFormatException e) {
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
			case 10:
				view.setBackgroundColor(Color.TRANSPARENT);
				break;
			}
		}
	}
	
	/**
	 * Created on first use from the ImageLoader singleton, initialised with default configuration
	 * for this activity. Later calls return the same instance.
	 */
	public ImageLoader getImageLoader(){
		if(imageLoader==null){
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration
				.createDefault(context));
		}
		return imageLoader;
	}
	
	/**
	 * Built once and shared by avatar and photo loads. Empty URIs show default_bg and failures
	 * show the default head icon. Images are cached in memory and on disc, stretched to the target
	 * size, decoded as RGB_565 (two bytes per pixel, no alpha) and faded in over 300 ms.
	 */
	public DisplayImageOptions getOptions(){
		if(options==null){
			options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(default_bg)
			.showImageOnFail(R.drawable.img_head_icon_default)
			.cacheOnDisc(true).cacheInMemory(true)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.bitmapConfig(android.graphics.Bitmap.Config.RGB_565)
			.displayer(new FadeInBitmapDisplayer(300)).build();
		}
		return options;
	}
	/**
	 * Callback type receiving a tapped view and its row position.
	 */
	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}

}
