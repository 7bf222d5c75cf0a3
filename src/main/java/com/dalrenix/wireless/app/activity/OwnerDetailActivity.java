/*
 * Lets the signed-in user edit their profile (avatar, nickname, sex, birthday, area, phone, email)
 * and submit the changes. initData fills the views from the current user in ComApp. onClick opens
 * the pickers and dialogs for each field, and onActivityResult carries the gallery or camera image
 * through a square crop into the photo field. On submit, a changed avatar is first written to the
 * external cache and uploaded, and the returned image id is passed to editInfo. Otherwise editInfo
 * gets the existing photo URL. A successful edit rebuilds the cached user and closes the screen.
 */
package com.dalrenix.wireless.app.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.dialog.AreaDialog;
import com.dalrenix.wireless.app.view.dialog.TimeDialog;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 持有人详情修改 Activity
 */
public class OwnerDetailActivity extends BaseActivity implements TextWatcher {
	Context context;
	EditText nameEditText, phoneEditText, emailEditText;
	ImageView sexImageView;
	TextView areaTextView, birthdayTextView;
	RoundImageView avatarImageView;
	Button rightButton;

	/* 用来标识请求照相功能的activity */
	private static final int CAMERA_REQUEST_CODE = 1;
	/* 用来标识请求gallery的activity */
	private static final int IMAGE_REQUEST_CODE = 0;
	/* 用来标识请求裁剪图片后的activity */
	private static final int RESULT_REQUEST_CODE = 2;
	/* 拍照的照片存储位置 */
	private static final String PHOTO_TEMP = "photo_temp.jpg";
	/**
	 * The order matters: dialog index 0 opens the gallery and index 1 opens the camera in the item
	 * switch in onClick.
	 */
	private String[] items = { "选择本地图片", "拍照" };
	private String photourl;
	private static final String TAG = OwnerDetailActivity.class
			.getSimpleName();
	/**
	 * Cropped bitmap from getImageToView; it is written to disk and uploaded on submit only while
	 * isChangePic is true.
	 */
	private Bitmap photo;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_owner_detail);
		context = this;
		setTitle(R.string.owner_detail);
	}

	@Override
	protected void initView() {
		super.initView();
		initBack();
		avatarImageView = (RoundImageView) findViewById(R.id.ownerdetail_avatar_img);
		areaTextView = (TextView) findViewById(R.id.ownerdetail_area_txt);
		rightButton = (Button) findViewById(R.id.btn_topBar_funcR);
		nameEditText = (EditText) findViewById(R.id.ownerdetail_name_edit);
		sexImageView = (ImageView) findViewById(R.id.ownerdetail_sex_img);
		birthdayTextView = (TextView) findViewById(R.id.ownerdetail_birthday_txt);
		phoneEditText = (EditText) findViewById(R.id.ownerdetail_phone_edit);
		emailEditText = (EditText) findViewById(R.id.ownerdetail_email_edit);

		rightButton.setVisibility(View.VISIBLE);
		nameEditText.addTextChangedListener(this);
		avatarImageView.setOnClickListener(this);
		sexImageView.setOnClickListener(this);
		birthdayTextView.setOnClickListener(this);
		areaTextView.setOnClickListener(this);
		rightButton.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
		String photo = ComApp.getInstance().getCurrentUser().getPhotoUrl();
		if (!StringUtils.isEmpty(photo)) {
			// Photo URLs containing this host get "m.jpg" appended before the image view loads
			// them; other URLs are used as they are.
			if (photo.contains("service.example")) {
				photourl = photo + "m.jpg";
			} else {
				photourl = photo;
			}

			avatarImageView.draw(photourl, CommUtil.getInstance()
					.getExternCachePath(), false);
		}
		// These fallback values are kept unless ComApp has a location; the pair seeds
		// AreaDialog.initArea when the area picker opens.
		province = "江苏省";
		city = "南京市";
		if (ComApp.getInstance().getLocation() != null) {
			province = ComApp.getInstance().getLocation().getProvince();
			city = ComApp.getInstance().getLocation().getCity();
		}
		nameEditText.setText(ComApp.getInstance().getCurrentUser()
				.getNickName().trim());
		String birthday = ComApp.getInstance().getCurrentUser().getBirthday();
		birthdayTextView.setText(birthday.trim());
		// The stored birthday is split on "-", and the month is made zero-based for DatePicker.
		// For example, "1990-05-20" gives 1990, 4 and 20. An empty birthday leaves all three at 0.
		lastyear = "".equals(birthday) ? 0 : Integer.parseInt(birthday
				.split("-")[0]);
		lastMonth = "".equals(birthday) ? 0 : Integer.parseInt(birthday
				.split("-")[1]) - 1;
		lastDay = "".equals(birthday) ? 0 : Integer.parseInt(birthday
				.split("-")[2]);
		areaTextView.setText(ComApp.getInstance().getCurrentUser().getAddress()
				.trim());
		phoneEditText.setText(ComApp.getInstance().getCurrentUser()
				.getPhoneNum().trim());
		emailEditText.setText(ComApp.getInstance().getCurrentUser().getEmail()
				.trim());
		// Kept in a field so the sex image click can toggle it and submit can send the current
		// value.
		isMale = ComApp.getInstance().getCurrentUser().getMale();
		if (isMale) {
			sexImageView.setImageResource(R.drawable.img_male);
		} else {
			sexImageView.setImageResource(R.drawable.img_female);
		}
	}

	boolean isMale;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ownerdetail_avatar_img:// 图片

			// Both image sources go through the external cache directory, so the chooser is not
			// offered without an SD card.
			if (!CommUtil.getInstance().hasSdcard()) {
				ToastUtil.showShort(context, R.string.need_sd_card);
				return;
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setItems(items,
					new DialogInterface.OnClickListener() { // 显示列表，并增加事件监听

						@Override
						public void onClick(DialogInterface dialog, int which) {
							switch (which) {
							case 0:
								Intent intentFromGallery = new Intent();
								/* 开启Pictures画面Type设定为image */
								intentFromGallery.setType("image/*");
								intentFromGallery
										.setAction(Intent.ACTION_GET_CONTENT);
								/* 取得相片后返回本画面 */
								startActivityForResult(intentFromGallery,
										IMAGE_REQUEST_CODE);
								break;
							case 1:
								// 调用照相机
								Intent intentFromCapture = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								// The camera writes its full image to PHOTO_TEMP in the cache
								// directory, and the CAMERA_REQUEST_CODE branch reads that same
								// file back for cropping.
								intentFromCapture
										.putExtra(
												MediaStore.EXTRA_OUTPUT,
												Uri.fromFile(new File(CommUtil
														.getInstance()
														.getExternCachePath(),
														PHOTO_TEMP)));
								startActivityForResult(intentFromCapture,
										CAMERA_REQUEST_CODE);
								break;
							default:
								break;
							}
						}
					}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

					dialog.dismiss();
				}
			}).show();
			break;
		case R.id.ownerdetail_sex_img:// 性别
			isMale = !isMale;
			if (isMale) {
				sexImageView.setImageResource(R.drawable.img_male);

			} else {
				sexImageView.setImageResource(R.drawable.img_female);
			}
			break;
		case R.id.ownerdetail_birthday_txt:// 生日
			// A zero year means no birthday is stored yet, so the picker opens on today's date,
			// split from "yyyy-MM-dd" with the same zero-based month shift.
			if (lastyear == 0) {
				String dates = "";
				dates = TimeUtil.longToString(System.currentTimeMillis(),
						"yyyy-MM-dd");
				lastyear = Integer.parseInt(dates.split("-")[0]);
				lastMonth = Integer.parseInt(dates.split("-")[1]) - 1;
				lastDay = Integer.parseInt(dates.split("-")[2]);
			}
			TimeDialog datePickerDialog = new TimeDialog(context,
					new DatePickerDialog.OnDateSetListener() {
						@Override
						public void onDateSet(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							// The picked month stays zero-based in the field but is shown plus one
							// and without zero padding. For example, 1990, 4, 20 is shown as
							// "1990-5-20", which initData can still split.
							lastyear = year;
							lastMonth = monthOfYear;
							lastDay = dayOfMonth;
							birthdayTextView.setText(year + "-"
									+ (monthOfYear + 1) + "-" + dayOfMonth);
						}
					}, lastyear, lastMonth, lastDay);
			datePickerDialog.show();
			break;
		case R.id.ownerdetail_area_txt:// 地址选择
			AreaDialog areaDialog = new AreaDialog(context, areaTextView);
			// The dialog window is stretched to the full screen width and anchored at the bottom
			// with its own animation.
			Window dialogWindow = areaDialog.getWindow();
			areaDialog.initArea(province, city);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			lp.width = ComApp.screenWidth;
			dialogWindow.setAttributes(lp);
			dialogWindow.setGravity(Gravity.BOTTOM);
			dialogWindow.setWindowAnimations(R.style.area_an);
			areaDialog.show();
			break;
		case R.id.btn_topBar_funcR:// 提交按钮
			// Checks run in order and stop at the first failure with a toast. The name must be
			// non-empty and within 12 weighted units, and birthday and area are required. Phone
			// and email are optional but must pass their format checks if filled.
			final String name = nameEditText.getText().toString();
			if (StringUtils.isEmpty(name)) {
				ToastUtil.showShort(context, R.string.name_not_empty);
				break;
			}
			// nowlength is updated in onTextChanged, where multi-byte characters count 2 and
			// others 1, so "张三ab" counts 6.
			if (nowlength > 12) {
				ToastUtil.showShort(context, R.string.name_is_too_long);
				break;
			}
			final String birthday = birthdayTextView.getText().toString();
			if (StringUtils.isEmpty(birthday)) {
				ToastUtil.showShort(context, R.string.birthday_not_empty);
				break;
			}
			final String area = areaTextView.getText().toString();
			if (StringUtils.isEmpty(area)) {
				ToastUtil.showShort(context, R.string.area_not_empty);
				break;
			}
			final String phone = phoneEditText.getText().toString();
			if (!StringUtils.isEmpty(phone) && !StringUtils.isPhone(phone)) {
				ToastUtil.showShort(context, R.string.phone_format_error);
				break;
			}
			final String email = emailEditText.getText().toString();
			if (!StringUtils.isEmpty(email) && !StringUtils.isEmail(email)) {
				ToastUtil.showShort(context, R.string.email_format_error);
				break;
			}

			if (!CommUtil.getInstance().hasSdcard()) {
				ToastUtil.showShort(context, R.string.need_sd_card);
				return;
			}
			String sdPpath = CommUtil.getInstance().getExternCachePath();
			if (sdPpath == null) {
				ToastUtil.showShort(context, R.string.need_sd_card);
				return;
			}

			// From here the loading dialog is shown and the button is disabled. Each failure path
			// below closes the dialog and re-enables the button so the user can resubmit.
			ProgeressUtils.showLoadingDialog("正在提交", context, false);// 加载进度条
			rightButton.setEnabled(false);
			if (isChangePic) {// 如果头像已被更改
				// The cropped bitmap is saved to a fixed file name, after removing any earlier
				// copy, so that postFile can send it as a file.
				String faceHead = sdPpath + "owner_face.jpg";
				final File tempFile = new File(faceHead);
				try {
					File save = new File(sdPpath);
					if (!save.exists()) {
						save.mkdir();
					}
					if (tempFile.exists()) {
						tempFile.delete();
					}
					FileUtils.getIns().createFile(photo, faceHead);
				} catch (Exception e) {
					LogUtil.i("faceHead", e.getMessage());
					e.printStackTrace();
					ProgeressUtils.closeLoadingDialog();
					rightButton.setEnabled(true);
					ToastUtil.showShort(context, R.string.get_pic_fail);
					return;
				}

				// The avatar is uploaded first. On success the response object is the new image
				// id, which becomes the facePath for editInfo, and isChangePic is cleared so a
				// retry does not upload it again.
				RequestManager.create().execute(this, new RequestCallBack() {
					@Override
					public void updataView(ServiceResponse response) {

						if (response.isSuccess()) {
							String imageId = (String) response.getObj();
							isChangePic = false;
							editInfo(imageId, name, isMale, birthday, area,
									phone, email);
						} else {
							ProgeressUtils.closeLoadingDialog();
							rightButton.setEnabled(true);
							ToastUtil.showShort(context,
									response.getTips());
						}

					}

					@Override
					public void onlyGetData(ServiceResponse response) {
					}

					@Override
					public ServiceResponse excuce() {

						return ApiClient.init().postFile(tempFile);
					}
				});

			} else {// 头像未更改则直接编辑资料
				// With no new avatar, the current photo URL is sent back unchanged.
				String pa = ComApp.getInstance().getCurrentUser().getPhotoUrl();
				editInfo(pa, name, isMale, birthday, area, phone, email);
			}
			break;
		}
	}

	/*
	 * 处理选图、拍照和裁剪的返回结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 结果码不等于取消时候
		if (resultCode != RESULT_CANCELED) {
			// Gallery and camera results both go to the crop step, and only the crop result
			// changes the avatar.
			switch (requestCode) {
			case IMAGE_REQUEST_CODE:
				// 获取选中图片的路径
				startPhotoZoom(data.getData());
				break;
			case CAMERA_REQUEST_CODE:
				if (CommUtil.getInstance().hasSdcard()) {
					File tempFile = new File(CommUtil.getInstance()
							.getExternCachePath() + PHOTO_TEMP);
					startPhotoZoom(Uri.fromFile(tempFile));
				} else {
					ToastUtil.showShort(context, R.string.need_sd_card);
				}
				break;
			case RESULT_REQUEST_CODE:
				if (data != null) {
					getImageToView(data);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 裁剪图片
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Asks the system crop activity for a 1:1 crop scaled to 320x320. return-data makes it
		// return the bitmap in the result extras under "data", which getImageToView reads.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// 设置裁剪
		intent.putExtra("crop", "true");
		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 320);
		intent.putExtra("outputY", 320);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, RESULT_REQUEST_CODE);
	}

	/**
	 * 保存裁剪之后的图片数据
	 * 
	 * @param data
	 */
	private void getImageToView(Intent data) {
		// Without extras the avatar and isChangePic are left as they were.
		Bundle extras = data.getExtras();
		if (extras != null) {
			photo = extras.getParcelable("data");
			Drawable drawable = new BitmapDrawable(photo);
			avatarImageView.setImageDrawable(drawable);
			isChangePic = true;
		}
	}

	private String province, city;
	/**
	 * Set when a crop result arrives and cleared after a successful upload; it decides whether
	 * submit uploads a new avatar.
	 */
	private boolean isChangePic;

	/**
	 * 编辑主人资料
	 */
	public void editInfo(String facePath, final String userName,
			final boolean isMale, final String birthday, String area,
			String phone, String email) {

		// The request runs through RequestManager, with excuce sending the edit and updataView
		// handling the response. The loading dialog and button are restored on both outcomes.
		RequestManager.create().execute(this, new RequestCallBack() {
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().editUserInfo(facePath, userName,
						isMale, birthday, area, phone, email);
			}

			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				rightButton.setEnabled(true);

				if (response.isSuccess()) {
					ResultsProtos.Results results = (ResultsProtos.Results) response.getObj();

					// On success the cached user is copied and its edited fields are overwritten,
					// so later screens read the new values from ComApp without another fetch.
					UserProtos.User.Builder userBuilder = UserProtos.User.newBuilder(ComApp
							.getInstance().getCurrentUser());
					userBuilder.setPhotoUrl(facePath);
					userBuilder.setNickName(userName);
					userBuilder.setMale(isMale);
					userBuilder.setBirthday(birthday);
					userBuilder.setAddress(area);
					userBuilder.setPhoneNum(phone);
					userBuilder.setEmail(email);
					ComApp.getInstance().setCurrentUser(userBuilder.build());
					ToastUtil.showShort(context, R.string.edit_finish);
					finish();
				} else {
					ToastUtil.showShort(context, response.getTips());
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page and session tracking are started here and ended in onPause, under the class name as
		// the page name.
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// Characters the filter rejects are removed. Calling setText here fires the watcher again,
		// but the second pass finds the text already filtered and stops, so onTextChanged ends
		// with nowlength measured on the filtered name.
		String editable = nameEditText.getText().toString();
		String str = stringFilter(editable.toString());
		if (!editable.equals(str)) {
			nameEditText.setText(str);
		}
		// Keeps the cursor at the end after the text may have been replaced.
		nameEditText.setSelection(str.length());

	}

	private int nowlength;
	private String nowstr;

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// Each character's byte length in the default charset decides its weight, so a name of 6
		// Chinese characters or 12 letters reaches the 12 limit.
		nowstr = s.toString();
		nowlength = 0;
		if (!StringUtils.isEmpty(nowstr)) {
			for (int i = 0; i < nowstr.length(); i++) {
				String tempsStrin = nowstr.substring(i, i + 1);
				if (tempsStrin.getBytes().length > 1) {
					nowlength += 2;
				} else {
					nowlength += 1;
				}
			}
		}
	}

	/**
	 * 只允许汉字，字母，数字
	 * 
	 * @param str
	 * @return
	 * @throws PatternSyntaxException
	 */
	public static String stringFilter(String str) throws PatternSyntaxException {
		// Keeps only ASCII letters, digits and characters from U+4E00 to U+9FA5. For example,
		// "Tom_李 1!" becomes "Tom李1".
		String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	/**
	 * Birthday parts with a zero-based month, shared between initData, the date picker callback
	 * and the picker's starting date.
	 */
	int lastyear, lastMonth, lastDay;
}
