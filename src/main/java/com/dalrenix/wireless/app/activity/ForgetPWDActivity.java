/*
 * Shows a form with a username field and an email field, each with a clear icon that appears while
 * its field holds text, and validates both when submit is tapped. The activity itself is the click
 * listener for the two clear icons and the submit button, and onClick dispatches on the view id.
 * The text watchers only toggle icon visibility.
 */
package com.dalrenix.wireless.app.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrenix.json.wireless.UserLoginProtos;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;

/**
 * 忘记密码
 *
 */
public class ForgetPWDActivity extends BaseActivity {

	EditText userNameEditText;
	EditText emailEditText;
	ImageView userNameDelImageView;
	ImageView emailImageView;
	Button submitButton; // 提交按钮。

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_forget_pwd);
		setTitle(R.string.find_pwd);
	}

	@Override
	protected void initView() {
		super.initView();
		initBack();
		userNameEditText = (EditText) findViewById(R.id.forget_user_name_edit);
		emailEditText = (EditText) findViewById(R.id.forget_email_edit);
		userNameDelImageView = (ImageView) findViewById(R.id.forget_user_name_del_img);
		emailImageView = (ImageView) findViewById(R.id.forget_email_del_img);
		submitButton = (Button) findViewById(R.id.forget_submit_btn);

		userNameDelImageView.setOnClickListener(this);
		emailImageView.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		// INVISIBLE rather than GONE keeps the icon's space in the layout, so the field does not
		// shift as text appears and disappears.
		userNameEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					userNameDelImageView.setVisibility(View.VISIBLE);
				} else {
					userNameDelImageView.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		emailEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length() > 0) {
					emailImageView.setVisibility(View.VISIBLE);
				} else {
					emailImageView.setVisibility(View.INVISIBLE);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	protected void initData() {
		super.initData();

		// Calling getDescriptor makes the generated protobuf class build its file descriptor; the
		// returned value is not used.
		UserLoginProtos.getDescriptor();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.forget_user_name_del_img: {
				userNameEditText.setText("");
				break;
			}

			case R.id.forget_email_del_img: {
				emailEditText.setText("");
				break;
			}

			// Checks stop at the first failure with a short toast: empty username, username not a
			// phone number, empty email, then email format. When every check passes, the case
			// simply breaks.
			case R.id.forget_submit_btn: {
				String userName = userNameEditText.getText().toString();
				if (StringUtils.isEmpty(userName)) {
					ToastUtil.showShort(this, R.string.username_not_empty);
					return;
				}

				if (!StringUtils.isPhone(userName)) {
					ToastUtil.showShort(this, R.string.username_format_error);
					return;
				}

				String email = emailEditText.getText().toString();
				if (StringUtils.isEmpty(email)) {
					ToastUtil.showShort(this, R.string.email_not_empty);
					return;
				}

				if (!StringUtils.isEmail(email)) {
					ToastUtil.showShort(this, R.string.email_format_error);
					return;
				}

				break;
			}
		}
	}
}
