/*
 * Shows another user's profile, fetched by the user name passed in the launching intent, and
 * offers friend actions chosen by the "friendTag" extra. onCreate binds the views, sets the button
 * row from the tag and requests the user details. Each request method passes one number to
 * RequestManagerTest with reqHandler, and reqHandler switches on that same number. The user-detail
 * response stores userInfo and calls setData, which fills the views, wires both buttons and
 * creates friendDAO. A successful add, delete, pb or qxpb sets result 120 with a "personCode"
 * extra and then refreshes the friend list. That refresh response rewrites the local friend table
 * and closes the screen.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.FriendDAO;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FriendDetailActivity extends BaseActivity {

	private Button btn_back;// 返回

	private RoundImageView img_friend_header;
	private Button btn_friend_1, btn_friend_2;
	private ImageView img_friend_sex;
	private TextView tv_friend_name, tv_friend_age, tv_friend_email,
			tv_friend_phone;

	/**
	 * The "0" default is replaced in onCreate by the intent extra. With no extra it becomes null,
	 * and none of the tag branches below match it.
	 */
	private String friendUserName, friendTag = "0";
	/**
	 * Set only by the user-detail response. The button listeners read its user name when clicked.
	 */
	private UserProtos.User userInfo;

	/**
	 * Read from the "fanerFlag" extra. When it is non-empty, each successful action also pushes an
	 * update through ComApp's update-data object, keyed by this value.
	 */
	private String tabFlag;
	/**
	 * Stays null until setData runs.
	 */
	private FriendDAO friendDAO;

	private LinearLayout rl_friend_btn;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity. Each
	 * case casts msg.obj to ServiceResponse, and the case numbers are the request codes used by
	 * the request methods below.
	 */
	Handler reqHandler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// A non-null payload replaces userInfo and redraws the profile. A null payload shows
			// the server tips instead. Any exception, such as a failed cast, is printed and
			// swallowed.
			case 74565:
				ServiceResponse responseinfo = (ServiceResponse) msg.obj;
				try {
					if (responseinfo.getObj() != null) {
						UserProtos.User userTemp = ((UserProtos.User) responseinfo
								.getObj());
						if (userTemp != null) {
							userInfo = userTemp;
							setData();
						}
					} else {
						ToastUtil.showLong(FriendDetailActivity.this,
								responseinfo.getTips());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 74593:
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse responseinfo2 = (ServiceResponse) msg.obj;
				try {
					if (responseinfo2.getObj() != null) {
						final FriendListProtos.FriendList listTemp = (FriendListProtos.FriendList) responseinfo2
								.getObj();
						// The local table is cleared only when a list object arrived. An empty
						// list leaves it empty and shows the failure toast. For example, three
						// friends clear the table, then insert three rows.
						friendDAO.deleteAll();
						if (listTemp.getFriendsCount() > 0) {
							ArrayList<FriendDetailInfo> list_friend_info = new ArrayList<FriendDetailInfo>();
							for (int i = 0; i < listTemp.getFriendsCount(); i++) {
								FriendDetailInfo info = new FriendDetailInfo();
								info.setUserName(listTemp.getFriends(i)
										.getUserName());
								info.setFriendName(listTemp.getFriends(i)
										.getFriendName());
								info.setFriendNickName(listTemp.getFriends(i)
										.getFriendNickName());
								info.setFriendPhotoUrl(listTemp.getFriends(i)
										.getFriendPhotoUrl());
								info.setTagg(listTemp.getFriends(i).getTagg());
								// The numeric permission level is stored as a string by
								// concatenating it with "".
								info.setPermissionLevel(listTemp.getFriends(i)
										.getPermissionLevel() + "");
								info.setTime(listTemp.getFriends(i).getTime());
								info.setFriendAddress(listTemp.getFriends(i)
										.getFriendAddress());
								list_friend_info.add(info);
							}
							friendDAO.insertAll(list_friend_info);
						} else {
							Toast.makeText(FriendDetailActivity.this,
									"刷新好友失败", Toast.LENGTH_LONG).show();
						}
					} else {
						Toast.makeText(FriendDetailActivity.this, "刷新好友失败",
								Toast.LENGTH_LONG).show();
					}
					// getFriendList is called only after a successful action, so this is where the
					// screen closes after one. It closes on the failure toasts too. An exception
					// above skips the finish.
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 74584: {

				ServiceResponse response = (ServiceResponse) msg.obj;
				// A null response shows the add-failure string. The return leaves handleMessage at
				// once, so no break is needed here.
				if (response == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.add_friend_fail));
					return;
				}
				if (response.isSuccess()) {
					ResultsProtos.Results req = (ResultsProtos.Results) response
							.getObj();
					// The op resource id becomes the "personCode" extra of result 120 for the
					// calling screen.
					String op = req.getOpResourceID();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.add_friend_success));
					LogUtil.e("yinzl", "返回的好友状态" + op);

					// The update passes tabFlag, the fixed number 7833461 and 1. The delete case
					// passes 0 in the same position.
					if (!TextUtils.isEmpty(tabFlag)) {
						ComApp.getInstance()
								.getUpdateFanerData()
								.updateFanerData(
										tabFlag,
										7833461,
										1);
					}
					// The refresh response closes the screen, so no further UI work follows here.
					getFriendList(ComApp.getInstance().getCurrentUser()
							.getUserName());
					Intent intent = new Intent();
					intent.putExtra("personCode", op);
					setResult(120, intent);
				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailActivity.this,
							response.getTips());
				}
			}
				break;

			case 74594: {

				ServiceResponse res = (ServiceResponse) msg.obj;
				// A null response shows the delete-failure string and returns without refreshing.
				if (res == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.del_friend_fail));
					return;
				}
				if (res.isSuccess()) {
					ResultsProtos.Results req = (ResultsProtos.Results) res
							.getObj();
					String op = req.getOpResourceID();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.del_friend_success));
					LogUtil.e("yinzl", "返回的好友状态" + op);
					if (!TextUtils.isEmpty(tabFlag)) {
						ComApp.getInstance()
								.getUpdateFanerData()
								.updateFanerData(
										tabFlag,
										7833461,
										0);
					}

					// Here the result is set before the refresh request. The add case sets it
					// after the request.
					Intent intent = new Intent();
					intent.putExtra("personCode", op);
					setResult(120, intent);
					
					getFriendList(ComApp.getInstance().getCurrentUser()
							.getUserName());

				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailActivity.this, res.getTips());
				}
			}
				break;

			case 74600: {
				ServiceResponse pbres = (ServiceResponse) msg.obj;
				if (pbres == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.pb_friend_fail));
					return;
				}
				if (pbres.isSuccess()) {
					ResultsProtos.Results req = (ResultsProtos.Results) pbres
							.getObj();
					// This case has no try block. Integer.parseInt below needs a decimal id, so a
					// non-numeric id throws NumberFormatException out of handleMessage.
					String code = req.getOpResourceID();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.pb_friend_success));
					LogUtil.e("yinzl", "返回的好友状态" + code);
					// Unlike add and delete, the third value is the parsed op id, not a constant.
					if (!TextUtils.isEmpty(tabFlag)) {
						ComApp.getInstance()
								.getUpdateFanerData()
								.updateFanerData(
										tabFlag,
										7833461,
										Integer.parseInt(code));
					}

					Intent intent = new Intent();
					intent.putExtra("personCode", code);
					setResult(120, intent);
					getFriendList(ComApp.getInstance().getCurrentUser()
							.getUserName());

				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailActivity.this,
							pbres.getTips());
				}
			}
				break;

			case 74601: {
				ServiceResponse qxpbres = (ServiceResponse) msg.obj;
				// A null response shows the qxpb failure string and returns without refreshing.
				if (qxpbres == null) {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.qxpb_friend_fail));
					return;
				}
				if (qxpbres.isSuccess()) {
					ResultsProtos.Results req = (ResultsProtos.Results) qxpbres
							.getObj();
					String code = req.getOpResourceID();
					ToastUtil.showLong(
							FriendDetailActivity.this,
							FriendDetailActivity.this.getResources().getString(
									R.string.qxpb_friend_success));
					LogUtil.e("yinzl", "返回的好友状态" + code);
					// The parsed op id is again the third value. A non-numeric id throws here, as
					// in the pb case.
					if (!TextUtils.isEmpty(tabFlag)) {
						ComApp.getInstance()
								.getUpdateFanerData()
								.updateFanerData(
										tabFlag,
										7833461,
										Integer.parseInt(code));
					}

					Intent intent = new Intent();
					intent.putExtra("personCode", code);
					setResult(120, intent);
					getFriendList(ComApp.getInstance().getCurrentUser()
							.getUserName());

				} else {
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailActivity.this,
							qxpbres.getTips());
				}
			}
				break;

			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_detail);
		// This name is requested by getUserInfo below.
		friendUserName = getIntent().getStringExtra("friendUserName");
		friendTag = getIntent().getStringExtra("friendTag");
		img_friend_header = (RoundImageView) findViewById(R.id.img_friend_header);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FriendDetailActivity.this.finish();
			}
		});
		img_friend_header = (RoundImageView) findViewById(R.id.img_friend_header);
		btn_friend_1 = (Button) findViewById(R.id.btn_friend_1);
		btn_friend_2 = (Button) findViewById(R.id.btn_friend_2);

		rl_friend_btn = (LinearLayout) findViewById(R.id.rl_friend_btn);

		tv_friend_name = (TextView) findViewById(R.id.tv_friend_name);
		tv_friend_age = (TextView) findViewById(R.id.tv_friend_age);
		tv_friend_email = (TextView) findViewById(R.id.tv_friend_email);
		tv_friend_phone = (TextView) findViewById(R.id.tv_friend_phone);
		img_friend_sex = (ImageView) findViewById(R.id.img_friend_sex);

		if (getIntent() != null) {
			// Read here, before any response can arrive, so the handler cases always see the final
			// value.
			tabFlag = getIntent().getStringExtra("fanerFlag");
		}

		LogUtil.e("yinzl", "friendusername:" + friendUserName
				+ "========friendtag" + friendTag);
		// The response arrives later through reqHandler. Until then the text views keep their
		// layout values, and the buttons have no listeners.
		getUserInfo(friendUserName);

		// "0" shows btn_friend_1 (add) plus btn_friend_2 (pb). "1" and "3" show delete plus pb.
		// "2" hides btn_friend_1 and leaves only qxpb. "10" hides the whole row. Any other value,
		// including null, keeps the layout defaults.
		if ("0".equals(friendTag)) {
			rl_friend_btn.setVisibility(View.VISIBLE);
			btn_friend_1.setVisibility(View.VISIBLE);
			btn_friend_1.setText("添加好友");
			btn_friend_2.setText("屏蔽好友");
		} else if ("1".equals(friendTag)) {
			rl_friend_btn.setVisibility(View.VISIBLE);
			btn_friend_1.setVisibility(View.VISIBLE);
			btn_friend_1.setText("删除好友");
			btn_friend_2.setText("屏蔽好友");
		} else if ("2".equals(friendTag)) {
			rl_friend_btn.setVisibility(View.VISIBLE);
			btn_friend_1.setVisibility(View.GONE);
			btn_friend_2.setText("解除屏蔽");
		} else if ("3".equals(friendTag)) {
			rl_friend_btn.setVisibility(View.VISIBLE);
			btn_friend_1.setVisibility(View.VISIBLE);
			btn_friend_1.setText("删除好友");
			btn_friend_2.setText("屏蔽好友");
		} else if ("10".equals(friendTag)) {
			rl_friend_btn.setVisibility(View.GONE);
		}

	}

	/**
	 * Each text field falls back to a placeholder when its trimmed value is empty. The name field
	 * falls back from the trimmed nickname to the trimmed user name.
	 */
	private void setData() {
		if (userInfo != null) {
			if (!TextUtils.isEmpty(userInfo.getNickName().trim())) {
				tv_friend_name.setText(userInfo.getNickName().trim());
			} else {
				tv_friend_name.setText(userInfo.getUserName().trim());
			}
			// The birthday is parsed as yyyy-MM-dd, for example "1990-05-20". If parsing fails,
			// date stays null, getAge throws, and the exception is printed, so the age text keeps
			// its previous value.
			if (!TextUtils.isEmpty(userInfo.getBirthday().trim())) {
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date = null;
				try {
					date = sdf.parse(userInfo.getBirthday());
				} catch (ParseException e) {
					e.printStackTrace();
				}

				try {
					tv_friend_age.setText(getAge(date) + "岁");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				tv_friend_age.setText("保密");
			}

			if (userInfo.getMale()) {
				img_friend_sex.setBackgroundResource(R.drawable.icon_man);
			} else {
				img_friend_sex.setBackgroundResource(R.drawable.icon_woman);
			}
			if (!TextUtils.isEmpty(userInfo.getEmail().trim())) {
				tv_friend_email.setText(userInfo.getEmail());
			} else {
				tv_friend_email.setText("保密");
			}
			// Trimming twice gives the same result as trimming once. A blank phone shows the
			// placeholder, and otherwise the untrimmed number is shown.
			if (!TextUtils.isEmpty(userInfo.getPhoneNum().trim().trim())) {
				tv_friend_phone.setText(userInfo.getPhoneNum());
			} else {
				tv_friend_phone.setText("保密");
			}
			// An empty photo URL is passed to the loader as "". Otherwise "b.jpg" is appended with
			// no separator, so "photo/abc" becomes "photo/abcb.jpg".
			String photourl = "";
			if (!TextUtils.isEmpty(userInfo.getPhotoUrl().trim())) {
				photourl = userInfo.getPhotoUrl() + "b.jpg";
			}

			getImageLoader().displayImage(photourl, img_friend_header,
					getOptions(), new ImageLoadingListener() {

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
								Bitmap mBitmap = ImageUtil
										.getRoundedCornerBitmap(bitmap, 80);
							} else {
								// With no loaded bitmap, the launcher icon is decoded from raw
								// resources instead.
								InputStream is = getResources()
										.openRawResource(
												R.drawable.ic_launcher);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								// The resource stream is closed right after decoding, before the
								// corner rounding.
								FileUtils.closeIO(is);
								mBitmap = ImageUtil.getRoundedCornerBitmap(
										mBitmap, 80);

							}
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});
			// The listeners are installed only here, so clicks do nothing until the user details
			// arrive. friendTag is read at click time. The current user's name and the friend's
			// trimmed user name are sent.
			btn_friend_1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if ("0".equals(friendTag)) {
						// 添加好友
						addFriend(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), userInfo.getUserName()
										.trim());
					} else if ("1".equals(friendTag)) {
						// 删除好友
						deleteFriend(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), userInfo.getUserName()
										.trim());
					} else if ("2".equals(friendTag)) {
						// 屏蔽好友本界面隐藏

					} else if ("3".equals(friendTag)) {
						// 删除好友
						deleteFriend(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), userInfo.getUserName()
										.trim());
					}
				}
			});
			// pb is sent for tags "0", "1" and "3", and qxpb for "2". Tag "10" hides this row in
			// onCreate, and no branch here handles it.
			btn_friend_2.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					if ("0".equals(friendTag)) {
						// 屏蔽陌生人
						pbFriend(ComApp.getInstance().getCurrentUser()
								.getUserName(), userInfo.getUserName().trim());
					} else if ("1".equals(friendTag)) {
						// 屏蔽好友
						pbFriend(ComApp.getInstance().getCurrentUser()
								.getUserName(), userInfo.getUserName().trim());
					} else if ("2".equals(friendTag)) {
						// 取消屏蔽
						qxpbFriend(ComApp.getInstance().getCurrentUser()
								.getUserName(), userInfo.getUserName().trim());
					} else if ("3".equals(friendTag)) {
						// 屏蔽好友
						pbFriend(ComApp.getInstance().getCurrentUser()
								.getUserName(), userInfo.getUserName().trim());
					}

				}
			});
		}
		// Created after the profile is filled. The friend-list case calls friendDAO, so that case
		// relies on setData having already run.
		friendDAO = new FriendDAO();
	}

	/**
	 * Returns full years as a string. One is subtracted when this year's birthday is still ahead.
	 * Example: a year difference of 30, now month 5 day 10, birth month 5 day 20 gives 29. A null
	 * date, or a birthday after now, throws.
	 */
	public String getAge(Date birthDay) throws Exception {
		Calendar cal = Calendar.getInstance();

		// Date.before throws NullPointerException for a null argument, so a null birthday fails
		// here.
		if (cal.getTime().before(birthDay)) {
			throw new IllegalArgumentException(
					"The birthDay is before Now.It's unbelievable!");
		}
		int yearNow = cal.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added to compare ordinary month numbers. The
		// birth month below gets the same treatment.
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

		cal.setTime(birthDay);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

		int age = yearNow - yearBirth;

		// When the birth month is later, the age drops by one. For example, a year difference of
		// 30 with now month 3 and birth month 8 gives 29. With now month 9 and birth month 8 it
		// stays 30.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				if (dayOfMonthNow < dayOfMonthBirth)
					age--;
			} else {
				age--;
			}
		}
		return age + "";
	}

	/**
	 * 添加好友
	 * 
	 * @param userName用户登陆的userName
	 * @param petUserName
	 *            请求的userName
	 */
	private void addFriend(final String userName, final String petUserName) {
		// 74584 is both the execute code and the getReqCode value, and it selects the add case in
		// reqHandler. excuce calls addPetFriend with the current user's name and the friend's
		// name.
		RequestManagerTest.create().execute(74584,
				reqHandler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74584;
					}

					public ServiceResponse excuce() {
						return ApiClient.init().addPetFriend(userName,
								petUserName);
					}
				});
	}

	/**
	 * 删除好友
	 * 
	 * @param userName
	 * @param petUserName
	 */
	private void deleteFriend(final String userName, final String petUserName) {
		// 74594 selects the delete case in reqHandler, where success sets result 120 and refreshes
		// the friend list.
		RequestManagerTest.create().execute(74594,
				reqHandler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74594;
					}

					public ServiceResponse excuce() {
						return ApiClient.init().deleteFriend(userName,
								petUserName);
					}
				});
	}

	/**
	 * 屏蔽好友
	 * 
	 * @param userName
	 * @param petUserName
	 */
	private void pbFriend(final String userName, final String petUserName) {
		// 74600 selects the pb case, which parses the returned op id as an integer.
		RequestManagerTest.create().execute(74600,
				reqHandler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74600;
					}

					public ServiceResponse excuce() {
						return ApiClient.init().pbFriend(userName, petUserName);
					}
				});
	}

	/**
	 * 取消屏蔽好友
	 * 
	 * @param userName
	 * @param petUserName
	 */
	private void qxpbFriend(final String userName, final String petUserName) {
		// 74601 selects the qxpb case, reachable only from btn_friend_2 when the tag is "2".
		RequestManagerTest.create().execute(74601,
				reqHandler, new RequestCallBackTest() {
					@Override
					public int getReqCode() {
						return 74601;
					}

					public ServiceResponse excuce() {
						return ApiClient.init().qxpbFriend(userName,
								petUserName);
					}
				});
	}

	/**
	 * 刷新好友
	 * 
	 * @param userName
	 */
	private void getFriendList(final String userName) {
		// Called after each successful action. Its response, case 74593, rewrites the local friend
		// table and finishes the activity.
		RequestManagerTest.create().execute(74593,
				reqHandler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getFriendList(userName);
					}

					public int getReqCode() {
						return 74593;
					}
				});
	}

	/**
	 * 获取某个用户详情
	 * 
	 * @param userName
	 */
	private void getUserInfo(final String userName) {
		// Called once from onCreate. Case 74565 stores the returned user and calls setData, which
		// enables the buttons.
		RequestManagerTest.create().execute(74565,
				reqHandler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getUserInfo(userName);
					}

					public int getReqCode() {
						return 74565;
					}
				});
	}

}
