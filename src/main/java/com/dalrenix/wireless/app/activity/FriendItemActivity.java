/*
 * Shows the profile of one user handed over in the "meetUserItem" intent extra and lets the
 * current user send a friend request to that user. onCreate fills the name, an age worked out by
 * getAge from the birthday, a sex icon, email, phone and an avatar loaded through the image
 * loader, with a fixed placeholder text wherever a field is blank. The add button calls addFriend,
 * which runs the request through RequestManagerTest. The result comes back to reqHandler as a
 * message whose what equals the request code, and reqHandler closes the loading dialog and shows
 * the outcome.
 */
package com.dalrenix.wireless.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.MeetPetInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 好友详情 
 *
 */
public class FriendItemActivity extends BaseActivity {

	private RoundImageView img_friend_header;
	private Button btn_back;
	private Button btn_add_friend;

	/**
	 * User shown on this screen; it is null when the extra is missing, and then every view keeps
	 * its layout default and the add button gets no listener.
	 */
	private MeetPetInfo userInfo;

	private TextView tv_friend_name;
	private TextView tv_friend_age;
	private TextView tv_friend_email;
	private TextView tv_friend_phone;
	private ImageView img_friend_sex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_detail);
		img_friend_header = (RoundImageView) findViewById(R.id.img_friend_header);
		btn_back = (Button) findViewById(R.id.btn_back);

		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FriendItemActivity.this.finish();
			}
		});

		img_friend_header = (RoundImageView) findViewById(R.id.img_friend_header);
		btn_add_friend = (Button) findViewById(R.id.btn_friend_2);
		tv_friend_name = (TextView) findViewById(R.id.tv_friend_name);
		tv_friend_age = (TextView) findViewById(R.id.tv_friend_age);
		tv_friend_email = (TextView) findViewById(R.id.tv_friend_email);
		tv_friend_phone = (TextView) findViewById(R.id.tv_friend_phone);
		img_friend_sex = (ImageView) findViewById(R.id.img_friend_sex);

		userInfo = (MeetPetInfo) getIntent().getSerializableExtra("meetUserItem");
		if (userInfo != null) {
			// Each string getter below is trimmed before its emptiness check, so name, birthday,
			// email, phone and icon URL must all be non-null here.
			tv_friend_name.setText(userInfo.getCiciUserName().trim());
			if (!TextUtils.isEmpty(userInfo.getBirthday().trim())) {
				// The birthday must be year-month-day separated by hyphens; any other form makes
				// parse throw and leaves date null.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				Date date = null;
				try {
					date = sdf.parse(userInfo.getBirthday());
				} catch (ParseException e) {
					e.printStackTrace();
				}
				// If parsing failed, date is null and getAge throws; this catch swallows that, as
				// well as the future-birthday exception, and leaves the age text as it was.
				try {
					tv_friend_age.setText(getAge(date) + "岁");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				tv_friend_age.setText("保密");
			}
			// Only the exact string "true" selects the male icon; an empty value, a null value or
			// any other text shows the female icon.
			if (!TextUtils.isEmpty(userInfo.getMale()) && userInfo.getMale().equals("true")) {
				img_friend_sex.setBackgroundResource(R.drawable.icon_man);
			} else {
				img_friend_sex.setBackgroundResource(R.drawable.icon_woman);
			}
			if (!TextUtils.isEmpty(userInfo.getEmail().trim())) {
				tv_friend_email.setText(userInfo.getEmail());
			} else {
				tv_friend_email.setText("保密");
			}
			if (!TextUtils.isEmpty(userInfo.getPhoneNum().trim().trim())) {
				tv_friend_phone.setText(userInfo.getPhoneNum());
			} else {
				tv_friend_phone.setText("保密");
			}

			// With an empty icon URL the loader is given an empty string; otherwise "b.jpg" is
			// appended to the stored URL.
			String photourl = "";
			if (!TextUtils.isEmpty(userInfo.getIcon_user_url().trim())) {
				photourl = userInfo.getIcon_user_url() + "b.jpg";
			}
			getImageLoader().displayImage(photourl, img_friend_header, getOptions(), new ImageLoadingListener() {
				@Override
				public void onLoadingStarted(String arg0, View arg1) {
				}

				@Override
				public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
				}

				@Override
				public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {

					// Builds a rounded-corner bitmap with radius 80 from the loaded image, or,
					// when none arrived, from the launcher icon decoded from resources, closing
					// the stream after decoding.
					if (arg2 != null) {
						ImageUtil.getRoundedCornerBitmap(arg2, 80);
					} else {
						InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
						Bitmap mBitmap = BitmapFactory.decodeStream(is);
						FileUtils.closeIO(is);
						ImageUtil.getRoundedCornerBitmap(mBitmap, 80);
					}

				}

				@Override
				public void onLoadingCancelled(String arg0, View arg1) {
				}
			});

			btn_add_friend.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Sends the logged-in user's name together with the trimmed name of the user
					// shown here.
					addFriend(ComApp.getInstance().getCurrentUser().getUserName(),userInfo.getCiciUserName().trim());
				}
			});
		}
	}

	/**
	 * 根据年 月 日，计算年龄
	 * 
	 * @param birthDay
	 * @return
	 * @throws Exception
	 */

	@SuppressWarnings("deprecation")
	public String getAge(Date birthDay) throws Exception {
		// The age is the difference in calendar years, less one if this year's birthday has not
		// come yet. Example: year difference 30, same month, today the 10th and birthday the 20th,
		// so 29 is returned.
		Calendar cal = Calendar.getInstance();

		// A birthday later than now is rejected with IllegalArgumentException instead of yielding
		// a negative age.
		if (cal.getTime().before(birthDay)) {
			throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
		}

		int yearNow = cal.get(Calendar.YEAR);
		// Calendar months are zero-based, so one is added to both months; only their relative
		// order matters below.
		int monthNow = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

		cal.setTime(birthDay);
		int yearBirth = cal.get(Calendar.YEAR);
		int monthBirth = cal.get(Calendar.MONTH) + 1;
		int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

		int age = yearNow - yearBirth;

		// An earlier month, or the same month with an earlier day, means the birthday is still
		// ahead this year.
		if (monthNow <= monthBirth) {
			if (monthNow == monthBirth) {
				// monthNow==monthBirth
				if (dayOfMonthNow < dayOfMonthBirth) {
					age--;
				}
			} else {
				// monthNow<monthBirth
				age--;
			}
		}

		// Returned as a string; onCreate appends the unit suffix.
		return age + "";
	}
	
	
	
	private void addFriend(final String userName,final String petUserName){
		// The code passed to execute, the one returned by getReqCode and the case in reqHandler
		// must all be the same value, or the reply is ignored.
		RequestManagerTest.create().execute(74584, reqHandler, new RequestCallBackTest() {
			
			@Override
			public int getReqCode() {
				return 74584;
			}
			
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().addPetFriend(userName, petUserName);
			}
		});
	}
	
	/**
	 * Receives the add-friend result as msg.obj. Because the Handler is created with the activity,
	 * it runs on the main thread and can touch views and show toasts.
	 */
	Handler reqHandler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74584:
				
				ProgeressUtils.closeLoadingDialog();
				
				ServiceResponse response = (ServiceResponse)msg.obj;
				// A null response gives the generic failure toast. A success shows the success
				// toast and closes this screen. Any other response shows the server's own tips
				// text.
				if(response == null){
					ToastUtil.showLong(FriendItemActivity.this, getResources().getString(R.string.add_friend_fail));
					break;
				}
				if(response.isSuccess()){
					ToastUtil.showLong(FriendItemActivity.this, getResources().getString(R.string.add_friend_success));
					FriendItemActivity.this.finish();
				}else{
					ToastUtil.showLong(FriendItemActivity.this, response.getTips());
				}
				break;

			default:
				break;
			}
		}
	};
	
	
	

}
