/*
 * Shows the entry rows for the message categories, each with a "new message" badge, and opens the
 * message list for the row tapped. Each time the page resumes, onResume reads two boolean
 * preference flags to show or hide the system and professional badges. MessageListActivity clears
 * those flags when it opens the matching type, so coming back here hides the badge. A tap builds
 * an intent for MessageListActivity and passes the category's NoticeType value as the
 * "message_type" extra.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrenix.json.wireless.common.NoticeType;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.view.bindview.BindView;
import com.umeng.analytics.MobclickAgent;

/**
 * 消息页面
 */
public class MessageActivity extends BaseActivity {

	private static final String TAG = MessageActivity.class.getSimpleName();

	/**
	 * Assigned in setActivityView and used by onResume for the preference reads, so it must be set
	 * before the first resume.
	 */
	private Context context;
	@BindView(click = true, id = R.id.rl_my_message_4)
	private RelativeLayout rl_my_message_4; //系统消息
	@BindView(click = true, id = R.id.rl_my_message_5)
	private RelativeLayout rl_my_message_5; //专业版消息
	@BindView(click = true, id = R.id.rl_my_message_6)
	private RelativeLayout rl_my_message_6; //关联消息
	@BindView(click = true, id = R.id.rl_my_message_7)
	private RelativeLayout rl_my_message_7;

	@BindView(id=R.id.system_message_hasnew_img)
	private ImageView systemHasNewImg;
	@BindView(id=R.id.professional_message_hasnew_img)
	private ImageView ProfessionHasNewImg;
	
	@Override
	protected void setActivityView() {
		super.setActivityView();

		setContentView(R.layout.activity_message);
		context = this;
	}

	@Override
	protected void initView() {
		super.initView();

		// Registers this activity as the tap handler so onClick receives taps on these rows.
		rl_my_message_4.setOnClickListener(this);
		rl_my_message_5.setOnClickListener(this);
	}

	@Override
	protected void initData() {
		super.initData();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG); // 统计页面
		MobclickAgent.onResume(this);
		
		// The flag defaults to false, so the badge stays hidden until something has saved true
		// under this key.
		if(PrefData.getInstance().readSpDataBoolean(context, "has_new_message_system", false)){
			systemHasNewImg.setVisibility(View.VISIBLE);
		}else{
			systemHasNewImg.setVisibility(View.GONE);
		}
		if(PrefData.getInstance().readSpDataBoolean(context, "has_new_message_professional", false)){
			ProfessionHasNewImg.setVisibility(View.VISIBLE);
		}else{
			ProfessionHasNewImg.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The intent is only started for the three matching row ids; any other id falls to default
		// and the intent is dropped.
		Intent intent=new Intent(this,MessageListActivity.class);
		switch (v.getId()) {
		case R.id.rl_my_message_4:
			intent.putExtra("message_type", NoticeType.system.getValue());
			startActivity(intent);
			break;
		case R.id.rl_my_message_5:
			intent.putExtra("message_type", NoticeType.professional.getValue());
			startActivity(intent);
			break;
		case R.id.rl_my_message_6:
			intent.putExtra("message_type", NoticeType.related.getValue());
			startActivity(intent);
			break;
		default:
			break;
		}
	}
}
