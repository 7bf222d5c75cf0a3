/*
 * Shows the current user's "care" post feed in a pull-to-refresh SwipeXListView, caching posts
 * through FanerCareDAO and their tags through FanerPicDAO. One Handler drives everything. Request
 * results arrive on it as ServiceResponse messages. Item actions arrive as MSG_PRISE, MSG_COMMENT
 * or MSG_HEAD, each carrying a position and a PriaseViewInfo. MSG_UPDATE_VIEW registers a ComApp
 * callback that applies comment counts, praise counts and follow states changed elsewhere. Each
 * page response is merged with the cached rows, written back to the database and read again before
 * display. Refresh and load-more wait one second, then request the first page or the page after
 * endPostId.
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
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.FanerCareListAdapter;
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
 * Implements IXListViewListener so the list's top pull calls onRefresh and its bottom pull calls
 * onLoadMore.
 */
public class CareFragment extends Fragment implements SwipeXListView.IXListViewListener {

    /**
     * Bundle key under which newInstance stores the page index.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    private SwipeXListView slv_x_view;
    private FanerCareListAdapter adapter;
    private Handler mHandler;
    private FanerCareDAO fanerCareDAO;

    /**
     * Rows backing the adapter; most paths replace this reference with a fresh list from
     * fanerCareDAO.getAll, so other holders of the old list do not see later changes.
     */
    private ArrayList<FanerCareInfo> list = new ArrayList<FanerCareInfo>();
    private ArrayList<FanerPicInfo> listPic = new ArrayList<FanerPicInfo>();
    /**
     * Scroll position and offset of the first visible row, recorded by scrollListener and restored
     * by onLoad only while isScroll is true.
     */
    private int mScrollPos;
    private int mScrollTop;
    private boolean isScroll = false;
    /**
     * Set when a page request returns no posts; reset to false when a page with posts arrives.
     */
    private boolean isLast = false;
    /**
     * Post IDs of the last and first posts in the most recent page; onLoadMore sends endPostId as
     * the start of the next page.
     */
    private String endPostId;
    private String startPostId;
    /**
     * Page size sent with every list request, kept as a string because ApiClient takes it that
     * way.
     */
    private String pageSize = "30";

    /**
     * Adapter position of the row last acted on, taken from msg.arg2; the update callback and the
     * praise responses index list with it, so it must be set by an item message first.
     */
    private int selectPostion = -1;
    private TextView tvItemGood;
    private CheckBox ckItemGood;
    private PriaseViewInfo priaseInfo;
    private TextView tvItemComment;
    private TextView tvCareState;
    /**
     * Public static flag; onCreateView resets it to false each time the view is built.
     */
    public static boolean needPriaseRequest = false;
    private String messageType;
    /**
     * Message codes handled below; the adapter is constructed with this handler, so row actions
     * reach handleMessage under these codes.
     */
    public static final int MSG_PRISE = 0x922;
    public static final int MSG_COMMENT = 0x923;
    public static final int MSG_UPDATE_VIEW = 0x924;
    public static final int MSG_REQUEST = 0x925;
    public static final int MSG_HEAD = 0x926;

    /**
     * Used by showData as the selection index, so after a load-more the first newly added post
     * scrolls into view. For example, with 30 cached posts and a new page of 30, it is 30 and row
     * 30 is selected.
     */
    private int tempSelectPost;// 记录之前的有多少条数据
    /**
     * Value of the "come_from_touristlogin" preference, default 2; when it is 2 the list request
     * sends "(null)" instead of a user name.
     */
    private int readSpDataInt;
    /**
     * Runs on the thread that created the fragment and is the single place where list, the DAO
     * cache and row views change in response to messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Remembers which row and which views the action concerns, then queues
                // MSG_UPDATE_VIEW so the callback can later update exactly those views.
                case MSG_PRISE:
                    selectPostion = msg.arg2;
                    priaseInfo = (PriaseViewInfo) msg.obj;
                    if (priaseInfo != null) {
                        tvItemGood = priaseInfo.getTvPriase();
                        ckItemGood = priaseInfo.getCkPriase();
                    }
                    handler.sendEmptyMessage(MSG_UPDATE_VIEW);
                    break;
                // The comment count view arrives through the same getTvPriase getter used for
                // praise, so PriaseViewInfo holds whichever text view the adapter sent.
                case MSG_COMMENT:
                    selectPostion = msg.arg2;
                    priaseInfo = (PriaseViewInfo) msg.obj;
                    if (priaseInfo != null) {
                        tvItemComment = priaseInfo.getTvPriase();
                        ckItemGood = priaseInfo.getCkPriase();
                    }
                    handler.sendEmptyMessage(MSG_UPDATE_VIEW);
                    break;
                // Here the getTvPriase view is the follow-state badge that case 7833461 later
                // redraws.
                case MSG_HEAD:
                    selectPostion = msg.arg2;
                    priaseInfo = (PriaseViewInfo) msg.obj;
                    if (priaseInfo != null) {
                        tvCareState = priaseInfo.getTvPriase();
                        ckItemGood = priaseInfo.getCkPriase();
                    }
                    handler.sendEmptyMessage(MSG_UPDATE_VIEW);
                    break;
                // Registers a fresh callback each time; it reads selectPostion and the saved views
                // when ComApp calls it, not when it is registered, so it sees the latest row
                // action. Only calls with type "care" are handled.
                case MSG_UPDATE_VIEW:
                    ComApp.getInstance().setUpdateFanerData(new ComApp.UpdateFanerData() {
                        @Override
                        public void updateFanerData(String type, int updateType, int updateNumber) {
                            if ("care".equals(type)) {
                                switch (updateType) {
                                    // Comment count change: stores updateNumber on the row, writes
                                    // it to the DAO and shows it, but only when a comment view was
                                    // received.
                                    case 7833457:
                                        if (tvItemComment != null) {
                                            FanerCareInfo info = list.get(selectPostion);
                                            info.setComment(updateNumber + "");
                                            fanerCareDAO.updateItem(info, info.getPostId());
                                            tvItemComment.setText(updateNumber + "");
                                        }
                                        break;
                                    // Praise change: a larger count checks the box and marks the
                                    // row praised, a smaller one unchecks it and marks it
                                    // unpraised, an equal count leaves both alone. For example,
                                    // good "4" with updateNumber 5 becomes "5", hasPraised "1",
                                    // box checked.
                                    case 7833460:
                                        FanerCareInfo info = list.get(selectPostion);
                                        // Integer.parseInt throws if good is null or not numeric,
                                        // so rows must carry a numeric good string.
                                        if (Integer.parseInt(info.getGood()) != updateNumber) {
                                            if (Integer.parseInt(info.getGood()) < updateNumber) {
                                                if (ckItemGood != null) {
                                                    ckItemGood.setChecked(true);
                                                    info.setGood(updateNumber + "");
                                                    info.setHasPraised("1");
                                                    fanerCareDAO.updateItem(
                                                            info, info.getPostId());
                                                }
                                            } else {
                                                if (ckItemGood != null) {
                                                    info.setHasPraised("0");
                                                    info.setGood(updateNumber + "");
                                                    ckItemGood.setChecked(false);
                                                    fanerCareDAO.updateItem(
                                                            info, info.getPostId());
                                                }
                                            }
                                        }
                                        // The count text is refreshed even when the counts
                                        // matched, keeping the view in step with updateNumber.
                                        list.set(selectPostion, info);
                                        if (tvItemGood != null) {
                                            info.setGood(updateNumber + "");
                                            tvItemGood.setText(updateNumber + "");
                                        }
                                        break;
                                    // Follow-state change: redraws the badge for states 3, 2, 1, 0
                                    // and 10, then gives every cached post by the same user name
                                    // the new state, because one user's posts share one follow
                                    // state.
                                    case 7833461:
                                        if (tvCareState != null) {
                                            FanerCareInfo care = list.get(selectPostion);
                                            switch (updateNumber) {
                                                case 3:
                                                    care.setCareState(3 + "");
                                                    tvCareState.setBackgroundResource(R.drawable.icon_friend_hx);
                                                    break;
                                                case 2:
                                                    care.setCareState(2 + "");
                                                    tvCareState.setBackgroundResource(R.drawable.icon_friend_pb);
                                                    break;
                                                case 1:
                                                    care.setCareState(1 + "");
                                                    tvCareState.setBackgroundResource(R.drawable.icon_friend_gz);
                                                    break;
                                                case 0:
                                                    care.setCareState(0 + "");
                                                    tvCareState.setBackgroundResource(R.drawable.img_no_care);
                                                    break;
                                                case 10:
                                                    care.setCareState(10 + "");
                                                    tvCareState.setBackgroundColor(Color.TRANSPARENT);
                                                    break;
                                                // Any other value leaves the selected row's state
                                                // unchanged here, though the loop below still writes
                                                // updateNumber into every post by that user.
                                                default:
                                                    break;
                                            }
                                            list.set(selectPostion, care);
                                            for (int i = 0; i < list.size(); i++) {
                                                if (care.getUserName() != null && care.getUserName().equals(list.get(i).getUserName())) {
                                                    list.get(i).setCareState(updateNumber + "");
                                                    fanerCareDAO.updateItem(list.get(i), list.get(i).getPostId());
                                                }
                                            }
                                            // Reloads from the DAO so list matches the rows just
                                            // updated.
                                            list = fanerCareDAO.getAll("care", ComApp.getInstance().getCurrentUser().getUserName());
                                        }
                                        // Runs even when no badge view was received, so the
                                        // adapter is rebound to the current list either way.
                                        if (adapter != null) {
                                            adapter.setList(list);
                                            adapter.notifyDataSetChanged();
                                            adapter.notifyDataSetInvalidated();
                                        }
                                        break;
                                    // A new post was published: clears the in-memory list and the
                                    // cached "care" rows, then requests the first page; control
                                    // then falls through to default, which does nothing.
                                    case 7833458:
                                        LogUtil.i("msg", "pulish update view");
                                        list.clear();
                                        fanerCareDAO.deleteByType("care");
                                        getCareList("", "");
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                    break;
                // Response to the list request sent by getCareList with the same code.
                case 74595:
                    ServiceResponse response = (ServiceResponse) msg.obj;
                    PostsV1ListProtos.PostsV1List res = (PostsV1ListProtos.PostsV1List) response.getObj();
                    // A null result or null post list is treated as the end of the feed, handled
                    // in the else branch.
                    if (res != null&&res.getPostssList()!=null) {
                        // The tag rows for this user's "care" posts are deleted only when no posts
                        // are cached, so tags of posts kept from earlier pages are not lost.
                        FanerPicDAO fanerPicDAO = new FanerPicDAO();
                        list.clear();
                        list = fanerCareDAO.getAll("care", ComApp.getInstance().getCurrentUser().getUserName());
                        // Size of the cache before this page is appended; initData and onRefresh
                        // clear the cache first, so for a first page this is 0.
                        tempSelectPost = list.size();
                        if (tempSelectPost == 0) {
                            fanerPicDAO.deleteByType("care", ComApp.getInstance().getCurrentUser().getUserName());
                        }
                        // Each post is converted to a FanerCareInfo and appended after the cached
                        // rows; the first and last posts set startPostId and endPostId for paging.
                        for (int i = 0; i < res.getPostssList().size(); i++) {
                            if(i==0) startPostId = res.getPostssList().get(i).getPostsID();
                            FanerCareInfo info = new FanerCareInfo();
                            info.setPostId(res.getPostssList().get(i).getPostsID()); //帖子ID
                            // The nickname is copied only when non-empty, so an empty author
                            // nickname leaves the field at its default.
                            if (!TextUtils.isEmpty(res.getPostssList().get(i).getAuthor().getNickName())) {
                                info.setNickName(res.getPostssList().get(i).getAuthor().getNickName());//更新昵称
                            }
                            info.setUserName(res.getPostssList().get(i).getUserName());//userName
                            info.setTime(res.getPostssList().get(i).getTime());
                            info.setAddress(res.getPostssList().get(i).getAddress());//地址 
                            info.setPhoteUrl(res.getPostssList().get(i).getPhotoUrl());//图片URL
                            info.setSign(res.getPostssList().get(i).getContent());//签名
                            info.setComment(res.getPostssList().get(i).getCommentNum() + "");//评论数
                            info.setGood(res.getPostssList().get(i).getPraiseNum() + "");//赞数
                            // The @-mention list prefers nicknames and falls back to the user-name
                            // list when the nickname list is empty.
                            if (!TextUtils.isEmpty(res.getPostssList().get(i).getAtUserNickNameList())) {
                                info.setCallList(res.getPostssList().get(i).getAtUserNickNameList());//@列表
                            } else {
                                info.setCallList(res.getPostssList().get(i).getAtUserList());//@列表
                            }
                            // Follow state and avatar come from the author; the avatar URL is
                            // concatenated with "", so a null URL is stored as the text "null".
                            if (res.getPostssList().get(i).getAuthor() != null) {
                                info.setCareState(res.getPostssList().get(i).getAuthor().getPermissionLevel() + "");//关注等级
                                info.setHeadUrl(res.getPostssList().get(i).getAuthor().getPhotoUrl() + "");
                            }
                            if (res.getPostssList().get(i).getHasPraised()) {
                                info.setHasPraised("1"); //是否已赞
                            } else {
                                info.setHasPraised("0");
                            }
                            // listPic is reused for each post: cleared, filled with that post's
                            // tags and inserted at once, so tag rows are written per post and
                            // tagged with the current user and type "care".
                            listPic.clear();
                            if (res.getPostssList().get(i).getPostsTagsList() != null) {
                                for (int j = 0; j < res.getPostssList().get(i).getPostsTagsList().size(); j++) {
                                    FanerPicInfo infoPic = new FanerPicInfo();
                                    infoPic.setPostsID(res.getPostssList().get(i).getPostsTagsList().get(j).getPostsID());
                                    infoPic.setTagID(res.getPostssList().get(i).getPostsTagsList().get(j).getTagID());
                                    infoPic.setTagType(res.getPostssList().get(i).getPostsTagsList().get(j).getTagType());
                                    infoPic.setTime(res.getPostssList().get(i).getPostsTagsList().get(j).getTime());
                                    infoPic.setContent(res.getPostssList().get(i).getPostsTagsList().get(j).getContent());
                                    infoPic.setUserName(res.getPostssList().get(i).getPostsTagsList().get(j).getUserName());
                                    infoPic.setFanerUserName(ComApp.getInstance().getCurrentUser().getUserName());
                                    infoPic.setX(res.getPostssList().get(i).getPostsTagsList().get(j).getX() + "");
                                    infoPic.setY(res.getPostssList().get(i).getPostsTagsList().get(j).getY() + "");
                                    infoPic.setZ(res.getPostssList().get(i).getPostsTagsList().get(j).getZ() + "");
                                    infoPic.setUrl(res.getPostssList().get(i).getPostsTagsList().get(j).getUrl());
                                    infoPic.setPicType("care");
                                    listPic.add(infoPic);
                                }
                                fanerPicDAO.insertAll(listPic);
                            }
                            // Type and owner are set so getAll("care", current user) returns these
                            // rows after the reinsert below.
                            info.setType("care");
                            info.setPersonId(ComApp.getInstance().getCurrentUser().getUserName());
                            list.add(info);
                            if(i==res.getPostssList().size()-1) endPostId = res.getPostssList().get(i).getPostsID();
                        }
                        isLast = false;
                        // Replaces the whole "care" cache with cached plus new rows, then reloads,
                        // so the adapter shows exactly what the DAO now holds.
                        fanerCareDAO.deleteByType("care");
                        fanerCareDAO.insertAll(list);
                        list = fanerCareDAO.getAll("care", ComApp.getInstance().getCurrentUser().getUserName());
                        slv_x_view.setPullLoadEnable(true);
                        slv_x_view.hideMore(true);
                        showData();
                    } else {
                        // With no posts returned, the cached rows are shown again and
                        // tempSelectPost keeps the selection at their end.
                        tempSelectPost = list.size();
                        list = fanerCareDAO.getAll("care", ComApp.getInstance().getCurrentUser().getUserName());
                        slv_x_view.hideMore(true);
                        slv_x_view.setPullLoadEnable(true);
                        LogUtil.i("msg", "has showData");
                        onLoad();
                        showData();
                        // The footer is hidden and pull-to-load disabled last, so the final state
                        // is no further load-more until a refresh re-enables it.
                        isLast = true;
                        slv_x_view.hideMore(false);
                        slv_x_view.setPullLoadEnable(false);
                    }
                    // Re-registers the update callback after every list response.
                    handler.sendEmptyMessage(MSG_UPDATE_VIEW);
                    break;
                // Praise request result: on success the selected row's count goes up by one and it
                // is marked praised, e.g. good "5" becomes "6". A failed result shows add_fail; a
                // missing result shows the response tips.
                case 74597:
                    ServiceResponse rp = (ServiceResponse) msg.obj;
                    ResultsProtos.Results raBuilder = (ResultsProtos.Results) rp.getObj();
                    if (raBuilder != null) {
                        if (raBuilder.getIsSuccess()) {
                            FanerCareInfo info = list.get(selectPostion);
                            int prise = 0;
                            if (info.getGood() != null) {
                                // When good is null the count stays 0 rather than becoming 1.
                                prise = Integer.parseInt(info.getGood()) + 1;
                            }
                            info.setGood(prise + "");
                            info.setHasPraised("1");
                            list.set(selectPostion, info);
                            fanerCareDAO.updateItem(info, info.getPostId());
                            if (tvItemGood != null) {
                                tvItemGood.setText(prise + "");
                            }
                        } else {
                            ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
                        }
                    } else {
                        ToastUtil.showLong(getActivity(), rp.getTips());
                    }
                    break;
                // Unpraise request result: mirrors the praise case but lowers the count, stopping
                // at zero, e.g. "3" becomes "2" and "0" stays "0".
                case 74598:
                    ServiceResponse no = (ServiceResponse) msg.obj;
                    ResultsProtos.Results noBuilder = (ResultsProtos.Results) no.getObj();
                    if (noBuilder != null) {
                        if (noBuilder.getIsSuccess()) {
                            FanerCareInfo info = list.get(selectPostion);
                            int prise = 0;
                            if (info.getGood() != null) {
                                prise = Integer.parseInt(info.getGood());
                                if (prise > 0) {
                                    prise--;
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
                            ToastUtil.showLong(getActivity(), getString(R.string.add_fail));
                        }
                    } else {
                        ToastUtil.showLong(getActivity(), no.getTips());
                    }
                    break;
            }
        }
    };

    /**
     * Builds the fragment with its page index in the arguments, as fragments must be created
     * through a no-argument constructor plus a Bundle.
     */
    public static Fragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        CareFragment fragment = new CareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public CareFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before any request, because getCareList checks it to choose between "(null)"
        // and the real user name.
        readSpDataInt = PrefData.getInstance().readSpDataInt(getActivity().getApplicationContext(), "come_from_touristlogin", 2);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("msg", "CareFragment onResume()");
        // Re-registers the ComApp callback each time the fragment becomes visible again.
        handler.sendEmptyMessage(MSG_UPDATE_VIEW);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_care, container, false);
        initView(view);
        initData();
        // Cleared on each new view so no praise request is pending for a freshly built list.
        needPriaseRequest = false;
        handler.sendEmptyMessage(MSG_UPDATE_VIEW);
        return view;
    }

    public static void setUpdateView() {
    }

    private void initView(View view) {
        // Only queued; handleMessage runs after initView returns, so by then fanerCareDAO and the
        // adapter exist for the callback to use.
        handler.sendEmptyMessage(MSG_UPDATE_VIEW);
        slv_x_view = (SwipeXListView) view.findViewById(R.id.slv_x_view);
        slv_x_view.setXListViewListener(this);
        slv_x_view.setOnScrollListener(scrollListener);
        // Turns off swiping on the list rows; the item click listener below is empty, so taps on
        // rows do nothing here.
        slv_x_view.setMove(false);
        slv_x_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }
        });
        fanerCareDAO = new FanerCareDAO();
        mHandler = new Handler();
        // The adapter receives this handler, which is how row actions become MSG_PRISE,
        // MSG_COMMENT and MSG_HEAD messages.
        adapter = new FanerCareListAdapter(getActivity(), handler, "care", slv_x_view);//关注
    }

    private void initData() {
        // Cached posts are shown at once, then the cache is wiped and the first page requested, so
        // the server page replaces the cache rather than being appended to it.
        getMsgFromDB();
        fanerCareDAO.deleteByType("care");
        list.clear();
        getCareList("", "");
    }

    /**
     * Runs excuce through RequestManagerTest under code 74595; the result reaches handleMessage's
     * 74595 case as a ServiceResponse in msg.obj. Empty start and end IDs ask for the first page.
     */
    private void getCareList(String startId, String endId) {//startId beginPostID  endId endPostID
        RequestManagerTest.create().execute(74595, handler, new RequestCallBackTest() {
            @Override
            public int getReqCode() {
                return 74595;
            }

            @Override
            public ServiceResponse excuce() {
                LogUtil.i("msg", "关注 username：" + ComApp.getInstance().getCurrentUser().getUserName());
                // Only the value 2 sends the literal "(null)" user name; every other value sends
                // the current user's name.
                if (readSpDataInt == 2) {//游客页面进来
                    return ApiClient.init().getCareList("(null)", startId, endId, pageSize);
                } else {
                    return ApiClient.init().getCareList(ComApp.getInstance().getCurrentUser().getUserName(), startId, endId, pageSize);
                }
            }
        });
    }

    @Override
    public void onRefresh() {//顶部刷新
        // Waits one second, then resets endPostId, clears the list and cache, and asks for the
        // first page; the 74595 case then sees an empty cache and starts fresh.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                endPostId = "";
                list.clear();
                fanerCareDAO.deleteByType("care");
                getCareList("", "");
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {//底部刷新
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The next page starts at the last loaded post ID with no end ID; the cache is
                // kept, so the response appends to it.
                startPostId = null;
                getCareList(endPostId, null);
                slv_x_view.hideMore(true);
                slv_x_view.setPullLoadEnable(true);
            }
        }, 1000);
    }

    private void getMsgFromDB() {
        // Shows whatever the DAO holds for this user, which may be empty on first run.
        list = fanerCareDAO.getAll("care", ComApp.getInstance().getCurrentUser().getUserName());
        showData();
    }

    private ArrayList<FanerCareInfo> getTestData() {
        return new ArrayList<FanerCareInfo>();
    }

    private void showData() {
        // A new adapter is built on each call and attached to the list, so row views are rebuilt
        // from list.
        adapter = new FanerCareListAdapter(getActivity(), handler, "care", slv_x_view);
        adapter.setList(list);
        slv_x_view.setAdapter(adapter);
        LogUtil.i("msg", "has showData");
        onLoad();
        // Selects the row at the previous cache size, which is 0 after a refresh and the first new
        // post after a load-more.
        slv_x_view.setSelection(tempSelectPost);
    }

    private void onLoad() {
        // Restores the saved scroll spot once, then clears isScroll so later loads do not jump
        // back to it.
        if (isScroll) {
            slv_x_view.setSelectionFromTop(mScrollPos, mScrollTop);
            isScroll = false;
        }
        // Ends both the top refresh and bottom load animations, whichever one started the request.
        slv_x_view.stopRefresh();
        slv_x_view.stopLoadMore();
    }

    /**
     * Records the scroll spot so onLoad can restore it.
     */
    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // The position is saved only when scrolling stops, but the top offset is read on every
            // state change.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                mScrollPos = slv_x_view.getFirstVisiblePosition();
            }
            // getChildAt(0) is null when the list has no rows, so the offset then falls back to 0.
            View v = slv_x_view.getChildAt(0);
            mScrollTop = v == null ? 0 : v.getTop();
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }
    };
}
