/*
 * Binds PetInfo items held by the ArrayListAdapter base into rows of the item_pet layout. Each
 * row's right-hand swipe view reports its clicks, with the row position, to an optional listener.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.entity.PetInfo;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

public class PetListAdapter extends ArrayListAdapter<PetInfo> {
	public PetListAdapter(Activity context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated with the parent for its layout params but not attached, since the list view
			// attaches it itself.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pet, parent, false);
		}
		
		TextView tvAlarmDetail = ViewHolder.get(convertView, R.id.tv_alarmdetail);
		TextView tvAlarmTime = ViewHolder.get(convertView, R.id.tv_alarmtime);
		TextView tvRight = ViewHolder.get(convertView, R.id.tv_right);
		ImageView imgItemBluetooth = ViewHolder.get(convertView, R.id.img_item_bluetooth);
		TextView tvItemBluetooth = ViewHolder.get(convertView, R.id.tv_item_bluetooth);
		ImageView imgItemXiaoxuan = ViewHolder.get(convertView, R.id.img_item_xiaoxuan);
		TextView tvItemXiaoxuan = ViewHolder.get(convertView, R.id.tv_item_xiaoxuan);
		ImageView imgItemTrace = ViewHolder.get(convertView, R.id.img_item_trace);
		TextView tvItemTrace = ViewHolder.get(convertView, R.id.tv_item_trace);

		tvRight = ViewHolder.get(convertView, R.id.tv_right);

		
		PetInfo item = (PetInfo) getItem(position);
		// Sized to SwipeXListView's right-view width at full row height, and made non-focusable so
		// the row still takes item clicks.
		tvRight.setLayoutParams(new LinearLayout.LayoutParams(
				SwipeXListView.mRightViewWidth, LinearLayout.LayoutParams.MATCH_PARENT));
		tvRight.setFocusable(false);
		// Set again on every call so that a recycled view reports its current position, not the
		// one it was first bound to.
		tvRight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mListener != null) {
					mListener.onRightItemClick(v, position);
				}
			}
		});
		return convertView;
	}

	private onRightItemClickListener mListener;

	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}

	/**
	 * With no listener set, right-view clicks are ignored.
	 */
	public void setOnRightItemClickListener(onRightItemClickListener listener) {
		mListener = listener;
	}

}
