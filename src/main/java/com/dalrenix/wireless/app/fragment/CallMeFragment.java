/*
 * Shows a paged list of posts that mention the current user, keeping a local copy in the database
 * under type "recallme" and always filling the list from that copy. A request with code 74608 goes
 * through RequestManagerTest, and its response comes back to the handler. The handler turns the
 * posts into FanerCareInfo rows and tag rows, rewrites the cache, rereads it and rebuilds the
 * adapter. Row messages carry a position in arg2 and a PriaseViewInfo in obj; the handler stores
 * them, then registers a ComApp callback that applies later count or state changes to that row,
 * the cache and its views. Refresh rebuilds from the first page, and load-more continues from the
 * last post id until a short page sets isLast.
 */
package com.dalrenix.wireless.app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrenix.json.wireless.PostsV1ListProtos;
import com.dalrenix.json.wireless.PostsV1Protos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.FanerCallListAdapter;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.database.FanerPicDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
import com.dalrenix.wireless.app.entity.PriaseViewInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

import java.util.ArrayList;
import java.util.List;

public class CallMeFragment extends Fragment implements SwipeXListView.IXListViewListener {

	private SwipeXListView slv_x_view;
	private Handler mHandler;
	/**
	 * Rows currently shown. After each cache write the field is replaced by a new list from
	 * fanerCareDAO.getAll, so the adapter must be handed the new list through setList or showData.
	 */
	private ArrayList<FanerCareInfo> list = new ArrayList<FanerCareInfo>();
	private FanerCareDAO fanerCareDAO;
	private FanerCallListAdapter adapter;
	/**
	 * Scratch list reused for each post: it is cleared before that post's tags are collected and
	 * passed to insertAll.
	 */
	private ArrayList<FanerPicInfo> listPic = new ArrayList<FanerPicInfo>();;
	/**
	 * Set by scrollListener; onLoad restores this position and offset only while isScroll is true.
	 */
	private int mScrollPos;
	private int mScrollTop;
	private boolean isScroll = false; // 是否需要记录位置
	private boolean isLast = false; // 是否是是最后一页了
	/**
	 * Kept as a string because it is sent with the request; the last-page check parses it back to
	 * an int.
	 */
	private String pageSize = "30";
	/**
	 * Ids of the first and last post in the latest page; load-more passes endPostId as the start
	 * id of the next request.
	 */
	private String startPostId, endPostId;
	public static final String ARG_PAGE = "ARG_PAGE";
	public static boolean needPriaseRequest = false;
	private PriaseViewInfo priaseInfo;// 点赞Item的view
	private CheckBox ckItemGood;// item的点赞的复选框
	private TextView tvItemGood;// item的点赞数
	private TextView tvItemComment;// item的评论数
	private TextView tvCareState;// item的关注状态
	/**
	 * Index into list of the row that last reported a view; -1 until such a message arrives. The
	 * callback and the 74597/74598 cases all index list with it.
	 */
	private int selectPostion = -1;
	public static final int MSG_PRISE = 2338;// 点赞
	public static final int MSG_COMMENT = 2339;// 评论
	public static final int MSG_UPDATE_VIEW = 2340;// 更新InfoView
	public static final int MSG_REQUEST = 2341;// 请求
	public static final int MSG_HEAD = 2342;// 修改头像
	/**
	 * Size of list before a new page is appended, used by showData as the selection. For example,
	 * with 30 cached rows the second page is appended after them and the selection moves to row
	 * 30; after a refresh the cache is empty, so it is 0.
	 */
	private int tempSelectPost;
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_PRISE:// 点赞
				// arg2 holds the row position and obj holds the views; a null obj keeps the views
				// from an earlier message.
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemGood = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				// Each row message ends by queuing MSG_UPDATE_VIEW, which registers the callback
				// again so later updates reach this row.
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_COMMENT:// 评论
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemComment = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_HEAD:// 头像修改
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvCareState = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_UPDATE_VIEW:
				// The anonymous callback reads the fragment's fields when it runs, not when it is
				// registered, so it acts on whatever selectPostion and views are current at that
				// moment.
				ComApp.getInstance().setUpdateFanerData(
						new ComApp.UpdateFanerData() {

							@Override
							public void updateFanerData(String FanerType,
									int updateType, int data) {
								if ("recallme".equals(FanerType)) {
									switch (updateType) {
									case 7833460:// 点赞数
										FanerCareInfo info = list
												.get(selectPostion);
										// A larger incoming count means a praise was added and a
										// smaller one means it was removed. For example, stored
										// "4" and data 5 checks the box and sets hasPraised "1".
										// The cache is written only when ckItemGood is present.
										if (Integer.parseInt(info.getGood()) != data) {
											if (Integer.parseInt(info.getGood()) < data) {// 点赞
												if (ckItemGood != null) {
													ckItemGood.setChecked(true);
													info.setGood(data + "");
													info.setHasPraised("1");
													fanerCareDAO.updateItem(
															info,
															info.getPostId());
												}
											} else {// 取消点赞
												if (ckItemGood != null) {
													info.setHasPraised("0");
													info.setGood(data + "");
													ckItemGood.setChecked(false);
													fanerCareDAO.updateItem(
															info,
															info.getPostId());
												}
											}
										}
										list.set(selectPostion, info);
										// The count text is set whenever the view exists, even
										// when the count did not change.
										if (tvItemGood != null) {
											info.setGood(data + "");
											tvItemGood.setText(data + "");
										}
										break;
									case 7833457:// 评论数
										if (tvItemComment != null) {
											FanerCareInfo infoC = list
													.get(selectPostion);
											// The comment count is stored and shown in the form
											// EmojiUtils.getEmoji returns for the number string.
											infoC.setComment(EmojiUtils
													.getEmoji(data + ""));
											fanerCareDAO.updateItem(infoC,
													infoC.getPostId());
											tvItemComment.setText(EmojiUtils
													.getEmoji(data + ""));
										}

										break;
									case 7833458:// 发布
										LogUtil.i("msg", "pulish update view");
										// 重置数据源之后应该重新请求数据库的数据
										list.clear();
										fanerCareDAO
												.deleteByType("recallme");// 清空本地的数据
										getCallmeList("", "");
										break;
									case 7833461:// 关注状态
										if (tvCareState != null) {
											FanerCareInfo carInfo = list
													.get(selectPostion);
											// Each supported value sets a matching state string
											// and background. Values other than 0–3 and 10 leave
											// both the state and the background unchanged.
											switch (data) {
											case 0:// 非关注
												carInfo.setCareState("0");
												tvCareState
														.setBackgroundResource(R.drawable.img_no_care);
												break;
											case 1:// 家人
												carInfo.setCareState("1");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_gz);
												break;
											case 2:// 朋友
												carInfo.setCareState("2");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_pb);
												break;
											case 3:// hx
												carInfo.setCareState("3");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_hx);
												break;
											case 10:
												carInfo.setCareState("10");
												tvCareState
														.setBackgroundColor(Color.TRANSPARENT);
												break;
											}
											list.set(selectPostion, carInfo);
											// Several posts can share an author, so the new state
											// is copied to every row with the same userName, and
											// each changed row is written to the cache.
											for (int i = 0; i < list.size(); i++) {
												if (carInfo.getUserName() != null
														&& carInfo
																.getUserName()
																.equals(list
																		.get(i)
																		.getUserName())) {
													list.get(i)
															.setCareState(
																	data + "");
													fanerCareDAO.updateItem(
															list.get(i), list
																	.get(i)
																	.getPostId());
												}
											}
											// The list is reloaded from the cache so the adapter
											// gets rows in the order the cache returns them.
											list = fanerCareDAO
													.getAll(
															"recallme",
															ComApp
																	.getInstance()
																	.getCurrentUser()
																	.getUserName());
										}

										// In this branch the adapter is refreshed even when
										// tvCareState is null.
										if (adapter != null) {
											adapter.setList(list);
											adapter.notifyDataSetChanged();
											adapter.notifyDataSetInvalidated();
										}
										break;
									}
								}

							}
						});
				break;
			case 74597: {// 点赞
				// A null Results makes the handler show the response tips instead of changing the
				// row.
				ServiceResponse responseGood = (ServiceResponse) msg.obj;
				ResultsProtos.Results raBuilder = ((ResultsProtos.Results) responseGood.getObj());
				if (raBuilder == null) {
					ToastUtil.showLong(getActivity(),
							responseGood.getTips());
				} else if (raBuilder.getIsSuccess()) {
					// On success the stored count goes up by one, for example "7" becomes "8". A
					// null count is written as "0".
					FanerCareInfo info = list.get(selectPostion);
					int prise = 0;
					if (info.getGood() != null) {
						prise = Integer.parseInt(info.getGood());
						prise = prise + 1;
					}
					info.setGood(prise + "");
					info.setHasPraised("1");
					list.set(selectPostion, info);
					fanerCareDAO.updateItem(info, info.getPostId());
					if (tvItemGood != null) {
						tvItemGood.setText(prise + "");
					}
				} else {
					ToastUtil.showLong(getActivity(),
							getString(R.string.add_fail));
				}
				break;
			}
			case 74598: {// 取消点赞
				ServiceResponse noGood = (ServiceResponse) msg.obj;
				ResultsProtos.Results noBuilder = ((ResultsProtos.Results) noGood.getObj());
				if (noBuilder == null) {
					ToastUtil.showLong(getActivity(), noGood.getTips());
				} else if (noBuilder.getIsSuccess()) {
					// On success the count goes down by one but not below zero: "3" becomes "2"
					// and "0" stays "0".
					FanerCareInfo info = list.get(selectPostion);
					int prise = 0;
					if (info.getGood() != null) {
						prise = Integer.parseInt(info.getGood());
						if (prise > 0) {
							prise = prise - 1;
						} else {
							prise = 0;
						}
					}
					info.setGood(prise + "");
					info.setHasPraised("0");
					list.set(selectPostion, info);
					fanerCareDAO.updateItem(info, info.getPostId());
					if (tvItemGood != null) {
						tvItemGood.setText(prise + "");
					}
				} else {
					ToastUtil
							.showLong(getActivity(), getString(R.string.add_fail));
				}
				break;
			}
			case 74608: {// 提到我的列表
				ServiceResponse response = (ServiceResponse) msg.obj;
				PostsV1ListProtos.PostsV1List res = ((PostsV1ListProtos.PostsV1List) response.getObj());
				// A null result or null post list takes the else branch, which only redisplays the
				// cached rows.
				if (res != null && res.getPostssList() != null) {
					List<PostsV1Protos.PostsV1> temp = res.getPostssList();
					FanerPicDAO dao = new FanerPicDAO();
					// When no posts are cached, all old tag rows for this user are deleted before any post's tags are added.
					// Each post's tags are then inserted one post at a time.
					list.clear();
					list = fanerCareDAO.getAll("recallme", ComApp
							.getInstance().getCurrentUser().getUserName());
					if (list.isEmpty()) {
						dao.deleteByType("recallme",
								ComApp.getInstance().getCurrentUser().getUserName());
					}
					// Taken before the new rows are added, so it points at the first row of this
					// page.
					tempSelectPost = list.size();
					for (int i = 0; i < temp.size(); i++) {
						if (i == 0) {
							startPostId = temp.get(i).getPostsID();
						}
						FanerCareInfo info = new FanerCareInfo();
						info.setPostId(temp.get(i).getPostsID());
						info.setUserName(temp.get(i).getUserName());
						// The nickname is set only when it is non-empty; otherwise the row keeps
						// its default.
						if (!TextUtils.isEmpty(temp.get(i).getAuthor()
								.getNickName())) {
							info.setNickName(temp.get(i).getAuthor().getNickName());
						}
						info.setTime(temp.get(i).getTime());
						info.setAddress(temp.get(i).getAddress());
						info.setPhoteUrl(temp.get(i).getPhotoUrl());
						info.setSign(temp.get(i).getContent());
						info.setComment(temp.get(i).getCommentNum() + "");// 评论数

						// The nickname list of mentioned users is used first, with the user list
						// as the fallback.
						if (!TextUtils.isEmpty(temp.get(i).getAtUserNickNameList())) {
							info.setCallList(temp.get(i).getAtUserNickNameList());
						} else {
							info.setCallList(temp.get(i).getAtUserList());
						}

						info.setGood(temp.get(i).getPraiseNum() + "");// 点赞数
						if (null != temp.get(i).getAuthor()) {
							// The author's permission level becomes the care state that the
							// follow-state branch of the callback later compares and updates.
							info.setCareState(temp.get(i).getAuthor()
									.getPermissionLevel() + "");
							info.setHeadUrl(temp.get(i).getAuthor().getPhotoUrl()
									+ "");
						}

						// The boolean is stored as "1"/"0", the same strings the praise handling
						// writes.
						if (temp.get(i).getHasPraised()) {
							info.setHasPraised("1");
						} else {
							info.setHasPraised("0");
						}
						// 加入图片的标签信息
						listPic.clear();
						if (temp.get(i).getPostsTagsList() != null) {
							for (int j = 0; j < temp.get(i).getPostsTagsList()
									.size(); j++) {
								FanerPicInfo infoPic = new FanerPicInfo();
								infoPic.setPostsID(temp.get(i).getPostsTagsList()
										.get(j).getPostsID());
								infoPic.setTagID(temp.get(i).getPostsTagsList()
										.get(j).getTagID());
								infoPic.setTagType(temp.get(i).getPostsTagsList()
										.get(j).getTagType());
								infoPic.setTime(temp.get(i).getPostsTagsList()
										.get(j).getTime());
								infoPic.setContent(temp.get(i).getPostsTagsList()
										.get(j).getContent());
								infoPic.setUserName(temp.get(i).getPostsTagsList()
										.get(j).getUserName());
								// Each tag row records the current user name and type "recallme",
								// the same pair used by deleteByType above.
								infoPic.setFanerUserName(ComApp.getInstance()
										.getCurrentUser().getUserName());
								infoPic.setX(temp.get(i).getPostsTagsList().get(j)
										.getX()
										+ "");
								infoPic.setY(temp.get(i).getPostsTagsList().get(j)
										.getY()
										+ "");
								infoPic.setZ(temp.get(i).getPostsTagsList().get(j)
										.getZ()
										+ "");
								infoPic.setUrl(temp.get(i).getPostsTagsList()
										.get(j).getUrl());
								infoPic.setPicType("recallme");
								listPic.add(infoPic);
							}

							dao.insertAll(listPic);
						}
						info.setType("recallme");
						info.setPersonId(ComApp.getInstance().getCurrentUser()
								.getUserName());
						list.add(info);
						if (i == temp.size() - 1) {
							endPostId = temp.get(i).getPostsID();
						}
					}
					// This checks the size of the received page against pageSize. For
					// example, a page of 15 rows marks the last page, while 30 rows do not.
					if (temp.size() < Integer.parseInt(pageSize)) {
						isLast = true;
					} else {
						isLast = false;
					}
					// list already holds the cached rows plus the new page, so all rows of the
					// type are deleted first and the merged list is written back as a whole, then
					// reread.
					fanerCareDAO.deleteByType("recallme");
					fanerCareDAO.insertAll(list);
					list = fanerCareDAO.getAll("recallme", ComApp
							.getInstance().getCurrentUser().getUserName());
					// After a page arrives, pull-to-load stays enabled; onLoadMore itself checks
					// isLast.
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
					showData();
				} else {
					// Without a usable result the cache is shown as it is, and loading more is
					// turned off with its footer hidden.
					tempSelectPost = list.size();
					list = fanerCareDAO.getAll("recallme", ComApp
							.getInstance().getCurrentUser().getUserName());
					slv_x_view.hideMore(true);
					slv_x_view.setPullLoadEnable(true);
					LogUtil.i("msg", "has showData");
					onLoad();
					showData();
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				// Registers the update callback again after every list response.
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			}
			}
		}
	};

	// 监听ListView滚动事件
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The first visible position is recorded only when scrolling stops. The top offset of
			// the first child is recorded on every state change and is 0 when the list has no
			// children.
			if (scrollState == SCROLL_STATE_IDLE) {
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

	// 获取fragment实例
	public static Fragment newInstance(int page) {
		// The page number is stored in the arguments under ARG_PAGE.
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		CallMeFragment fragment = new CallMeFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_care, container, false);
		// initView must run before initData because it creates fanerCareDAO and the handler's
		// target list view.
		initView(view);
		initData();
		CareFragment.needPriaseRequest = false;
		return view;
	}

	// 初始化view
	private void initView(View view) {
		// Queued, not run at once, so the callback is registered after onCreateView returns.
		handler.sendEmptyMessage(MSG_UPDATE_VIEW);
		slv_x_view = (SwipeXListView) view.findViewById(R.id.slv_x_view);
		slv_x_view.setXListViewListener(this);
		slv_x_view.setOnScrollListener(scrollListener);
		slv_x_view.setMove(false);// 设置此list是否可以滑动
		slv_x_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		fanerCareDAO = new FanerCareDAO();
		mHandler = new Handler();
		// This adapter is replaced by the one built in showData.
		adapter = new FanerCallListAdapter(getActivity(), handler,
				"recallme", slv_x_view);
	}

	private void initData() {
		// Cached rows are shown at once; then the cache and list are emptied and the first page is
		// requested to replace them.
		getMsgFromDB();
		fanerCareDAO.deleteByType("recallme");
		list.clear();
		getCallmeList("", "");
	}

	/**
	 * 请求获取提到我的列表
	 * 
	 * @param startId
	 * @param endId
	 */
	private void getCallmeList(final String startId, final String endId) {
		// getReqCode returns the same 74608 that the handler switches on to parse the list
		// response.
		RequestManagerTest.create().execute(74608,
				handler, new RequestCallBackTest() {
					@Override
					public ServiceResponse excuce() {
						LogUtil.i("msg", "关注 username："
								+ ComApp.getInstance().getCurrentUser()
										.getUserName());
						// Empty start and end ids ask for the first page; load-more passes the
						// last post id instead.
						return ApiClient.init().getCallMeList(
								ComApp.getInstance().getCurrentUser()
										.getUserName(), startId, endId, pageSize);
					}

					@Override
					public int getReqCode() {
						return 74608;
					}

				});
	}

	@Override
	public void onRefresh() {
		// After a one-second delay, endPostId, the rows and the cache are cleared so the next
		// response starts from an empty list.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				endPostId = "";
				list.clear();
				fanerCareDAO.deleteByType("recallme");// 清空本地的数据
				getCallmeList("", "");
			}
		}, 1000);
	}

	@Override
	public void onLoadMore() {
		// Requests continue only while the last page was full, with endPostId as the start id and
		// a null end id.
		if (!isLast) {
			mHandler.postDelayed(new Runnable() {
				@Override
				public void run() {
					startPostId = null;
					getCallmeList(endPostId, null);
					slv_x_view.hideMore(true);
					slv_x_view.setPullLoadEnable(true);
				}
			}, 1000);
		} else {
			ToastUtil.showShort(getActivity(), "已经是最后一页了");
		}
	}

	private void getMsgFromDB() {
		// Reads the current user's cached rows and shows them without any request.
		list = fanerCareDAO.getAll("recallme", ComApp.getInstance()
				.getCurrentUser().getUserName());
		showData();
	}

	private ArrayList<FanerCareInfo> getTestData() {
		return new ArrayList<FanerCareInfo>();
	}

	/**
	 * A new adapter is built on each call because list may now be a different object. onLoad then
	 * ends the refresh or load state, and the list jumps to tempSelectPost.
	 */
	private void showData() {
		adapter = new FanerCallListAdapter(getActivity(), handler,
				"recallme", slv_x_view);
		adapter.setList(list);
		slv_x_view.setAdapter(adapter);
		LogUtil.i("msg", "has showData");
		onLoad();
		slv_x_view.setSelection(tempSelectPost);
	}

	private void onLoad() {
		// The saved scroll position is restored once, then the flag is cleared so later loads do
		// not jump back.
		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop); // 滑动到指定位置
			isScroll = false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}

}
