/*
 * Shows a pull-to-refresh list of "FoundDog" posts and keeps them cached in a local database. On
 * view creation it shows the cached rows, then clears the cache and requests the first page with
 * request code 74628. The shared handler turns that response into FanerCareInfo rows and tag
 * pictures, rewrites the cache and rebuilds the adapter. Row actions arrive as MSG_PRISE,
 * MSG_COMMENT or MSG_HEAD messages that record the selected position and its views, and
 * MSG_UPDATE_VIEW registers a ComApp callback that later applies count, follow-state or reload
 * updates to those rows.
 */
package com.dalrenix.wireless.app.fragment;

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
import com.dalrenix.wireless.app.adpater.FanerFoundDogListAdapter;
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
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.dalrenix.wireless.app.view.swipexlistview.SwipeXListView;

import java.util.ArrayList;
import java.util.List;

public class FoundDogFragment extends Fragment implements SwipeXListView.IXListViewListener{
	/**
	 * Rows currently shown. It is often reassigned from fanerCareDAO.getAll, so each reassignment
	 * must be followed by adapter.setList (as showData and the follow-state branch do) or the
	 * adapter keeps the old list.
	 */
	private ArrayList<FanerCareInfo> list = new ArrayList<FanerCareInfo>();
	/**
	 * Scratch buffer for one post's tag pictures; it is cleared before each post's tags are
	 * collected and inserted.
	 */
	private ArrayList<FanerPicInfo> listPic = new ArrayList<FanerPicInfo>();
	public static final String ARG_PAGE = "ARG_PAGE";

	/**
	 * Message codes for the handler below; rows report praise, comment and head actions with
	 * these, carrying the row position in arg2 and a PriaseViewInfo in obj.
	 */
	public static final int MSG_PRISE = 2338;
	public static final int MSG_COMMENT = 2339;
	public static final int MSG_UPDATE_VIEW = 2340;
	public static final int MSG_REQUEST = 2341;
	public static final int MSG_HEAD = 2342;


	private boolean isScroll = false;
	private boolean isLast = false;
	private String pageSize = "30";//刷新/加载每页请求条数
	/**
	 * Id of the last post in the most recent page; onLoadMore passes it as the start id, and
	 * onRefresh resets it to "".
	 */
	private String endPostId;
	private FanerFoundDogListAdapter adapter;
	private SwipeXListView slv_x_view;
	/**
	 * Scroll position and top offset kept by scrollListener; onLoad restores them only while
	 * isScroll is true.
	 */
	private int mScrollPos;
	private int mScrollTop;
	/**
	 * Index into list of the row last acted on; it stays -1 until a row message arrives, and the
	 * update callback and praise results read list.get at this index.
	 */
	private int selectPostion = -1;
	private String messageType;
	private PriaseViewInfo priaseInfo;
	/**
	 * Number of cached rows before a page is appended; showData scrolls here, so with 30 cached
	 * rows and 30 new ones the list opens at row 30, the first new post.
	 */
	private int tempSelectPost;
	private String startPostId;
	//赞、评论、关注Tv
	private TextView tvItemGood;
	private TextView tvItemComment;
	private TextView tvCareState;
	private CheckBox ckItemGood;
	/**
	 * When this preference value is 2 (also the default), requests send the literal "(null)"
	 * instead of the current user's name.
	 */
	private int readSpDataInt;

	public static Fragment newInstance(int page) {
		Bundle args = new Bundle();
		args.putInt(ARG_PAGE, page);
		FoundDogFragment fragment = new FoundDogFragment();
		fragment.setArguments(args);
		return fragment;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reads the flag that decides which user name the list request sends.
		readSpDataInt = PrefData.getInstance().readSpDataInt(
				getActivity().getApplicationContext(), "come_from_touristlogin", 2);
	}
	public static boolean needPriaseRequest = false;
	public static void setUpdateView() {
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// No listener here: CareFragment, resumed just before, keeps it for the "care" reload
		// that publishing sends.
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_care, container, false);
		// initView must run first, because initData uses the DAO and list view it creates.
		initView(view);
		initData();
		CareFragment.needPriaseRequest = false;
		// Handling this message registers this fragment's update callback with ComApp.
		handler.sendEmptyMessage(MSG_UPDATE_VIEW);
		return view;
	}
	private void initView(View view){
		// Queued rather than run now, so the callback is registered once the main looper handles
		// it, after this method returns.
		handler.sendEmptyMessage(MSG_UPDATE_VIEW);

		slv_x_view = (SwipeXListView) view.findViewById(R.id.slv_x_view);
		slv_x_view.setXListViewListener(this);
		slv_x_view.setOnScrollListener(scrollListener);
		slv_x_view.setMove(false);
		
		slv_x_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
		// The DAO and the delay handler are created here; initData and the refresh and load-more
		// callbacks depend on them.
		fanerCareDAO = new FanerCareDAO();
		mHandler = new Handler();
		// The adapter gets the handler and the "FoundDog" type tag; showData builds a fresh one
		// each time it runs.
		adapter = new FanerFoundDogListAdapter(getActivity(), handler, "FoundDog", slv_x_view);
	}
	private Handler mHandler;
	private FanerCareDAO fanerCareDAO;
	//初始化數據
	private void initData() {
		// Cached rows are shown at once; the cache and list are then emptied so the response
		// handler finds no cached rows, sets tempSelectPost to 0 and clears the old tag pictures.
		getMsgFromDB();
		
		fanerCareDAO.deleteByType("FoundDog");
		list.clear();
		getFoundDogList("", "");
	}
	private void getFoundDogList(String startId, String endId) {
		// The result is expected back on handler as message 74628, which getReqCode matches.
		RequestManagerTest.create().execute(74628, handler, new RequestCallBackTest() {
			
			@Override
			public ServiceResponse excuce() {
				LogUtil.i("msg", "关注 username："+ComApp.getInstance().getCurrentUser().getUserName());
				// Empty start and end ids ask for the newest page; load more passes endPostId as
				// the start id and null as the end id.
				return readSpDataInt == 2?ApiClient.init().getFoundDogList("(null)", startId, endId, pageSize):ApiClient.init().getFoundDogList(ComApp.getInstance().getCurrentUser().getUserName(), startId, endId, pageSize);
			}
			
			@Override
			public int getReqCode() {
				return 74628;
			}
		});
	}
	//刷新
	@Override
	public void onRefresh() {
		// After a one-second delay it drops the cache and list and requests the first page, so the
		// response replaces everything.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				endPostId="";
				list.clear();
				fanerCareDAO.deleteByType("FoundDog");
				getFoundDogList("", "");
			}
		}, 1000);
	}
	//加载
	@Override
	public void onLoadMore() {
		// The cache is kept, so the 74628 handler appends the next page after the rows already
		// stored.
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				startPostId=null;
				getFoundDogList(endPostId, null);
				slv_x_view.hideMore(true);
				slv_x_view.setPullLoadEnable(true);
			}
		}, 1000);
	}
	private void getMsgFromDB() {
		// Loads cached rows for this type and the current user and shows them.
		list = fanerCareDAO.getAll("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
		showData();
	}
	private ArrayList<FanerCareInfo> getTestData() {
		return new ArrayList<FanerCareInfo>();
	}
	private void showData() {
		// Rebuilding the adapter and reattaching it resets the list view, so setSelection
		// afterwards moves to tempSelectPost.
		adapter = new FanerFoundDogListAdapter(getActivity(), handler, "FoundDog",slv_x_view);
		adapter.setList(list);
		slv_x_view.setAdapter(adapter);
		LogUtil.i("msg", "has showData");
		onLoad();
		slv_x_view.setSelection(tempSelectPost);//显示添加前的某上次数据
		
	}
	/**
	 * 刷新选择
	 */
	private void onLoad() {
		// Restores the saved scroll position once, then always stops both the refresh and
		// load-more indicators.
		if (isScroll) {
			slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
			isScroll=false;
		}
		slv_x_view.stopRefresh();
		slv_x_view.stopLoadMore();
	}
	
	private AbsListView.OnScrollListener scrollListener=new AbsListView.OnScrollListener() {

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			// The first visible position is saved only when scrolling stops, but the top offset is
			// saved on every state change, and it is 0 when no row is shown.
			if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
				mScrollPos = slv_x_view.getFirstVisiblePosition();
			}
			View firstView = slv_x_view.getChildAt(0);
			mScrollTop = (firstView == null) ? 0 : firstView.getTop();
		}
	};
	/**
	 * 结果处理 
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case MSG_PRISE:
				// Stores the row position and its praise views for the later callback or praise
				// result, then registers the callback again.
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo)msg.obj;
				if(priaseInfo != null){
					tvItemGood = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_COMMENT:
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo)msg.obj;
				if(priaseInfo != null){
					tvItemComment = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;
			case MSG_HEAD:
				selectPostion = msg.arg2;
				priaseInfo = (PriaseViewInfo)msg.obj;
				if(priaseInfo != null){
					tvCareState = priaseInfo.getTvPriase();
					ckItemGood = priaseInfo.getCkPriase();
				}
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				
				break;
			case MSG_UPDATE_VIEW:
				// Only "FoundDog" updates are handled; msgType picks the field and count holds the
				// new value.
				ComApp.getInstance().setUpdateFanerData(new ComApp.UpdateFanerData() {
					@Override
					public void updateFanerData(String updateType, int msgType, int count) {
						if("FoundDog".equals(updateType)){
							switch (msgType) {
								case 7833457://评论数
								if(tvItemComment != null){
									// tvItemComment is only set by MSG_COMMENT, which also sets
									// selectPostion, so this index comes from a row message.
									FanerCareInfo fanerCareInfo = list.get(selectPostion);
									fanerCareInfo.setComment(EmojiUtils.getEmoji(count+""));
									fanerCareDAO.updateItem(fanerCareInfo, fanerCareInfo.getPostId());
									tvItemComment.setText(EmojiUtils.getEmoji(count+""));
								}
								break;
								case 7833460://赞数
								FanerCareInfo fanerCareInfo = list.get(selectPostion);
								// The cached praise count is compared with the new one: cached "5"
								// and count 6 checks the box and saves "6" with hasPraised "1",
								// while a lower count unchecks it and saves hasPraised "0"; an
								// equal count changes only the label.
								if(Integer.parseInt(fanerCareInfo.getGood()) != count){
									if(Integer.parseInt(fanerCareInfo.getGood()) < count){
										if(ckItemGood != null){
											ckItemGood.setChecked(true);
											fanerCareInfo.setGood(count+"");
											fanerCareInfo.setHasPraised("1");
											fanerCareDAO.updateItem(fanerCareInfo, fanerCareInfo.getPostId());
										}
									}else{
										if(ckItemGood != null){
											fanerCareInfo.setHasPraised("0");
											fanerCareInfo.setGood(count+"");
											ckItemGood.setChecked(false);
											fanerCareDAO.updateItem(fanerCareInfo, fanerCareInfo.getPostId());
										}
									}
								}
								list.set(selectPostion, fanerCareInfo);
								if(tvItemGood != null){
									fanerCareInfo.setGood(count+"");
									tvItemGood.setText(count+"");
								}
								break;
								case 7833461://关注状态
								if(tvCareState != null){
									FanerCareInfo careInfo = list.get(selectPostion);
									// count maps to the stored follow state and its badge; any
									// other value leaves the row unchanged.
									switch (count) {
									case 0://未关注
										careInfo.setCareState("0");
										tvCareState.setBackgroundResource(R.drawable.img_no_care);
										break;
									case 1://关注
										careInfo.setCareState("1");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_gz);
										break;
									case 2:
										careInfo.setCareState("2");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_pb);
										break;
									case 3://互相
										careInfo.setCareState("3");
										tvCareState.setBackgroundResource(R.drawable.icon_friend_hx);
										break;
									case 10://未显示关注Tv
										careInfo.setCareState("10");
										tvCareState.setBackgroundColor(0);
										break;
			
									default:
										break;
									}
									list.set(selectPostion, careInfo);
									//更新同一用户所有帖子的关注状态
									for (int i = 0; i < list.size(); i++) {
										if(careInfo.getUserName()!=null&&careInfo.getUserName().equals(list.get(i).getUserName())){
											list.get(i).setCareState(count+"");
											fanerCareDAO.updateItem(list.get(i), list.get(i).getPostId());
										}
									}
									list = fanerCareDAO.getAll("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
								}
								// Only the follow-state branch refreshes the adapter; the other
								// branches change the row views directly.
								if(adapter != null){
									adapter.setList(list);
									adapter.notifyDataSetChanged();
									adapter.notifyDataSetInvalidated();
								}
								break;
								case 7833458://发布后刷新
								LogUtil.i("msg", "pulish update view");
								// After a publish the cache and list are cleared and the first
								// page is requested again.
								list.clear();
								fanerCareDAO.deleteByType("FoundDog");
								getFoundDogList("", "");
								break;
	
								default:
								break;
							}
						}
					}
				});
				
				break;
			case 74597://点赞结果
				// With no result object the response tips are shown and nothing else runs, not
				// even the MSG_UPDATE_VIEW at the end.
				ServiceResponse response1 = (ServiceResponse) msg.obj;
				ResultsProtos.Results res1 = (ResultsProtos.Results) response1.getObj();
				if(res1 == null){
					ToastUtil.showLong(getActivity(), response1.getTips());
					return;
				}
				if(res1.getIsSuccess()){
					FanerCareInfo fanerInfo = list.get(selectPostion);
					int preCount = 0;
					if(fanerInfo.getGood() != null){
						// A stored count of "5" becomes 6, is saved with hasPraised "1", and is
						// shown on the label.
						preCount = Integer.parseInt(fanerInfo.getGood())+1;
					}
			    	fanerInfo.setGood(preCount+"");
					fanerInfo.setHasPraised("1");
					list.set(selectPostion, fanerInfo);
					fanerCareDAO.updateItem(fanerInfo, fanerInfo.getPostId());
					if(tvItemGood != null){
						tvItemGood.setText(preCount+"");
					}
				}else{
					ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
				}
				break;
			case 74598://取消赞结果
				ServiceResponse response2 = (ServiceResponse) msg.obj;
				ResultsProtos.Results res2 = (ResultsProtos.Results) response2.getObj();
				if(res2 == null){
					ToastUtil.showLong(getActivity(), response2.getTips());
					return;
				}
				if(res2.getIsSuccess()){
					FanerCareInfo fanerInfo = list.get(selectPostion);
					int preCount2 = 0;
			    	if(fanerInfo.getGood() != null){
			    		// The count goes down by one but never below zero: "3" becomes 2 and "0"
			    		// stays 0.
			    		preCount2 = Integer.parseInt(fanerInfo.getGood());
			    		if(preCount2 > 0){
							preCount2 -=1;
						}
					}
			    	fanerInfo.setGood(preCount2+"");
					fanerInfo.setHasPraised("0");
					list.set(selectPostion, fanerInfo);
					fanerCareDAO.updateItem(fanerInfo, fanerInfo.getPostId());
					if(tvItemGood != null){
						tvItemGood.setText(preCount2+"");
					}
				}else{
					ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
				}
				break;
				
			case 74628://帖子列表
				ServiceResponse response = (ServiceResponse) msg.obj;
				// A null result or null post list goes to the else branch, which marks the list as
				// ended.
				PostsV1ListProtos.PostsV1List res = (PostsV1ListProtos.PostsV1List)response.getObj();
				if(res != null && res.getPostssList() != null){
					List<PostsV1Protos.PostsV1> list2 = res.getPostssList();
					FanerPicDAO fanerPicDAO = new FanerPicDAO();
						list.clear();
						// Cached rows are reloaded first, so a load-more page is appended after
						// them.
						list = fanerCareDAO.getAll("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
					tempSelectPost = list.size();
					// Tag pictures for this type and user are cleared here when no cached rows
					// remain (first page). They are then re-inserted per post from the response.
					if(tempSelectPost == 0){
						// Tag pictures for this type and user are cleared only on a first page.
						fanerPicDAO.deleteByType("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
					}
					for (int i = 0; i < list2.size(); i++) {
						if(i==0){
							// The first post id becomes startPostId and the last becomes
							// endPostId, which the next load more uses.
							startPostId = list2.get(i).getPostsID();
						}
						FanerCareInfo fInfo = new FanerCareInfo();
						fInfo.setPostId(list2.get(i).getPostsID());
						if(!TextUtils.isEmpty(list2.get(i).getAuthor().getNickName())){
							fInfo.setNickName(list2.get(i).getAuthor().getNickName());
						}
						fInfo.setUserName(list2.get(i).getUserName());
						fInfo.setTime(list2.get(i).getTime());
						fInfo.setAddress(list2.get(i).getAddress());
						fInfo.setPhoteUrl(list2.get(i).getPhotoUrl());
						fInfo.setSign(list2.get(i).getContent());
						fInfo.setComment(list2.get(i).getCommentNum()+"");
						fInfo.setGood(list2.get(i).getPraiseNum()+"");
						// Mentions use the nickname list when it is not empty, otherwise the
						// user-name list.
						if(!TextUtils.isEmpty(list2.get(i).getAtUserNickNameList())){
							fInfo.setCallList(list2.get(i).getAtUserNickNameList());
						}else{
							fInfo.setCallList(list2.get(i).getAtUserList());
						}
						if(list2.get(i).getAuthor()!= null){
							fInfo.setCareState(list2.get(i).getAuthor().getPermissionLevel()+"");
							fInfo.setHeadUrl(list2.get(i).getAuthor().getPhotoUrl()+"");
						}
						if(list2.get(i).getHasPraised()){
							fInfo.setHasPraised("1");
						}else{
							fInfo.setHasPraised("0");
						}
						listPic.clear();
						if(list2.get(i).getPostsTagsList()!=null){
							for (int j = 0; j < list2.get(i).getPostsTagsList().size(); j++) {
								FanerPicInfo fpInfo = new FanerPicInfo();
								fpInfo.setPostsID(list2.get(i).getPostsTagsList().get(j).getPostsID());
								fpInfo.setTagID(list2.get(i).getPostsTagsList().get(j).getTagID());
								fpInfo.setTagType(list2.get(i).getPostsTagsList().get(j).getTagType());
								fpInfo.setTime(list2.get(i).getPostsTagsList().get(j).getTime());
								fpInfo.setContent(list2.get(i).getPostsTagsList().get(j).getContent());
								fpInfo.setUserName(list2.get(i).getPostsTagsList().get(j).getUserName());
								// Each tag picture is saved with the current user as owner and
								// "FoundDog" as its type, matching the key deleteByType clears.
								fpInfo.setFanerUserName(ComApp.getInstance().getCurrentUser().getUserName());
								fpInfo.setX(list2.get(i).getPostsTagsList().get(j).getX()+"");
								fpInfo.setY(list2.get(i).getPostsTagsList().get(j).getY()+"");
								fpInfo.setZ(list2.get(i).getPostsTagsList().get(j).getZ()+"");
								fpInfo.setUrl(list2.get(i).getPostsTagsList().get(j).getUrl());
								fpInfo.setPicType("FoundDog");
								listPic.add(fpInfo);
							}
							fanerPicDAO.insertAll(listPic);
						}
						/**
						 * 赋值type
						 */
						fInfo.setType("FoundDog");
						fInfo.setPersonId(ComApp.getInstance().getCurrentUser().getUserName());
						list.add(fInfo);

						if (i==list2.size()-1) {
							endPostId = list2.get(i).getPostsID();
						}
					}
					isLast = false;
					// The whole cache is rewritten with the cached and new rows, 60 rows for 30
					// cached plus 30 new, then reloaded so the list follows the DAO's order.
					fanerCareDAO.deleteByType("FoundDog");
					fanerCareDAO.insertAll(list);
					list = fanerCareDAO.getAll("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
					slv_x_view.setPullLoadEnable(true);
					slv_x_view.hideMore(true);
					showData();
				}else{
					// On failure the cached rows are shown again, and the more footer and
					// pull-to-load are turned off.
					tempSelectPost = list.size();
					list = fanerCareDAO.getAll("FoundDog", ComApp.getInstance().getCurrentUser().getUserName());
					slv_x_view.hideMore(true);
					slv_x_view.setPullLoadEnable(true);
					isLast = true;
					LogUtil.i("msg", "has showData");
					onLoad();
					showData();
					slv_x_view.hideMore(false);
					slv_x_view.setPullLoadEnable(false);
				}
				// Every list response registers the update callback again, success or failure.
				handler.sendEmptyMessage(MSG_UPDATE_VIEW);
				break;

			default:
				break;
			}
		}

	};

}
