/*
 * Collects a contact string and feedback text, checks their minimum lengths, and sends them on a
 * worker thread. The outcome comes back as a SUCCESS or FAIL message to a Handler built on the
 * main thread, which closes the loading dialog, shows a toast and, on success, finishes with
 * RESULT_OK.
 */
package com.dalrenix.wireless.app.activity;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("HandlerLeak")
public class FeedbackActivity extends BaseActivity{
  private final static String TAG  = FeedbackActivity.class.getSimpleName();
	/**
	 * What codes DoSomething posts to the handler; any other code falls to the default branch.
	 */
	private final static int SUCCESS = 1;
	private final static int FAIL = 2;	
	private TextView btnSubmit ;
	
	private Button btnBack;
	
	private EditText etContact;	
	private EditText etSurveyContent;

	@Override
	protected void setActivityView() {
		super.setActivityView();
	}

	@Override
	protected void initView() {
		super.initView();
		// initUI calls setContentView itself, since setActivityView here only calls super.
		initUI();

	}
    
	private View.OnClickListener btnSubmitClick = new View.OnClickListener() {
		public void onClick(View v){
			String surveyContent = getEditTextString(etSurveyContent);
			String contact = getEditTextString(etContact);
			// The contact needs at least 2 characters and the content at least 3; for example, a
			// contact of "ab" passes but content of "ok" is rejected.
			if(contact==null||contact.length()<2){
				ToastUtil.showLong(FeedbackActivity.this,getResources().getString(R.string.feedback_phoneno));
				return;
			}if(surveyContent==null||surveyContent.length()<3){
				ToastUtil.showLong(FeedbackActivity.this,getResources().getString(R.string.feedback_contentno));
				return;
			}
			
			// The dialog opens before the worker starts, and every handler branch closes it.
			ProgeressUtils.showLoadingDialog(getResources().getString(R.string.sendrequest_str), FeedbackActivity.this, false);
			// The survey type is always "else" for feedback from this screen.
			DoSomething ds = new DoSomething(contact,surveyContent,"else");
			Thread t1 = new Thread(ds);
			t1.start();			
		}
	};
	
	/**
	 * Does the feedback call off the main thread and reports only a boolean outcome, as an empty
	 * message with the SUCCESS or FAIL code.
	 */
	public class DoSomething implements Runnable{
		String contact;
		String surveyContent;
		String surveyType;
		public DoSomething(String contact, String surveyContent,
				String surveyType) {
			super();
			this.contact = contact;
			this.surveyContent = surveyContent;
			this.surveyType = surveyType;
		}
		public void run() {
			if (ApiClient.init().feedback(ComApp.getInstance().getCurrentUser().getUserName(), contact, surveyContent,surveyType)) {
				handler.sendEmptyMessage(SUCCESS);
			} else {
				handler.sendEmptyMessage(FAIL);
			}
		}
	}
	
	/**
	 * Created with the no-argument constructor on the main thread, so handleMessage runs there and
	 * may touch views and finish the activity.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// process incoming messages here
			switch (msg.what) {
			case SUCCESS:
				ProgeressUtils.closeLoadingDialog();
				ToastUtil.showLong(FeedbackActivity.this,getResources().getString(R.string.feedback_success));
				setResult(RESULT_OK);
				finish();
				break;
			case FAIL:
				ProgeressUtils.closeLoadingDialog();
				ToastUtil.showLong(FeedbackActivity.this,getResources().getString(R.string.feedback_fail));
				break;
			// Any other code closes the dialog and finishes with RESULT_OK, as on success, but
			// shows no toast.
			default:
				ProgeressUtils.closeLoadingDialog();
				setResult(RESULT_OK);
				finish();
				break;
			}
		}
	};

	/**
	 * Back also reports RESULT_OK, so the caller cannot tell it apart from a successful
	 * submission.
	 */
	private View.OnClickListener backClick = new View.OnClickListener() {
		public void onClick(View v) {
			setResult(RESULT_OK);
			finish();
		}
	};

	private String getEditTextString(EditText et) {
		return et.getText().toString();
	}

	private void initUI(){		
			super.setContentView(R.layout.activity_feedback);

		btnSubmit = (TextView)findViewById(R.id.btn_submit);
		btnBack = (Button)findViewById(R.id.btn_back);
		btnSubmit.setOnClickListener(btnSubmitClick);
		btnBack.setOnClickListener(backClick);
		
		etContact = (EditText)findViewById(R.id.txt_survey_Contact);
		etSurveyContent = (EditText)findViewById(R.id.txt_content);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(TAG); //统计页面
		MobclickAgent.onResume(this);
	}
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
