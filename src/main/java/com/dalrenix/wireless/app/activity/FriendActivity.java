/*
 * Lists the meetings recorded for a pet, one row per other user's pet it met, each row opening
 * that user's details. The initial MeetPetList arrives as the petFriend intent extra. The refresh
 * label registers updateHandler with ComApp and sends a request to the handler ComApp holds. New
 * data or a no-data result then comes back through updateHandler, which rebuilds the adapter or
 * shows a toast. The adapter reads the activity's cicimeet and cicimeetlist fields directly.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.MeetPetListProtos;
import com.dalrenix.json.wireless.MeetPetProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.List;

public class FriendActivity extends BaseActivity {
	private ImageView btnBack;
	private TextView tv_fresh;
	private ListView list_friend;
	/**
	 * Meeting list from the extra or from a refresh. cicimeetlist is its meetPets list, and the
	 * two are always replaced together.
	 */
	private MeetPetListProtos.MeetPetList cicimeet;
	private List<MeetPetProtos.MeetPet> cicimeetlist;
	private myadpter adapter;
	/**
	 * Handler obtained from ComApp that receives refresh requests. It may be null.
	 */
	private Handler handler;
	private ProgeressUtils progeressUtils = new ProgeressUtils();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_friend);
		// Registering updateHandler with ComApp is how refreshed data reaches this screen.
		handler = ComApp.getInstance().getFreshFriendHandler();
		ComApp.getInstance().setCallbackFreshHandler(updateHandler);
		btnBack = (ImageView) findViewById(R.id.btn_back);
		tv_fresh = (TextView) findViewById(R.id.txt_fresh);
		btnBack.setOnClickListener(backClick);
		tv_fresh.setOnClickListener(backClick);
		list_friend = (ListView) findViewById(R.id.list_friend);
		cicimeet = (MeetPetListProtos.MeetPetList) getIntent()
				.getSerializableExtra("petFriend");
		// Without the extra no adapter is set, so the list stays empty until a refresh succeeds.
		// This also keeps getCount from reading a null list.
		if (cicimeet != null) {
			cicimeetlist = cicimeet.getMeetPetsList();
			adapter = new myadpter();
			list_friend.setAdapter(adapter);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private class myadpter extends BaseAdapter {

		public myadpter() {
		}

		@Override
		public int getCount() {
			return cicimeetlist.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new row is inflated on every call and convertView is ignored, so no state carries
			// over from recycled rows.
			View view = LayoutInflater.from(FriendActivity.this).inflate(
					R.layout.item, null);
			TextView txtpetName = (TextView) view
					.findViewById(R.id.txt_petname);
			TextView txt_name = (TextView) view.findViewById(R.id.txt_name);
			TextView txt_time = (TextView) view.findViewById(R.id.txt_time);
			TextView tv_friend = (TextView) view.findViewById(R.id.tv_friend);
			ImageView img_arrow = (ImageView) view
					.findViewById(R.id.img_arrow);
			RoundImageView btn_pet_icon = (RoundImageView) view
					.findViewById(R.id.img_header);
			if (cicimeetlist.size() > 0) {
				final MeetPetProtos.MeetPet meetPet = cicimeetlist.get(position);
				String photourl = "";
				// A non-empty photo URL gets the "b.jpg" suffix appended; an empty one is passed
				// to the image loader unchanged.
				if (!TextUtils.isEmpty(meetPet.getMeetPet().getPhotoUrl())) {
					photourl = meetPet.getMeetPet().getPhotoUrl() + "b.jpg";
				}
				getImageLoader().displayImage(photourl, btn_pet_icon,
						getOptions(), new ImageLoadingListener() {
							@Override
							public void onLoadingStarted(String arg0, View arg1) {

							}

							@Override
							public void onLoadingFailed(String arg0, View arg1,
									FailReason arg2) {
							}

							@Override
							public void onLoadingComplete(String arg0,
									View arg1, Bitmap bitmap) {
								if (bitmap != null) {
									ImageUtil.getRoundedCornerBitmap(bitmap,
											80);
								} else {
									// When no bitmap loaded, ic_launcher is decoded from the
									// resources instead, and the stream is closed through
									// FileUtils.closeIO.
									InputStream is = getResources()
											.openRawResource(
													R.drawable.ic_launcher);
									Bitmap mBitmap = BitmapFactory
											.decodeStream(is);
									FileUtils.closeIO(is);
									ImageUtil.getRoundedCornerBitmap(mBitmap,
											80);
								}
							}

							@Override
							public void onLoadingCancelled(String arg0,
									View arg1) {
							}
						});
				// The pet name comes from the list's own pet, so every row shows the same name.
				// The meeting time, the other user and the other pet vary per row.
				txtpetName.setText(cicimeet.getPet().getName());
				txt_time.setText(meetPet.getMeetTime());
				String str = "遇到了" + meetPet.getMeetUser().getNickName() + "家的"
						+ meetPet.getMeetPet().getName();
				SpannableStringBuilder style = new SpannableStringBuilder(str);
				// Colours the nickname and the pet name. With nickname Ann and pet Bo the text is
				// 遇到了Ann家的Bo, so the nickname spans 3 to 6. The pet name is found with
				// lastIndexOf, which picks the later occurrence if the nickname also contains it,
				// and spans 8 to 10.
				if (!TextUtils.isEmpty(meetPet.getMeetUser().getNickName())) {
					int bstart = str
							.indexOf(meetPet.getMeetUser().getNickName());
					int bend = bstart
							+ meetPet.getMeetUser().getNickName().length();
					style.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.province_line_border)), bstart,
							bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				}
				if (!TextUtils.isEmpty(meetPet.getMeetPet().getName())) {
					int bstart = str.lastIndexOf(meetPet.getMeetPet().getName());
					int bend = bstart + meetPet.getMeetPet().getName().length();
					style.setSpan(
							new ForegroundColorSpan(getResources().getColor(
									R.color.province_line_border)), bstart,
							bend, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				}
				txt_name.setText(style);
				// Friends and non-friends both open FriendDetailNewActivity with the meeting
				// user's username. Only the label text, its colour and the arrow's visibility
				// differ.
				if (meetPet.getIsUserFriend()) {
					tv_friend.setText("已是好友");
					tv_friend.setTextColor(getResources().getColor(
							R.color.color_d4d4d4));
					img_arrow.setVisibility(View.INVISIBLE);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(FriendActivity.this,
									FriendDetailNewActivity.class);
							intent.putExtra("friendUserName", meetPet.getMeetUser().getUserName());
							startActivity(intent);
						}
					});
				} else {
					tv_friend.setText("查看资料");
					tv_friend.setTextColor(getResources().getColor(
							R.color.province_line_border));
					img_arrow.setVisibility(View.VISIBLE);
					view.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent(FriendActivity.this,
									FriendDetailNewActivity.class);
							intent.putExtra("friendUserName", meetPet.getMeetUser().getUserName());
							startActivity(intent);
						}
					});
				}
			}
			return view;
		}
	}

	/**
	 * Receives refresh results. 74614 replaces the data and rebuilds the adapter, and 74615
	 * reports that there is no meet info. Both close the loading dialog opened by the refresh
	 * click.
	 */
	private Handler updateHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 74614:
				ProgeressUtils.closeLoadingDialog();
				cicimeet = (MeetPetListProtos.MeetPetList) msg.obj;
				// msg.obj is cast to MeetPetList and read without a null check. The list and
				// adapter are replaced rather than notified of a change.
				cicimeetlist = cicimeet.getMeetPetsList();
				adapter = new myadpter();
				list_friend.setAdapter(adapter);
				break;
			case 74615:
				ProgeressUtils.closeLoadingDialog();
				ToastUtil.showLong(FriendActivity.this, "没有遇见朋友信息");
				break;
			}
		};
	};

	private View.OnClickListener backClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.txt_fresh:
				// Re-registers updateHandler before requesting fresh data so that the reply
				// reaches this instance.
				ComApp.getInstance().setCallbackFreshHandler(updateHandler);
				progeressUtils.showLoadingDialog("正在刷新", FriendActivity.this);// 显示进度dialog
				// The scan screen clears its handler when it is destroyed; then there is no meet info.
				handler = ComApp.getInstance().getFreshFriendHandler();
				// With no handler to ask, the activity sends 74615 to itself, which takes the
				// no-data path and closes the dialog just shown.
				if (handler != null) {
					handler.sendEmptyMessage(15);
				} else {
					updateHandler.sendEmptyMessage(74615);
				}
				break;
			default:
				break;
			}
		}
	};

}
