/*
 * Builds rows of the messagelist_item layout for MessageNotification entries held by the
 * ArrayListAdapter base, in either a normal or a multi-select mode. In multi-select mode, a tap on
 * the row flips the selection entry for that position and swaps the selected and unselected icons.
 * In normal mode, a message with a URL becomes a link that opens a web page or a post detail
 * screen. The right-hand view, sized to the swipe list's right view width, reports taps to the
 * listener from setOnRightItemClickListener. setMultiselectEnable only changes state, so the list
 * must be redrawn before rows show the new mode.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FanerDetailActivity;
import com.dalrenix.wireless.app.activity.PubWebviewActivity;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.MessageNotification;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

import java.util.Map;

public class MessageListAdapter extends ArrayListAdapter<MessageNotification> {

	public MessageListAdapter(Activity context) {
		super(context);
		// Kept in a field of its own, this context supplies color resources and starts activities
		// from the click handlers.
		this.context = context;
	}

	public void setMultiselectEnable(boolean enable) {
		mMultiselectEnable = enable;
		// Turning multi-select off sets every selection to false but keeps the keys, so {0:true,
		// 3:false} becomes {0:false, 3:false}.
		if (enable == false) {
			for (Integer key : mSelectMap.keySet()) {
				mSelectMap.put(key, false);
			}
		}
	}

	/**
	 * Returns the adapter's own map, so changes made by the caller affect what getView draws.
	 */
	public Map<Integer, Boolean> getSelectedMap() {
		return mSelectMap;
	}

	private boolean mMultiselectEnable;

	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}

	private onRightItemClickListener mListener = null;
	private Context context;

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Inflates against the parent without attaching, so the row gets layout params from the
		// list.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.messagelist_item, parent,
					false);
		}

		TextView tv_text = ViewHolder.get(convertView, R.id.tv_alarmdetail);
		TextView tv_textdate = ViewHolder.get(convertView, R.id.tv_alarmtime);

		TextView tv_right = ViewHolder.get(convertView, R.id.tv_right);
		final ImageView icon = ViewHolder.get(convertView, R.id.iv_alarmtype);
		LinearLayout ll = ViewHolder.get(convertView, R.id.parent_ll);
		// While multi-select is on, the map must hold an entry for each shown position, because
		// the Boolean is unboxed directly.
		if (mMultiselectEnable) {
			if (mSelectMap.get(position)) {
				icon.setBackgroundResource(R.drawable.selected);
			} else {
				icon.setBackgroundResource(R.drawable.unselected);
			}
			// Both branches set the icon, click listener, enabled state and background, so a
			// recycled row does not keep the other mode's look.
			ll.setBackgroundColor(0xFFE9F0FA);
			ll.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					// The selection is read at tap time, not bind time, so the toggle uses the
					// current value.
					boolean selected = mSelectMap.get(position);
					if (selected) {
						icon.setBackgroundResource(R.drawable.unselected);
					} else {
						icon.setBackgroundResource(R.drawable.selected);
					}

					mSelectMap.put(position, !selected);
				}
			});
			// The text and right views are disabled while selecting, so taps go to the row toggle
			// instead.
			tv_text.setEnabled(false);
			tv_right.setEnabled(false);
		} else {
			icon.setBackgroundResource(R.drawable.alarm_img_notification);
			ll.setOnClickListener(null);
			tv_text.setEnabled(true);
			tv_right.setEnabled(true);
			ll.setBackgroundColor(Color.WHITE);
		}

		MessageNotification temp = (MessageNotification) getItem(position);
		// A non-empty URL gets link coloring and a click handler. Otherwise the handler is cleared
		// and the text made non-clickable, undoing what a recycled row may have set.
		if(!StringUtils.isEmpty(temp.getUrl())){
			tv_text.setTextColor(context.getResources().getColor(R.color.blue_54C4EB));
			tv_text.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The item is fetched again at click time from the captured position.
					MessageNotification temp = (MessageNotification) getItem(position);
					String url = temp.getUrl();
					Intent intent = new Intent();
					if(url.startsWith("http")){
						intent.setClass(context, PubWebviewActivity.class);
						intent.putExtra("webtitle", temp.getMessage());
						intent.putExtra("weburl", temp.getUrl());
						context.startActivity(intent);	
					}else if(url.startsWith("atv://funs")){
						intent.setClass(context, FanerDetailActivity.class);
						String[] temp1 = url.split("\\?");
						String funs = temp1[1];
						String[] temp2 = funs.split("=");
						String postId = temp2[1];
						FanerCareDAO dao = new FanerCareDAO();
						FanerCareInfo detail = dao.getAppByItemId(postId);
						// If the DAO's record has no post id, the parsed id is filled in so the
						// detail screen still receives one.
						if (StringUtils.isEmpty(detail.getPostId())) {
							detail.setPostId(postId);
						}
						intent.putExtra("detail", detail);
						context.startActivity(intent);	
					}
					
				}
			});
		} else {
			tv_text.setTextColor(context.getResources().getColor(R.color.color_black));
			tv_text.setOnClickListener(null);
			tv_text.setClickable(false);
		}
		
		// The concatenation makes a null message or time show as the text "null".
		tv_text.setText("" + temp.getMessage());
		tv_textdate.setText("" + temp.getTime());
		tv_right.setLayoutParams(new LinearLayout.LayoutParams(SwipeXListView.mRightViewWidth,
				LinearLayout.LayoutParams.MATCH_PARENT));
		// This view is kept non-focusable so it does not take focus away from the list row.
		tv_right.setFocusable(false);
		tv_right.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When no listener has been set, taps on the right view are ignored.
				if (mListener != null) {
					mListener.onRightItemClick(v, position);
				}
			}
		});
		return convertView;
	}

	public void setOnRightItemClickListener(onRightItemClickListener listener) {
		mListener = listener;
	}
}
