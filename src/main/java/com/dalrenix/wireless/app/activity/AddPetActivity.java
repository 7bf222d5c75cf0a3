/*
 * Runs the screen for adding a new pet or editing an existing one, chosen by the static boundInfo.
 * In edit mode the form and the pbModify builder are filled from the stored pet; in add mode the
 * form starts empty and ptBuilder collects the new pet. A head photo is picked from the gallery or
 * camera, cropped to 150x150, saved to the cache directory and uploaded, and the returned photo
 * URL is written into both builders. Save runs the form checks, fills the builder for the current
 * mode and sends an add or modify request. Delete sends a delete request. Every request runs
 * through RequestManagerTest, and its result is handled by reqHandler, which switches on the
 * request code.
 */
package com.dalrenix.wireless.app.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.protobuf.ByteString;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.json.wireless.PetProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.common.Sex;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.PetBoundDAO;
import com.dalrenix.wireless.app.net.http.ComActivityManager;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.bindview.BindView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Also acts as the TextWatcher for the name field, so the two text callbacks below keep the name
 * filtered and its weighted length current.
 */
public class AddPetActivity extends BaseActivity implements TextWatcher {

	@BindView(id = R.id.btn_back, click = true)
	private ImageView imgAdd;
	@BindView(id = R.id.btn_funcR, click = true)
	private Button btnRight;
	@BindView(id = R.id.img_add_pet, click = true)
	private ImageView m_head;

	@BindView(id = R.id.et_addpet_name, click = false)
	private EditText tvPetName;
	@BindView(id = R.id.et_addpet_type, click = true)
	private TextView etPetType;
	@BindView(id = R.id.tv_addpet_birth, click = false)
	private TextView etPetBirth;
	@BindView(id = R.id.img_sex, click = true)
	private ImageView imgSex;
	@BindView(id = R.id.tv_title, click = false)
	private TextView tvTitle;
	@BindView(id = R.id.tv_slogan, click = false)
	private TextView tvSlogan;
	@BindView(id = R.id.tv_pet_delete, click = true)
	private TextView tvDelete;

	/**
	 * Holds the cropped bitmap only while it is saved and shown; it is set back to null once the
	 * upload has started or saving has failed.
	 */
	private Bitmap m_bitmap;
	private List<String> petNameList;
	private PetBoundDAO petBoundDAO;

	public static final int ITEM_MSG = 801;
	public static final String BUNDLE_DATA = "Bundle-data";
	public static final String BUNDLE_DATA_HIDE_CONTRLS = "bundle-data-show-contrls";
	public static final String BUNDLE_DATA_FLAG = "bundle-data-flag";
	public static final int HIDE_CONTRLS_DEL = 1;
	public static final String BUNDLE_DATA_DATA = "Bundle-data-data";

	/**
	 * Builder for a new pet; it is only sent by addPet, but the photo URL and date picker also
	 * write into it in edit mode.
	 */
	private PetProtos.Pet.Builder ptBuilder = PetProtos.Pet.newBuilder();
	/**
	 * Builder for the edited pet, seeded from boundInfo in initView; deletePet also reads its
	 * petID.
	 */
	private PetProtos.Pet.Builder pbModify = PetProtos.Pet.newBuilder();
	/**
	 * 性别
	 */
	private Sex sex = Sex.m;

	/**
	 * Static, so the caller sets it before launching this screen and it outlives each instance;
	 * null selects add mode.
	 */
	public static PetBoundProtos.PetBound boundInfo = null;
	/**
	 * Static and set by the caller; only the value 1 blocks deletion, so the default -1 never
	 * does.
	 */
	public static int listSize = -1;
	private static final String TAG = AddPetActivity.class.getSimpleName();
	/* 请求识别码 */
	private static final int REQUEST_CODE_PICK_IMAGE = 1;
	private static final int REQUEST_CODE_CAPTURE_CAMEIA = 2;
	private static final int REQUEST_CODE_CROP_IMAGE = 3;
	private static final int CHOOSE_PET_STYPE = 4;
	/**
	 * Copied from boundInfo in edit mode; when true the delete button only shows a toast.
	 */
	public static boolean isBoundXiaoxuan = false;

	/* 网络请求码 */
	private static final int REQUEST_ADDPET_ID = 74567;
	private static final int REQUEST_MODIFYPET_ID = 74568;
	private static final int REQUEST_UPLOADHEAD_ID = 74577;
	private static final int REQUEST_GETPETLIST_ID = 74578;
	private static final int REQUEST_GETPET_ID = 74579;
	private static final int REQUEST_DELPET_ID = 74582;
	/**
	 * Result code that success paths pass to setResult before finishing, so the caller can tell
	 * that a pet was added, changed or deleted.
	 */
	private static final int RESULT_FINISH_ACTIVITY = 250;

	/**
	 * Camera output file, built from the external cache path in choicePic and read again when the
	 * camera returns.
	 */
	private String headPath;
	private File file;

	/**
	 * Path of the cropped JPEG that setPicToView writes and then passes to uploadHead.
	 */
	private String facePath;

	private DatePickerDialog datePickerDialog;

	/**
	 * The 1980 defaults are replaced by today's date in initDate, and later by the last picked
	 * date, so the picker reopens where the user left off.
	 */
	int lastyear = 1980;
	int lastMonth = 0;
	int lastDay = 1;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_addpet);
	}

	@Override
	protected void initView() {
		super.initView();

		// The watcher is attached before the edit branch calls setText on the name, so a loaded
		// name is also filtered and its length counted.
		btnRight.setOnClickListener(this);
		tvPetName.addTextChangedListener(this);

		initDate();

		imgAdd.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The static boundInfo chooses the mode: null means add a new pet, non-null means edit
		// that pet. It keeps its value between launches, so the caller sets it before starting
		// this screen; the first pet after login is always added.
		if (getIntent().getBooleanExtra("come_from_login", false)) {
			boundInfo = null;
		}
		if (boundInfo == null) {
			m_head.setBackgroundResource(R.drawable.img_index);
			etPetBirth.setText("");
			tvPetName.setText("");
			etPetType.setText("");
			tvSlogan.setVisibility(View.VISIBLE);
			tvDelete.setVisibility(View.GONE);
		} else {// 编辑

			tvSlogan.setVisibility(View.GONE);
			tvTitle.setText("编辑宠物");
			// The birthday is read as raw UTF-8 bytes and shown unchanged.
			PetProtos.Pet pet = boundInfo.getPetInfo();
			ByteString birth = pet.getBirthdayBytes();
			etPetBirth.setText(birth.toStringUtf8());
			tvPetName.setText(pet.getName());
			etPetType.setText(pet.getBreed());
			tvDelete.setVisibility(View.VISIBLE);

			// Any sex value other than "M" or "m", empty included, shows the female icon.
			if (!"M".equals(pet.getSex()) && !"m".equals(pet.getSex())) {
				imgSex.setBackgroundResource(R.drawable.img_petfemale);
				sex = Sex.f;
			} else {
				imgSex.setBackgroundResource(R.drawable.img_petmale);
				sex = Sex.m;
			}
			// The photo URL gets "m.jpg" appended before loading; on success the image is redrawn
			// with corner radius 80, and on failure or cancel the default background stays.
			getImageLoader().displayImage(
					pet.getPhotoUrl() + "m.jpg", m_head, getOptions(),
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
								m_head.setImageBitmap(ImageUtil
										.getRoundedCornerBitmap(bitmap, 80f));
							}
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});

			// Sex is not copied here because the save handler sets it from the sex toggle.
			pbModify.setBirthday(pet.getBirthday());
			pbModify.setBreed(pet.getBreed());
			pbModify.setFavorFood(pet.getFavorFood());
			pbModify.setFavorToy(pet.getFavorToy());
			pbModify.setFigureType(pet.getFigureType());
			pbModify.setName(pet.getName());
			pbModify.setPetID(pet.getPetID());
			pbModify.setTag(pet.getTag());
			pbModify.setPhotoUrl(pet.getPhotoUrl());

			// getPetList and getPet are sent in edit mode only; their results reach the handler's
			// GETPETLIST and GETPET cases.
			isBoundXiaoxuan = boundInfo.getBindingXiaoxuan();
			getPetList(ComApp.getInstance().getCurrentUser().getUserName());

			getPet(String.valueOf(pet.getPetID()));
		}
	}

	@Override
	protected void initData() {
		super.initData();
		// The birthday view is bound with click=false, so its listener is set here and the date
		// picker opens through onClick.
		etPetBirth.setOnClickListener(this);
	}

	/**
	 * Builds petNameList from the names of the locally stored bound pets, which the save handler
	 * uses to reject a duplicate name in add mode.
	 */
	private void initDate() {
		Time t = new Time();
		t.setToNow(); // 取得系统时间。
		lastyear = t.year;
		lastMonth = t.month;
		lastDay = t.monthDay;
		petBoundDAO = new PetBoundDAO();
		petNameList = new ArrayList<String>();
		for (int i = 0; i < petBoundDAO.getAll().size(); i++) {
			petNameList.add(petBoundDAO.getAll().get(i).getName());
		}
	}

	/**
	 * The loading dialog opened here is closed by reqHandler when any response arrives.
	 */
	private void addPet() {
		ProgeressUtils.showLoadingDialog(getString(R.string.request_promoting),
				this, false);
		RequestManagerTest.create().execute(REQUEST_ADDPET_ID,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return REQUEST_ADDPET_ID;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().addPet(ptBuilder);
					}
				});
	}

	/**
	 * Sends pbModify as filled by the save handler; success finishes the screen with
	 * RESULT_FINISH_ACTIVITY.
	 */
	private void modifyPet() {
		ProgeressUtils.showLoadingDialog(getString(R.string.request_promoting),
				this, false);
		RequestManagerTest.create().execute(REQUEST_MODIFYPET_ID,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return REQUEST_MODIFYPET_ID;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().modifyPet(pbModify);
					}
				});
	}

	/**
	 * The pet ID comes from pbModify, which initView copies from boundInfo, so this only has a
	 * real ID in edit mode.
	 */
	private void deletePet() {
		if (pbModify != null) {
			ProgeressUtils.showLoadingDialog(
					getString(R.string.request_promoting), this, false);
			RequestManagerTest.create().execute(REQUEST_DELPET_ID,
					reqHandler, new RequestCallBackTest() {

						@Override
						public int getReqCode() {
							return REQUEST_DELPET_ID;
						}

						@Override
						public ServiceResponse excuce() {
							return ApiClient.init().deletePet(
									String.valueOf(pbModify.getPetID()));
						}
					});
		}
	}

	/**
	 * 选择图片
	 */
	public void choicePic() {
		// Without an external cache path there is nowhere for the camera to write, so the chooser
		// is not shown at all.
		String path = CommUtil.getInstance().getExternCachePath();
		if (path != null) {
			headPath = path + "face.png";
		} else {
			Toast.makeText(this, R.string.msg_no_sdcard, Toast.LENGTH_SHORT)
					.show();
			return;
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("选择图片");
		builder.setItems(new String[] { "从相片中选择", "照相" },
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Item 0 opens the gallery; the other item starts the camera, which writes
						// its picture to headPath.
						if (which == 0) {
							Intent intentFromGallery = new Intent(
									Intent.ACTION_PICK, null);
							intentFromGallery.setDataAndType(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									"image/*"); // 设置文件类型
							startActivityForResult(intentFromGallery,
									REQUEST_CODE_PICK_IMAGE);
						} else {
							Intent intentFromCapture = new Intent(
									MediaStore.ACTION_IMAGE_CAPTURE);
							intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT,
									Uri.fromFile(new File(headPath)));
							startActivityForResult(intentFromCapture,
									REQUEST_CODE_CAPTURE_CAMEIA);
						}
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * 返回的结果处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Each branch feeds the next step: gallery or camera goes to cropping, cropping goes to
		// setPicToView, and the breed chooser fills the breed field.
		switch (requestCode) {
		case REQUEST_CODE_PICK_IMAGE: // 调用Gallery返回的
			// The gallery branch checks only that data is present, not resultCode; a cancelled
			// pick normally returns no data.
			if (data != null) {
				startPhotoZoom(data.getData());
			}
			break;
		case REQUEST_CODE_CAPTURE_CAMEIA: // 调用相机拍照
			// The camera returns no data when EXTRA_OUTPUT is set, so the branch checks RESULT_OK
			// and crops the file at headPath.
			if (resultCode == Activity.RESULT_OK) {
				File temp = new File(headPath);
				startPhotoZoom(Uri.fromFile(temp));
			}
			break;
		case REQUEST_CODE_CROP_IMAGE: // 取得裁剪后的图片
			if (data != null) {
				setPicToView(data);
			}
			break;
		case CHOOSE_PET_STYPE: // 取得选择的宠物品种
			if (data != null) {
				etPetType.setText(data.getStringExtra("pet_stype"));
			}
			break;

		default:
			break;
		}
	}

	/**
	 * 裁剪图片方法实现
	 * 
	 * @param uri
	 */
	public void startPhotoZoom(Uri uri) {
		// Requests a square 1:1 crop, 150 by 150 pixels, with the bitmap returned in the result
		// extras.
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");
		LogUtil.i("devtag", "uri is ：" + uri.toString());

		// aspectX aspectY 是宽高的比例
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		// outputX,outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		// With return-data set, the cropped bitmap arrives under the extra key "data", which
		// setPicToView reads.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
	}

	/**
	 * 保存裁剪之后的图片数据
	 * 
	 * @param picdata
	 */
	private void setPicToView(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// The cropped bitmap is written to disk first; if that throws, the user gets a toast
			// and no upload happens.
			m_bitmap = extras.getParcelable("data");
			String path;
			try {

				path = CommUtil.getInstance().getExternCachePath();
				File file = new File(path);
				if (!file.exists()) {
					file.mkdir();
				}

				// Any old faceHead.jpg is deleted first, so the upload reads only the new crop.
				facePath = path + "faceHead.jpg";
				File file2 = new File(facePath);
				if (file2.exists()) {
					file2.delete();
				}
				FileUtils.getIns().createFile(m_bitmap, facePath);
			} catch (Exception e) {
				LogUtil.i("faceHead", e.getMessage());
				e.printStackTrace();
				ToastUtil.showLong(this, getString(R.string.get_pic_fail));
				m_bitmap = null;
				return;
			}

			// The rounded copy is only for display; the file written above keeps the square crop.
			m_bitmap = ImageUtil.getRoundedCornerBitmap(m_bitmap, 80);
			m_head.setImageBitmap(m_bitmap);
			// The upload result later sets the photo URL in both builders, so the photo goes out
			// with the next add or modify.
			uploadHead(facePath);
			m_bitmap = null;
		}
	}

	private void uploadHead(String path) {
		ProgeressUtils.showLoadingDialog(getString(R.string.request_promoting),
				this, false);
		// A null path closes the dialog it just opened and shows the failure toast.
		if (path == null) {
			ProgeressUtils.closeLoadingDialog();
			ToastUtil.showLong(this, getString(R.string.get_pic_fail));
		} else {

			// The path is kept in the file field because the request callback reads it when it
			// runs.
			file = new File(path);
			RequestManagerTest.create().execute(REQUEST_UPLOADHEAD_ID,
					reqHandler, new RequestCallBackTest() {

						@Override
						public int getReqCode() {
							return REQUEST_UPLOADHEAD_ID;
						}

						@Override
						public ServiceResponse excuce() {
							return ApiClient.init().postFile(file);
						}
					});
		}
	}

	private void getPet(final String petID) {
		RequestManagerTest.create().execute(REQUEST_GETPET_ID,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return REQUEST_GETPET_ID;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getPet(petID);
					}
				});
	}

	private void getPetList(final String userName) {
		RequestManagerTest.create().execute(REQUEST_GETPETLIST_ID,
				reqHandler, new RequestCallBackTest() {

					@Override
					public int getReqCode() {
						return REQUEST_GETPETLIST_ID;
					}

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getPetList(userName);
					}
				});
	}

	@SuppressWarnings("unchecked")
	Handler reqHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The dialog is closed for every response, including getPet and getPetList, which
			// never opened one.
			ProgeressUtils.closeLoadingDialog();
			super.handleMessage(msg);
			switch (msg.what) {
			case REQUEST_ADDPET_ID:
				ServiceResponse responseAdd = (ServiceResponse) msg.obj;
				// A null result object means the request produced no result, so the response's
				// tips text is shown; a non-null result is then judged by getIsSuccess.
				ResultsProtos.Results raBuilder = (ResultsProtos.Results) responseAdd.getObj();
				if (raBuilder == null) {
					ToastUtil.showLong(AddPetActivity.this,
							responseAdd.getTips());
				} else {
					if (raBuilder.getIsSuccess()) {
						// After a first pet added from login, the main screen starts and both
						// login activities are closed instead of returning a result.
						if (getIntent().getBooleanExtra("come_from_login", false)) {
							launch(MainActivity.class);
							ComActivityManager.create().finishActivity(
									LoginActivity.class);
							ComActivityManager.create().finishActivity(
									NormalLoginActivity.class);
						} else {
							Intent intent = new Intent();
							setResult(RESULT_FINISH_ACTIVITY, intent);
							finish();
						}

					} else {
						ToastUtil.showLong(AddPetActivity.this,
								getString(R.string.add_fail));
					}
				}
				break;
			case REQUEST_MODIFYPET_ID:
				ServiceResponse responseModify = (ServiceResponse) msg.obj;
				ResultsProtos.Results rmBuilder = (ResultsProtos.Results) responseModify.getObj();
				if (rmBuilder == null) {
					ToastUtil.showLong(AddPetActivity.this,
							responseModify.getTips());
				} else {
					if (rmBuilder.getIsSuccess()) {
						Intent intentModify = new Intent();
						setResult(RESULT_FINISH_ACTIVITY, intentModify);
						finish();
					} else {
						ToastUtil.showLong(AddPetActivity.this,
								getString(R.string.modify_fail));
					}
				}
				break;
			case REQUEST_DELPET_ID: // 删除pet
				ServiceResponse responseDelete = (ServiceResponse) msg.obj;
				ResultsProtos.Results rdBuilder = (ResultsProtos.Results) responseDelete.getObj();
				if (rdBuilder == null) {
					ToastUtil.showLong(AddPetActivity.this,
							responseDelete.getTips());
				} else {
					if (rdBuilder.getIsSuccess()) {
						Intent intentModify = new Intent();
						setResult(RESULT_FINISH_ACTIVITY, intentModify);
						finish();
					} else {
						ToastUtil.showLong(AddPetActivity.this,
								getString(R.string.delete_fail));
					}
				}
				break;
			case REQUEST_UPLOADHEAD_ID:
				ServiceResponse response = (ServiceResponse) msg.obj;
				// A successful upload returns the photo URL as a String; null leads to the failure
				// toast.
				String head = (String) response.getObj();
				if (head != null) {
					// Both builders get the URL, so it is sent whichever mode save runs in.
					ptBuilder.setPhotoUrl(head);
					pbModify.setPhotoUrl(head);
				} else {
					ToastUtil.showLong(AddPetActivity.this,
							getString(R.string.upload_pic_fail));
					// On a failed upload the preview goes back to the default head icon so it does
					// not show a photo the server lacks.
					m_head.setImageDrawable(getResources().getDrawable(
							R.drawable.img_head_icon));
				}

				break;
			case REQUEST_GETPETLIST_ID:
				ServiceResponse obj = (ServiceResponse) msg.obj;
				break;
			case REQUEST_GETPET_ID:
				ServiceResponse obj2 = (ServiceResponse) msg.obj;
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_funcR: // save
			// Checks run in this order and each failure stops with its own toast: empty name,
			// duplicate name (add mode only), empty breed, empty birthday, StringUtils.isMatch,
			// then weighted length over 12.
			if (TextUtils.isEmpty(tvPetName.getText().toString())) {
				ToastUtil.showLong(AddPetActivity.this,
						getString(R.string.input_name));
				return;
			}

			// The duplicate check is skipped in edit mode, so a pet can keep its own name.
			if (petNameList.contains(tvPetName.getText().toString().trim())
					&& boundInfo == null) {
				ToastUtil.showLong(AddPetActivity.this,
						getString(R.string.input_the_same_name));
				return;
			}

			if (TextUtils.isEmpty(etPetType.getText().toString())) {
				ToastUtil.showLong(AddPetActivity.this,
						getString(R.string.input_type));
				return;
			}

			if (TextUtils.isEmpty(etPetBirth.getText().toString())) {
				ToastUtil.showLong(AddPetActivity.this,
						getString(R.string.input_birthday));
				return;
			}
			if (!StringUtils.isMatch(tvPetName.getText().toString().trim())) {
				ToastUtil.showLong(this, getString(R.string.input_chinese_english));
				return;
			}
			// nowlength comes from onTextChanged, where a multi-byte character counts 2, so the
			// limit is 12 single-byte characters or 6 Chinese ones.
			if (nowlength > 12) {
				ToastUtil.showLong(this, getString(R.string.name_max_lenth));
				return;
			}
			if (boundInfo != null) {// edit pet
				pbModify.setBirthday(etPetBirth.getText().toString());
				pbModify.setName(tvPetName.getText().toString());
				pbModify.setBreed(etPetType.getText().toString());
				// Figure type is always sent as "中" on both the add and edit paths.
				pbModify.setFigureType("中");
				pbModify.setSex(sex.getValue());
				modifyPet();

			} else {// add pet
				ptBuilder.setBirthday(etPetBirth.getText().toString());
				ptBuilder.setName(tvPetName.getText().toString());
				ptBuilder.setBreed(etPetType.getText().toString());
				ptBuilder.setSex(sex.getValue());
				ptBuilder.setFigureType("中");
				addPet();
			}
			break;
		case R.id.img_add_pet:// picture
			choicePic();
			break;
		case R.id.img_sex:// sex
			// Each tap flips between Sex.m and Sex.f and swaps the icon to match.
			if (sex == Sex.f) {
				imgSex.setBackgroundResource(R.drawable.img_petmale);
				sex = Sex.m;
			} else {
				imgSex.setBackgroundResource(R.drawable.img_petfemale);
				sex = Sex.f;
			}
			break;
		case R.id.tv_addpet_birth: // date
			datePickerDialog = new DatePickerDialog(this,
					new DatePickerDialog.OnDateSetListener() {

						@Override
						public void onDateSet(DatePicker view, int year,
								int monthOfYear, int dayOfMonth) {
							// The picked date is kept so the next dialog opens on it, even when
							// the date is rejected below.
							lastyear = year;
							lastMonth = monthOfYear;
							lastDay = dayOfMonth;

							// DatePicker months are zero-based, so 1 is added. Picking 15 March
							// 2020 gives monthOfYear 2 and the text "2020-3-15", with no zero
							// padding.
							if (!TimeUtil.compareDate(year + "-"
									+ (monthOfYear + 1) + "-" + dayOfMonth)) {
								ToastUtil
										.showLong(
												AddPetActivity.this,
												AddPetActivity.this
														.getString(R.string.data_must_last));
							} else {
								etPetBirth.setText(year + "-"
										+ (monthOfYear + 1) + "-" + dayOfMonth);
							}
							ptBuilder.setBirthday(year + "-" + (monthOfYear + 1)
									+ "-" + dayOfMonth);
							pbModify.setBirthday(year + "-" + (monthOfYear + 1)
									+ "-" + dayOfMonth);

							if (datePickerDialog != null) {
								datePickerDialog.cancel();
							}
						}
					}, lastyear, lastMonth, lastDay);
			datePickerDialog.show();

			break;
		case R.id.et_addpet_type: // Pet style

			Intent intent = new Intent(this, ChoosePetActivity.class);
			startActivityForResult(intent, CHOOSE_PET_STYPE);
			break;
		case R.id.tv_pet_delete: // Pet delete
			// Deletion stops if the caller has reported only one pet.
			if (listSize == 1) {
				ToastUtil.showLong(AddPetActivity.this,
						getString(R.string.must_has_pet));
				return;
			}

			// A pet bound to Xiaoxuan cannot be deleted here.
			if (isBoundXiaoxuan) {
				ToastUtil.showLong(this, getString(R.string.can_not_delete));
				return;
			}

			deletePet();

			break;
		default:
			break;
		}
	}

	/**
	 * Weighted name length and raw name text, both updated by onTextChanged.
	 */
	private int nowlength;
	private String nowstr;

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG);
		MobclickAgent.onResume(this); // 统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// headPath is saved because the camera branch of onActivityResult reads it, and the
		// activity may be recreated while the camera app is open.
		outState.putString("headPath", headPath);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		headPath = savedInstanceState.getString("headPath");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 多字节字符按2计长度
		nowstr = s.toString();
		nowlength = 0;
		if (!StringUtils.isEmpty(nowstr)) {
			for (int i = 0; i < nowstr.length(); i++) {
				String tempsStrin = nowstr.substring(i, i + 1);
				// On Android the default charset is UTF-8, so ASCII is 1 byte and CJK characters
				// are 3 bytes, which adds 2 here.
				if (tempsStrin.getBytes().length > 1) {
					nowlength = nowlength + 2;
				} else {
					nowlength = nowlength + 1;
				}
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The name is re-read from the field and filtered; calling setText runs the watcher again,
		// but the second pass finds the text already filtered and stops.
		String editable = tvPetName.getText().toString();
		String str = stringFilter(editable.toString());
		// Example: typing "Max!" becomes "Max" because "!" is outside the allowed set.
		if (!editable.equals(str)) {
			tvPetName.setText(str);
		}
		// The caret is put at the end every time, because setText would otherwise leave it at the
		// start.
		tvPetName.setSelection(str.length());
	}
	
	//这个方法作用是过滤特殊字符
	 public static String stringFilter(String str)throws PatternSyntaxException {           
	     //清除掉所有特殊字符
	    String regEx="[^a-zA-Z0-9\u4E00-\u9FA5]";//只允许字母、数字和中文 
	    // The negated class matches every character that is not an ASCII letter, a digit or in the
	    // range U+4E00 to U+9FA5, and replaceAll removes them.
	    Pattern p = Pattern.compile(regEx);
	    Matcher m = p.matcher(str);
	    // The trim removes leading or trailing whitespace that the class might let through; an
	    // empty input stays empty.
	    return m.replaceAll("").trim();
	}

}
