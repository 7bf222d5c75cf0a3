/*
 * Shows one post with its comment list, and lets the user page through comments, post a new
 * comment and apply like or unlike results. setActivityView reads the login preference and the tab
 * flag. initView wires the list and the submit button. initData takes the post from the intent and
 * requests the first page with an empty start id. Each comment response either replaces or extends
 * the shared comments list, depending on the refresh flag, and saves the last comment id as the
 * cursor for the next page. Like and unlike results arrive as Messages on the handler, which
 * updates the post's counts and reports them to the main screen through ComApp's UpdateFanerData,
 * keyed by tabFlag.
 */
package com.dalrenix.wireless.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrenix.json.wireless.CommentProtos;
import com.dalrenix.json.wireless.CommentV1ListProtos;
import com.dalrenix.json.wireless.CommentV1Protos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.CommentAdapter;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.fragment.CareFragment;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class FanerDetailActivity extends BaseActivity implements SwipeXListView.IXListViewListener {

	private final static String TAG = FanerDetailActivity.class.getSimpleName();
	/**
	 * The post being shown, taken from the "detail" extra in initData; its comment and like counts
	 * are kept here as numeric strings and changed locally after each successful action.
	 */
	private FanerCareInfo detail;
	private CommentAdapter commentAdapter;
	/**
	 * Holds comments from every loaded page; it is cleared only when refresh is true at the moment
	 * a response arrives.
	 */
	private ArrayList<CommentV1Protos.CommentV1> comments = new ArrayList<CommentV1Protos.CommentV1>();
	 public RelativeLayout submitLayout ;
	 public ImageView submitButton ;
	 public EditText submitEditText ;
	private SwipeXListView slv_x_view;
	private Activity context;
	/**
	 * When true, the next successful response replaces the list; onLoadMore sets it false so that
	 * a page is appended instead. It starts false, so the first load appends to an empty list.
	 */
	private boolean refresh;//控制加载更多
	/**
	 * Read from preferences with a default of 2; the value 2 makes the submit button open
	 * LoginActivity instead of posting.
	 */
	private int readSpDataInt = 0;
	/**
	 * Comment id of the last row in the most recent page, sent as the start id for the next page;
	 * an empty string asks for the first page.
	 */
	private String startId;//开始id
	private String tabFlag;//标识为哪个fragment
	@Override
	protected void setActivityView() {
	super.setActivityView();
	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	setContentView(R.layout.activity_faner_detail);
	// This static flag stays true while this screen exists and is cleared in onDestroy.
	CareFragment.needPriaseRequest=true;
	context=this;
	readSpDataInt = PrefData.getInstance().readSpDataInt(
			 context.getApplicationContext(),
			"come_from_touristlogin", 2);
	setTitle("范儿详情");
	if(getIntent() !=null){
		// Stays null if the extra is missing; it is passed unchanged to every updateFanerData
		// call.
		tabFlag= getIntent().getStringExtra("fanerFlag");
	}
	
	}

	@Override
	protected void initView() {
		super.initView();
		initBack();
		submitLayout = (RelativeLayout) findViewById(R.id.fanerdetail_submit_layout);
		submitEditText = (EditText) findViewById(R.id.fanerdetail_submit_edit);
		submitButton = (ImageView) findViewById(R.id.fanerdetail_submit_btn);
		// Clicks go to this activity's onClick, which handles only the submit button.
		submitButton.setOnClickListener(this);
		slv_x_view = (SwipeXListView) findViewById(R.id.faner_detail_comment_list);
		slv_x_view.setXListViewListener(this);
		slv_x_view.setOnScrollListener(scrollListener);
		slv_x_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {

			}

		});
		slv_x_view.setMove(false);
	}

	@Override
	protected void initData() {
		super.initData();
		// Everything below dereferences detail, so the activity needs the "detail" extra to be
		// present.
		detail = (FanerCareInfo) getIntent().getSerializableExtra("detail");
		commentAdapter = new CommentAdapter(this, detail);
		slv_x_view.setAdapter(commentAdapter);
		// Refresh is still false here, so the first page is added to the empty list rather than
		// replacing it.
		this.getCommentList(detail.getPostId(), "");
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
	/**
	 * excuce performs the fetch for the given post and start id, and updataView applies the result
	 * to the list and the pull indicators.
	 */
	private void getCommentList(final String postID, final String startID) {

		RequestManager.create().execute(this, new RequestCallBack() {

			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().getCommentList(postID,startID);
			}

			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					if (refresh) {
						comments.clear();
					}
					CommentV1ListProtos.CommentV1List list = (CommentV1ListProtos.CommentV1List) response.getObj();
					// Trusts the rows actually returned over the count field. For example, a count
					// of 20 with 15 rows gives 15, so the size check on the next condition then
					// always holds.
					int commentSize=list.getCommentsCount();
					if(list.getCommentsList().size() !=commentSize){
						commentSize=list.getCommentsList().size();
					}
					if (commentSize > 0&&list.getCommentsList().size()==commentSize) {
						// The last row's id becomes the cursor for onLoadMore. An empty page
						// leaves startId unchanged.
						startId = list.getComments(commentSize -1).getCommentID();
						for (int i = 0; i < commentSize; i++) {
							CommentV1Protos.CommentV1 temp = list.getComments(i);
							LogUtil.d("TEMPMESSAGE", temp.toString());
							comments.add(temp);
						}
					}
					// The adapter gets the same list instance on every response.
					commentAdapter.setList(comments);
					//更新主界面请求回来的数据条数
					ComApp.UpdateFanerData updateFanerData=ComApp.getInstance().getUpdateFanerData();
	                 if(updateFanerData !=null){
	                	 // Reports the post's comment count (at least the rows loaded) for this tab,
	                	 // so the main screen can show the same figure.
	                	 int count = TextUtils.isEmpty(detail.getComment()) ? 0 : Integer.parseInt(detail.getComment());
	                	 // For example, a stored count of "5" with 8 rows loaded reports 8, and an
	                	 // empty stored count counts as 0.
	                	 updateFanerData.updateFanerData(tabFlag, 7833457, Math.max(count, comments.size()));
						}
					// After a success, pulling up may load another page; after a failure,
					// load-more is switched off.
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
				} else {
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				// Both indicators are stopped whatever the outcome, because the request may have
				// come from either gesture.
				slv_x_view.stopRefresh();
				slv_x_view.stopLoadMore();
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}

	/**
	 * 提交评论
	 * 
	 * @param content
	 */
	private void submitComment(final String content) {

		RequestManager.create().execute(this, new RequestCallBack() {

			@Override
			public ServiceResponse excuce() {
				// Builds the new comment: an empty comment id, a day-only date, zero coordinates,
				// the type "comment", and the post's author as the addressed user.
				CommentProtos.Comment.Builder commentBuilder = CommentProtos.Comment
						.newBuilder();
				commentBuilder.setPostsID(detail.getPostId());
				commentBuilder.setCommentID("");
				commentBuilder.setUserName(ComApp.getInstance()
						.getCurrentUser().getUserName());
				commentBuilder.setAtUserName(detail.getUserName());
				commentBuilder.setTime(TimeUtil.longToString(
						System.currentTimeMillis(), "yyyy-MM-dd"));
				commentBuilder.setCommentType("comment");
				commentBuilder.setContent(content);
				commentBuilder.setLat(0.0);
				commentBuilder.setLon(0.0);
				return ApiClient.init().submitComment(commentBuilder);
			}

			@Override
			public void updataView(ServiceResponse response) {
				ProgeressUtils.closeLoadingDialog();
				if (response.isSuccess()) {
					ToastUtil.showShort(context, "评论成功");
					submitEditText.setText("");
					InputMethodManager imm = (InputMethodManager)submitEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
					imm.hideSoftInputFromWindow(submitEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
					 // Setting refresh before reloading the first page makes the reload replace
					 // the list, so the new comment shows without duplicates.
					 refresh = true;
					 //记录评论条数
					 detail.setComment(((TextUtils.isEmpty(detail.getComment()) ? 0 : Integer.parseInt(detail.getComment()))+1)+"");
					 getCommentList(detail.getPostId(), "");
				}else{
					ToastUtil.showShort(context, response.getTips());
				}
			}

			@Override
			public void onlyGetData(ServiceResponse response) {
			}
		});
	}

	@Override
	public void onRefresh() {
	
		// The first page is reloaded one second later and replaces the list.
		refresh = true;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getCommentList(detail.getPostId(),"");
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		// Pages are appended. startId is read when the delayed runnable runs, one second later,
		// not when the gesture happens.
		refresh = false;

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getCommentList(detail.getPostId(), startId);
			}
		}, 1000);
	}

	/**
	 * Receives the like and unlike results that RequestManagerTest delivers under the codes used
	 * in setGood and noGood; msg.obj carries the ServiceResponse.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			/*添加点赞----请求回来*/
			case 74597:
				ServiceResponse responseGood = (ServiceResponse) msg.obj;
				ResultsProtos.Results raBuilder = (ResultsProtos.Results) responseGood.getObj();
				// A null result object means no parsed reply, so the server's tips text is shown
				// instead.
				if (raBuilder == null) {
					ToastUtil
					.showLong(FanerDetailActivity.this,
							responseGood.getTips());
				} else {
					if (raBuilder.getIsSuccess() ) {
						// Increments the like count, for example "4" becomes "5"; a null count is
						// written as "0".
						int prise=0;//更新数据
						if(detail.getGood() !=null){
							prise=	Integer.parseInt(detail.getGood())+1;
						}
						detail.setGood(prise+"");
						detail.setHasPraised("1");
						// Updates the adapter's exposed like-count view directly instead of
						// redrawing the whole list.
						commentAdapter.tvGood.setText(prise+"");
						//更新主界面请求回来的数据条数
						if (ComApp.getInstance().getUpdateFanerData() != null) {
							ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833460, prise);
						}
					} else {
						ToastUtil.showLong(FanerDetailActivity.this,
								getString(R.string.add_fail));
					}
				}
				break;
			/*去掉点赞----请求回来*/
			case 74598:
				ServiceResponse noGood = (ServiceResponse) msg.obj;
				ResultsProtos.Results noBuilder = (ResultsProtos.Results) noGood.getObj();
				if (noBuilder == null) {
					ToastUtil.showLong(FanerDetailActivity.this,
							noGood.getTips());
				} else {
					if (noBuilder.getIsSuccess()) {
						// Decrements the like count but never below zero, for example "3" becomes
						// 2 and "0" stays 0.
						int prise=0;//更新数据
						if(detail.getGood() !=null){
							prise=	Integer.parseInt(detail.getGood());
							if(prise >0){
								prise--;
							}
							
						}
						detail.setGood(prise+"");
						detail.setHasPraised("0");
						commentAdapter.tvGood.setText(prise+"");
						//更新主界面请求回来的数据条数
						if (ComApp.getInstance().getUpdateFanerData() != null) {
							ComApp.getInstance().getUpdateFanerData().updateFanerData(tabFlag, 7833460, prise);
						}
					} else {
						ToastUtil.showLong(FanerDetailActivity.this,
								getString(R.string.add_fail));

					}
					break;
				}

			}
		}
	};
	/**
	 * Records the first visible position only when scrolling stops, and records the top offset of
	 * the first child on every state change (0 when there is no child).
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		/**
		 * state 0:后台不滚动,1:滚动,2:惯性滚动
		 */
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == 0) {
				mScrollPos = slv_x_view.getFirstVisiblePosition();
			}
			View v = slv_x_view.getChildAt(0);
			mScrollTop = v == null ? 0 : v.getTop();
		}

		/**
		 * firstVisibleItem最上面一行的coloum
		 */
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

		}

	};

	private boolean isScroll = false;

	private void setStateBackground(TextView view, String str) {
		if (str != null && view != null) {
			int temp = 0;
			try {
				temp = Integer.parseInt(str);
			} catch (NumberFormatException e) {

			}
			switch (temp) {
			case 0:
				view.setBackgroundResource(R.drawable.img_no_care);
				break;
			case 1:
				view.setBackgroundResource(R.drawable.icon_friend_gz);
				break;
			case 2:
				view.setBackgroundResource(R.drawable.icon_friend_pb);
				break;
			case 3:
				view.setBackgroundResource(R.drawable.icon_friend_hx);
				break;
			}
		}
	}

	private int mScrollPos;
	private int mScrollTop;

	// 设置点赞
	public void setGood(final String postId, final CommentType type) {		
		// The same code is passed to execute and returned by getReqCode, and the handler's switch
		// branches on it; all three must match.
		RequestManagerTest.create().execute(74597, handler,
				new RequestCallBackTest() {
					// 这里写网络请求方法
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().setGood(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), postId, type);
					}

					@Override
					public int getReqCode() {
						return 74597;
					}
				});
	}

	public void noGood(final String postId, final CommentType type) {
		// Mirrors setGood with its own code, which selects the handler's unlike branch.
		RequestManagerTest.create().execute(74598, handler,
				new RequestCallBackTest() {
					// 这里写网络请求方法
					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().noGood(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), postId, type);
					}

					@Override
					public int getReqCode() {
						return 74598;
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanerdetail_submit_btn:
			/*用户选择评论*/
			if(readSpDataInt == 2){
				Intent intent=new Intent(context, LoginActivity.class);
				context.startActivity(intent);
				break;
			}
			String commentContent = submitEditText.getText().toString();
			// Empty content shows a prompt and sends nothing.
			if (StringUtils.isEmpty(commentContent)) {
				ToastUtil.showShort(context, "请输入评论内容");
				return;
			}
			submitComment(commentContent);
			break;
		default:
			break;
		}
	}

	private void onLoad() {

		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
			isScroll = false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}
	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes pending delayed reloads and queued like results, so none of them runs against a
		// destroyed activity.
		handler.removeCallbacksAndMessages(null);
		CareFragment.needPriaseRequest=false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Branches on resultCode, not requestCode. Code 0x78 reads "personCode" from the returned
		// extras, so data must be non-null for that code.
		switch (resultCode) {
		//改变关注状态
		case 0x78:
			Bundle bundle = data.getExtras();
			String str = bundle.getString("personCode");
			detail.setCareState(str);
			commentAdapter.notifyDataSetChanged();
			break;
		}
	}
	
	
	

}
