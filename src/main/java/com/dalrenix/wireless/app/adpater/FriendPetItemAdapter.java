/*
 * Binds a list of PetBound records to rows of the friend_item_pet layout for a ListView. getView
 * reads the record at the row's position and picks the sex and binding icons. It shows the day
 * count from the birthday in fullwidth digits, shows the name through EmojiUtils and asks the
 * activity's image loader for the photo. The hosting Activity must be a BaseActivity, because
 * getView casts it to reach the image loader and its options. The list is held by reference, so
 * getList and setList share it with the caller, and ToSBC and StringFilter are static text helpers
 * that need no instance.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.graphics.Bitmap;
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
import com.dalrenix.json.wireless.PetBoundProtos.PetBound;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.BaseActivity;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.view.ProgressView;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class FriendPetItemAdapter extends BaseAdapter {
	private List<PetBound> itemData = new ArrayList<PetBound>();
	private ViewHolder viewHolder;
	private LayoutInflater inflater;
	private Activity context;
	/**
	 * Row views keyed by list position; every access to the map is synchronized on the map itself.
	 */
	private HashMap<Integer, View> view_map = null; 
	/**
	 * Used only to read the visible positions when trimming; if it is null, no trimming happens.
	 */
	private ListView listview;
	
	
	public FriendPetItemAdapter(Activity context, List<PetBound> data,ListView listview) {
		inflater = LayoutInflater.from(context);
		itemData = data;
		this.context =context;
		this.listview = listview;
		view_map = new HashMap<Integer, View>(); 
	}
	
	// Drops cached views that lie well outside the visible range
	private void releaseCurrentViews() { 
		synchronized (view_map) { 
			// Trimming starts only once more than 21 views are cached. Example: with positions 10
			// to 15 visible, keys 1 to 6 are removed, and so are keys from 18 up to the item count
			// minus one; key 0 is left alone because the first loop starts at 1.
			if(view_map.size() > 21 && listview != null) {
				for(int i=1; i<listview.getFirstVisiblePosition()-3; i++) {  
					view_map.remove(i);  
				}  

				for(int i=listview.getLastVisiblePosition()+3; i<itemData.size(); i++) {  
					view_map.remove(i);  
				}  
				return;  
			}
			return;  
		}
	}

	public int getCount() {
		return itemData.size();
	}

	public Object getItem(int position) {
		return itemData.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A holder is created once per inflated view and is found again through the view's tag
		// when the view is recycled.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.friend_item_pet, null, false);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		// The child views are looked up again on every call, recycled or not, so the holder always
		// points into the current convertView. The ring progress is fixed at 50 out of 100 for
		// every row.
		viewHolder.circularSeekBar = (ProgressView) convertView.findViewById(R.id.csb_index);
		viewHolder.circularSeekBar.setfMax(100);
		viewHolder.circularSeekBar.setProgress(50);
		viewHolder.imgHead = (RoundImageView) convertView.findViewById(R.id.img_item_head);
		viewHolder.imgSex = (ImageView) convertView.findViewById(R.id.img_item_sex);
		viewHolder.tvDate = (TextView) convertView.findViewById(R.id.tv_item_date);
		viewHolder.imgBluetooth = (ImageView) convertView.findViewById(R.id.img_item_bluetooth);
		viewHolder.tvBluetooth = (TextView) convertView.findViewById(R.id.tv_item_bluetooth);
		viewHolder.tvNick = (TextView) convertView.findViewById(R.id.tv_item_nick);
		viewHolder.imgXiaoxuan = (ImageView) convertView.findViewById(R.id.img_item_xiaoxuan);
		viewHolder.tvXiaoxuan = (TextView) convertView.findViewById(R.id.tv_item_xiaoxuan);
		viewHolder.imgTrace = (ImageView) convertView.findViewById(R.id.img_item_trace);
		viewHolder.tvTrace = (TextView) convertView.findViewById(R.id.tv_item_trace);
		
		final PetBound petBound = itemData.get(position);
		// Only "M" or "m" selects the male icon; any other value, including null, gets the female
		// icon.
		if("M".equals(petBound.getPetInfo().getSex()) || 
						"m".equals(petBound.getPetInfo().getSex())){
			viewHolder.imgSex.setBackgroundResource(R.drawable.img_petmale);
		}
		else
			viewHolder.imgSex.setBackgroundResource(R.drawable.img_petfemale);
		
		// The birthday becomes a day count that is capped at four digits. For example, 12000
		// becomes 9999 and is then shown as fullwidth ９９９９.
		int temp = TimeUtil.getKeepDate(petBound.getPetInfo().getBirthday());
		if(temp > 9999)
			temp = 9999;
		String tempStr = String.valueOf(temp);
		tempStr = ToSBC(tempStr);
		// The count sits in an HTML font tag between two fixed text pieces, with a line break
		// before the second one.
		viewHolder.tvDate.setText(Html.fromHtml(
                "陪伴<font size='18'>" + tempStr + "</font>" + "<br>" + "天"));
		
		if(petBound != null){
			// Each binding flag picks between a _d and an _n drawable, and both branches set a
			// background, so a recycled row never keeps the previous pet's icon.
			if(petBound.getBindingXiaoxuan())
				viewHolder.imgXiaoxuan.setBackgroundResource(R.drawable.img_xiaoxuan_d);
			else
				viewHolder.imgXiaoxuan.setBackgroundResource(R.drawable.img_xiaoxuan_n);
			
			if(petBound.getBindingCici())
				viewHolder.imgBluetooth.setBackgroundResource(R.drawable.img_bluetooth_d);
			else
				viewHolder.imgBluetooth.setBackgroundResource(R.drawable.img_bluetooth_n);
			if (petBound != null) {
				viewHolder.tvNick.setText(EmojiUtils.getEmoji(petBound.getPetInfo().getName()));
			}
		}
		
		
		// The stored photo URL gets "m.jpg" appended, so a base of ".../p1" loads ".../p1m.jpg".
		// The listener callbacks are all empty, so the loader options alone decide what the head
		// view shows while loading and on failure.
		String photo = petBound.getPetInfo().getPhotoUrl() + "m" + ".jpg";
					((BaseActivity) context).getImageLoader().displayImage(photo,
							viewHolder.imgHead, ((BaseActivity) context).getOptions(),
							new ImageLoadingListener() {

								@Override
								public void onLoadingStarted(String arg0, View arg1) {
								}

								@Override
								public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
								}

								@Override
								public void onLoadingComplete(String arg0, View arg1,
										Bitmap bitmap) {
							}

							@Override
							public void onLoadingCancelled(String arg0, View arg1) {
							}
					});
		
		return convertView;
	}

	public static class ViewHolder {
		RoundImageView imgHead;
		ImageView  imgSex;
		TextView tvDate;
		LinearLayout llHead;
		ImageView imgBluetooth;
		ImageView imgXiaoxuan;
		TextView tvRight;
		TextView tvNick;
		TextView tvXiaoxuan;
		TextView tvBluetooth;
		ImageView imgTrace;
		TextView tvTrace;
		
		ProgressView circularSeekBar;
	}
	
	/**
	 * Converts ASCII to fullwidth forms. A space (32) becomes U+3000 (12288), and every other
	 * character below 127 is shifted by 65248 (0xFEE0). Characters at 127 or above are left
	 * unchanged.
	 */
	public static String ToSBC(String input) {      
         char[] c = input.toCharArray();    
         for (int i = 0; i < c.length; i++) {    
             if (c[i] == 32) {    
                 c[i] = (char) 12288;    
                 continue;    
             }    
             // Example: '5' (53) becomes 65301, the fullwidth digit five, and 'A' (65) becomes
             // 65313.
             if (c[i] < 127)    
                 c[i] = (char) (c[i] + 65248);    
         }    
         return new String(c);    
     }    
	
	/** 
	 * 过滤特殊字符
	 */  
	public static  String StringFilter(String str)throws PatternSyntaxException{      
		// 清除掉所有特殊字符      
		str = str.replaceAll("【","[").replaceAll("】","]").replaceAll("！","!");//替换中文标号      
		// Example: "【Hi！】『x』 " first becomes "[Hi!]『x』 ", then loses both corner brackets and the
		// trailing space, giving "[Hi!]x".
		String regEx="[『』]"; // 清除掉特殊字符    
		Pattern p = Pattern.compile(regEx);      
		Matcher m = p.matcher(str);      
		return m.replaceAll("").trim(); 
	}

	public List<PetBound> getList() {
		return itemData;
	}

	/**
	 * Only swaps the reference and does not call notifyDataSetChanged, so the caller has to do
	 * that before the rows reflect the new list.
	 */
	public void setList(List<PetBound> itemData) {
		this.itemData = itemData;
	}

}
