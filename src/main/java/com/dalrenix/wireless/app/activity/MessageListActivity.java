/*
 * Lists notifications of one type, read from the local database in pages of 20, and keeps them in
 * step with the server. initData reads the type from the intent, clears that type's badge flag and
 * shows the cached rows. It then fetches the type from the server, replaces the stored rows of
 * that type and reloads from the database. Pull-to-refresh repeats that fetch after a one second
 * delay, and load-more appends the next database page. Rows can be deleted one at a time by a
 * swipe action or in batches in multi-select mode. All of these paths share list, page and the
 * adapter, and the adapter's selection map is keyed by positions in list.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrenix.json.wireless.NoticeListProtos;
import com.dalrenix.json.wireless.NoticeProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.MessageListAdapter;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.MessageDAO;
import com.dalrenix.wireless.app.entity.MessageNotification;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ProgeressUtils;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity implements
		SwipeXListView.IXListViewListener {
	private static final String TAG = MessageListActivity.class.getSimpleName();
	/**
	 * Taken from the "message_type" extra. It serves both as the server query and as the database
	 * filter. If the extra is missing it is null and no title branch matches.
	 */
	private String messageType;
	private Handler mHandler;
	private MessageListAdapter adapter;
	private SwipeXListView slv_x_view;
	private Context context;
	/**
	 * Rows currently shown. getMsgFromDB replaces this list wholesale. Indexes in it must match
	 * adapter positions, because both the selection map and the swipe callback address rows by
	 * index.
	 */
	private ArrayList<MessageNotification> list;
	private MessageDAO messageDAO;
	private ImageView mDeleteImg;
	private Button mDeleteBtn;
	private TextView mDeleteTv;
	// 是否是多选模式
	private boolean mMultiselectMode;

	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.messagelist_activity);
		context = this;
	}

	@Override
	protected void initView() {
		super.initView();
		findViewById(R.id.btn_topBar_back).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						finish();
					}
				});
		slv_x_view = (SwipeXListView) findViewById(R.id.slv_x_view);
		slv_x_view.setXListViewListener(this);
		slv_x_view.setOnScrollListener(scrollListener);
		slv_x_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			}
		});

		// Database access for cached notifications. It is created here because getMsgFromDB,
		// called at the end of initData, needs it.
		messageDAO = new MessageDAO();

		mHandler = new Handler();
		adapter = new MessageListAdapter(this);

	}

	@Override
	protected void initData() {
		super.initData();
		messageType = getIntent().getStringExtra("message_type");
		if ("system".equals(messageType)) {
			setTitle(getResources().getString(R.string.system_message));
			// Clearing this flag is what hides the system badge when MessageActivity resumes. The
			// "related" branch clears no flag.
			PrefData.getInstance().saveSpDataBoolean(context, "has_new_message_system",false);
		} else if ("professional".equals(messageType)) {
			setTitle(getResources().getString(R.string.experts_push));
			PrefData.getInstance().saveSpDataBoolean(context, "has_new_message_professional",false);
		} else if ("related".equals(messageType)) {
			setTitle(getResources().getString(R.string.related));
		}

		mDeleteBtn = (Button) findViewById(R.id.delete_msg_btn);
		mDeleteImg = (ImageView) findViewById(R.id.delete_img);
		mDeleteTv = (TextView) findViewById(R.id.delete_tv);
		// Enters multi-select mode: hides the trash icon, shows the cancel text and the delete
		// button, and tells the adapter to draw selection state. The toggle depends on this
		// handler and the cancel handler alternating, since only one of the two views is visible
		// at a time.
		mDeleteImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDeleteImg.setVisibility(View.GONE);
				mDeleteTv.setVisibility(View.VISIBLE);
				mDeleteBtn.setVisibility(View.VISIBLE);
				mMultiselectMode = !mMultiselectMode;
				adapter.setMultiselectEnable(mMultiselectMode);
				adapter.notifyDataSetChanged();
			}
		});
		// Leaves multi-select mode by reversing every step of the trash-icon handler.
		mDeleteTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDeleteImg.setVisibility(View.VISIBLE);
				mDeleteTv.setVisibility(View.GONE);
				mDeleteBtn.setVisibility(View.GONE);
				mMultiselectMode = !mMultiselectMode;
				adapter.setMultiselectEnable(mMultiselectMode);
				adapter.notifyDataSetChanged();
			}
		});
		mDeleteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Batch delete. The server is asked to delete the selected rows first, and local
				// rows are removed only after it reports success.
				RequestManager.create().execute(MessageListActivity.this,
						new RequestCallBack() {
							@Override
							public ServiceResponse excuce() {
								// Collects the NID and type of every row whose index is marked in
								// the selection map into one NoticeList. For example, with 5 rows
								// and indexes 1 and 3 selected, the request carries two notices.
								// With an empty list it returns null, which updataView skips.
								int size = list.size();
								Map<Integer, Boolean> selectedMap = adapter
										.getSelectedMap();
								LogUtil.i("updatetimessss",
										size + "==============" + selectedMap.size());
									if (size != 0) {
										NoticeListProtos.NoticeList.Builder nll = NoticeListProtos.NoticeList.newBuilder();
										List<String> nids=new ArrayList<String>();
										for (int i = 0; i < size; i++) {
											if(selectedMap.get(i)){
												MessageNotification messageNotification = list.get(i);
												NoticeProtos.Notice.Builder nb = NoticeProtos.Notice.newBuilder();
												nb.setNID(messageNotification.getnID());
												nids.add(messageNotification.getnID());
												nb.setType(messageNotification.getType());
												nll.addNotices(nb);
											}
										}
										LogUtil.i("updatetimesssss", "11111==============");
										return ApiClient.init().deleteMsgList(nll);
									}
								return null;
							}
							@Override
							public void updataView(ServiceResponse response) {
								LogUtil.i("updatetimess", "11==============");
								if (response != null) {
									if (response.isSuccess()) {
										if (response != null&& response.isSuccess()) {
											int size = list.size();
											Map<Integer, Boolean> selectedMap = adapter
													.getSelectedMap();
											LogUtil.i("updatetimessss",
													size + "==============" + selectedMap.size());
											LogUtil.i("updatetimes", selectedMap.size() + "==============");
												if (size != 0) {
													// Walks backwards so that removing index i does not
													// shift indexes still to be visited. For example,
													// with 1 and 3 selected, row 3 goes first and row 1
													// is still at index 1.
													for (int i = size-1; i >=0; i--) {
														if(selectedMap.get(i)){
															messageDAO.getAll();
															messageDAO.deleteMessageByNID(list.get(i).getnID());
															messageDAO.getAll();
															list.remove(i);
														}
													}
													adapter.setList(list);
													// Turns selection drawing off and restores the trash
													// icon. mMultiselectMode was true while the delete
													// button was visible, so the toggle sets it back to
													// false.
													adapter.setMultiselectEnable(false);
													adapter.notifyDataSetChanged();
													mDeleteImg.setVisibility(View.VISIBLE);
													mDeleteTv.setVisibility(View.GONE);
													mDeleteBtn.setVisibility(View.GONE);
													mMultiselectMode = !mMultiselectMode;
												}
										}
									} else {
										// On a failed batch delete nothing is removed and the page
										// stays in multi-select mode.
										ToastUtil.showShort(context,response.getTips());
									}
								}
							}

							@Override
							public void onlyGetData(ServiceResponse response) {
							}
						});

			}
		});

		// Shows the cached rows at once, before the server replies.
		getMsgFromDB();
		RequestManager.create().execute(this,
				new RequestCallBack() {
					public ServiceResponse excuce() {
						return ApiClient.init().getMessages(messageType);
					}

					@Override
					public void updataView(ServiceResponse response) {
						// updataView closes the loading dialog before looking at the result, so
						// success and failure both dismiss it.
						ProgeressUtils.closeLoadingDialog();
						if (response.isSuccess()) {

							NoticeListProtos.NoticeList nll = (NoticeListProtos.NoticeList) response.getObj();

							// Every notice is converted to a MessageNotification and marked read
							// before storage.
							List<NoticeProtos.Notice> notices = nll.getNoticesList();
							int msgSize = notices.size();
							ArrayList<MessageNotification> msgList = new ArrayList<MessageNotification>();
							for (int i = 0; i < msgSize; i++) {
								MessageNotification message = new MessageNotification();
								NoticeProtos.Notice temp = notices.get(i);

								message.setType(temp.getType());
								message.setnID(temp.getNID());
								message.setUserName(temp.getUName());
								message.setTime(temp.getTime());
								message.setMessage(temp.getMsg());
								message.setUrl(temp.getUrl());
								//保存本地已读
								message.setIsRead("true");

								msgList.add(message);
							}
							//删除数据库原有数据
							messageDAO.deleteMsgByType(messageType);
							// The server result replaces this type's rows, and getMsgFromDB then
							// rereads page 0 so that list and the adapter match what was stored.
							messageDAO.insertAll(msgList);
							getMsgFromDB();
						} else {
							ToastUtil.showShort(context, response.getTips());
						}
					}

					@Override
					public void onlyGetData(ServiceResponse response) {
					}
				});
	}

	/**
	 * Index of the last database page loaded. getMsgFromDB resets it to 0, and onLoadMore
	 * increments it.
	 */
	private int page = 0;
	/**
	 * Page size for database reads. A page that comes back full is taken to mean more rows may
	 * follow.
	 */
	private int pageSize = 20;
	/**
	 * isScroll, mScrollPos and mScrollTop let onLoad return the list to a saved scroll position
	 * after the adapter is replaced.
	 */
	private boolean isScroll = false;
	private int mScrollPos;
	private int mScrollTop;
	@Override
	public void onRefresh() {
		// Runs one second later through the handler, so the refresh indicator stays visible at
		// least that long.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				RequestManager.create().execute(MessageListActivity.this,
						new RequestCallBack() {
							public ServiceResponse excuce() {
								return ApiClient.init().getMessages(messageType);
							}

							@Override
							public void updataView(ServiceResponse response) {

								ProgeressUtils.closeLoadingDialog();
								if (response.isSuccess()) {
									NoticeListProtos.NoticeList nll = (NoticeListProtos.NoticeList) response.getObj();

									List<NoticeProtos.Notice> notices = nll.getNoticesList();
									int msgSize = notices.size();
									ArrayList<MessageNotification> msgList = new ArrayList<MessageNotification>();
									for (int i = 0; i < msgSize; i++) {
										MessageNotification message = new MessageNotification();
										NoticeProtos.Notice temp = notices.get(i);

										message.setType(temp.getType());
										message.setnID(temp.getNID());
										message.setUserName(temp.getUName());
										message.setTime(temp.getTime());
										message.setMessage(temp.getMsg());
										message.setUrl(temp.getUrl());
										message.setIsRead("true");

										msgList.add(message);
									}
									// Exactly 20 server notices enables pull-to-load-more. Any
									// other count, for example 13, disables it.
									if (pageSize == msgSize) {
										slv_x_view.setPullLoadEnable(true);
										slv_x_view.hideMore(true);
									} else {
										slv_x_view.hideMore(false);
										slv_x_view.setPullLoadEnable(false);
									}
									messageDAO.deleteMsgByType(messageType);
									messageDAO.insertAll(msgList);
								} else {
									ToastUtil.showShort(context, response.getTips());
								}
								// Reloads from the database even when the request fails, so the
								// cached rows stay on screen and onLoad stops the refresh
								// indicator.
								getMsgFromDB();
							}

							@Override
							public void onlyGetData(ServiceResponse response) {
							}
						});
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The page is incremented before the query, and the offset is page * pageSize. The
				// first load-more reads 20 rows from offset 20, the next one from offset 40.
				page++;
				List<MessageNotification> messageListTemp = messageDAO.getMessageByUsername(
						ComApp.getInstance().getCurrentUser().getUserName(),
						messageType, pageSize, page * pageSize);

				int msgSize = messageListTemp.size();
				if (msgSize > 0) {
					for (int i = 0; i < msgSize; i++) {
						MessageNotification temp = messageListTemp.get(i);
						// New rows are appended to list, so the indexes of existing rows do not
						// change.
						list.add(temp);
					}
				}
				if (pageSize == msgSize) {
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
				} else {
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				showData();
			}
		}, 1000);
	}

	/**
	 * Resets paging to the first page, rebinds the adapter to a fresh list and stops the refresh
	 * and load-more indicators. Every refresh, delete and initial load ends here, which discards
	 * rows added by load-more.
	 */
	private void getMsgFromDB() {
		page = 0;
		list = messageDAO.getMessageByUsername(
				ComApp.getInstance().getCurrentUser().getUserName(),
				messageType, pageSize, page);
		int msgSize = list.size();
		adapter.setList(list);
		if (msgSize > 0) {
			// The swipe-delete listener is only registered when the page has rows.
			adapter.setOnRightItemClickListener(new MessageListAdapter.onRightItemClickListener() {
				@Override
				public void onRightItemClick(View v, int position) {
				// Removes the row on screen first, then asks the server to delete it. If the
				// server call fails, deletMsg reloads from the database, which still holds the
				// row, so it reappears.
				MessageNotification temp = list.get(position);
				list.remove(position);
				showData();
				deletMsg(temp.getnID());
				}
			});
		}
		if (pageSize == msgSize) {
			slv_x_view.setPullLoadEnable(true);
			slv_x_view.hideMore(true);
		} else {
			slv_x_view.hideMore(false);
			slv_x_view.setPullLoadEnable(false);
		}

		slv_x_view.setAdapter(adapter);
		onLoad();
	}

	/**
	 * Deletes one notice by NID on the server and removes it locally only on success. In either
	 * case it rebuilds the view from the database.
	 */
	private void deletMsg(final String nid){
		
		RequestManager.create().execute(this,
				new RequestCallBack() {
					public ServiceResponse excuce() {
						return ApiClient.init().deletMessage(nid);
					}

					@Override
					public void updataView(ServiceResponse response) {

						ProgeressUtils.closeLoadingDialog();
						if (response.isSuccess()) {
							messageDAO.deleteMessageByNID(nid);
						} else {
							ToastUtil.showShort(context, response.getTips());
						}
						getMsgFromDB();
					}

					@Override
					public void onlyGetData(ServiceResponse response) {
					}
				});
	}
	
	/**
	 * Records the first visible position when scrolling stops, and the top offset of the first
	 * child on every state change, for onLoad to restore.
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				mScrollPos = slv_x_view.getFirstVisiblePosition();
			}
			View v = slv_x_view.getChildAt(0);
			mScrollTop = (v == null) ? 0 : v.getTop();
		}
		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}
	};
	
	
	/**
	 * Re-sets the adapter with the in-memory list without rereading the database. Used after
	 * load-more and after swipe delete.
	 */
	private void showData(){
		adapter.setList(list);
		slv_x_view.setAdapter(adapter);
		onLoad();
	}

	/**
	 * Restores the saved scroll position only while isScroll is set, and clears the flag so the
	 * restore happens once. It then ends both the refresh and the load-more indicators.
	 */
	private void onLoad() {
		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
			isScroll = false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics page tracking starts here and is ended in onPause, so the two calls must stay
		// paired.
		MobclickAgent.onPageStart(TAG); // 统计页面
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
}
