/*
 * Runs a screen for composing a post: it shows a picture, takes up to 140 characters of
 * description, a visibility choice and friends to mention, then publishes them. The picture path
 * comes from LocalStatic, and can be replaced via choicePic, then the gallery or camera, then the
 * crop screen, then setPicToSuccess. Submit uploads the file first; reqHandler gets the returned
 * URL and then calls funFabu, which sends the text, URL, mentions, coordinates and LocalStatic's
 * tag list. reqHandler is the one callback for all three requests (upload, friend list, publish),
 * told apart by msg.what. The mention chooser and the visibility chooser report back through
 * onActivityResult with codes 110 and 120.
 */
package com.dalrenix.wireless.app.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.example.AndroidCaptureCropTags.LocalStatic;
import com.example.AndroidCaptureCropTags.model.TagInfoModel;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.json.wireless.FriendProtos;
import com.dalrenix.json.wireless.PostsTagListProtos;
import com.dalrenix.json.wireless.PostsTagProtos;
import com.dalrenix.json.wireless.common.EShowToType;
import com.dalrenix.json.wireless.common.PostsTopic;
import com.dalrenix.json.wireless.common.PostsType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.FriendDAO;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.service.NotificationService;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.MyGridView;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.Util;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

public class FunFabuActivity extends BaseActivity {

	/**
	 * Request codes for onActivityResult: PHOTO is used for the gallery pick, PICK for the camera,
	 * and EDITPIC for the crop screen.
	 */
	private static final int REQUEST_CODE_PHOTO = 1;
	private static final int REQUEST_CODE_PICK = 2;
	private static final int REQUEST_CODE_EDITPIC = 3;
	private Button btnBack;
	/**
	 * URL returned by the upload request, later sent as the post's picture URL.
	 */
	private String fileUr = "";
	/**
	 * Path that submit uploads; it is set in initUI and then replaced after each successful crop.
	 */
	private String fabufilePath = ""; // 经过剪裁后的文件的路径
	private String tabFlag;
	private Bitmap m_bitmap;
	private String fabuPath;
	private TextView btn_submit;
	private String funPath; // 记录原图片的路径
	private File file;
	private ImageView img_addpic;
	private EditText et_fun_detail;
	private TextView tv_edlength;
	private static final String TAG = FunFabuActivity.class.getSimpleName();
	private BDLocation location;
	/**
	 * Start at 0.0 and change only in the upload branch of reqHandler, just before publishing.
	 */
	private double lat, lon; // 经纬度
	private MyGridView gridview;
	/**
	 * Full friend list from the local database, passed to the mention chooser; the chooser's
	 * result replaces it.
	 */
	private ArrayList<FriendDetailInfo> friendsArrayList;
	private FriendDAO friendDAO;
	/**
	 * Friends picked for mention. The adapter holds this same list object, so it is changed in
	 * place (clear/add) rather than reassigned, or notifyDataSetChanged would show stale data.
	 */
	private ArrayList<FriendDetailInfo> friendsAt;
	private MyAdapter adapter;
	private RelativeLayout rl_showto, rl_at;
	private TextView tv_showto;
	private String showtoString = EShowToType.all.getValue();// 显示范围，默认为公开
	private LocalStatic taglistLocalStatic = new LocalStatic();// 标签的列表

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initUI();
		// Registers the location listener; the publish step later reads ComApp's stored location.
		NotificationService.getInstance().RegisterLocationListener(true);
	}

	private void initUI() {
		setContentView(R.layout.activity_fun_fabu);
		friendDAO = new FriendDAO();
		if (getIntent() != null) {
			tabFlag = getIntent().getStringExtra("fanerFlag");
			fabufilePath = getIntent().getStringExtra("picPath");
			taglistLocalStatic = (LocalStatic) getIntent().getSerializableExtra("tagList");
			// The path actually used is the static LocalStatic.getPath(), which replaces the value
			// just read from the "picPath" extra.
			fabufilePath = LocalStatic.getPath();
		}
		btnBack = (Button) findViewById(R.id.btn_back);
		btnBack.setOnClickListener(backClick);
		btn_submit = (TextView) findViewById(R.id.btn_submit);
		tv_edlength = (TextView) findViewById(R.id.tv_edlength);
		img_addpic = (ImageView) findViewById(R.id.img_addpic);
		gridview = (MyGridView) findViewById(R.id.gridview);
		// The mention grid only shows avatars; all input is turned off, and selection happens
		// through rl_at instead.
		gridview.setEnabled(false);
		gridview.setClickable(false);
		gridview.setFocusable(false);
		gridview.setFocusableInTouchMode(false);

		// inSampleSize 2 halves each side, e.g. a 1200x1600 photo decodes to 600x800.
		m_bitmap = BitmapFactory.decodeFile(fabufilePath, getBitmapOption(2));
		img_addpic.setImageBitmap(m_bitmap);
		btn_submit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Checks the picture first and the trimmed text second; only when both are present
				// does the upload start.
				if (TextUtils.isEmpty(fabufilePath)) {

					ToastUtil.showShort(FunFabuActivity.this, "请先添加图片");
				} else if (TextUtils.isEmpty(et_fun_detail.getText().toString().trim())) {

					ToastUtil.showShort(FunFabuActivity.this, "请先添加描述文字");
				} else {
					uploadHead(fabufilePath);
				}
			}
		});
		// Looked up after the submit listener is set; this works because that listener reads the
		// field only when clicked.
		et_fun_detail = (EditText) findViewById(R.id.et_fun_detail);
		et_fun_detail.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

				// Shows the characters left out of 140, e.g. 25 characters typed shows 115.
				tv_edlength.setText(140 - arg0.length() + "");

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		friendsAt = new ArrayList<FriendDetailInfo>();
		friendsArrayList = new ArrayList<FriendDetailInfo>();
		// Loads the current user's friends from the database; if there are none, a server request
		// is made and its result arrives in reqHandler.
		friendsArrayList = friendDAO.getAll(ComApp.getInstance().getCurrentUser().getUserName());
		if (friendsArrayList.size() <= 0) {
			getFriendList(ComApp.getInstance().getCurrentUser().getUserName());
		}
		// The adapter shares friendsAt, so changes made in onActivityResult appear after
		// notifyDataSetChanged.
		adapter = new MyAdapter(this, friendsAt);
		gridview.setAdapter(adapter);

		rl_showto = (RelativeLayout) findViewById(R.id.rl_showto);
		rl_at = (RelativeLayout) findViewById(R.id.rl_at);
		tv_showto = (TextView) findViewById(R.id.tv_showto);
		rl_showto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent intent = new Intent(FunFabuActivity.this, FunFabuShowToActivity.class);
				intent.putExtra("showToType", showtoString);
				// Code 120 is matched in onActivityResult to read the chosen visibility.
				startActivityForResult(intent, 120);
			}
		});
		// Handled by this activity's onClick, which opens the mention chooser.
		rl_at.setOnClickListener(this);
	}

	private View.OnClickListener backClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			FunFabuActivity.this.finish();
		}
	};
	/**
	 * Gets the results of the requests made in uploadHead, getFriendList and funFabu on the main
	 * thread; msg.what is the request code each one passed to execute.
	 */
	Handler reqHandler = new Handler() {
		public void handleMessage(Message msg) {
			// Closes the loading dialog for every message, whatever the outcome.
			ProgeressUtils.closeLoadingDialog();
			super.handleMessage(msg);
			switch (msg.what) {
			case 74577: {
				ServiceResponse response = (ServiceResponse) msg.obj;
				// The upload result's object is the uploaded picture URL; null means the upload
				// failed, and then no publish happens.
				String head = (String) response.getObj();
				if (head != null) {
					fileUr = head;
					LogUtil.e("fabu_debug", "发布图片url：" + head);
					String strAtString = "";
					// Joins mention names with commas and no trailing comma, e.g. friends a, b, c
					// give "a,b,c"; no picks give "".
					for (int i = 0; i < friendsAt.size(); i++) {
						if (i == friendsAt.size() - 1) {
							strAtString = strAtString + friendsAt.get(i).getFriendName();
						} else {
							strAtString = strAtString + friendsAt.get(i).getFriendName() + ",";
						}
					}
					LogUtil.e("fabu_debug", "@好友列表 is：" + strAtString);
					// 发布
					if (ComApp.getInstance().getLocation() != null) {
						location = ComApp.getInstance().getLocation();
						if (Util.isChinaLat(location.getLatitude()) && Util.isChinaLon(location.getLongitude())) {
							lat = location.getLatitude();
							lon = location.getLongitude();
						}
					} else {
						// With no location at all, fixed fallback coordinates are sent.
						lat = 31.936742;
						lon = 118.797163;
					}
					// Post type and topic are fixed; only visibility, text, picture URL and
					// mentions vary.
					funFabu(ComApp.getInstance().getCurrentUser().getUserName(), PostsType.fans.getValue(),
							PostsTopic.mengChong.getValue(), showtoString, et_fun_detail.getText().toString().trim(),
							fileUr, strAtString);
				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FunFabuActivity.this, getString(R.string.upload_pic_fail));
				}
				break;
			}
			case 74593: {
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse responsefriend = (ServiceResponse) msg.obj;
				try {
					if (responsefriend.getObj() != null) {
						FriendListProtos.FriendList listTemp = (FriendListProtos.FriendList) responsefriend.getObj();
						// The local table is cleared before the size check, so an empty server
						// list also leaves it empty.
						friendDAO.deleteAll();
						if (listTemp.getFriendsCount() > 0) {
							ArrayList<FriendDetailInfo> list_friend_info = new ArrayList<FriendDetailInfo>();
							for (int i = 0; i < listTemp.getFriendsCount(); i++) {
								FriendDetailInfo info = new FriendDetailInfo();
								info.setUserName(listTemp.getFriendsList().get(i).getUserName());
								info.setFriendName(listTemp.getFriendsList().get(i).getFriendName());
								info.setFriendNickName(listTemp.getFriendsList().get(i).getFriendNickName());
								info.setFriendPhotoUrl(listTemp.getFriendsList().get(i).getFriendPhotoUrl());
								info.setTagg(listTemp.getFriendsList().get(i).getTagg());
								// The permission level is stored as a string.
								info.setPermissionLevel(listTemp.getFriendsList().get(i).getPermissionLevel() + "");
								info.setTime(listTemp.getFriendsList().get(i).getTime());
								info.setFriendAddress(listTemp.getFriendsList().get(i).getFriendAddress());
								list_friend_info.add(info);
							}

							friendDAO.insertAll(list_friend_info);

							// Reads back from the database so the in-memory list matches the
							// stored rows.
							friendsArrayList = friendDAO.getAll(ComApp.getInstance().getCurrentUser().getUserName());
						} else {
							Toast.makeText(FunFabuActivity.this, "刷新好友失败", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(FunFabuActivity.this, "刷新好友失败", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					// Any failure while converting or storing is only printed, and the earlier
					// list stays in use.
					e.printStackTrace();
				}

				break;
			}

			case 74599: {
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse res = (ServiceResponse) msg.obj;
				if (res == null) {
					ToastUtil.showLong(FunFabuActivity.this, getResources().getString(R.string.fabu_fail));
				} else {
					// On success it selects the care fragment, asks for a refresh of the tab named
					// by tabFlag, and closes this screen.
					if (res.isSuccess() == true) {
						FanerActivity.selectCareFragmane();
						ToastUtil.showLong(FunFabuActivity.this, getResources().getString(R.string.fabu_success));
						ComApp.getInstance().getUpdateFanerData()
								.updateFanerData(tabFlag, 7833458, 10);
						FunFabuActivity.this.finish();
					} else {
						// On a server-side failure the server's own tip text is shown and the
						// screen stays open.
						ToastUtil.showLong(FunFabuActivity.this, res.getTips());
					}
				}
				break;
			}
			default:
				break;
			}
		}
	};

	public void choicePic() {
		String path = CommUtil.getInstance().getExternCachePath();
		// funPath is set only when a cache directory exists; the dialog below opens even after the
		// no-SD-card toast.
		if (path != null) {
			funPath = path + "fun.png";
		} else {
			Toast.makeText(this, R.string.msg_no_sdcard, Toast.LENGTH_SHORT).show();
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片");
		builder.setItems(new String[] { "从相片中选择", "照相" }, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					// Gallery pick; the chosen image's URI comes back in the result intent's data.
					Intent intent = new Intent(Intent.ACTION_PICK, null);
					intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
					startActivityForResult(intent, REQUEST_CODE_PHOTO);
				} else {
					// 下面这句指定调用相机拍照后的照片存储的路径
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// The camera writes straight to funPath, so the result is read from that file
					// rather than from the returned intent.
					intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(funPath)));
					startActivityForResult(intent, REQUEST_CODE_PICK);
				}
			}
		}).setNegativeButton("取消", null).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 如果是直接从相册获取
		case REQUEST_CODE_PHOTO:
			// Gallery results are judged by whether data is present, not by resultCode; a cancel
			// gives null data.
			if (data != null) {
				startPhotoZoom(data.getData());
			}
			break;
		// 如果是调用相机拍照时
		case REQUEST_CODE_PICK:
			// Camera results are judged by resultCode, since with EXTRA_OUTPUT the returned intent
			// may carry no data.
			if (resultCode == RESULT_OK) {
				File temp = new File(funPath);
				startPhotoZoom(Uri.fromFile(temp));
			}
			break;
		// 剪裁后返回
		case REQUEST_CODE_EDITPIC:
			if (data != null) {
				setPicToSuccess(data);
			}
			break;
		// @朋友返回
		case 110:
			if (data != null) {
				// Rebuilds the selection from the chooser's returned list, keeping only entries
				// marked isSelect.
				friendsAt.clear();
				friendsArrayList.clear();
				friendsArrayList = (ArrayList<FriendDetailInfo>) data.getSerializableExtra("friendsResult");
				for (int i = 0; i < friendsArrayList.size(); i++) {
					if (friendsArrayList.get(i).isSelect()) {
						friendsAt.add(friendsArrayList.get(i));
					}
				}
				LogUtil.e("fabu_debug", "选择at好友的个数：" + friendsAt.size());
				adapter.notifyDataSetChanged();
			}
			break;
		// 谁能看返回
		case 120:
			if (data != null) {
				showtoString = data.getStringExtra("type");
				LogUtil.e("fabu_debug", "showtoType is :" + showtoString);
				// Maps the returned value to its label; an unmatched value leaves the label as it
				// was.
				if (EShowToType.all.getValue().equals(showtoString)) {
					tv_showto.setText("公开");
				}
				if (EShowToType.self.getValue().equals(showtoString)) {
					tv_showto.setText("私密");
				}
				if (EShowToType.friends.getValue().equals(showtoString)) {
					tv_showto.setText("仅好友");
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Queries the media DATA column for the URI and returns the first row's file path, or null
	 * when the cursor has no rows.
	 */
	public String getRealPathFromURI(Uri contentUri) {
		String res = null;
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
		if (cursor.moveToFirst()) {
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			res = cursor.getString(column_index);
		}
		cursor.close();
		return res;
	}

	public void startPhotoZoom(Uri uri) {
		// Asks a crop activity for a 1:1, 300x300 crop returned as a bitmap in the result extras
		// under "data".
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		LogUtil.i("fabu_debug", "uri is ：" + uri.toString());
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CODE_EDITPIC);
	}

	/**
	 * Saves the cropped bitmap as fabu.jpg in the cache directory, shows it, and points
	 * fabufilePath at it so submit uploads the cropped file.
	 */
	private void setPicToSuccess(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			m_bitmap = extras.getParcelable("data");
			try {
				String path = CommUtil.getInstance().getExternCachePath();
				File file = new File(path);
				if (!file.exists()) {
					file.mkdir();
				}
				fabuPath = path + "fabu.jpg";
				File file2 = new File(fabuPath);
				if (file2.exists()) {
					// Deletes any earlier fabu.jpg so the new crop replaces it.
					file2.delete();
				}
				FileUtils.getIns().createFile(m_bitmap, fabuPath);
			} catch (Exception e) {
				LogUtil.i("faceHead", e.getMessage());
				e.printStackTrace();
				// If writing fails, it returns before fabufilePath is touched, so submit still
				// uses the previous picture.
				return;
			}
			// Decodes the saved file again at half size, e.g. a 300x300 crop becomes 150x150 for
			// display.
			m_bitmap = BitmapFactory.decodeFile(fabuPath, getBitmapOption(2));
			BitmapDrawable bd = new BitmapDrawable(m_bitmap);
			img_addpic.setBackground(bd);
			fabufilePath = fabuPath;
			m_bitmap = null;
		}
	}

	private BitmapFactory.Options getBitmapOption(int inSampleSize) {
		// Asks for a garbage collection before each decode, to leave room for the bitmap.
		System.gc();
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPurgeable = true;
		options.inSampleSize = inSampleSize;
		return options;
	}

	// 上传图片
	private void uploadHead(final String path) {
		// The dialog opens here and closes in reqHandler once the upload result arrives.
		ProgeressUtils.showLoadingDialog(getString(R.string.request_promoting), FunFabuActivity.this, false);
		if (path == null) {
			ToastUtil.showLong(FunFabuActivity.this, FunFabuActivity.this.getString(R.string.get_pic_fail));
		} else {
			// Kept in a field because excuce reads it when the request runs.
			file = new File(path);
			RequestManagerTest.create().execute(74577, reqHandler, new RequestCallBackTest() {

				@Override
				public int getReqCode() {
					return 74577;
				}

				@Override
				public ServiceResponse excuce() {
					return ApiClient.init().postFile(file);
				}
			});
		}
	}

	/**
	 * Builds the tag list inside excuce, so tags and coordinates are read when the request runs,
	 * not when funFabu is called.
	 */
	private void funFabu(final String userName, final String postsType, final String toPic, final String showTo,
			final String content, final String picUrl, final String atString) {

		RequestManagerTest.create().execute(74599, reqHandler, new RequestCallBackTest() {

			@Override
			public int getReqCode() {

				return 74599;
			}

			@Override
			public ServiceResponse excuce() {
				PostsTagListProtos.PostsTagList.Builder list = PostsTagListProtos.PostsTagList.newBuilder();
				// Takes the tags from LocalStatic's static list, not from the taglistLocalStatic
				// field.
				for (int i = 0; i < LocalStatic.getTagInfoModels().size(); i++) {
					PostsTagProtos.PostsTag.Builder beanBuilder = PostsTagProtos.PostsTag.newBuilder();
					beanBuilder.setContent(LocalStatic.getTagInfoModels().get(i).tag_name);
					// Scales by 10000 and truncates, e.g. 0.12345 becomes 1234.
					beanBuilder.setX((int) (LocalStatic.getTagInfoModels().get(i).x * 10000));
					beanBuilder.setY((int) (LocalStatic.getTagInfoModels().get(i).y * 10000));
					LogUtil.e("fabu_debug", "x is：" + beanBuilder.getX());
					LogUtil.e("fabu_debug", "y is：" + beanBuilder.getY());
					beanBuilder.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
					list.addPostsTags(beanBuilder);
				}
				return ApiClient.init().funFubu(userName, postsType, toPic, showTo, content, picUrl, atString, lat,
						lon,list);
			}
		});
	}

	/**
	 * Fetches the user's friends from the server; reqHandler replaces the local table with the
	 * result.
	 */
	private void getFriendList(final String userName) {

		RequestManagerTest.create().execute(74593, reqHandler, new RequestCallBackTest() {
			@Override
			public ServiceResponse excuce() {

				return ApiClient.init().getFriendList(userName);
			}

			@Override
			public int getReqCode() {

				return 74593;
			}
		});
	}

	/**
	 * Feeds the mention grid with one round avatar per selected friend, reading the list it was
	 * given, so it follows changes to friendsAt.
	 */
	public class MyAdapter extends BaseAdapter {
		private Context context = null;
		private ArrayList<FriendDetailInfo> friendDetailInfos;
		private LayoutInflater inflater = null;

		public MyAdapter(Context context, ArrayList<FriendDetailInfo> friendDetailInfos) {
			this.friendDetailInfos = friendDetailInfos;
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {

			return friendDetailInfos.size();
		}

		@Override
		public Object getItem(int position) {

			// Returns the position, not the friend.
			return position;
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			// Inflates a row only when no recycled view is given, and keeps the avatar view in a
			// Holder tag to skip repeated lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_friend_at, null);
				holder = new Holder();
				holder.img = (RoundImageView) convertView.findViewById(R.id.img_header);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}
			FriendDetailInfo temp = friendDetailInfos.get(position);
			String photourl = "";
			if (!TextUtils.isEmpty(temp.getFriendPhotoUrl())) {
				// Adds the "b.jpg" suffix to the stored photo URL; a friend with no URL passes an
				// empty string to the loader.
				photourl = temp.getFriendPhotoUrl() + "b.jpg";

			}
			getImageLoader().displayImage(photourl, holder.img, getOptions(), new ImageLoadingListener() {

				@Override
				public void onLoadingStarted(String arg0, View arg1) {

				}

				@Override
				public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

				}

				@Override
				public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
					// When loading gives no bitmap, the launcher icon is decoded instead, and the
					// stream is closed right after.
					if (bitmap != null) {
						ImageUtil.getRoundedCornerBitmap(bitmap, 0);
					} else {

						InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
						Bitmap mBitmap = BitmapFactory.decodeStream(is);
						FileUtils.closeIO(is);
						ImageUtil.getRoundedCornerBitmap(mBitmap, 0);
					}
				}

				@Override
				public void onLoadingCancelled(String arg0, View arg1) {

				}
			});

			return convertView;
		}

		private class Holder {
			RoundImageView img;

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Page tracking starts here and ends in onPause, so each visit is counted once.
		MobclickAgent.onPageStart(TAG); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onStop() {

		super.onStop();
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rl_at:
			// Opens the chooser only when friends are loaded; while the server refresh is still
			// pending the list may be empty, and a toast is shown instead.
			if (friendsArrayList.size() > 0) {
				Intent intent = new Intent(FunFabuActivity.this, FabuAtChooseActivity.class);
				// The list goes as a Serializable extra; the chooser returns it under
				// "friendsResult" with isSelect flags, read for code 110.
				intent.putExtra("friends", friendsArrayList);
				startActivityForResult(intent, 110);
			} else {
				ToastUtil.showShort(FunFabuActivity.this, "暂无好友");
			}
			break;

		default:
			break;
		}

	}

}
