/*
 * Wraps the pop_listview layout in a focusable PopupWindow and exposes its list through the public
 * mListView, which callers fill and attach. The constructor keeps the context, string list and
 * image view it is given, inflates the layout through the system layout inflater service and sets
 * it as the content view.
 */
package com.dalrenix.wireless.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.dalrenix.wireless.app.R;

import java.util.List;

public class SpinnerDropDownView4query extends PopupWindow{
	public ListView mListView;		
	List<String> mWData;
	LayoutInflater inflater;
	private RelativeLayout layout2;
	private Context context;
	ImageView tv;
	
	
	public SpinnerDropDownView4query(Context context, List<String> mWData, ImageView tv) {
		super(context);
		this.tv = tv;
		this.mWData = mWData;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService("layout_inflater");
		layout2 = (RelativeLayout) inflater.inflate(
				R.layout.pop_listview, null);
		// The root is given match-parent params before it becomes the content view, because
		// inflating with a null parent leaves it without any.
		layout2.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT));
		mListView = (ListView) layout2
				.findViewById(R.id.lv_pop);
		setContentView(layout2);

		setFocusable(true);
		layout2.setFocusableInTouchMode(true);

	}
}
