/*
 * Fills a post detail screen. Position 0 is a header built from the FanerCareInfo post, and each
 * later position shows one CommentV1 from the inherited list, shifted by one. The constructor
 * casts the activity to FanerDetailActivity, and the header's listeners call that activity's
 * setGood, noGood, handler, submitLayout and submitEditText. The come_from_touristlogin value is
 * read once at construction. When it equals 2, praise, avatar and share taps open LoginActivity
 * instead. getCount adds one slot for the header.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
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
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.dalrenix.json.wireless.CommentV1Protos;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FanerDetailActivity;
import com.dalrenix.wireless.app.activity.FriendDetailNewActivity;
import com.dalrenix.wireless.app.activity.LoginActivity;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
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

public class CommentAdapter extends ArrayListAdapter<CommentV1Protos.CommentV1> {
	/**
	 * Created on first use by getImageLoader and getOptions.
	 */
	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;
	/**
	 * Public and set again each time the header is built, so it points to the newest header's
	 * praise count view; it is null until position 0 is first bound.
	 */
	public TextView tvGood;
	// 关注 点赞
	FanerCareInfo detail;
	/**
	 * Decoded once and shown in the tags view until the post photo finishes loading.
	 */
	private Bitmap defaultbitmap;
	/**
	 * Read only once here, with 2 as the default when nothing is stored, so later changes to the
	 * preference are not seen by this adapter.
	 */
	private int readSpDataInt;
	private Activity context;
	FanerDetailActivity fanerDetailActivity;
	
	public CommentAdapter(Activity context, FanerCareInfo detail) {
		super(context);
		this.detail = detail;
		this.context = context;
		// Throws ClassCastException if the adapter is built with any other kind of activity.
		fanerDetailActivity = (FanerDetailActivity) context;
		defaultbitmap = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.ll_top_layout_bg);
		readSpDataInt = PrefData.getInstance().readSpDataInt(context,
				"come_from_touristlogin", 2);
	}

	/**
	 * On the first call it takes the singleton and sets it up with a default configuration from
	 * the activity; later calls return the stored instance.
	 */
	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration
					.createDefault(fanerDetailActivity));
		}
		return imageLoader;
	}

	/**
	 * Built once. It shows a placeholder for empty URIs and a default head on failure, caches on
	 * disk and in memory, scales exactly, decodes as RGB_565 and fades images in over 300 ms.
	 */
	public DisplayImageOptions getOptions() {
		if (options == null) {
			options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.ll_top_layout_bg)
					.showImageOnFail(R.drawable.img_head_icon_default)
					.cacheOnDisc(true).cacheInMemory(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300)).build();
		}
		return options;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// The header ignores convertView and is inflated fresh on every call, so its listeners and
		// images are rebuilt each time it is bound.
		if (position == 0) {
			// 第一条是作品的信息
			view = View.inflate(mContext, R.layout.head_faner_detail, null);
			RoundImageView imgHead = (RoundImageView) view
					.findViewById(R.id.faner_detail_head_img);
			TextView tvNick = (TextView) view
					.findViewById(R.id.faner_detail_nick_txt);
			TextView tvTime = (TextView) view
					.findViewById(R.id.faner_detail_time_txt);
			TextView tvAddress = (TextView) view
					.findViewById(R.id.faner_detail_address_txt);
			TextView tvCare = (TextView) view
					.findViewById(R.id.faner_detail_care_txt);
			final TagsView tagsView = (TagsView) view.findViewById(R.id.tagsView);
			// Using the screen width as the height makes the tagged photo area a square.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT, Density.getSceenWidth()); // 根据屏幕宽度设置一个正方形的trends图片
			tagsView.setLayoutParams(params);
			TextView tvSign = (TextView) view // 个性签名
					.findViewById(R.id.faner_detail_sign_txt);
			TextView tvComment = (TextView) view
					.findViewById(R.id.faner_detail_comman_txt);
			tvGood = (TextView) view.findViewById(R.id.faner_detail_good_txt);
			Button btnComment = (Button) view
					.findViewById(R.id.faner_detail_comman_btn);
			Button moreButton = (Button) view
					.findViewById(R.id.faner_detail_more_btn);
			final CheckBox ckGood = (CheckBox) view
					.findViewById(R.id.faner_detail_good_btn);
			String photourl = "";
			// Head URLs that contain the checked host get "m.jpg" appended, other URLs are used as
			// they are, and an empty URL stays "".
			if (!TextUtils.isEmpty(detail.getHeadUrl())) {
				if (detail.getHeadUrl().contains("companion.example")) {
					photourl = detail.getHeadUrl() + "m.jpg";
				} else {
					photourl = detail.getHeadUrl();
				}
			}
			getImageLoader().displayImage(photourl, imgHead, getOptions(),
					new ImageLoadingListener() {
						@Override
						public void onLoadingStarted(String arg0, View arg1) {
						}

						@Override
						public void onLoadingFailed(String arg0, View arg1,
								FailReason arg2) {
						}

						@Override
						public void onLoadingComplete(String arg0, View arg1,
								Bitmap bitmap) {
							if (bitmap != null) {
								Bitmap roundBitmap = ImageUtil
										.getRoundedCornerBitmap(bitmap, 80);
							} else {
								InputStream is = fanerDetailActivity
										.getResources().openRawResource(
												R.drawable.ic_launcher);
								Bitmap mBitmap = BitmapFactory
										.decodeStream(is);
								FileUtils.closeIO(is);
								Bitmap roundBitmap = ImageUtil
										.getRoundedCornerBitmap(mBitmap, 80);
							}

						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});
			// 绑定是否点赞
			if ("1".equals(detail.getHasPraised())) {
				// 表示点过赞了
				ckGood.setChecked(true);
			} else {
				ckGood.setChecked(false);
			}

			// Falls back to the user name when no nickname is set.
			if (TextUtils.isEmpty(detail.getNickName())) {
				tvNick.setText(EmojiUtils.getEmoji(detail.getUserName()));
			} else {
				tvNick.setText(EmojiUtils.getEmoji(detail.getNickName()));
			}
			tvTime.setText(detail.getTime());
			tvAddress.setText(detail.getAddress());

			ImageLoader imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration
					.createDefault(mContext));
			// With no call list the signature is plain text. Otherwise atString builds linked
			// mentions from it, and LinkMovementMethod makes those links clickable.
			if (detail.getCallList() == null
					|| StringUtils.isEmpty(detail.getCallList())
					|| TextUtils.isEmpty(detail.getCallList())) {
				tvSign.setText(EmojiUtils.getEmoji(detail.getSign()));
			} else {
				tvSign.setText(CommUtil.getInstance().atString(
						EmojiUtils.getEmoji(detail.getSign()),
						detail.getCallList()));
				tvSign.setMovementMethod(LinkMovementMethod.getInstance()); // 这句话必须要
																			// 不然没效果
			}
			tvComment.setText(EmojiUtils.getEmoji(detail.getComment()));
			tvGood.setText(detail.getGood());
			// Attached after setChecked above, so showing the stored praise state does not send a
			// request. Each user toggle either opens login or calls setGood or noGood with the
			// post id.
			ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					if (readSpDataInt == 2) {
						Intent intent = new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					} else {
						fanerDetailActivity.handler.obtainMessage();
						if (isChecked) {
							fanerDetailActivity.setGood(detail.getPostId(),CommentType.praise);
						} else {
							fanerDetailActivity.noGood(detail.getPostId(),CommentType.noPraise);
						}
					}

				}
			});
			// Tag positions arrive scaled by 10000 and become relative coordinates. For example,
			// an x of "2500" gives 0.25, a quarter of the way across. Float.valueOf throws if x or
			// y is not numeric.
			ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
			if (detail.getPicInfo() != null && detail.getPicInfo().size() > 0) {
				for (int i = 0; i < detail.getPicInfo().size(); i++) {
					FanerPicInfo beanFanerPicInfo = detail.getPicInfo()
							.get(i);
					TagInfoModel tagsInfo = new TagInfoModel();
					tagsInfo.setTag_name(beanFanerPicInfo.getContent()); // 标签名
					tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX()) / 10000f); // 标签X
																					// ，相对坐标
					tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY()) / 10000f);
					if (!TextUtils.isEmpty(beanFanerPicInfo.getUrl())) {
						tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
					}
					listTags.add(tagsInfo);
				}
			}
			LogUtil.e("devtag", "标签个数为：" + listTags.size());
			if (listTags.size() > 0) { // 有一个标签时，才绘制标签
				tagsView.setTagInfoModels(listTags);
			}
			// The default bitmap shows first. Because the tag was just set to the same URL,
			// loading depends only on the photo URL being non-empty. The "b.jpg" variant then
			// replaces the bitmap when loading completes.
			tagsView.setImage(defaultbitmap);
			tagsView.setTag(detail.getPhoteUrl());
			if (!TextUtils.isEmpty(detail.getPhoteUrl())
					&& detail.getPhoteUrl().equals(tagsView.getTag())) {
				imageLoader.loadImage(detail.getPhoteUrl() + "b.jpg",
						new SimpleImageLoadingListener() {
							@Override
							public void onLoadingComplete(String imageUri,
									View v, Bitmap loadedImage) {
								tagsView.setImage(loadedImage);
							}
						});
			}
			// Tourists are sent to login. Other users open the poster's detail page with their
			// user name and care state, with request code 1.
			imgHead.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (readSpDataInt == 2) {
						Intent intent = new Intent(context, LoginActivity.class);
						context.startActivity(intent);
					} else {
						Intent intent = new Intent(mContext,
								FriendDetailNewActivity.class);
						intent.putExtra("friendUserName", detail.getUserName());
						intent.putExtra("friendTag", detail.getCareState());
						mContext.startActivityForResult(intent, 1);
					}
				}
			});

			// Opens the activity's comment bar, focuses its input and toggles the soft keyboard.
			btnComment.setOnClickListener(new View.OnClickListener() { // 评论

						@Override
						public void onClick(View v) {
							fanerDetailActivity.submitLayout
									.setVisibility(View.VISIBLE);
							fanerDetailActivity.submitEditText.requestFocus();
							InputMethodManager imm = (InputMethodManager) fanerDetailActivity.submitEditText.getContext()
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

						}
					});
			moreButton.setOnClickListener(new View.OnClickListener() { // 分享
						@Override
						public void onClick(View v) {
							if (readSpDataInt == 2) {
								Intent intent = new Intent(context,
										LoginActivity.class);
								context.startActivity(intent);
							} else {
								// Shares the signature, or a fixed Chinese invitation line when it
								// is empty, with a share link ending in the post id.
								String content = detail.getSign();
								if (StringUtils.isEmpty(content)) {
									content = "能加标签的晒，小宠也能有格调~快来围观!";
								}
								ShareController shareController = new ShareController(
										mContext);
								shareController
										.share(null,
												content,
												"http://app.companion.example:9097/wireless/v1.0/shares/posts/"+ detail.getPostId(), null, null);

							}
						}
					});

		} else {
			// 其余是评论的信息
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_comment, parent, false);
			RoundImageView headImageView = ViewHolder.get(view,
					R.id.fanerdetail_head_img);
			TextView nickNameTextView = ViewHolder.get(view,
					R.id.fanerdetail_nick_txt);
			TextView timeTextView = ViewHolder.get(view,
					R.id.fanerdetail_time_txt);
			TextView contentTextView = ViewHolder.get(view,
					R.id.fanerdetail_content_txt);
			// Position 0 is the header, so list item n sits at position n+1; position 1 shows item
			// 0.
			CommentV1Protos.CommentV1 temp = (CommentV1Protos.CommentV1) getItem(position - 1);
			String photoUrl = "";
			// Uses the same rule as the header: URLs containing the checked host get the "m.jpg"
			// suffix.
			if (!TextUtils.isEmpty(temp.getAuthor().getPhotoUrl())) {
				if (temp.getAuthor().getPhotoUrl().contains("companion.example")) {
					photoUrl = temp.getAuthor().getPhotoUrl() + "m.jpg";
				} else {
					photoUrl = temp.getAuthor().getPhotoUrl();
				}

			}
			headImageView.draw(photoUrl, CommUtil.getInstance()
					.getExternCachePath(), false);
			// Prefers the author's nickname and falls back to the comment's own nickname field.
			if (TextUtils.isEmpty(temp.getAuthor().getNickName())) {
				nickNameTextView.setText(EmojiUtils.getEmoji(temp.getNickName()));
			} else {
				nickNameTextView.setText(EmojiUtils.getEmoji(temp.getAuthor().getNickName()));
			}
			timeTextView.setText(temp.getTime());
			contentTextView.setText(EmojiUtils.getEmoji(temp.getContent()));
		}
		return view;
	}

	// 设置好友关系的背景图
	private void setStateBackground(TextView view, String str) {
		if (str == null || view == null) {
			return;
		}
		// Text that fails to parse leaves 0. Values 0, 2 and any other unlisted value all get the
		// not-cared background, while 1 and 3 each get their own icon.
		int temp = 0;
		try {
			temp = Integer.parseInt(str);
		} catch (NumberFormatException e) {
		}
		switch (temp) {
		case 0:
			view.setBackgroundResource(R.drawable.img_no_care);
			break;
		case 1:
			view.setBackgroundResource(R.drawable.icon_friend_gz);
			break;
		case 3:
			view.setBackgroundResource(R.drawable.icon_friend_hx);
			break;
		default:
			view.setBackgroundResource(R.drawable.img_no_care);
			break;
		}
	}

	@Override
	public int getCount() {
		// One extra slot for the header, so the header still shows when the list is null or empty.
		return mList != null ? mList.size() + 1 : 1;
	}

}
