/*
 * Backs a list of bound pet devices in which rows named "---title---" act as headers for a
 * terminal type code and other rows show one device. getView fills a recycled row through its
 * ViewHolder, shows either the header title or the device content, and wires the settings icon to
 * an edit screen chosen by type and the unbind icon to a confirmation dialog. Confirming runs an
 * unbind request through RequestManager; on success the terminal is deleted locally, the row (and
 * its header if it was that type's last device) is removed, the app-wide bound-data listener is
 * refreshed and message 2 is posted to the handler.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.common.TerminalType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.DeviceManagerActivity;
import com.dalrenix.wireless.app.activity.EditXiaoxuanActivity;
import com.dalrenix.wireless.app.activity.MiniParamsSetActivity;
import com.dalrenix.wireless.app.database.TerminalDAO;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class DeviceManagerAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	
	/**
	 * The constructor always replaces this with the caller's list by reference, so removals made
	 * here also change the caller's list; it must be non-null because getCount and getView
	 * dereference it.
	 */
	private List<PetBoundInfo> mItemData = new ArrayList<PetBoundInfo>();
	
	private ImageLoader imageLoader = null;
	
	private DisplayImageOptions options = null;
	
	/**
	 * Rewritten for each device row in getView just before that row's image request, so it carries
	 * no per-row state between calls.
	 */
	private String itemphotourl;
	private Context mContext;
	/**
	 * Gets message 2 after a successful unbind; the adapter never calls notifyDataSetChanged
	 * itself, so the handler's owner has to refresh the list.
	 */
	private Handler mHandler;
	
	public DeviceManagerAdapter(Context context,List<PetBoundInfo> data,Handler mHandler){
		this.mInflater = LayoutInflater.from(context);
		this.mItemData = data;
		this.mContext = context;
		this.mHandler = mHandler;
	}

	/**
	 * Lazily takes the library's singleton loader and initialises it with the default
	 * configuration on first use; later calls return the same instance.
	 */
	public ImageLoader getImageLoader() {
        if (imageLoader == null) {
        	imageLoader = ImageLoader.getInstance();
        	imageLoader.init(
        			ImageLoaderConfiguration.createDefault(mContext));
        }
        return imageLoader;
    }
	
	/**
	 * Built once and reused: an empty URI or failed load shows the default head icon, images are
	 * cached in memory and on disc, scaled exactly, decoded as RGB_565 and faded in over 300 ms.
	 */
	public DisplayImageOptions getOptions() {
        if (options == null) {
        	options = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.img_head_icon_default)
			.showImageOnFail(R.drawable.img_head_icon_default)
			.cacheOnDisc(true).cacheInMemory(true)
			.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.displayer(new FadeInBitmapDisplayer(300))
					
					.build();
        }
        return options;
    }
	
	@Override
	public int getCount() {
		return mItemData.size();
	}

	@Override
	public Object getItem(int position) {
		return mItemData.get(position);
	}

	/**
	 * The id is just the position, so ids of later rows shift whenever a row is removed after an
	 * unbind.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final PetBoundInfo item = mItemData.get(position);		
		final ViewHolder viewHolder;
		// A new row is inflated only when there is no view to recycle; a recycled view already
		// carries its ViewHolder as its tag.
		if(convertView == null){
			viewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_device, null, false);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The views are looked up again on every call, so the holder holds the current row's views
		// whether the view is new or recycled.
		viewHolder.titleLl = (LinearLayout) convertView.findViewById(R.id.ll_title_01);
		viewHolder.title = (TextView) convertView.findViewById(R.id.device_item_title);
		viewHolder.contentLl = (LinearLayout) convertView.findViewById(R.id.ll_content_02);
		viewHolder.petPhoto = (RoundImageView) convertView.findViewById(R.id.device_item_pet_photo);
		viewHolder.petName = (TextView) convertView.findViewById(R.id.device_item_pet_name);
		viewHolder.unbindIv = (ImageView) convertView.findViewById(R.id.device_item_unbind_iv);
		viewHolder.setIv = (ImageView) convertView.findViewById(R.id.device_item_set);
		
		final String name = item.getName();
		final String type = item.getTerminalType();
		viewHolder.petName.setText(name);
		// rows named "---title---" are group headers for a terminal type
		if(!TextUtils.isEmpty(name) && TextUtils.equals("---title---", name)){
			viewHolder.titleLl.setVisibility(View.VISIBLE);
			viewHolder.contentLl.setVisibility(View.GONE);
			if(TextUtils.equals("0101", type)){
				viewHolder.title.setText("小玄宠物卫士");
			}else if(TextUtils.equals("0201", type)){
				viewHolder.title.setText("cici");
			}else if(TextUtils.equals("0102", type)){
				viewHolder.title.setText("mini");
			}
		}else{
			viewHolder.contentLl.setVisibility(View.VISIBLE);
			viewHolder.titleLl.setVisibility(View.GONE);
			// "0201" rows hide the settings icon but keep its space, and clicking it does nothing
			// because the listener has no branch for that type.
			if(TextUtils.equals("0201", type)){
				viewHolder.setIv.setVisibility(View.INVISIBLE);
			}else if(TextUtils.equals("0102", type)){
				viewHolder.setIv.setVisibility(View.VISIBLE);
				viewHolder.setIv.setBackgroundResource(R.drawable.device_mannager_params_set);
			}else if(TextUtils.equals("0101", type)){
				viewHolder.setIv.setVisibility(View.VISIBLE);
				viewHolder.setIv.setBackgroundResource(R.drawable.device_mannager_area_set);
			}
			// Captures the final item and type, so the click opens the screen for the row this
			// view showed when getView last ran, passing the item as the "petInfo" extra.
			viewHolder.setIv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					if(TextUtils.equals("0101", type)){
						Intent intent = new Intent(mContext,EditXiaoxuanActivity.class);
						Bundle data = new Bundle();
						data.putSerializable("petInfo", item);
						intent.putExtras(data);
						mContext.startActivity(intent);
					}else if(TextUtils.equals("0102", type)){
						Intent intent = new Intent(mContext,MiniParamsSetActivity.class);
						Bundle data = new Bundle();
						data.putSerializable("petInfo", item);
						intent.putExtras(data);
						mContext.startActivity(intent);
					}
					
				}
			});
			viewHolder.unbindIv.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// The dialog is shown before its content is set, so the custom confirm layout
					// replaces the content the dialog installs when shown.
					final AlertDialog dialog = new AlertDialog.Builder(mContext).create();
					dialog.show();
					Window w = dialog.getWindow();
					w.setContentView(R.layout.user_confirm_dialog);
					WindowManager wm = (WindowManager) mContext.getSystemService("window");
						// The width is 540/750 of the display width with integer division, e.g. a
						// 1080 px display gives 1080*540/750 = 777 px.
						w.setLayout(wm.getDefaultDisplay().getWidth() * 540 /750, ViewGroup.LayoutParams.WRAP_CONTENT);
					TextView title = (TextView) w.findViewById(R.id.dialog_title_tv);
					TextView content = (TextView) w.findViewById(R.id.dialog_content_tv);
					TextView left = (TextView) w.findViewById(R.id.dialog_left_tv);
					TextView right = (TextView) w.findViewById(R.id.dialog_right_tv);
					title.setText("提示");
					content.setText("确定要解绑设备吗？");
					left.setText("不解绑");
					right.setText("解绑");
					left.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
					right.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							dialog.dismiss();
							// The context is cast to DeviceManagerActivity here, so the adapter
							// must be built with that activity for unbinding to work.
							RequestManager.create().execute((DeviceManagerActivity)mContext, new RequestCallBack() {
								
								@Override
								public ServiceResponse excuce() {
									// Each known type sends its own type value; any other type
									// returns null, which updataView treats as a failure.
									if(TextUtils.equals("0201", type)){
										return ApiClient.init().unBind(item.getPetID()+"",item.getTerminalID(),TerminalType.cici.getValue());
									}else if(TextUtils.equals("0102", type)){
										return ApiClient.init().unBind(item.getPetID()+"",item.getTerminalID(),"0102");
									}else if(TextUtils.equals("0101", type)){
										return ApiClient.init().unBind(item.getPetID()+"", item.getTerminalID(), TerminalType.xiaoxuan.getValue());
									}
									
									return null;
								}
								
								@Override
								public void updataView(ServiceResponse response) {
									// A null response or one that is not a success leaves the
									// local data and list untouched and only shows the failure
									// toast.
									if(null != response && response.isSuccess()){
										TerminalDAO terminalDao = new TerminalDAO();
										terminalDao.deleteByTerminalId(item.getTerminalID());
										// Computed before the item is removed, so the count
										// includes this device and its header row, which shares
										// the same terminal type.
										List<PetBoundInfo> samDatas = getSameTypeSize(type);
										mItemData.remove(item);
										// only the header and this device were left: drop the header too
										if(2 == samDatas.size()){
											// get(0) is the first match in list order, which is
											// the header as long as headers come before their
											// devices.
											mItemData.remove(samDatas.get(0));
										}
										if(ComApp.getInstance().getUpdateBoundData() != null){
											ComApp.getInstance().getUpdateBoundData().updateBoundData();
										}
										mHandler.sendEmptyMessage(2);
										Toast.makeText(mContext, "解绑成功", Toast.LENGTH_LONG).show();
									}else{
										Toast.makeText(mContext, "解绑失败", Toast.LENGTH_LONG).show();
									}
								}
								
								@Override
								public void onlyGetData(ServiceResponse response) {
									
								}
							});
						}
					});
					
				}
			});
			
			// URLs containing this host have "m.jpg" appended to the stored URL; any other URL is
			// loaded as stored.
			if(item.getPhotoUrl().contains("vendor.example")){
				itemphotourl = new StringBuilder(String.valueOf(item.getPhotoUrl())).append("m.jpg").toString();
			}else {
				itemphotourl = item.getPhotoUrl();				
			}
			// The listener uses this final copy of the holder to put the rounded bitmap on the
			// photo view.
			final ViewHolder holder = viewHolder;
			getImageLoader().displayImage(itemphotourl, viewHolder.petPhoto,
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
								// Replaces the bitmap the loader displayed with a copy rounded
								// with radius argument 80.
								bitmap = ImageUtil.getRoundedCornerBitmap(bitmap, 80);
								holder.petPhoto.setImageBitmap(bitmap);
							}
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
							
						}
					});
		}
		return convertView;
	}
	
	/**
	 * Returns every row whose terminal type matches, header rows included, in list order; a null
	 * type matches only rows whose type is also null.
	 */
	private List<PetBoundInfo> getSameTypeSize(String termalType){
		List<PetBoundInfo> datas =  new ArrayList<PetBoundInfo>();
		for (PetBoundInfo points : mItemData) {
			if(TextUtils.equals(termalType, points.getTerminalType())){
				datas.add(points);
			}
		}
		return datas;
	}
	
	/**
	 * Attached to each row view as its tag and refilled by getView on every call.
	 */
	public static class ViewHolder{
		LinearLayout titleLl;
		TextView title;
		LinearLayout contentLl;
		RoundImageView petPhoto;
		TextView petName;
		ImageView setIv;
		ImageView unbindIv;
	}

}
