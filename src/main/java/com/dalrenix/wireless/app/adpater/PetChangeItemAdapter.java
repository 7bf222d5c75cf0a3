/*
 * Binds a list of PetBoundInfo records into swipeable rows showing sex, a capped day count,
 * device-binding icons, nickname and head photo, and turns taps on those parts into navigation.
 * getView installs fresh click listeners that capture each row's position and pet. Tapping the
 * Xiaoxuan icon of a bound pet stores it in petinfo and starts getFences. reqHandler then reads
 * petinfo when the response message arrives and opens EditXiaoxuanActivity. The right-hand swipe
 * view forwards its clicks, with the row position, to whatever onRightItemClickListener was set.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.FenceProtos;
import com.dalrenix.json.wireless.common.TerminalType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.BaseActivity;
import com.dalrenix.wireless.app.activity.BindXiaoxuanActivity;
import com.dalrenix.wireless.app.activity.DeviceScanActivity;
import com.dalrenix.wireless.app.activity.EditXiaoxuanActivity;
import com.dalrenix.wireless.app.activity.MainActivity;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.ProgressView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.dalrenix.wireless.app.view.swipelistview.SwipeListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class PetChangeItemAdapter extends BaseAdapter {
	/**
	 * Shared by every getView call and overwritten on each one, so it only holds the holder of the
	 * row bound last.
	 */
	private ViewHolder viewHolder;
	private LayoutInflater inflater;
	private List<PetBoundInfo> itemData = new ArrayList<PetBoundInfo>();
	private Activity context;
	private Handler handler;
	private ListView listview;
	private HashMap<Integer, View> view_map = null;

	/**
	 * The context must be a BaseActivity, because getView casts it to reach the image loader. It
	 * also receives the results of the activities started here for a result.
	 */
	public PetChangeItemAdapter(Activity context, List<PetBoundInfo> data,
			Handler handler, ListView listview) {
		super();
		inflater = LayoutInflater.from(context);
		this.itemData = data;
		this.context = context;
		this.handler = handler;
		this.listview = listview;
		view_map = new HashMap<Integer, View>();
	}

	/**
	 * 清除可见列表外的map
	 * */
	private void releaseCurrentViews() {
		synchronized (view_map) {

			/* 释分配出列表外的分配页面空间 */
			if (view_map.size() <= (3 * 7) || listview == null) {
				return;
			}

			// Keeps about three rows of margin around the visible range: with first visible 10,
			// last visible 15 and 30 items, keys 1 to 6 and 18 to 29 are removed.
			for (int i = 1; i < listview.getFirstVisiblePosition() - 3; i++) {
				view_map.remove(i);
			}
			for (int i = listview.getLastVisiblePosition() + 3; i < itemData
					.size(); i++) {
				view_map.remove(i);
			}
		}
	}

	@Override
	public int getCount() {
		return itemData.size();
	}

	@Override
	public Object getItem(int position) {
		return itemData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			viewHolder = new ViewHolder();

			// The holder is stored as the tag so that a recycled view hands it back.
			convertView = inflater.inflate(R.layout.item_choose_pet, null,
					false);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		viewHolder.circularSeekBar = (ProgressView) convertView
				.findViewById(R.id.csb_index);
		viewHolder.imgHead = (RoundImageView) convertView
				.findViewById(R.id.img_item_head);

		viewHolder.imgSex = (ImageView) convertView
				.findViewById(R.id.img_item_sex);
		viewHolder.tvDate = (TextView) convertView
				.findViewById(R.id.tv_item_date);
		viewHolder.imgBluetooth = (ImageView) convertView
				.findViewById(R.id.img_item_bluetooth);
		viewHolder.tvBluetooth = (TextView) convertView
				.findViewById(R.id.tv_item_bluetooth);
		viewHolder.tvNick = (TextView) convertView
				.findViewById(R.id.tv_item_nick);
		viewHolder.imgXiaoxuan = (ImageView) convertView
				.findViewById(R.id.img_item_xiaoxuan);
		viewHolder.tvXiaoxuan = (TextView) convertView
				.findViewById(R.id.tv_item_xiaoxuan);
		viewHolder.imgTrace = (ImageView) convertView
				.findViewById(R.id.img_item_trace);
		viewHolder.tvTrace = (TextView) convertView
				.findViewById(R.id.tv_item_trace);

		viewHolder.tvRight = (TextView) convertView.findViewById(R.id.tv_right);
		// Sized to SwipeListView's right-view width at full row height, and made non-focusable so
		// the row itself still receives item clicks.
		viewHolder.tvRight.setLayoutParams(new LinearLayout.LayoutParams(
				SwipeListView.mRightViewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		viewHolder.tvRight.setFocusable(false);
		viewHolder.tvRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onRightItemClick(v, position);
				}
			}
		});

		//设置性别、陪伴时间
		final PetBoundInfo petBound = itemData.get(position);
		// Only "M" or "m" shows the male icon; any other value, null included, shows the female
		// one.
		if("M".equals(petBound.getSex())||"m".equals(petBound.getSex())){
			viewHolder.imgSex.setBackgroundResource(R.drawable.img_male);
		}else{
			viewHolder.imgSex.setBackgroundResource(R.drawable.img_female);
		}
		// The day count is clamped to four digits, so 12000 is shown as 9999.
		int temp = TimeUtil.getKeepDate(petBound.getBirthday());
		if(temp<=9999){
			
		}else{
			temp = 9999;
		}
		String tempStr = String.valueOf(temp);
		// Converted to full-width digits before being wrapped in HTML, so "365" becomes three
		// full-width characters.
		tempStr = ToSBC(tempStr);
		viewHolder.tvDate.setText(Html.fromHtml("陪伴<font size='18'>"+tempStr+"</font><br>天"));
		
		if (petBound != null) {
			//设置小懿、刺刺背景选是否勾选
			if(petBound.getBindingXiaoxuan()==1){
				viewHolder.imgXiaoxuan.setBackgroundResource(R.drawable.img_xiaoxuan_d);
			}else{
				viewHolder.imgXiaoxuan.setBackgroundResource(R.drawable.img_xiaoxuan_n);
			}
			if(petBound.getBindingCici()==1){
				viewHolder.imgBluetooth.setBackgroundResource(R.drawable.img_bluetooth_d);
			}else{
				viewHolder.imgBluetooth.setBackgroundResource(R.drawable.img_bluetooth_n);
			}

			if (petBound != null) {
				viewHolder.tvNick.setText(petBound.getName());
			}
			//设置宠物发生变化
			viewHolder.imgHead.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					ComApp.getInstance().setPetInfoFromList(petBound);
					MainActivity.setActivityVisible(1);
				}
			});
			
			viewHolder.imgXiaoxuan.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// Must be set before getFences runs, because reqHandler reads this field, not
					// the request, to know the pet; a later tap on another row replaces it.
					petinfo = petBound;
					//去添加
					if(petBound.getBindingXiaoxuan()==0){
						// Flag 0 opens the bind screen with request code 100, whose result reaches
						// the host activity's onActivityResult; flag 1 fetches fences first; other
						// values do nothing.
						Intent intent = new Intent(context, BindXiaoxuanActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("petInfo",petBound);
						intent.putExtras(bundle);
						context.startActivityForResult(intent,100);
					}else if(petBound.getBindingXiaoxuan()==1){
						getFences(petBound.getPetID() + "");
					}
				}
			});
			
			viewHolder.imgBluetooth.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(petBound.getTerminals()!=null&&petBound.getTerminals().size()>0){
						LogUtil.e("pettag", "SN is："+petBound.getTerminals().get(0).getTerminalSN());
						
						// The loop only logs whether each terminal matches the cici type; the scan
						// screen below opens with request code 250 whatever it finds.
						for(int i=0;i<petBound.getTerminals().size();i++){
							if(TerminalType.cici.getValue().equals(petBound.getTerminals().get(i).getTerminalType())){
								LogUtil.e("pettag", "有蓝牙");
							}else{
								LogUtil.e("pettag", "无蓝牙");
							}
						}
					}else{
						LogUtil.e("pettag", "无蓝牙");
					}
					//---------------添加蓝牙功绩----------------
					Intent intent1 = new Intent(context, DeviceScanActivity.class).putExtra("boundpet", petBound);
					context.startActivityForResult(intent1, 250);
					LogUtil.e("pettag","系统版本号："+Build.VERSION.SDK);
				}
			});

		}
		// The thumbnail URL is the pet's photo URL with "m.jpg" appended; the loading listener's
		// callbacks are empty.
		String photo = petBound.getPhotoUrl() + "m.jpg";
		((BaseActivity) context).getImageLoader().displayImage(photo, viewHolder.imgHead,
				((BaseActivity) context).getOptions(), new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String imageUri, View view) {
	
					}
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					}
	
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					}
	
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
	
					}
				});
		
		viewHolder.circularSeekBar.setfMax(100);
		viewHolder.circularSeekBar.setProgress(70);
		return convertView;
	}

	private void getFences(final String petId) {
		// Code 74581 is passed to execute, returned by getReqCode and matched in reqHandler, so
		// all three must change together.
		RequestManagerTest.create().execute(74581, reqHandler,
				new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {

						return ApiClient.init().getFences(petId);
					}

					@Override
					public int getReqCode() {
						return 74581;
					}
				});
	}
	private PetBoundInfo petinfo;
	/**
	 * Bound to the looper of the thread that creates the adapter, where handleMessage starts
	 * activities and shows toasts.
	 */
	Handler reqHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74581:
				ServiceResponse response = (ServiceResponse) msg.obj;
				FenceProtos.Fence res = (FenceProtos.Fence) response.getObj();
				// A non-null fence opens the edit screen with pet and fence. With no fence but
				// arg1 equal to 1188384, it opens with the pet only. Otherwise a failure toast is
				// shown.
				if (res != null) {
					Intent intent = new Intent(context,
							EditXiaoxuanActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("petInfo", petinfo);
					bundle.putSerializable("fenceInfo", res);
					intent.putExtras(bundle);
					context.startActivity(intent);
				} else if (msg.arg1 == 1188384) {
					Intent intent = new Intent(context,
							EditXiaoxuanActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("petInfo", petinfo);
					intent.putExtras(bundle);
					context.startActivity(intent);
				} else {
					ToastUtil.showLong(context, "请求失败");
				}
				break;
			}

		}

	};

	public static class ViewHolder {
		TextView tvRight;
		RoundImageView imgHead;
		LinearLayout llHead;
		ImageView imgSex;
		TextView tvDate;
		ImageView imgBluetooth;
		TextView tvBluetooth;
		TextView tvNick;
		ImageView imgXiaoxuan;
		TextView tvXiaoxuan;
		ImageView imgTrace;
		TextView tvTrace;
		ProgressView circularSeekBar;
	}

	private onRightItemClickListener mListener;

	/**
	 * Each char below 0x7F is shifted into the full-width block by adding 0xFEE0, and space
	 * becomes U+3000; for example '7' (0x37) becomes U+FF17. Characters at or above 0x7F are kept.
	 */
	public static String ToSBC(String input) {
		char c[] = input.toCharArray();
		for (int i = 0; i < c.length; i++) {
			if (c[i] == ' ') {
				c[i] = '\u3000';
			} else if (c[i] < '\177') {
				c[i] = (char) (c[i] + 0xfee0);
			}
		}
		return new String(c);
	}

	/**
	 * Replaces full-width 【, 】 and ！ with ASCII forms, deletes 『 and 』, then trims: "【A】『B』 "
	 * becomes "[A]B".
	 */
	public static String StringFilter(String str) throws PatternSyntaxException {
		str = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！", "!");// 替换中文标号
		String regEx = "[『』]"; // 清除掉特殊字符
		Pattern p = Pattern.compile(regEx);
		Matcher m = p.matcher(str);
		return m.replaceAll("").trim();
	}

	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}

	public void setOnRightItemClickListener(onRightItemClickListener listener) {
		mListener = listener;
	}

	public List<PetBoundInfo> getList() {
		return itemData;
	}

	/**
	 * Replaces the backing list by reference; notifyDataSetChanged is still needed for the list
	 * view to redraw.
	 */
	public void setList(List<PetBoundInfo> itemData) {
		this.itemData = itemData;
	}

}
