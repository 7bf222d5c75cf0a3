/*
 * Binds a list of PetBoundInfo records to item_pet rows, showing name, breed, a sex icon, a round
 * head photo and one status block per recognised terminal type. Taps go two ways: head, mini, xiao
 * xuan and cici dialog choices go to listeners that the caller registers through the
 * setOn…Listener methods. The mini block, the cici block and the info area act directly, by
 * storing the pet in ComApp or by starting an activity. The add-device area opens a bottom dialog
 * that offers only the device kinds whose binding flag is not 1. The Activity passed in must be a
 * BaseActivity, because getView casts it to reach the image loader.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.common.TerminalType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.BaseActivity;
import com.dalrenix.wireless.app.activity.DeviceScanActivity;
import com.dalrenix.wireless.app.activity.HealthActivity;
import com.dalrenix.wireless.app.activity.MainActivity;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.entity.TerminalInfo;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.Density;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.ProgressView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;
import com.dalrenix.wireless.app.view.swipelistview.SwipeListView;

import java.util.ArrayList;
import java.util.List;

public class PetItemAdapter extends BaseAdapter{

	
	/**
	 * The constructor and setList store the caller's list itself, so getCount and getView read
	 * whatever that list holds at the time they are called.
	 */
	private List<PetBoundInfo> itemData = new ArrayList<PetBoundInfo>();
	private LayoutInflater inflater;
	/**
	 * Holder of the row being bound; getView reassigns it on every call, so it refers to the right
	 * row only during that call.
	 */
	private ViewHolder viewHolder;
	private Activity context;
	Handler handler;
	
	/**
	 * Row view last bound for position 0, returned by getFirstView; it stays null until position 0
	 * has been bound once.
	 */
	private View firstView ;
	
	/**
	 * The context is kept as an Activity because row taps call startActivityForResult on it and
	 * getView casts it to BaseActivity.
	 */
	public PetItemAdapter(Activity context,List<PetBoundInfo> data,Handler handler,ListView listview){
		inflater = LayoutInflater.from(context);
		itemData = data;
		this.context = context;
		this.handler = handler;
	}
	@Override
	public int getCount() {
		return itemData.size();
	}

	@Override
	public Object getItem(int position) {
		return  itemData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		// A holder is created and set as the tag only for a freshly inflated row; a recycled row
		// reuses the holder already in its tag.
		if(convertView==null){
			
			viewHolder = new ViewHolder();
			
			convertView = inflater.inflate(R.layout.item_pet, null, false);
			
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		// Right-hand swipe area width is 90 dp converted to pixels. It is written to a static
		// field, so it applies to SwipeListView as a whole and not just to this row.
		SwipeListView.mRightViewWidth = Density.dp2px(90);
		// The child views are looked up again on every call, recycled or not, so the holder always
		// points at the children of the row being returned.
		viewHolder.circularSeekBar=(ProgressView)convertView.findViewById(R.id.csb_index);
		viewHolder.imgHead = (RoundImageView) convertView.findViewById(R.id.img_item_head);
		viewHolder.imgSex = (ImageView) convertView.findViewById(R.id.img_item_sex);
		viewHolder.imgAddDev = (LinearLayout) convertView.findViewById(R.id.pet_item_ll_right);
		viewHolder.tvNick = (TextView)convertView.findViewById(R.id.tv_item_nick);
		viewHolder.tvType = (TextView)convertView.findViewById(R.id.tv_item_type);
		viewHolder.mini = (LinearLayout)convertView.findViewById(R.id.ll_mini);
		viewHolder.mini_type_img = (ImageView)convertView.findViewById(R.id.mini_type_img_iv);
		viewHolder.mini_type_name = (TextView)convertView.findViewById(R.id.mini_type_name);
		viewHolder.mini_last_location = (TextView)convertView.findViewById(R.id.mini_last_update_location);
		viewHolder.mini_last_time = (TextView)convertView.findViewById(R.id.mini_last_update_time);
		viewHolder.cici = (LinearLayout)convertView.findViewById(R.id.ll_cici);
		viewHolder.petInfoLl = (RelativeLayout)convertView.findViewById(R.id.pet_info_rl);
		viewHolder.cici_last_time = (TextView)convertView.findViewById(R.id.cici_last_update_time);
		// Reports the row position to the head listener; with no listener set the tap does
		// nothing.
		viewHolder.imgHead.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(mheadListener != null){
					mheadListener.onHeadClick(v,position);
				}
			}
		});
		final PetBoundInfo petBound = itemData.get(position);
		LogUtil.e("TAGB", petBound.getPhotoUrl());
		List<TerminalInfo> terminals = petBound.getTerminals();
		// Both status blocks are hidden first so a recycled row that showed them for another pet
		// does not keep them; the loop below then reveals blocks for matching terminals.
		viewHolder.mini.setVisibility(View.GONE);
		viewHolder.cici.setVisibility(View.GONE);
		// Each terminal type is compared with three codes: "0101" and "0102" both fill the mini
		// block and differ only in image and label, "0201" fills the cici block, and any other
		// code shows nothing. If a pet has both "0101" and "0102", whichever comes later in the
		// list sets the image and label.
		if(terminals!=null&&terminals.size()!=0){
			for(TerminalInfo info : terminals){
				String type = info.getTerminalType();
				if(TextUtils.equals("0101", type)){
					viewHolder.mini.setVisibility(View.VISIBLE);
					viewHolder.mini_type_img.setImageResource(R.drawable.pet_item_xiaoxuan_img);
					viewHolder.mini_type_name.setText("小玄宠物卫士");
					// Location joins the non-empty parts among province, city, district and road
					// with no separator; for example, province "A" and road "B" with empty city
					// and district give "AB".
					StringBuilder addr = new StringBuilder();
					if(!TextUtils.isEmpty(petBound.getProvince()))addr.append(petBound.getProvince());
					if(!TextUtils.isEmpty(petBound.getCity()))addr.append(petBound.getCity());
					if(!TextUtils.isEmpty(petBound.getDistrict()))addr.append(petBound.getDistrict());
					if(!TextUtils.isEmpty(petBound.getRoad()))addr.append(petBound.getRoad());
					viewHolder.mini_last_location.setText("最后位置："+addr);
					viewHolder.mini_last_time.setText("更新时间："+petBound.getTime());
				}else if(TextUtils.equals("0201", type)){
					viewHolder.cici.setVisibility(View.VISIBLE);
					viewHolder.cici_last_time.setText(petBound.getCiciSyncDataTime());
				}else if(TextUtils.equals("0102", type)){
					viewHolder.mini.setVisibility(View.VISIBLE);
					viewHolder.mini_type_img.setImageResource(R.drawable.pet_item_mini_img);
					viewHolder.mini_type_name.setText("mini");
					StringBuilder addr = new StringBuilder();
					if(!TextUtils.isEmpty(petBound.getProvince()))addr.append(petBound.getProvince());
					if(!TextUtils.isEmpty(petBound.getCity()))addr.append(petBound.getCity());
					if(!TextUtils.isEmpty(petBound.getDistrict()))addr.append(petBound.getDistrict());
					if(!TextUtils.isEmpty(petBound.getRoad()))addr.append(petBound.getRoad());
					viewHolder.mini_last_location.setText("最后位置："+addr);
					viewHolder.mini_last_time.setText("更新时间："+petBound.getTime());
				}
			}
		}
		
		
		// Sex "M" or "m" gets the male icon; any other value, null included, gets the female icon.
		if("M".equals(petBound.getSex())||"m".equals(petBound.getSex())){
			viewHolder.imgSex.setImageResource(R.drawable.img_petmale);
		}else{
			viewHolder.imgSex.setImageResource(R.drawable.img_petfemale);
		}
		if(petBound != null){
			viewHolder.tvNick.setText(petBound.getName());
			viewHolder.tvType.setText(petBound.getBreed());
		}
		
		// If both getBindingCici and getBindingXiaoxuan return 1, a tap only shows a toast;
		// otherwise it opens a dialog listing the kinds that are not yet bound.
		viewHolder.imgAddDev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				
				if(petBound.getBindingCici() == 1 && petBound.getBindingXiaoxuan() == 1){
					ToastUtil.showLong(context, "最多能添加两种设备");
				}else{
					// The dialog is shown first and its window content is then set to
					// dialog_add_device, so the option views are looked up through the window.
					final AlertDialog dialog = new AlertDialog.Builder(context).create();
					dialog.show();
					Window w = dialog.getWindow();
					w.setContentView(R.layout.dialog_add_device);
					LinearLayout xiao_xuan_device = (LinearLayout)w.findViewById(R.id.xiao_xuan_device);
					LinearLayout cici_device = (LinearLayout)w.findViewById(R.id.cici_device);
					TextView mini_device = (TextView)w.findViewById(R.id.mini_device);
					// A xiao xuan binding of 1 hides both the xiao_xuan_device and mini_device
					// options, so those two choices depend on one flag.
					if(petBound.getBindingXiaoxuan() == 1){
						xiao_xuan_device.setVisibility(View.GONE);
						mini_device.setVisibility(View.GONE);
					}else{
						xiao_xuan_device.setVisibility(View.VISIBLE);
						xiao_xuan_device.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								if(mXiaoXuanListener!=null){
									mXiaoXuanListener.onXiaoXuanClick(v, petBound);
								}
								dialog.dismiss();
							}
						});
						mini_device.setVisibility(View.VISIBLE);
						// This choice dismisses the dialog before calling its listener; the xiao
						// xuan choice calls its listener first and dismisses afterwards.
						mini_device .setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								dialog.dismiss();
								if(mMiniListener!=null){
									mMiniListener.onMiniClick(v, petBound);
								}
							}
						} );
					}
					if(petBound.getBindingCici() == 1){
						cici_device .setVisibility(View.GONE);
					}else{
						cici_device .setVisibility(View.VISIBLE);
						cici_device.setOnClickListener(new OnClickListener() {
							
							@Override
							public void onClick(View v) {
								// When CommUtil.getAndroidOSVersion() returns 17 or less, only a
								// toast appears and the dialog stays open; above 17 the cici
								// listener is called and the dialog closes.
								if(CommUtil.getAndroidOSVersion() <=17){
									ToastUtil.showLong(context, "当前系统版本不支持功能");
								}
								else{
									LogUtil.e("petlog", "系统版本号："+Build.VERSION.SDK);
									if(mCiciListener!=null){
										mCiciListener.onCiciClick(v, petBound);
									}
									dialog.dismiss();
								}
							}
						});
					}
					
					// Anchors the dialog window to the bottom of the screen; the cancel button
					// only dismisses it.
					w.setGravity(Gravity.BOTTOM);
					w.findViewById(R.id.cancel_btn).setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				}
				
			}
		});
		
		// A mini block tap stores the pet in ComApp and calls MainActivity.setActivityVisible(1)
		// directly, without going through any registered listener.
		viewHolder.mini.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				ComApp.getInstance().setPetInfoFromList(petBound);
				MainActivity.setActivityVisible(1);
			}
		});
		// Uses the same version gate as the dialog's cici choice. Above 17, it logs for each
		// terminal whether its type equals TerminalType.cici's value. It then starts
		// DeviceScanActivity with the pet under "boundpet" and request code 250, so the result
		// comes back to the hosting activity.
		viewHolder.cici.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(CommUtil.getAndroidOSVersion() <=17){
					ToastUtil.showLong(context, "当前系统版本不支持功能");
				}
				else{
					if(petBound.getTerminals()!=null&&petBound.getTerminals().size()>0){
						LogUtil.e("petlog", "SN is："+petBound.getTerminals().get(0).getTerminalSN());
						for(int i=0;i<petBound.getTerminals().size();i++){
							if(TerminalType.cici.getValue().equals(petBound.getTerminals().get(i).getTerminalType())){
								LogUtil.e("petlog", "有蓝牙");
							}
							else{
								LogUtil.e("petlog", "无蓝牙");
							}
						}
					}else{
						LogUtil.e("petlog", "无蓝牙");
					}
					Intent intent = new Intent(context,DeviceScanActivity.class).putExtra("boundpet", petBound);
					context.startActivityForResult(intent,250);
					
					LogUtil.e("petlog", "系统版本号："+Build.VERSION.SDK);
				}
				
			}
		});
		  
		// Stores the pet in ComApp and then starts HealthActivity with an intent that carries no
		// extras.
		viewHolder.petInfoLl.setOnClickListener(new OnClickListener() {
					
			@Override
			public void onClick(View arg0) {
				ComApp.getInstance().setPetInfoFromList(petBound);
				context.startActivity(new Intent(context,HealthActivity.class));
			}
		});
		
		
		
		// The photo address is the stored URL with "m.jpg" appended, so "base" becomes
		// "basem.jpg". The loading callbacks below leave the result to the loader's display
		// options.
		String photo = petBound.getPhotoUrl()+"m.jpg";
		LogUtil.d("OOOO", photo);
		((BaseActivity)context).getImageLoader().displayImage(photo, viewHolder.imgHead,((BaseActivity)context).getOptions(), new ImageLoadingListener() {
			
			@Override
			public void onLoadingStarted(String imageUri, View view) {
				
			}
			
			@Override
			public void onLoadingFailed(String imageUri, View view,
					FailReason failReason) {
				
			}
			
			@Override
			public void onLoadingComplete(String imageUri, View view,
					Bitmap loadedImage) {
				
			}
			
			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				
			}
		});
	
		// Progress is fixed at 70 out of 100 for every row, whatever the pet.
		viewHolder.circularSeekBar.setfMax(100f);
		viewHolder.circularSeekBar.setProgress(70f);
		// Because rows are recycled, the view kept here may later show a different position by the
		// time getFirstView returns it.
		if(position == 0){
			firstView = convertView;
		}
			
		return convertView;
	}
	
	
	/**
	 * 我的宠物-宠物基本信息列表-点击的事件
	 * @param listener
	 */
	public void setOnHeadClickListener(onHeadClickListener listener){
		// Replaces any earlier head listener; passing null makes head taps do nothing.
		mheadListener = listener;
	}
	
	private onHeadClickListener mheadListener = null;
	
	/**
	 * Receives the tapped head view and the position of the row it was bound for.
	 */
	public interface onHeadClickListener{
		public void onHeadClick(View v,int position);
	}
	/**
	 * 我的宠物-宠物基本信息列表-点击的事件
	 * @param listener
	 */
	public void setOnMiniClickListener(onMiniClickListener listener){
		// Replaces any earlier listener for the dialog's mini choice; with null the choice only
		// closes the dialog.
		mMiniListener = listener;
	}
	
	private onMiniClickListener mMiniListener = null;
	
	public interface onMiniClickListener{
		public void onMiniClick(View v,PetBoundInfo petBound);
	}
	/**
	 * 我的宠物-宠物基本信息列表-点击的事件
	 * @param listener
	 */
	public void setOnXiaoXuanClickListener(onXiaoXuanClickListener listener){
		// Replaces any earlier listener for the dialog's xiao xuan choice; with null the choice
		// only closes the dialog.
		mXiaoXuanListener = listener;
	}
	
	private onXiaoXuanClickListener mXiaoXuanListener = null;
	
	public interface onXiaoXuanClickListener{
		public void onXiaoXuanClick(View v,PetBoundInfo petBound);
	}
	/**
	 * 我的宠物-宠物基本信息列表-点击的事件
	 * @param listener
	 */
	public void setOnCiciClickListener(onCiciClickListener listener){
		// Replaces any earlier listener for the dialog's cici choice, which fires only when the
		// version gate passes.
		mCiciListener = listener;
	}
	
	private onCiciClickListener mCiciListener = null;
	
	public interface onCiciClickListener{
		public void onCiciClick(View v,PetBoundInfo petBound);
	}
	
	 
	
	 /**
	  * Child views of one item_pet row, kept as the row's tag and refilled on each bind.
	  */
	 public static class ViewHolder{
	    	
		  ProgressView  circularSeekBar;
		  //宠物头像
		  RoundImageView imgHead;
		  //宠物性别
		  ImageView imgSex ;
		  //添加设备
		  LinearLayout imgAddDev;
		  //宠物昵称
		  TextView tvNick;
		  //宠物品种
		  TextView tvType;
			//mini
			LinearLayout mini;
			ImageView  mini_type_img;
			TextView mini_type_name ;
			TextView mini_last_location ;
			TextView mini_last_time;
			//cici
			LinearLayout cici;
			TextView cici_last_time;
			//宠物信息
			RelativeLayout petInfoLl;
	     }

	public List<PetBoundInfo> getList() {
		return itemData;
	}
	/**
	 * Swaps the backing list; the list view redraws only after the caller calls
	 * notifyDataSetChanged.
	 */
	public void setList(List<PetBoundInfo> data){
		itemData = data;
	}
	/**
	 * Returns null until position 0 has been bound at least once.
	 */
	public View getFirstView(){
		return firstView;
	}
	
}
