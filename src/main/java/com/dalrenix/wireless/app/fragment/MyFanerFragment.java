/*
 * Shows the current user's own posts in a pull-to-refresh SwipeXListView, fetched from the server
 * and cached locally under the type "postMySelf". On creation it binds the cached rows first, then
 * clears that cache and sends a request. The reply comes back on `handler` under code 74624, where
 * each post and its tags become FanerCareInfo and FanerPicInfo records that are stored, reread and
 * bound through a new adapter. The adapter posts MSG_COMMENT, MSG_PRISE and MSG_HEAD to record
 * which row and views were touched. MSG_UPDATE_VIEW then registers a ComApp callback that writes
 * later counts or care states back to that row, the database and those views.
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
import android.widget.AbsListView.OnScrollListener;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrenix.json.wireless.PostsV1ListProtos.PostsV1List;
import com.dalrenix.json.wireless.ResultsProtos.Results;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.ComApp.UpdateFanerData;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.PostSelfListAdapter;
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
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView.IXListViewListener;

import java.util.ArrayList;

/**
 * Implements IXListViewListener so the list's pull-to-refresh and load-more gestures call
 * onRefresh and onLoadMore.
 */
public class MyFanerFragment extends Fragment implements IXListViewListener {
	private SwipeXListView slv_x_view;
	private ArrayList<FanerCareInfo> list_care = new ArrayList<FanerCareInfo>();
	private PostSelfListAdapter adapter;
	private FanerCareDAO fanerCareDAO;
	private ArrayList<FanerPicInfo> listPic = new ArrayList<FanerPicInfo>();
	private boolean isScroll = false;
	/**
	 * Starts at -1 until an adapter message sets it from arg2; the callbacks and reply cases use
	 * it as an index into list_care.
	 */
	private int selectPostion = -1;
	private TextView tvItemComment;
	private TextView tvItemGood;
	private TextView tvCareState;
	private CheckBox ckItemGood;
	private Handler mHandler;

	/**
	 * what-codes the adapter posts to `handler`; MSG_UPDATE_VIEW is queued by the handler itself
	 * after each of the other three.
	 */
	public static final int MSG_PRISE = 2338;
	public static final int MSG_COMMENT = 2339;
	public static final int MSG_UPDATE_VIEW = 2340;
	public static final int MSG_HEAD = 2342;
	private PriaseViewInfo priaseInfo;
	/**
	 * Post ids of the first and last posts in the latest reply, set while the reply is converted.
	 */
	private String startPostId;
	private String endPostId;
	/**
	 * Number of cached rows read before the reply is merged in; showData scrolls to this index, so
	 * with 5 cached rows the list lands on position 5.
	 */
	private int tempSelectPost;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_care, container, false);
		// Resets the static flag on CareFragment; the praise branch of the update callback resets
		// it again after applying a count.
		CareFragment.needPriaseRequest = false;
		// initView must run first, because getMsgFromDB in initData uses the adapter and list view
		// it creates.
		initView(view);
		initData();
		return view;
	}

	private void initView(View view) {
		// First callback, for tab "care": code 7833457 writes the count into the comment view when
		// one has been captured, and 7833458 empties the list and cache and fetches again.
		ComApp.getInstance().setUpdateFanerData(new UpdateFanerData() {

			@Override
			public void updateFanerData(String tabType, int clickType, int count) {
				if ("care".equals(tabType)) {
					switch (clickType) {
					case 7833457:
						if (tvItemComment != null) {
							tvItemComment.setText(count + "");
						}
						break;
					case 7833458:
						list_care.clear();
						fanerCareDAO.deleteByType("postMySelf");
						getRecommend();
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
		// Load-more starts hidden and disabled; the reply case turns it on once posts are bound.
		slv_x_view.setMove(false);
		slv_x_view.hideMore(false);
		slv_x_view.setPullLoadEnable(false);
		fanerCareDAO = new FanerCareDAO();
		// Plain handler used only to delay refreshes; the adapter is given `handler` instead so
		// rows can post back.
		mHandler = new Handler();
		adapter = new PostSelfListAdapter(getActivity(), handler, "postMySelf", slv_x_view);
	}

	/**
	 * Cached rows are bound before the cache for this type is cleared, so the list has content
	 * while the request is in flight.
	 */
	private void initData() {
		getMsgFromDB();
		list_care.clear();
		fanerCareDAO.deleteByType("postMySelf");
		getRecommend();
	}

	private void getRecommend() {
		// The request code passed here matches getReqCode and the 74624 case in `handler`, which
		// receives the ServiceResponse as msg.obj.
		RequestManagerTest.create().execute(74624, handler, new RequestCallBackTest() {
			@Override
			public ServiceResponse excuce() {
				ApiClient mApiClient = ApiClient.init();
				return mApiClient.getPostSelfList(ComApp.getInstance().getCurrentUser().getUserName());

			}

			@Override
			public int getReqCode() {
				return 74624;
			}
		});
	}

	@Override
	public void onRefresh() {
		// Waits 1000 ms, then clears the list and cache for this type and refetches; onLoad,
		// reached through showData, ends the refresh animation.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				list_care.clear();
				fanerCareDAO.deleteByType("postMySelf");
				getRecommend();
			}
		}, 1000);
	}

	/**
	 * Nothing is loaded here: the footer is hidden and pull-load disabled again.
	 */
	@Override
	public void onLoadMore() {
		slv_x_view.hideMore(false);
		slv_x_view.setPullLoadEnable(false);
	}

	private OnScrollListener scrollListener = new OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The first visible position is saved only when scrolling stops, while the top offset
			// of the first child is saved on every state change; onLoad restores both when
			// isScroll is set.
			if (scrollState == SCROLL_STATE_IDLE) {
				mScrollPos = slv_x_view.getFirstVisiblePosition();
			}
			View v = slv_x_view.getChildAt(0);
			// An empty list has no child at index 0, so the offset falls back to 0.
			mScrollTop = (v == null) ? 0 : v.getTop();
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		}
	};
	private int mScrollPos;
	private int mScrollTop;

	/**
	 * Restores the saved scroll position if requested, then ends the refresh and load-more
	 * animations.
	 */
	private void onLoad() {
		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
			isScroll = false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}

	/**
	 * Runs on the thread that created the fragment, and handles both adapter messages and request
	 * replies.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_COMMENT:
				// arg2 carries the row index; the views in PriaseViewInfo are kept so the callback
				// can update them without redrawing the list.
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemComment = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_PRISE:
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo) msg.obj;
				if (priaseInfo != null) {
					tvItemGood = priaseInfo.getTvPriase();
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
			case MSG_UPDATE_VIEW:
				// Second callback, for tab "postMySelf", reading selectPostion and the views
				// captured from the last adapter message.
				ComApp.getInstance().setUpdateFanerData(new UpdateFanerData() {

					@Override
					public void updateFanerData(String tabType, int clickType, int count) {
						if ("postMySelf".equals(tabType)) {
							switch (clickType) {
							case 7833457:
								if (tvItemComment != null) {
									FanerCareInfo info = list_care.get(selectPostion);
									info.setComment(count + "");
									fanerCareDAO.updateItem(info, info.getPostId());
									tvItemComment.setText(count + "");
								}
								break;
							case 7833458:
								LogUtil.i("msg", "pulish update view");
								break;
							case 7833460:
								FanerCareInfo info = list_care.get(selectPostion);
								// Compares the stored praise count with the new one: a higher
								// count checks the box and marks the row praised, a lower one
								// unchecks it and clears the mark, an equal one leaves both alone.
								// With stored "4" and count 5, the box is checked and hasPraised
								// becomes "1".
								if (Integer.parseInt(info.getGood()) != count) {
									if (Integer.parseInt(info.getGood()) < count) {
										if (ckItemGood != null) {
											ckItemGood.setChecked(true);
											info.setHasPraised("1");
											fanerCareDAO.updateItem(info, info.getPostId());
										}
									} else {
										if (ckItemGood != null) {
											info.setHasPraised("0");
											ckItemGood.setChecked(false);
											fanerCareDAO.updateItem(info, info.getPostId());
										}
									}
								}
								list_care.set(selectPostion, info);
								// The new count is stored and shown only when a praise text view
								// was captured.
								if (tvItemGood != null) {
									info.setGood(count + "");
									fanerCareDAO.updateItem(info, info.getPostId());
									tvItemGood.setText(count + "");
								}
								CareFragment.needPriaseRequest = false;
								break;
							case 7833461:
								if (tvCareState != null) {
									FanerCareInfo info2 = list_care.get(selectPostion);
									// Maps the count to a background: 0 to 3 pick a drawable, 10
									// clears it to transparent, and other values leave the view
									// and this row unchanged here.
									switch (count) {
									case 0:
										info2.setCareState("0");
										tvCareState.setBackgroundResource(R.drawable.img_no_care);
										break;
									case 1:
										info2.setCareState("1");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_gz);
										break;
									case 2:
										info2.setCareState("2");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_pb);
										break;
									case 3:
										info2.setCareState("3");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_hx);
										break;
									case 10:
										info2.setCareState("10");
										tvCareState.setBackgroundColor(Color.TRANSPARENT);
										break;
									default:
										break;
									}
									list_care.set(selectPostion, info2);
									// Every row by the same user receives the new state, so with
									// count 2 each of that author's posts is stored with "2", not
									// only the tapped row.
									for (int i = 0; i < list_care.size(); i++) {
										if (info2.getUserName() != null
												&& info2.getUserName().equals(list_care.get(i).getUserName())) {
											list_care.get(i).setCareState(count + "");
											fanerCareDAO.updateItem(list_care.get(i), list_care.get(i).getPostId());
										}
									}
									fanerCareDAO.updateItem(info2, info2.getPostId());
									// The list is reread from the database and handed to the
									// adapter so all rows of that author redraw.
									list_care = fanerCareDAO.getAll("postMySelf", ComApp.getInstance()
											.getCurrentUser().getUserName());
									if (adapter != null) {
										adapter.setList(list_care);
										adapter.notifyDataSetChanged();
										adapter.notifyDataSetInvalidated();
									}
								}
								break;
							default:
								break;
							}
						}

					}
				});
				break;
			case 74597:
				ServiceResponse responseGood = (ServiceResponse) msg.obj;
				Results raBuilder = (Results) responseGood.getObj();
				// A reply without a result object shows the server tips and returns without
				// touching the list.
				if (raBuilder == null) {
					ToastUtil.showLong(getActivity(), responseGood.getTips());
					return;
				}
				if (raBuilder.getIsSuccess()) {
					FanerCareInfo info = list_care.get(selectPostion);
					int prise = 0;
					if (info.getGood() != null) {
						// Adds one to the stored count, so "7" becomes 8; a null count is stored
						// as 0.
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
					ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
				}
				break;
			case 74598:
				ServiceResponse noGood = (ServiceResponse) msg.obj;
				Results noBuilder = (Results) noGood.getObj();
				if (noBuilder == null) {
					ToastUtil.showLong(getActivity(), noGood.getTips());
					return;
				}
				if (noBuilder.getIsSuccess()) {
					FanerCareInfo info = list_care.get(selectPostion);
					int prise = 0;
					if (info.getGood() != null) {
						// Subtracts one but never goes below 0, so "3" becomes 2 and "0" stays 0.
						prise = Integer.parseInt(info.getGood());
						if (prise > 0) {
							prise = prise - 1;
						}
					}
					info.setGood(prise + "");
					info.setHasPraised("0");
					list_care.set(selectPostion, info);
					// This path rewrites the whole cache for the type instead of updating the
					// single row.
					fanerCareDAO.deleteByType("postMySelf");
					fanerCareDAO.insertAll(list_care);
					if (tvItemGood != null) {
						tvItemGood.setText(prise + "");
					}
				} else {
					ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
				}
				break;
			case 74624:
				ServiceResponse response = (ServiceResponse) msg.obj;
				PostsV1List postV1List = (PostsV1List) response.getObj();
				// A missing result or post list falls through to the else branch, which shows
				// whatever is cached.
				if (postV1List != null && postV1List.getPostssList() != null) {
					postV1List.getPostssList();
					FanerPicDAO fanerPicDAO = new FanerPicDAO();
					// Tag records for this user are cleared first so each post's tags can be
					// inserted fresh below.
					fanerPicDAO.deleteByType("postMySelf", ComApp.getInstance().getCurrentUser().getUserName());
					list_care.clear();
					list_care = fanerCareDAO.getAll("postMySelf", ComApp.getInstance().getCurrentUser().getUserName());
					tempSelectPost = list_care.size();
					for (int i = 0; i < postV1List.getPostssList().size(); i++) {
						if (i == 0) {
							startPostId = postV1List.getPostssList().get(i).getPostsID();
						}
						FanerCareInfo info = new FanerCareInfo();
						info.setPostId(postV1List.getPostssList().get(i).getPostsID());
						// The nickname is set only when the author has a non-empty one.
						if (!TextUtils.isEmpty(postV1List.getPostssList().get(i).getAuthor().getNickName())) {
							info.setNickName(postV1List.getPostssList().get(i).getAuthor().getNickName());
						}
						info.setUserName(postV1List.getPostssList().get(i).getUserName());
						info.setTime(postV1List.getPostssList().get(i).getTime());
						info.setAddress(postV1List.getPostssList().get(i).getAddress());
						info.setPhoteUrl(postV1List.getPostssList().get(i).getPhotoUrl());
						info.setSign(postV1List.getPostssList().get(i).getContent());
						info.setComment(postV1List.getPostssList().get(i).getCommentNum() + "");
						info.setGood(postV1List.getPostssList().get(i).getPraiseNum() + "");

						// Prefers the list of mentioned nicknames and falls back to the list of
						// mentioned user names.
						if (!TextUtils.isEmpty(postV1List.getPostssList().get(i).getAtUserNickNameList())) {
							info.setCallList(postV1List.getPostssList().get(i).getAtUserNickNameList());
						} else {
							info.setCallList(postV1List.getPostssList().get(i).getAtUserList());
						}

						if (postV1List.getPostssList().get(i).getAuthor() != null) {
							info.setCareState(postV1List.getPostssList().get(i).getAuthor().getPermissionLevel() + "");
							info.setHeadUrl(postV1List.getPostssList().get(i).getAuthor().getPhotoUrl() + "");
						}
						if (postV1List.getPostssList().get(i).getHasPraised()) {
							info.setHasPraised("1");
						} else {
							info.setHasPraised("0");
						}
						info.setType("postMySelf");
						info.setPersonId(ComApp.getInstance().getCurrentUser().getUserName());
						// listPic is reused for every post and cleared first, so each insertAll
						// writes only this post's tags.
						listPic.clear();
						if (postV1List.getPostssList().get(i).getPostsTagsList() != null) {
							for (int j = 0; j < postV1List.getPostssList().get(i).getPostsTagsList().size(); j++) {
								FanerPicInfo infoPic = new FanerPicInfo();
								infoPic.setPostsID(postV1List.getPostssList().get(i).getPostsTagsList().get(j)
										.getPostsID());
								infoPic.setTagID(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getTagID());
								infoPic.setTagType(postV1List.getPostssList().get(i).getPostsTagsList().get(j)
										.getTagType());
								infoPic.setTime(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getTime());
								infoPic.setContent(postV1List.getPostssList().get(i).getPostsTagsList().get(j)
										.getContent());
								infoPic.setUserName(postV1List.getPostssList().get(i).getPostsTagsList().get(j)
										.getUserName());
								infoPic.setFanerUserName(ComApp.getInstance().getCurrentUser().getUserName());
								infoPic.setX(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getX() + "");
								infoPic.setY(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getY() + "");
								infoPic.setZ(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getZ() + "");
								infoPic.setUrl(postV1List.getPostssList().get(i).getPostsTagsList().get(j).getUrl());
								infoPic.setPicType("postMySelf");
								listPic.add(infoPic);
							}
							fanerPicDAO.insertAll(listPic);
						}
						list_care.add(info);
						if (i == postV1List.getPostssList().size() - 1) {
							endPostId = postV1List.getPostssList().get(i).getPostsID();
						}
					}
					// The cache for the type is replaced with the merged list and reread, so
					// list_care matches the stored rows before binding.
					fanerCareDAO.deleteByType("postMySelf");
					fanerCareDAO.insertAll(list_care);
					list_care = fanerCareDAO.getAll("postMySelf", ComApp.getInstance().getCurrentUser().getUserName());
					// Load-more is shown and enabled only after posts are bound.
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
					showData();
				} else {
					// Footer is enabled while showData binds the cached rows, then hidden and
					// disabled again.
					tempSelectPost = list_care.size();
					list_care = fanerCareDAO.getAll("postMySelf", ComApp.getInstance().getCurrentUser().getUserName());
					slv_x_view.hideMore(true);
					slv_x_view.setPullLoadEnable(true);
					showData();
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				break;
			default:
				break;
			}

		}
	};

	/**
	 * Binds cached rows on the adapter from initView and ends any refresh animation.
	 */
	private void getMsgFromDB() {
		list_care = fanerCareDAO.getAll("postMySelf", ComApp.getInstance().getCurrentUser().getUserName());
		adapter.setList(list_care);
		slv_x_view.setAdapter(adapter);
		onLoad();
	}

	/**
	 * Builds a new adapter on every call, binds list_care, ends the refresh through onLoad, and
	 * scrolls to tempSelectPost.
	 */
	private void showData() {

		adapter = new PostSelfListAdapter(getActivity(), handler, "postMySelf", slv_x_view);
		adapter.setList(list_care);
		slv_x_view.setAdapter(adapter);
		adapter.setList(list_care);
		onLoad();
		adapter.notifyDataSetChanged();
		adapter.notifyDataSetInvalidated();
		slv_x_view.setSelection(tempSelectPost);

	}

}
