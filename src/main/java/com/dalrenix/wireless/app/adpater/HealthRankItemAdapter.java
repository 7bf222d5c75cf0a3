/*
 * Fills rows of the item_health_rank layout from a list of RankModel entries for a ranking
 * ListView. getView takes the entry at the row's position. It shows ranks 1 to 3 as medal
 * drawables and other ranks as plain numbers, then sets the name, breed, sex icon and score. The
 * head photo goes through the hosting BaseActivity's image loader, so the Activity passed in must
 * be a BaseActivity. The constructor keeps the caller's list by reference, so the caller's later
 * changes appear once the adapter is notified.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.BaseActivity;
import com.dalrenix.wireless.app.fragment.RankModel;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class HealthRankItemAdapter extends BaseAdapter {
	private List<RankModel> itemData = new ArrayList<RankModel>();
	private ViewHolder viewHolder;
	private LayoutInflater inflater;
	private Activity context;

	public HealthRankItemAdapter(Activity context, List<RankModel> data) {
		inflater = LayoutInflater.from(context);
		itemData = data;
		this.context = context;
	}

	public int getCount() {
		return itemData.size();
	}

	public Object getItem(int position) {
		return itemData.get(position);
	}

	/**
	 * The id follows the row position, not the entry, so it changes when entries move.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A holder is made once per inflated view and is recovered from the tag when the view is
		// recycled.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_health_rank, null, false);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// The child views are looked up on every call, so the holder always matches the current
		// convertView.
		viewHolder.rankNumber = (TextView) convertView.findViewById(R.id.health_rank_number_tv);
		viewHolder.imgHead = (RoundImageView) convertView.findViewById(R.id.health_rank_item_head);
		viewHolder.petName = (TextView) convertView.findViewById(R.id.health_rank_pet_name_tv);
		viewHolder.petSex = (ImageView) convertView.findViewById(R.id.health__rank_pet_sex_iv);
		viewHolder.petType = (TextView) convertView.findViewById(R.id.health_rank_pet_type_tv);
		viewHolder.petScore = (TextView) convertView.findViewById(R.id.health_rank_score_tv);

		RankModel rank = itemData.get(position);
		// Every branch sets both the text and the background so recycled rows reset. A row that
		// showed a medal loses it at rank 4 or lower because the white color replaces the
		// drawable, and ranks 1 to 3 clear any number that was left. Example: rank 7 shows "7" on
		// white.
		if (rank.rank==1) {
			viewHolder.rankNumber.setText("");
			viewHolder.rankNumber.setBackgroundResource(R.drawable.rank_number_1);;
		}else if (rank.rank==2) {
			viewHolder.rankNumber.setText("");
			viewHolder.rankNumber.setBackgroundResource(R.drawable.rank_number_2);;
		}else if (rank.rank==3) {
			viewHolder.rankNumber.setText("");
			viewHolder.rankNumber.setBackgroundResource(R.drawable.rank_number_3);;
		}else {
			viewHolder.rankNumber.setBackgroundColor(0xffffffff);
			// The empty-string concatenation makes a String, since TextView.setText(int) would
			// treat the number as a resource id.
			viewHolder.rankNumber.setText("" + rank.rank);
		}
		viewHolder.petName.setText(rank.petName);
		viewHolder.petType.setText(rank.petBreed);
		// Any entry not flagged male gets the female icon.
		if (rank.isMale) {
			viewHolder.petSex.setBackgroundResource(R.drawable.img_male);
		} else {
			viewHolder.petSex.setBackgroundResource(R.drawable.img_female);
		}
		// This is turned into a String for the same reason as the rank number.
		viewHolder.petScore.setText("" + rank.score);

		// When petImgs is null or empty no load is started, any pending load is cancelled and the
		// head view shows the default head icon.
		if (!TextUtils.isEmpty(rank.petImgs)) {
			((BaseActivity) context).getImageLoader().displayImage(rank.petImgs + "m" + ".jpg",
					viewHolder.imgHead, ((BaseActivity) context).getOptions(),
					new ImageLoadingListener() {

						// All four callbacks are empty, so what the head view shows depends only
						// on the options from the activity.
						@Override
						public void onLoadingStarted(String arg0, View arg1) {
						}

						@Override
						public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
						}

						@Override
						public void onLoadingComplete(String arg0, View arg1, Bitmap bitmap) {
						}

						@Override
						public void onLoadingCancelled(String arg0, View arg1) {
						}
					});
		} else {
			((BaseActivity) context).getImageLoader().cancelDisplayTask(viewHolder.imgHead);
			viewHolder.imgHead.setImageResource(R.drawable.img_head_icon_default);
		}
		
		return convertView;
	}

	public static class ViewHolder {
		RoundImageView imgHead;
		ImageView petSex;
		TextView petName;
		TextView petType;
		TextView petScore;
		TextView rankNumber;
	}

}
