/*
 * Shows a list of friends with a letter header, name, avatar and select icon per row, and lets the
 * user tick friends by tapping rows. getView reuses row views through a ViewHolder kept in the
 * view tag. It shows a letter header only where a row's alpha differs from the row before it.
 * Avatars load through the image loader and options of the FabuAtChooseActivity. Each tap flips
 * the select flag stored in the FriendDetailInfo itself, so the list passed in holds the
 * selection.
 */
package com.dalrenix.wireless.app.adpater;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FabuAtChooseActivity;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.List;

/**
 * 选择好友adapter
 */
public class ChooseFriendAdatper extends BaseAdapter {
	/**
	 * Shared with the caller and written to on tap; headers only group rows when equal alpha
	 * values sit next to each other.
	 */
	private List<FriendDetailInfo> friends;
	/**
	 * Used to inflate rows and to get the shared image loader and display options.
	 */
	private FabuAtChooseActivity context;

	public ChooseFriendAdatper(List<FriendDetailInfo> friends,
			FabuAtChooseActivity context) {
		super();
		this.friends = friends;
		this.context = context;
	}

	@Override
	public int getCount() {
		return friends.size();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		FriendDetailInfo temp = friends.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_choosefriend, null);
			holder.itemAlpha = (TextView) convertView
					.findViewById(R.id.varieties_alpha_txt);
			holder.itemHeadIcon = (RoundImageView) convertView
					.findViewById(R.id.item_chofri_head_icon);
			holder.itemName = (TextView) convertView
					.findViewById(R.id.item_chofir_name_txt);
			holder.itemSelect = (ImageView) convertView
					.findViewById(R.id.item_chofri_select_chebox);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
			// A reused row still shows the previous friend's avatar, so it is reset to the default
			// icon before the new load starts.
			holder.itemHeadIcon.setImageResource(R.drawable.img_head_icon);
		}
		String currentAlpha = temp.getAlpha();
		String preAlpha;
		// Row 0 is compared with " ", so it always gets a header unless its alpha is " ". Worked
		// example for alphas A, A, B: row 0 shows "A", row 1 matches the row before it and hides
		// its header, row 2 shows "B". String.valueOf turns a null previous alpha into "null".
		if(position-1 >= 0){
			preAlpha = String.valueOf(friends.get(position - 1).getAlpha());
		}else{
			preAlpha = " ";
		}
		if (!preAlpha.equals(currentAlpha)) {
			holder.itemAlpha.setVisibility(View.VISIBLE);
			holder.itemAlpha.setText(currentAlpha);
		} else {
			holder.itemAlpha.setVisibility(View.GONE);
		}
		holder.itemName.setText(temp.getFriendName());
		if (temp.isSelect()) {
			holder.itemSelect.setImageResource(R.drawable.select);
		} else {
			holder.itemSelect.setImageResource(R.drawable.unselect);
		}
		// A final copy so the click listener below can update this row's icon.
		final ViewHolder holder1 = holder;
		String photoUrl = temp.getFriendPhotoUrl();
		// The "b.jpg" suffix is added only to a non-empty URL; an empty or null URL goes to the
		// loader unchanged.
		if (!TextUtils.isEmpty(photoUrl)) {
			photoUrl = temp.getFriendPhotoUrl() + "b.jpg";
		}
		context.getImageLoader().displayImage(photoUrl, holder.itemHeadIcon,
				context.getOptions(), new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String arg0, View arg1) {

					}

					@Override
					public void onLoadingFailed(String arg0, View arg1,
							FailReason arg2) {

					}

					@Override
					public void onLoadingComplete(String drr, View view,
							Bitmap bitmap) {
						if (bitmap != null) {
							Bitmap roundBitmap = ImageUtil.getRoundedCornerBitmap(bitmap,80);
						} else {
							InputStream is = context.getResources()
									.openRawResource(R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							Bitmap roundBitmap = ImageUtil.getRoundedCornerBitmap(mBitmap,80);
						}

					}

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {

					}
				});

		// The listener is set again on every bind, so it holds the current position. It changes
		// the data flag and the icon directly, with no notifyDataSetChanged.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				FriendDetailInfo temp = friends.get(position);
				temp.setSelect(!temp.isSelect());
				if (temp.isSelect()) {
					holder1.itemSelect.setImageResource(R.drawable.select);
				} else {
					holder1.itemSelect.setImageResource(R.drawable.unselect);
				}
			}
		});
		return convertView;
	}

	/**
	 * Cached child views of one row, stored with setTag so findViewById runs only when a row is
	 * first inflated.
	 */
	private class ViewHolder {
		private RoundImageView itemHeadIcon;
		private TextView itemAlpha, itemName;
		private ImageView itemSelect;
	}


}
