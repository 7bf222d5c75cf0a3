/*
 * Shows a list of recommended posts in a pull-to-refresh SwipeXListView, backed by a local cache
 * of rows stored under the type "recommend" through FanerCareDAO, with each post's picture tags
 * stored through FanerPicDAO. Requests go out through RequestManagerTest with the handler field as
 * their target, and the 74596 case rebuilds the cache from the response, rereads it and binds a
 * fresh adapter. MSG_PRISE, MSG_COMMENT and MSG_HEAD messages record a row index and its views in
 * shared fields, and a callback registered on ComApp then uses those fields to patch that cached
 * row and its visible views. Paging keeps the first and last post ids of each response, and
 * loading more sends the last id as the start id.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrenix.json.wireless.PostsV1ListProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.FanerRecomendListAdapter;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.database.FanerPicDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
import com.dalrenix.wireless.app.entity.PriaseViewInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

import java.util.ArrayList;

/**
 * 推荐的Fragment;
 */
public class RecommendFragment extends Fragment implements SwipeXListView.IXListViewListener {

	/**
	 * Bundle key that newInstance stores the page number under.
	 */
	public static final String ARG_PAGE = "ARG_PAGE";
	/** 跳转单个帖子传递过来的当前点赞数和是否点赞 */
	public static final int MSG_PRISE = 2338;
	/** 跳转单个帖子传递过来的当前评论数 */
	public static final int MSG_COMMENT = 2339;
	/** 更新推荐列表handler */
	public static final int MSG_UPDATE_VIEW = 2340;
	/** 更新推荐列表粉丝头像handler */
	public static final int MSG_HEAD = 2342;

	private SwipeXListView slv_x_view;
	private CheckBox ckItemGood;
	/**
	 * These three views come from the PriaseViewInfo of the last reported row; they stay null
	 * until such a message arrives, and each use checks for null.
	 */
	private TextView tvItemGood;
	private TextView tvItemComment;
	private TextView tvCareState;
	private FanerCareDAO fanerCareDAO;
	private Handler mHandler;
	/**
	 * Position and pixel offset captured by scrollListener; onLoad restores them only while
	 * isScroll is true.
	 */
	private int mScrollPos;
	private int mScrollTop;
	/**
	 * In-memory copy of the cached rows. Several paths reassign it from getAll rather than
	 * mutating it, so each reload hands the new list to the adapter through setList.
	 */
	private ArrayList<FanerCareInfo> list_care = new ArrayList<FanerCareInfo>();
	private FanerRecomendListAdapter adapter;
	/**
	 * Read in onCreate with a default of 2 when the preference is missing; here it is only logged.
	 */
	private int readSpDataInt;
	private PriaseViewInfo priaseInfo;
	/**
	 * Buffer for one post's tags, cleared before each post and inserted per post.
	 */
	private ArrayList<FanerPicInfo> listPic = new ArrayList<FanerPicInfo>();
	private boolean isScroll = false;
	private String startPostId;
	private String endPostId;
	/**
	 * Page size, sent to the API as a string.
	 */
	private String pageSize = "20";
	/**
	 * Row count before a response is merged; showData scrolls to this index, so after a load-more
	 * with 20 cached rows the list lands on row 20, the first new one, and after a refresh it is
	 * 0, the top.
	 */
	private int tempSelectPost;
	/**
	 * Index into list_care of the last reported row. It starts at -1, so the update paths that
	 * read list_care at this index rely on a click message having set it first.
	 */
	private int selectPostion = -1;

	/**
	 * Puts the page into the arguments Bundle so it survives the fragment being recreated.
	 */
	public static Fragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		RecommendFragment fragment = new RecommendFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSpDataInt = PrefData.getInstance().readSpDataInt(
				getActivity().getApplicationContext(),
				"come_from_touristlogin", 2);

		LogUtil.e(
				"recommend",
				readSpDataInt + "--" + ComApp.getInstance().getCurrentUser().getUserName());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_care, container, false);
		// Clears the static flag shared with CareFragment before this list's views are built.
		CareFragment.needPriaseRequest = false;
		// initView must run first: getMsgFromDB in initData uses the DAO, adapter and list view
		// created there.
		initView(view);
		initData();
		return view;
	}

	private void initView(View view) {
		// This callback reacts only to the "care" tab; the MSG_UPDATE_VIEW case later registers a
		// different callback through the same setter that reacts to "recommend".
		ComApp.getInstance().setUpdateFanerData(new ComApp.UpdateFanerData() {

			@Override
			public void updateFanerData(String tabType, int clickType,
					int iValue) {
				if ("care".equals(tabType)) {
					switch (clickType) {
					case 7833457:// 评论数
						if (tvItemComment != null) {
							tvItemComment.setText(iValue + "");
						}
						break;
					case 7833458:// 发表完评论时，刷新推荐列表
						// Memory and cache are emptied before asking for the first page, so the
						// response is merged into an empty list.
						list_care.clear();
						fanerCareDAO.deleteByType("recommend");
						getRecommend("", "");
						break;
					default:
						break;
					}
				}
			}
		});

		slv_x_view = (SwipeXListView) view.findViewById(R.id.slv_x_view);
		slv_x_view.setXListViewListener(this);
		slv_x_view.setOnScrollListener(scrollListener);
		slv_x_view.setMove(false);
		fanerCareDAO = new FanerCareDAO();
		// Used only to delay refresh and load-more.
		mHandler = new Handler();
		// The adapter gets the handler so that rows can post messages back to this fragment.
		adapter = new FanerRecomendListAdapter(getActivity(), handler,
				"recommend", slv_x_view);
	}

	private void initData() {
		// Cached rows are shown at once; the cache is then wiped and a fresh first page requested
		// with empty ids.
		getMsgFromDB();
		list_care.clear();
		fanerCareDAO.deleteByType("recommend");
		getRecommend("", "");
	}

	/**
	 * Empty ids ask for the first page; onLoadMore passes endPostId as startId. getReqCode returns
	 * the same 74596 given to execute, and that is the case in handler that receives the result.
	 */
	private void getRecommend(final String startId, final String endId) {
		RequestManagerTest.create().execute(74596,
				handler, new RequestCallBackTest() {

					@Override
					public ServiceResponse excuce() {
						return ApiClient.init().getRecommendList(startId,
								endId, pageSize);
					}

					@Override
					public int getReqCode() {
						return 74596;
					}
				});
	}

	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			// 跳转详情时传递过来的当前点赞数
			case MSG_PRISE:
				// arg2 carries the row position and obj the views of that row.
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemGood = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				// Each click case ends by posting MSG_UPDATE_VIEW, so the ComApp callback is
				// registered after the shared fields are set.
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			// 跳转详情时传递过来的当前评论数
			case MSG_COMMENT:
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemComment = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_HEAD:
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvCareState = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
			// Registers the callback that applies a reported value for the "recommend" tab to the
			// row at selectPostion; the inline comments name the clickType codes.
			case MSG_UPDATE_VIEW:
				ComApp.getInstance()
						.setUpdateFanerData(new ComApp.UpdateFanerData() {

							@Override
							public void updateFanerData(String tabType,
									int clickType, int iValue) {
								if ("recommend".equals(tabType)) {
									switch (clickType) {
									case 7833460:// 更新单个点赞
										FanerCareInfo info = list_care
												.get(selectPostion);
										// A reported count above the cached one is taken as a
										// like, a lower one as an unlike, and an equal one changes
										// no flag. Example: cached "5" and iValue 6 checks the box
										// and stores hasPraised "1".
										if (Integer.parseInt(info.getGood()) != iValue) {
											if (Integer.parseInt(info
													.getGood()) < iValue) {// 点赞成功时
												if (ckItemGood != null) {
													ckItemGood
															.setChecked(true);
													info.setHasPraised("1");
													fanerCareDAO
															.updateItem(
																	info,
																	info.getPostId());
												}
											} else {
												if (ckItemGood != null) {// 取消点赞
													info.setHasPraised("0");
													ckItemGood
															.setChecked(false);
													fanerCareDAO
															.updateItem(
																	info,
																	info.getPostId());
												}
											}
										}
										// The new count is stored and shown only when a count view
										// was captured.
										list_care.set(selectPostion, info);
										if (tvItemGood != null) {
											info.setGood(iValue + "");
											fanerCareDAO.updateItem(info,
													info.getPostId());
											tvItemGood.setText(iValue + "");
										}
										CareFragment.needPriaseRequest = false;
										break;
									case 7833457:// 评论数
										if (tvItemComment != null) {
											FanerCareInfo info_c = list_care
													.get(selectPostion);
											info_c.setComment(iValue + "");
											fanerCareDAO.updateItem(info_c,
													info_c.getPostId());
											tvItemComment.setText(iValue + "");
										}
										break;
									case 7833458:
										LogUtil.i("msg", "pulish update view");
										break;
									case 7833461:// 关注状态
										if (tvCareState != null) {
											FanerCareInfo info_head = list_care
													.get(selectPostion);
											// 0, 1, 2 and 3 pick a drawable and 10 clears the
											// background; any other value leaves this row's view
											// and state as they are here, though the loop below
											// still writes iValue to every row by the same user.
											switch (iValue) {
											case 0:
												info_head.setCareState("0");
												tvCareState
														.setBackgroundResource(R.drawable.img_no_care);
												break;
											case 1:
												info_head.setCareState("1");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_gz);
												break;
											case 10:
												info_head.setCareState("10");
												tvCareState
														.setBackgroundColor(Color.TRANSPARENT);
												break;
											case 2:
												info_head.setCareState("2");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_pb);
												break;
											case 3:
												info_head.setCareState("3");
												tvCareState
														.setBackgroundResource(R.drawable.icon_friend_hx);
												break;
											}
											list_care.set(selectPostion,
													info_head);
											// Care state follows the author, not the post, so
											// every row with the same user name gets the new
											// value; an author with three posts has all three rows
											// updated and saved.
											for (int i = 0; i < list_care
													.size(); i++) {
												if (info_head.getUserName() != null
														&& info_head
																.getUserName()
																.equals(list_care
																		.get(i)
																		.getUserName())) {
													list_care.get(i)
															.setCareState(
																	iValue + "");
													fanerCareDAO
															.updateItem(
																	list_care
																			.get(i),
																	list_care
																			.get(i)
																			.getPostId());
												}
											}
											fanerCareDAO.updateItem(info_head,
													info_head.getPostId());
											// Rereads the cache and rebinds so every affected row
											// redraws.
											list_care = fanerCareDAO
													.getAll(
															"recommend",
															ComApp.getInstance()
																	.getCurrentUser()
																	.getUserName());
											if (adapter != null) {
												adapter.setList(list_care);
												adapter.notifyDataSetChanged();
												adapter.notifyDataSetInvalidated();
											}
										}
										break;
									}
								}
							}
						});
				break;
			case 74596:// 推荐列表
				ServiceResponse response = (ServiceResponse) msg.obj;
				PostsV1ListProtos.PostsV1List res = (PostsV1ListProtos.PostsV1List) response.getObj();
				if (res != null && res.getPostssList() != null) {
					FanerPicDAO fanerPicDAO = new FanerPicDAO();
					list_care.clear();
					// Starts from the cached rows so a load-more response is appended; after a
					// refresh the cache was cleared, so this list is empty.
					list_care = fanerCareDAO
							.getAll("recommend", ComApp.getInstance()
									.getCurrentUser().getUserName());
					// An empty cache means a first page, so this user's stored picture tags for
					// the list are dropped before the new ones are inserted.
					if (list_care.isEmpty()) {
						fanerPicDAO.deleteByType("recommend", ComApp.getInstance()
								.getCurrentUser().getUserName());
					}
					tempSelectPost = list_care.size();
					for (int i = 0; i < res.getPostssList().size(); i++) {
						// get反馈后记录上个次帖子的Id
						if (i == 0) {
							startPostId = res.getPostssList().get(i)
									.getPostsID();
						}
						FanerCareInfo info = new FanerCareInfo();
						info.setPostId(res.getPostssList().get(i).getPostsID());
						if (!TextUtils.isEmpty(res.getPostssList().get(i)
								.getAuthor().getNickName())) {
							info.setNickName(res.getPostssList().get(i)
									.getAuthor().getNickName());
						}
						info.setUserName(res.getPostssList().get(i)
								.getUserName());
						info.setTime(res.getPostssList().get(i).getTime());
						info.setAddress(res.getPostssList().get(i).getAddress());
						info.setPhoteUrl(res.getPostssList().get(i)
								.getPhotoUrl());
						info.setSign(res.getPostssList().get(i).getContent());
						info.setComment(res.getPostssList().get(i)
								.getCommentNum() + "");
						info.setGood(res.getPostssList().get(i).getPraiseNum()
								+ "");
						// Nicknames of the mentioned users are preferred; the raw mentioned-user
						// list is the fallback.
						if (!TextUtils.isEmpty(res.getPostssList().get(i)
								.getAtUserNickNameList())) {
							info.setCallList(res.getPostssList().get(i)
									.getAtUserNickNameList());
						} else {
							info.setCallList(res.getPostssList().get(i)
									.getAtUserList());
						}
						if (res.getPostssList().get(i).getAuthor() != null) {
							info.setCareState(res.getPostssList().get(i)
									.getAuthor().getPermissionLevel()
									+ "");
							info.setHeadUrl(res.getPostssList().get(i)
									.getAuthor().getPhotoUrl()
									+ "");
						}
						// The boolean is stored as the string "1" or "0", the form the update
						// paths compare and write.
						if (res.getPostssList().get(i).getHasPraised()) {
							info.setHasPraised("1");
						} else {
							info.setHasPraised("0");
						}
						info.setType("recommend");
						info.setPersonId(ComApp.getInstance().getCurrentUser()
								.getUserName());
						listPic.clear();
						if (res.getPostssList().get(i).getPostsTagsList() != null) {
							for (int j = 0; j < res.getPostssList().get(i)
									.getPostsTagsList().size(); j++) {
								FanerPicInfo infoPic = new FanerPicInfo();
								infoPic.setPostsID(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getPostsID());
								infoPic.setTagID(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getTagID());
								infoPic.setTagType(res.getPostssList().get(i)
										.getPostsTagsList().get(j)
										.getTagType());
								infoPic.setTime(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getTime());
								infoPic.setContent(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getContent());
								infoPic.setUserName(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getUserName());
								infoPic.setFanerUserName(ComApp.getInstance()
										.getCurrentUser().getUserName());
								infoPic.setX(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getX() + "");
								infoPic.setY(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getY() + "");
								infoPic.setZ(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getZ() + "");
								infoPic.setUrl(res.getPostssList().get(i)
										.getPostsTagsList().get(j).getUrl());
								infoPic.setPicType("recommend");
								listPic.add(infoPic);
							}
							fanerPicDAO.insertAll(listPic);
						}
						list_care.add(info);
						if (i == res.getPostssList().size() - 1) {
							endPostId = res.getPostssList().get(i).getPostsID();
						}
					}
					// Rewrites the whole "recommend" cache with the merged list, then rereads it
					// so list_care holds what was stored.
					fanerCareDAO.deleteByType("recommend");
					fanerCareDAO.insertAll(list_care);
					list_care = fanerCareDAO.getAll("recommend", ComApp
							.getInstance().getCurrentUser().getUserName());
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
					showData();
				} else {
					// With no usable response the cached rows are shown as they are, and loading
					// more is switched off after showData.
					tempSelectPost = list_care.size();
					list_care = fanerCareDAO
							.getAll("recommend", ComApp.getInstance()
									.getCurrentUser().getUserName());
					slv_x_view.hideMore(true);
					slv_x_view.setPullLoadEnable(true);
					showData();
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				break;
			case 74597:// 点赞
				ServiceResponse Goodserver = (ServiceResponse) msg.obj;
				ResultsProtos.Results Goodresults = (ResultsProtos.Results) Goodserver
						.getObj();
				if (Goodresults != null) {
					if (Goodresults.getIsSuccess()) {
						// Adds one to the cached count, e.g. "4" becomes "5"; a null count gives
						// 0.
						FanerCareInfo info = list_care.get(selectPostion);
						int prise = 0;
						if (info.getGood() != null) {
							prise = Integer.parseInt(info.getGood()) + 1;
						}
						info.setGood(prise + "");
						info.setHasPraised("1");
						list_care.set(selectPostion, info);
						fanerCareDAO.updateItem(info, info.getPostId());
						if (tvItemGood != null) {
							tvItemGood.setText(prise + "");
						}
					} else {
						ToastUtil
								.showLong(getActivity(),
										getString(R.string.add_fail));
					}
				} else {
					ToastUtil.showLong(getActivity(), Goodserver.getTips());
				}
				break;
			case 74598:// 取消点赞
				ServiceResponse RemoveGoodserver = (ServiceResponse) msg.obj;
				ResultsProtos.Results RemoveGoodresults = (ResultsProtos.Results) RemoveGoodserver
						.getObj();
				if (RemoveGoodresults != null) {
					if (RemoveGoodresults.getIsSuccess()) {
						FanerCareInfo info = list_care.get(selectPostion);
						int prise = 0;
						if (info.getGood() != null) {
							// Takes one off the count but never goes below 0, so "0" stays "0";
							// the whole cache is then rewritten rather than updating a single row.
							prise = Integer.parseInt(info.getGood());
							if (prise > 0) {
								prise = prise - 1;
							}
						}
						info.setGood(prise + "");
						info.setHasPraised("0");
						list_care.set(selectPostion, info);
						fanerCareDAO.deleteByType("recommend");
						fanerCareDAO.insertAll(list_care);
						if (tvItemGood != null) {
							tvItemGood.setText(prise + "");
						}
					} else {
						ToastUtil
								.showLong(getActivity(),
										getString(R.string.add_fail));
					}
				} else {
					ToastUtil.showLong(getActivity(), RemoveGoodserver.getTips());
				}
			default:
				break;
			}
		};
	};

	@Override
	public void onRefresh() {
		// After a 1 second delay, clears memory and cache and asks for the first page.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				list_care.clear();
				fanerCareDAO.deleteByType("recommend");
				getRecommend("", "");
			}
		}, 1000);

	}

	@Override
	public void onLoadMore() {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The cache is kept, so the next page is appended to it in the 74596 case.
				startPostId = null;
				getRecommend(endPostId, "");
				slv_x_view.hideMore(true);
				slv_x_view.setPullLoadEnable(true);
			}
		}, 1000);

	}

	/**
	 * Reads the cache, binds the adapter and stops any refresh indicator.
	 */
	private void getMsgFromDB() {
		list_care = fanerCareDAO.getAll("recommend", ComApp.getInstance()
				.getCurrentUser().getUserName());
		adapter.setList(list_care);
		slv_x_view.setAdapter(adapter);
		onLoad();
	}

	private void showData() {
		// A new adapter is built on each call and given the current list, then the list scrolls to
		// tempSelectPost.
		adapter = new FanerRecomendListAdapter(getActivity(), handler,
				"recommend", slv_x_view);
		adapter.setList(list_care);
		slv_x_view.setAdapter(adapter);
		adapter.setList(list_care);
		onLoad();
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
		slv_x_view.setSelection(tempSelectPost);
	}

	/**
	 * 加载完数据需要停止刷新
	 */
	private void onLoad() {
		// Restores the saved scroll position only when isScroll is set, then resets the flag and
		// stops both indicators.
		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
			isScroll = false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}

	/**
	 * listview滑动监听
	 */
	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The first visible position is taken only when scrolling stops, but the top offset is
			// taken on every state change; it is 0 when the list has no children.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				mScrollPos = slv_x_view.getFirstVisiblePosition();
			}
			View v = slv_x_view.getChildAt(0);
			mScrollTop = (v == null) ? 0 : v.getTop();
		}

	};

}
