/*
 * Shows one friend's profile for the signed-in user and runs the friend actions on it. onCreate
 * binds the views and requests the friend's details. Every request posts its response to
 * reqHandler, which branches on the request code. The details response is stored in userInfo, and
 * setData then fills the views and chooses the action menu from the friend's permission level. A
 * successful add, delete, block or unblock sets result 120 and re-fetches the friend list. That
 * list replaces the local friend table, and then the screen closes.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.FriendDetailsProtos;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.json.wireless.PetBoundProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.FriendPetItemAdapter;
import com.dalrenix.wireless.app.database.FriendDAO;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.FastBlur;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.MyDialog;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FriendDetailNewActivity extends BaseActivity {

	// 好友用户名
	private String friendUserName;
	/**
	 * Replaced in onCreate by the "friendTag" extra, which may be null, and then by the server's
	 * permission level once details arrive. The menu in setData depends only on the server value.
	 */
	private String friendTag = "0";
	// 列表
	private ListView lvPet;
	// 适配器
	private FriendPetItemAdapter adapter;
	// 宠单绑定信息列表
	private List<PetBoundProtos.PetBound> boundList;
	private EditText tvNick;
	// 宠物头像
	private RoundImageView img_pet_head;
	private TextView tv_yx;
	private RelativeLayout mHeadBg;
	/**
	 * Assigned only at the end of setData, so case 74593 in reqHandler relies on the details
	 * response having been handled first.
	 */
	private FriendDAO friendDAO;
	// 关注 屏蔽 解禁 删除 添加好友 按钮
	private Button btn_friend_1, btn_friend_2;
	// 好友返回信息
	private FriendDetailsProtos.FriendDetails userInfo;
	/**
	 * Read from the "fanerFlag" extra. When it is non-empty, successful friend operations also
	 * report the new state through updateFanerData.
	 */
	private String tabFlag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend_detail_new);
		// The current user's name plus this extra form the pair sent to the friend-details request
		// at the end of onCreate.
		friendUserName = getIntent().getStringExtra("friendUserName");
		friendTag = getIntent().getStringExtra("friendTag");

		findViewById(R.id.btn_edit_name).setVisibility(View.GONE);
		// 初始化返回按钮
		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		btn_friend_1 = (Button) findViewById(R.id.btn_friend_1);
		btn_friend_1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicking this button first makes the nickname field read-only, then commits any
				// edit.
				tvNick.setClickable(false);
				tvNick.setEnabled(false);
				tvNick.setFocusable(false);
				tvNick.setFocusableInTouchMode(false);
				
				// A rename request is sent only if details have loaded, the trimmed text is
				// non-empty, and it differs from the stored nickname. For example, "Bob " against
				// a stored "Bob" trims to an equal value and sends nothing.
				if(userInfo != null && !TextUtils.isEmpty(tvNick.getText().toString().trim())&&!tvNick.getText().toString().trim().equals(userInfo.getFriend().getFriendNickName())){
					// changeFriend takes the friend's name first and the current user's name last,
					// unlike the other request helpers.
					changeFriend(userInfo.getFriendName(), tvNick.getText().toString().trim(), ComApp
							.getInstance().getCurrentUser().getUserName());
				}
				
			}
		});
		btn_friend_2 = (Button) findViewById(R.id.btn_friend_2);

		// 宠物头像
		img_pet_head = (RoundImageView) findViewById(R.id.img_pet_head);
		mHeadBg = (RelativeLayout) findViewById(R.id.ll_home_top);

		// 昵称
		tvNick = (EditText) findViewById(R.id.tv_nick_name);
		// 标签
		tv_yx = (TextView) findViewById(R.id.tv_yx);

		// 宠物列表
		lvPet = (ListView) findViewById(R.id.lv_pet);
		// 宠物绑定信息
		boundList = new ArrayList<PetBoundProtos.PetBound>();
		// The adapter starts with the empty list; setData swaps in the friend's pet bindings once
		// details arrive.
		adapter = new FriendPetItemAdapter(this, boundList, lvPet);
		adapter.setList(boundList);
		lvPet.setAdapter(adapter);

		if (getIntent() != null) {
			tabFlag = getIntent().getStringExtra("fanerFlag");
		}
		
		LogUtil.e("FriendDetail","friendusername:"+friendUserName+"========friendtag"+friendTag);
		// Runs after every view is bound, because the response path reaches setData, which writes
		// to those views.
		getUserInfo(ComApp.getInstance().getCurrentUser().getUserName(),friendUserName);
	}

	/**
	 * Fills the screen from userInfo and sets up btn_friend_2 for the current permission level. If
	 * userInfo is null, it only creates friendDAO.
	 */
	private void setData(){

		if (userInfo != null) {

			// The pet list is replaced only when the response has at least one binding. Otherwise
			// the list keeps whatever it held before.
			if (userInfo.getPetBoundsList()!=null&&userInfo.getPetBoundsList().size() > 0) {
				boundList.clear();
				boundList = userInfo.getPetBoundsList();
				
				adapter.setList(boundList);
				lvPet.setAdapter(adapter);
				adapter.notifyDataSetChanged();
			}
			
			// Permission level as text selects the menu. "0" offers add, block and message. "1"
			// and "3" offer delete, block and message. "2" offers unblock and message. "10" or any
			// other value attaches no listener, so the button does nothing.
			friendTag = userInfo.getFriend().getPermissionLevel()+"";
			 if ("0".equals(friendTag)) {
					btn_friend_2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Each menu choice is matched by its label string, so the labels in
							// the array and in confirm must stay identical. The message option
							// only shows a toast.
							MyDialog.ShowDialog(FriendDetailNewActivity.this, "",
									new String[] { "添加好友", "屏蔽好友", "留言" },
									new MyDialog.DialogItemClickListener() {

										@Override
										public void confirm(String result) {

											if (result.equals("添加好友")) {
												addFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("屏蔽好友")) {
												pbFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("留言")) {
												ToastUtil.showShort(FriendDetailNewActivity.this,
														"留言功能暂未开通");
											}
										}
									});
						}
					});
				}else if("1".equals(friendTag)){
					btn_friend_2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							MyDialog.ShowDialog(FriendDetailNewActivity.this, "",
									new String[] { "删除好友", "屏蔽好友", "留言" },
									new MyDialog.DialogItemClickListener() {

										@Override
										public void confirm(String result) {

											if (result.equals("删除好友")) {
												deleteFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("屏蔽好友")) {
												pbFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("留言")) {
												ToastUtil.showShort(FriendDetailNewActivity.this,
														"留言功能暂未开通");
											}
										}
									});
						}
					});
				}else if("2".equals(friendTag)){
					btn_friend_2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							MyDialog.ShowDialog(FriendDetailNewActivity.this, "",
									new String[] { "取消屏蔽", "留言" },
									new MyDialog.DialogItemClickListener() {

										@Override
										public void confirm(String result) {

											if (result.equals("取消屏蔽")) {
												qxpbFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("留言")) {
												ToastUtil.showShort(FriendDetailNewActivity.this,
														"留言功能暂未开通");
											}
										}
									});
						}
					});
				}else if("3".equals(friendTag)){
					btn_friend_2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							MyDialog.ShowDialog(FriendDetailNewActivity.this, "",
									new String[] { "删除好友", "屏蔽好友", "留言" },
									new MyDialog.DialogItemClickListener() {

										@Override
										public void confirm(String result) {

											if (result.equals("删除好友")) {
												deleteFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("屏蔽好友")) {
												pbFriend(ComApp
														.getInstance().getCurrentUser().getUserName(),
														userInfo.getFriendName().trim());
											}
											if (result.equals("留言")) {
												ToastUtil.showShort(FriendDetailNewActivity.this,
														"留言功能暂未开通");
											}
										}
									});
						}
					});
				}else if("10".equals(friendTag)){
					
				}

			// Shows the trimmed remark nickname when present, otherwise falls back to the friend's
			// account name, with emoji codes converted for display.
			if (!TextUtils.isEmpty(userInfo.getFriend().getFriendNickName()
					.trim()))
				tvNick.setText(EmojiUtils.getEmoji(userInfo.getFriend()
						.getFriendNickName().trim()));
			else {
				tvNick.setText(EmojiUtils.getEmoji(userInfo.getFriendName()));
			}

			if (!TextUtils.isEmpty(userInfo.getFriend().getTagg().trim()))
				tv_yx.setText(EmojiUtils.getEmoji(userInfo.getFriend().getTagg()
						.trim()));
			else {
				tv_yx.setText("");
			}

			// 自有服务器上的头像取缩略图
			String photourl = "";
			// An empty photo URL stays "" and is passed to the loader as is. URLs containing the
			// own-server host marker get "m.jpg" appended to request the thumbnail; other URLs are
			// used unchanged.
			if (!TextUtils.isEmpty(userInfo.getFriend().getFriendPhotoUrl().trim())) {
				if (userInfo.getFriend().getFriendPhotoUrl().trim().contains("img-host.example")) {
					photourl = userInfo.getFriend().getFriendPhotoUrl().trim()+"m.jpg";
				}else {
					photourl = userInfo.getFriend().getFriendPhotoUrl().trim();
				}
			}
			getImageLoader().displayImage(photourl, img_pet_head,
					getOptions(), new ImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {

						}

						@Override
						public void onLoadingFailed(String imageUri, View view,
								FailReason failReason) {

						}

						@Override
						public void onLoadingComplete(String imageUri, View view,
								Bitmap bitmap) {
							// The loaded avatar also becomes the blurred header background. If no
							// bitmap arrives, the launcher icon is decoded from resources and
							// blurred instead.
							if (null != bitmap) {
								ImageUtil.getRoundedCornerBitmap(bitmap, 80f);
								blur(bitmap, mHeadBg);
							} else {
								// The raw resource stream is closed right after decoding, because
								// the decoded bitmap no longer needs it.
								InputStream is = getResources()
										.openRawResource(
												R.drawable.ic_launcher);
								Bitmap mBitmap = BitmapFactory.decodeStream(is);
								FileUtils.closeIO(is);
								ImageUtil.getRoundedCornerBitmap(mBitmap, 80f);
								blur(mBitmap, mHeadBg);
							}
						}

						@Override
						public void onLoadingCancelled(String imageUri, View view) {

						}
					});
		}
		friendDAO = new FriendDAO();
	}
	
	
	// 模糊图片
    private void blur(Bitmap bmp, View view)
    {
        // Uses the header's measured size, so the header must already be laid out. Each side must
        // be at least 8 px, or the overlay below gets a zero dimension and bitmap creation fails.
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Stretches the source to exactly the view's size, so the drawn image lines up with the
        // background area.
        bmp = Bitmap.createScaledBitmap(bmp, width, height, true);
        float radius = 2f;
        float scaleFactor = 8f;
        // The blur is done on a one-eighth-size copy to make it cheaper. For example, a 720x400
        // header gives a 90x50 overlay, and when that is stretched back as the background it adds
        // more softening.
        Bitmap overlay = Bitmap.createBitmap((int) (width / scaleFactor),
                (int) (height / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        // Offsets by the view's position, scaled down by the same factor, and then scales the
        // canvas by 1/8. The full-size bitmap drawn at 0,0 therefore fills the small overlay.
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop()
                / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        // Bitmap filtering smooths the downscale, so the shrunken image has fewer jagged edges
        // before blurring.
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bmp, 0, 0, paint);
        // A radius of 2 on the 1/8-scale overlay acts roughly like radius 16 on the full-size
        // image.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);
        view.setBackground(new BitmapDrawable(overlay));
    }

	/**
	 * 好友操作
	 */

	// 好友信息
	Handler reqHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Each case matches the code passed to execute and returned by getReqCode in one of
			// the request helpers below. A code changed in only one of those places reaches
			// default and is ignored.
			switch (msg.what) {

			// Exceptions here, including those thrown inside setData, are caught and printed, so a
			// malformed details response leaves the screen partly filled instead of crashing.
			case 74565: {
				ServiceResponse responseinfo = (ServiceResponse) msg.obj;
				try{
				if (responseinfo.getObj() != null) {
					FriendDetailsProtos.FriendDetails user = (FriendDetailsProtos.FriendDetails) responseinfo
							.getObj();
					if (user != null) {
						userInfo = user;
						// Sets friendTag before setData, although setData derives the same value
						// again from userInfo.
						friendTag = userInfo.getFriend().getPermissionLevel()+"";
						setData();
					}
				} else {
					ToastUtil.showLong(FriendDetailNewActivity.this,responseinfo.getTips());
				}
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;

			// 添加好友
			case 74584: 
				ServiceResponse response = (ServiceResponse) msg.obj;

				// A null response shows the generic failure text. A non-null failure shows the
				// server's tips. Both failure paths close the loading dialog themselves, because
				// no list refresh follows to close it.
				if (response != null) {

					if (response.isSuccess()) {
						ResultsProtos.Results pet = (ResultsProtos.Results) response.getObj();
						String res = pet.getOpResourceID();
						ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.add_friend_success)); 
						LogUtil.e("FriendDetail", "返回的好友状态"+ res);
							// A successful add reports the value 1 under the flag's tab; delete
							// reports 0.
							if (!TextUtils.isEmpty(tabFlag)) {
					  			ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833461, 1);
							}
							// Starts the list refresh, whose case 74593 closes the dialog and the
							// screen. The result intent set here is therefore what the caller
							// receives.
							getFriendList(ComApp
									.getInstance().getCurrentUser().getUserName());
							Intent intent = new Intent();
							intent.putExtra("personCode", res);
							setResult(120, intent);

					} else {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,response.getTips());
					}
				} else {// 添加失败
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.add_friend_fail));
				}
				break;

			// 删除好友
			case 74594: 
				// Same success and failure pattern as adding. Here the result is set before the
				// refresh starts, which makes no difference because the handler runs one message
				// at a time.
				ServiceResponse res = (ServiceResponse) msg.obj;
				if (res != null) {

					if (res.isSuccess()) {
						ResultsProtos.Results pet = (ResultsProtos.Results) res.getObj();
						String restemp = pet.getOpResourceID();

						ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.del_friend_success));
						LogUtil.e("FriendDetail", "返回的好友状态"+restemp);
						if (!TextUtils.isEmpty(tabFlag)) {
					  		ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833461, 0);
						}
						
						Intent intent = new Intent();
						intent.putExtra("personCode", restemp);
						setResult(120, intent);
						getFriendList(ComApp
								.getInstance().getCurrentUser().getUserName());
					} else {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,res.getTips());
					}
				} else {// 删除失败
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.del_friend_fail));
				}
				break;

			// 屏蔽好友
			case 74600: 
				ServiceResponse pbres = (ServiceResponse) msg.obj;
				if (pbres != null) {
					if (pbres.isSuccess()) {
						ResultsProtos.Results pet = (ResultsProtos.Results) pbres.getObj();
						String restemp = pet.getOpResourceID();

						ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.pb_friend_success));
						LogUtil.e("FriendDetail", "返回的好友状态"+restemp);
						if (!TextUtils.isEmpty(tabFlag)) {
							// Block reports the returned resource ID parsed as an integer. A
							// non-numeric ID throws here, and this case has no catch.
							ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833461, Integer.valueOf(restemp));
					  	}

						Intent intent = new Intent();
						intent.putExtra("personCode", restemp);
						setResult(120, intent);
						getFriendList(ComApp
								.getInstance().getCurrentUser().getUserName());
						
					} else {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,pbres.getTips());
					}
				} else {// 屏蔽失败
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.pb_friend_fail));
				}
				break;

			// 取消屏蔽好友
			case 74601: 
				ServiceResponse qxpbres = (ServiceResponse) msg.obj;
				if (qxpbres != null) {
					if (qxpbres.isSuccess()) {
						ResultsProtos.Results pet = (ResultsProtos.Results) qxpbres.getObj();
						String restemp = pet.getOpResourceID();
					
						ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.qxpb_friend_success));
						LogUtil.e("FriendDetail", "返回的好友状态"+restemp);
						if (!TextUtils.isEmpty(tabFlag)) {
							// Unblock reports the parsed resource ID too, so the same numeric
							// requirement holds.
							ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833461, Integer.valueOf(restemp));
					  	}
						Intent intent = new Intent();
						intent.putExtra("personCode", restemp);
						setResult(120, intent);
						getFriendList(ComApp
								.getInstance().getCurrentUser().getUserName());
					} else {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,qxpbres.getTips());
					}
				} else {// 取消屏蔽失败
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailNewActivity.this,getResources().getString(R.string.qxpb_friend_fail));
				}
				break;

			// 修改备注
			case 74610: {
				// A rename only closes the dialog and shows a toast. It does not refresh the list
				// or close the screen, and the local friend table keeps the old nickname.
				ServiceResponse changeres = (ServiceResponse) msg.obj;
				if (changeres != null) {
					if (changeres.isSuccess()) {
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,"修改备注成功");
					}else{
						ProgeressUtils.closeLoadingDialog();
						ToastUtil.showLong(FriendDetailNewActivity.this,changeres.getTips());
					}
				}else{
					ProgeressUtils.closeLoadingDialog();
					ToastUtil.showLong(FriendDetailNewActivity.this,"修改备注失败");
				}
				break;
			}		
			
			// 刷新本地好友列表后关闭页面
			case 74593: {
				// The dialog is closed first, so it is dismissed even if the response is bad.
				ProgeressUtils.closeLoadingDialog();
				ServiceResponse response1 = (ServiceResponse) msg.obj;
				try{
				if (response1 != null && response1.getObj() != null) {

					FriendListProtos.FriendList listTemp = (FriendListProtos.FriendList) response1
							.getObj();
					// The local friend table is cleared before inserting, so the server list
					// replaces it. An empty list leaves the table empty and shows "no friends".
					friendDAO.deleteAll();
					
					// Each proto friend is copied field by field into FriendDetailInfo. The
					// permission level is stored as text, as it is in setData.
					if (listTemp.getFriendsCount() > 0) {

						ArrayList<FriendDetailInfo> list_friend_info = new ArrayList<FriendDetailInfo>();
						for (int i = 0; i < listTemp.getFriendsCount(); i++) {
							FriendDetailInfo info = new FriendDetailInfo();
							info.setUserName((listTemp
									.getFriends(i)).getUserName());
							info.setFriendName((listTemp
									.getFriends(i)).getFriendName());
							info.setFriendNickName((listTemp
									.getFriends(i)).getFriendNickName());
							info.setFriendPhotoUrl((listTemp
									.getFriends(i)).getFriendPhotoUrl());
							info.setTagg((listTemp
									.getFriends(i)).getTagg());
							info.setPermissionLevel((listTemp
									.getFriends(i)).getPermissionLevel()+"");
							info.setTime((listTemp
									.getFriends(i)).getTime());
							info.setFriendAddress((listTemp
									.getFriends(i)).getFriendAddress());
							list_friend_info.add(info);
						}
						friendDAO.insertAll(list_friend_info);
					} else {
						Toast.makeText(FriendDetailNewActivity.this,
								"没有好友信息", Toast.LENGTH_LONG).show();
					}
                   
				} else {
					Toast.makeText(FriendDetailNewActivity.this, "刷新好友失败", Toast.LENGTH_LONG).show();
				}
				// Closes the screen after any refresh response that parsed without an exception,
				// even on the failure toast path. An exception caught below keeps the screen open.
				finish();
				}catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			
			default:
				break;
			}

		}
	};

	// 添加好友
	private void addFriend(final String userName, final String petUserName) {
		// Each helper runs its ApiClient call through RequestManagerTest, passing reqHandler and
		// the same code twice. Parameters are final so the anonymous callback can capture them.
		RequestManagerTest.create().execute(74584, reqHandler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().addPetFriend(userName, petUserName);
					}
					@Override
					public int getReqCode() {
						return 74584;
					}

				});
	}

	// 删除好友
	private void deleteFriend(final String userName, final String petUserName) {
		RequestManagerTest.create().execute(74594, reqHandler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().deleteFriend(userName, petUserName);
					}
					@Override
					public int getReqCode() {
						return 74594;
					}

				});
	}

	// 屏蔽好友
	private void pbFriend(final String userName, final String petUserName) {
		RequestManagerTest.create().execute(74600, reqHandler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().pbFriend(userName, petUserName);
					}
					@Override
					public int getReqCode() {
						return 74600;
					}

				});
	}

	// 取消屏蔽好友
	private void qxpbFriend(final String userName, final String petUserName) {
		RequestManagerTest.create()
				.execute(74601, reqHandler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().qxpbFriend(userName,
								petUserName);
					}
					@Override
					public int getReqCode() {
						return 74601;
					}

				});
	}

	
	// 修改备注
	private void changeFriend(final String friendUserName, final String friendNickName, final String userName) {
		// Here getReqCode and excuce are declared in the opposite order from the other helpers.
		// The code 74610 still matches the rename case.
		RequestManagerTest.create().execute(74610, reqHandler, new RequestCallBackTest() {

			@Override
			public int getReqCode() {
				return 74610;
			}

			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().changeFriendNickName(friendUserName, friendNickName, userName);

			}

		});
	}
	
	// 好友列表
	private void getFriendList(final String userName) {
		// Called only after a successful add, delete, block or unblock. Its response rewrites the
		// local friend table and ends the activity.
		RequestManagerTest.create().execute(74593,
				reqHandler, new RequestCallBackTest() {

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
	
	// 查询好友
	private void getUserInfo(final String userName,final String friendUserName) {
		// The details fetch started from onCreate. Its response reaches case 74565, which stores
		// userInfo and calls setData.
		RequestManagerTest.create().execute(74565,
				reqHandler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getFriendNew(
								userName, friendUserName);
					}
					@Override
					public int getReqCode() {
						return 74565;
					}

				});
	}
}
