/*
 * Finds the controls of the top bar ll_top in an activity's layout. It sets the bar's title, or
 * returns its back button or one of its function buttons, making a function button visible first.
 */
package com.dalrenix.wireless.app.view;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;

public class CommonView {
	
	private Activity mActivity;
	
	private TextView tvTitle;
	private Button btnBack;
	private Button btnFunc;
	
	public CommonView(Activity activity){
		mActivity = activity;
	}
	
	public void setTitle(CharSequence title){
		// With a null activity setTitle does nothing and the init methods return null.
		if(mActivity != null){
			tvTitle = (TextView) mActivity.findViewById(R.id.ll_top).findViewById(R.id.tv_topBar_title);
			tvTitle.setText(title);
		}
	}
	
	public Button initBack(){
		if(mActivity != null){
			btnBack = (Button) mActivity.findViewById(R.id.ll_top).findViewById(R.id.btn_topBar_back);
			return btnBack;
		}
		return null;
	}
	
	public Button initFuncL(){
		if(mActivity != null){
			btnFunc = (Button) mActivity.findViewById(R.id.ll_top).findViewById(R.id.btn_topBar_funcL);
			btnFunc.setVisibility(View.VISIBLE);
			return btnFunc;
		}
		return null;
	}
	
	public Button initFuncR(){
		if(mActivity != null){
			// btnFunc is shared, so it holds whichever function button was fetched last.
			btnFunc = (Button) mActivity.findViewById(R.id.ll_top).findViewById(R.id.btn_topBar_funcR);
			btnFunc.setVisibility(View.VISIBLE);
			return btnFunc;
		}
		return null;
	}
}
