/*
 * Binds FanerCareInfo rows to item_faner layouts for a ListView. It keeps one inflated view per
 * position in view_map instead of reusing convertView, and trims that cache once it holds more
 * than 21 entries. Each row gets its nick, time, address, counts and sign, tag markers built from
 * its picture info, an avatar, and a large photo loaded through a lazily created ImageLoader. Taps
 * on the care-state label call ApiClient through RequestManager and, on success, update
 * FanerCareDAO and reload mList from it. Praise, comment, head and row taps post MSG_PRISE,
 * MSG_COMMENT or MSG_HEAD messages to the host Handler, carrying this row's views; guests are sent
 * to LoginActivity instead for praise, share and head taps.
 */
package com.dalrenix.wireless.app.adpater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.AndroidCaptureCropTags.model.TagInfoModel;
import com.example.AndroidCaptureCropTags.tagview.TagsView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.activity.FanerDetailActivity;
import com.dalrenix.wireless.app.activity.FriendDetailNewActivity;
import com.dalrenix.wireless.app.activity.LoginActivity;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.FanerCareDAO;
import com.dalrenix.wireless.app.entity.FanerCareInfo;
import com.dalrenix.wireless.app.entity.FanerPicInfo;
import com.dalrenix.wireless.app.entity.PriaseViewInfo;
import com.dalrenix.wireless.app.fragment.CareFragment;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBack;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManager;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.share.ShareController;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.Density;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class FanerCareListAdapter extends ArrayListAdapter<FanerCareInfo>{
	private Activity context;
	private ImageLoader imageLoader = null;
	private DisplayImageOptions options = null;
	/**
	 * Keyed by list position; each value is the row view inflated for that position, returned
	 * again by later getView calls for that position until releaseCurrentViews drops it.
	 */
	private HashMap<Integer, View> view_map = null;
	private ListView listView = null;	

	private Handler handler;
	private String tabType;
	/**
	 * Decoded once here and shown in every TagsView until that row's large photo arrives.
	 */
	private Bitmap defaultbitmap;
	/**
	 * Read once when the adapter is built, with 2 as the default; the click handlers treat 2 as a
	 * guest. A login after construction is not seen by this adapter.
	 */
	private int readSpDataInt;
	
	
	public FanerCareListAdapter(Activity context,Handler handler,String inTabType,ListView listv) {
		super(context);
		this.context = context;
		this.handler = handler;
		this.tabType = inTabType;
		this.listView = listv;
		view_map = new HashMap<Integer, View>();
		defaultbitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ll_top_layout_bg);
		readSpDataInt = PrefData.getInstance().readSpDataInt(context, "come_from_touristlogin", 2);
	}

	// 缓存的条目过多时，释放可见范围之外的视图
	private void releaseCurrentViews() {
		synchronized (view_map) {
			// Trimming starts only above 21 cached views. Example: first visible 20, last visible
			// 27, 40 rows. The first loop removes keys 1..16, the second removes 30..39, and keys
			// 0 and 17..29 stay cached.
			if (view_map.size() > 21 && listView != null) {
				int i = 1;
				for (i = 1; i < listView.getFirstVisiblePosition() - 3; i++)
					view_map.remove(i);
				for (i = listView.getLastVisiblePosition() + 3; i < getList()
						.size(); i++)
					view_map.remove(i);
			}
		}
	}

	public interface onRightItemClickListener {
		void onRightItemClick(View v, int position);
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = null;
		// A cached view for this position is reused, so its earlier listeners and images are
		// overwritten below. releaseCurrentViews runs in both branches, after the new view is
		// stored.
		if (view_map.containsKey(position) && view_map.get(position) != null) {
			view = view_map.get(position);
			releaseCurrentViews();
		} else {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_faner, parent, false);
			view_map.put(position, view);
		releaseCurrentViews();
		}
		// The row is read by position at bind time; the click handlers below read it again when
		// clicked, so they see mList as it stands after any reload.
		final FanerCareInfo info = getList().get(position);
		final RoundImageView imgHead = ViewHolder.get(view,R.id.img_item_faner_head);
		final TextView tvNick = ViewHolder.get(view, R.id.tv_item_faner_nick);
		final TextView tvTime = ViewHolder.get(view, R.id.tv_item_faner_time);
		final TextView tvAddress = ViewHolder.get(view, R.id.tv_item_faner_address);
		final TextView tvCareState = ViewHolder.get(view, R.id.tv_item_faner_care);
		
		TagsView tagsView = (TagsView)view.findViewById(R.id.tagsView);
		final TextView tvSign = ViewHolder.get(view, R.id.tv_item_faner_sign);
		final TextView tvComment = ViewHolder.get(view, R.id.tv_faner_comman);
		final TextView tvGood = ViewHolder.get(view, R.id.tv_faner_good);
		final Button btnComment = ViewHolder.get(view, R.id.btn_faner_comman);
		final CheckBox ckGood = ViewHolder.get(view, R.id.btn_faner_good);
		Button btnMore = ViewHolder.get(view, R.id.btn_faner_more);
		
		// An empty nick name falls back to the user name; both pass through EmojiUtils.getEmoji
		// before display.
		if(TextUtils.isEmpty(info.getNickName())){
			tvNick.setText(EmojiUtils.getEmoji(info.getUserName()));
		}else{
			tvNick.setText(EmojiUtils.getEmoji(info.getNickName()));
		}
		
		// The photo area is full width, and its height is set to the value from
		// Density.getSceenWidth().
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Density.getSceenWidth());
		tagsView.setLayoutParams(params);
		
		tvTime.setText(info.getTime());
		tvAddress.setText(info.getAddress());
		tvComment.setText(EmojiUtils.getEmoji(info.getComment()));
		tvGood.setText(info.getGood());
		setStateBackground(tvCareState,info.getCareState());
		
		//设置“关注”按钮的动作
		if( tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("0",info.getCareState())){
			tvCareState.setClickable(true);
			tvCareState.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// excuce issues addPetFriend from the current user to this row's user;
					// updataView then receives that response.
					RequestManager.create().execute(context, new RequestCallBack() {
						@Override
						public ServiceResponse excuce() {
							return ApiClient.init().addPetFriend(ComApp.getInstance().getCurrentUser().getUserName(), info.getUserName());
						}
						
						@Override
						public void updataView(ServiceResponse response) {
						  //后台关注成功后去更新前台数据
						  if(response != null && response.isSuccess()){
					      //更新数据库，该好友的状态，变成已关注:1
						    new FanerCareDAO().updateCareStateByFriendName("1",info.getUserName());
						    // On success the whole list is reloaded with this tab's rows for the
						    // current user.
						    mList = new FanerCareDAO().getAll(tabType,ComApp.getInstance().getCurrentUser().getUserName());
						    notifyDataSetChanged();
						  }
						}
						@Override
						public void onlyGetData(ServiceResponse response) {
							
						}
					});
				}
			});
		}else if( tvCareState != null && !TextUtils.isEmpty(info.getCareState()) && TextUtils.equals("10",info.getCareState())){
			tvCareState.setClickable(true);
			tvCareState.setOnClickListener(new View.OnClickListener() {
				//删除“召回我”这条心情
				@Override
				public void onClick(View arg0) {
					//提示是否要删除吗
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					// Deletion only happens from the positive button; the negative button has no
					// listener, so it just closes the dialog.
					builder.setTitle("我的提示").setMessage("确定要删除这条范儿吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							RequestManager.create().execute(context, new RequestCallBack() {
								@Override
								public ServiceResponse excuce() {
									return ApiClient.init().deletePostselfByPostId(info.getPostId());
								}
								@Override
								public void updataView(ServiceResponse response) {
								  if (!response.isSuccess()) {
								    return;
								  }
								  //更新数据库，删除该条数据
								  new FanerCareDAO().deleteByItemId(info.getPostId());
								  mList = new FanerCareDAO().getAll(tabType,ComApp.getInstance().getCurrentUser().getUserName());
								  notifyDataSetChanged();
								}
								@Override
								public void onlyGetData(ServiceResponse response) {
									
								}
							});
						}
					});
					builder.setNegativeButton("取消", null);
                    builder.show();
				}
			});
		}else{
			tvCareState.setClickable(false);
		}
		
        ArrayList<TagInfoModel> listTags = new ArrayList<TagInfoModel>();
        LogUtil.e("tagdebug","数据库的标签个数为："+(info.getPicInfo() != null ? info.getPicInfo().size() : 0));
        if (info.getPicInfo() != null && info.getPicInfo().size() > 0) {
            for (int i = 0; i < info.getPicInfo().size(); i++) {
                FanerPicInfo beanFanerPicInfo = info.getPicInfo().get(i);
                TagInfoModel tagsInfo = new TagInfoModel();
                tagsInfo.setTag_name(beanFanerPicInfo.getContent());
                // Stored coordinates are scaled by 10000 and turned into fractions here: an X of
                // 5000 becomes 0.5.
                tagsInfo.setX(Float.valueOf(beanFanerPicInfo.getX())/10000);
                tagsInfo.setY(Float.valueOf(beanFanerPicInfo.getY())/10000);
                // tag_url is set only when the picture entry has a non-empty URL.
                if(!TextUtils.isEmpty(beanFanerPicInfo.getUrl())){
                	tagsInfo.setTag_url(beanFanerPicInfo.getUrl());
                }
                listTags.add(tagsInfo);
            }
        }
        
        //判断@的用户名合不合法? 都不为空 ,才进行@的处理
        if(info.getCallList() != null && !StringUtils.isEmpty(info.getCallList()) && !TextUtils.isEmpty(info.getCallList())){
        	// atString builds the sign text together with the call list. LinkMovementMethod is set
        	// so any clickable spans in that text respond to taps.
        	tvSign.setText(CommUtil.getInstance().atString(EmojiUtils.getEmoji(info.getSign()),  info.getCallList()));
        	tvSign.setMovementMethod(LinkMovementMethod.getInstance());
        }else{
        	tvSign.setText(EmojiUtils.getEmoji(info.getSign()));
        }
        
        LogUtil.e("tagdebug", "标签个数为："+listTags.size());
        tagsView.setTagInfoModels(listTags);
		
		String photourl = "";
		if(!TextUtils.isEmpty(info.getHeadUrl())){
			// Head URLs containing "pets.example" get "m.jpg" appended; other URLs are used
			// unchanged. An empty head URL stays "", which the display options map to the
			// empty-URI drawable.
			if (info.getHeadUrl().contains("pets.example")) {
				photourl = info.getHeadUrl() + "m.jpg";
			} else {
				photourl = info.getHeadUrl();
			}
		}
		
		getImageLoader().displayImage(photourl, imgHead, getOptions(),
				new ImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view) {	
					}
					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
						if (bitmap != null) {
							ImageUtil.getRoundedCornerBitmap(bitmap, 80);
						} else {
							InputStream is = context.getResources().openRawResource(R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							ImageUtil.getRoundedCornerBitmap(mBitmap, 80);
						}
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view) {
					}
		});
		
		// The listener attached by an earlier getView on this cached view is removed first, so
		// setChecked here fires no listener.
		ckGood.setOnCheckedChangeListener(null);
		// Only "1" marks the post as praised; null or any other value leaves the box unchecked.
		if("1".equals(info.getHasPraised())){
			ckGood.setChecked(true);
		}else{
			ckGood.setChecked(false);
		}
		
		ckGood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				//游客身份点赞时先跳转“登陆”页面
				if( readSpDataInt == 2 ){
			    	Intent intent = new Intent(context,LoginActivity.class);
			    	context.startActivity(intent);
			    }else{
				FanerCareInfo info = getList().get(position);
				LogUtil.i("msg","check priase position: "+position+"ID: "+info.getPostId()+"getList.info:"+getList().get(position).getPostId());
				// While CareFragment.needPriaseRequest is true, toggling sends neither a request
				// nor a message. Otherwise each branch sends its request and then posts MSG_PRISE
				// with the position in arg2 and the checkbox and count view, so the handler can
				// update them.
				if (isChecked && !CareFragment.needPriaseRequest) {
					// 做点赞处理
					setGood(info.getPostId(), CommentType.praise);
					// 点赞或取消点赞后通知主页更新视图显示按钮状态
					Message msg = new Message();
					msg.what = CareFragment.MSG_PRISE;
					msg.arg2 = position;
					PriaseViewInfo infoView = new PriaseViewInfo();
					infoView.setCkPriase(ckGood);
					infoView.setTvPriase(tvGood);
					msg.obj = infoView;
					handler.sendMessage(msg);
				} else if (!CareFragment.needPriaseRequest) {
					noGood(info.getPostId(), CommentType.noPraise);
					// 点赞或取消点赞后通知主页更新视图显示按钮状态
					Message msg = new Message();
					msg.what = CareFragment.MSG_PRISE;
					msg.arg2 = position;
					PriaseViewInfo infoView = new PriaseViewInfo();
					infoView.setCkPriase(ckGood);
					infoView.setTvPriase(tvGood);
					msg.obj = infoView;
					handler.sendMessage(msg);

				}
			}
			}
		});
		
		
		btnMore.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//游客身份分享时先跳转“登陆”页面
				if( readSpDataInt == 2 ){
			    	Intent intent = new Intent(context,LoginActivity.class);
			    	context.startActivity(intent);
			    }else{
				FanerCareInfo info = getList().get(position);
				ShareController shareController = new ShareController(context);
				//点击“更多”就分享当前条目
				if(info != null){
					// An empty sign is replaced by the default share text. The share link ends in
					// this row's post id.
					String content = info.getSign();
					if(StringUtils.isEmpty(content)){
						content = "能加标签的晒，小宠也能有格调~快来围观!";
					}
				    String listUrl = "http://app.pets.example:9097/wireless/v1.0/shares/posts/" + info.getPostId();
					shareController.share(null, content , listUrl, null,null);
				}else{
					shareController.share(null,"能加标签的晒，小宠也能有格调~快来围观!","",null,null);
				}
			   }	
			}
		});
		btnComment.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FanerCareInfo info = getList().get(position);
				// MSG_COMMENT, carrying the comment count view, is posted before MSG_PRISE,
				// carrying the praise count view, on the same handler. FanerDetailActivity is then
				// opened with this row as "detail" and the tab as "fanerFlag".
				Message msg = new Message();
				msg.what = CareFragment.MSG_COMMENT;
				msg.arg2 = position;
				PriaseViewInfo infoView = new PriaseViewInfo();
				infoView.setCkPriase(ckGood);
				infoView.setTvPriase(tvComment);
				msg.obj = infoView;
				handler.sendMessage(msg);

				Message msgO = new Message();
				msgO.what = CareFragment.MSG_PRISE;
				msgO.arg2 = position;
				PriaseViewInfo infoV = new PriaseViewInfo();
				infoV.setCkPriase(ckGood);
				infoV.setTvPriase(tvGood);
				msgO.obj = infoV;
				handler.sendMessage(msgO);
				FanerCareInfo temp = getList().get(position);
				Intent intent = new Intent(context,FanerDetailActivity.class);
				intent.putExtra("detail", temp);// 注意，这里应该传递此item,而不是总条目
				intent.putExtra("fanerFlag", tabType);
				context.startActivity(intent);
			}
		});
		imgHead.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//游客身份先跳转“登陆”页面
				if( readSpDataInt == 2 ){
			    	Intent intent = new Intent(context,LoginActivity.class);
			    	context.startActivity(intent);
			    }else{
				// 进入朋友资料页
				FanerCareInfo info = getList().get(position);
				LogUtil.i("msg",
						"click head position: " + position + "ID: "
								+ info.getPostId() + "getList.info:"
								+ getList().get(position).getPostId());
				Intent intent = new Intent(context,
						FriendDetailNewActivity.class);
				intent.putExtra("fanerFlag", tabType);
				// MSG_HEAD carries the care-state label in place of a count view. The friend page
				// gets the user name and the current care state as extras.
				Message msg = new Message();
				msg.what = CareFragment.MSG_HEAD;
				msg.arg2 = position;
				PriaseViewInfo infoView = new PriaseViewInfo();
				infoView.setCkPriase(ckGood);
				infoView.setTvPriase(tvCareState);
				msg.obj = infoView;
				handler.sendMessage(msg);
				intent.putExtra("friendUserName", info.getUserName());
				intent.putExtra("friendTag", info.getCareState());
				context.startActivity(intent);
			    }
			}
		});
		// A tap anywhere on the row does the same as the comment button and has no guest check.
		view.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FanerCareInfo info = getList().get(position);
				Message msg = new Message();
				msg.what = CareFragment.MSG_COMMENT;
				msg.arg2 = position;
				PriaseViewInfo infoView = new PriaseViewInfo();
				infoView.setCkPriase(ckGood);
				infoView.setTvPriase(tvComment);
				msg.obj = infoView;
				handler.sendMessage(msg);

				Message msgO = new Message();
				msgO.what = CareFragment.MSG_PRISE;
				msgO.arg2 = position;
				PriaseViewInfo infoV = new PriaseViewInfo();
				infoV.setCkPriase(ckGood);
				infoV.setTvPriase(tvGood);
				msgO.obj = infoV;
				handler.sendMessage(msgO);
				FanerCareInfo temp = getList().get(position);
				Intent intent = new Intent(context,FanerDetailActivity.class);
				intent.putExtra("detail", temp);// 注意，这里应该传递此item,而不是总条目
				intent.putExtra("fanerFlag", tabType);
				context.startActivity(intent);
			}
		});
		tagsView.setImage(defaultbitmap);	
		// The TagsView is tagged with this row's photo URL. The async load below uses the tag to
		// tell whether the view still belongs to this row when the image arrives.
		tagsView.setTag(info.getPhoteUrl());
		tagsView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// A full-screen preview opens only when the TagsView already holds a background
				// bitmap; otherwise the tap does nothing.
				Bitmap bitmap = tagsView.getTVBackground();
                if(bitmap!=null){
                    // 全屏对话框中按屏幕比例显示大图
                    final AlertDialog dialog = new AlertDialog.Builder(context, 
                            R.style.dialogFullscreen).create();
                    // The custom layout is set after show(), because AlertDialog installs its own
                    // content when it is first shown.
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_pic_full_screen); 
                    window.setGravity(Gravity.FILL);
                    ImageView image =  (ImageView) window.findViewById(R.id.pic_iv);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    
                    float scalew = (float)(displayMetrics.widthPixels)/(float)(bitmap.getWidth());
                    float scaleH = (float)(displayMetrics.heightPixels)/(float)(bitmap.getHeight());
                    // The smaller ratio is used so the whole image fits the screen. Example:
                    // 1080x1920 screen, 800x600 bitmap: scalew 1.35, scaleH 3.2, scale 1.35,
                    // giving 1080x810.
                    float scale = scalew>scaleH?scaleH:scalew;
                    
                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                     
                    Bitmap showBtm = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    
                    
                    image.setImageBitmap(showBtm);
                    image.setOnClickListener(new View.OnClickListener() {
                        
                        @Override
                        public void onClick(View v) {
                            // Tapping the enlarged image closes the dialog.
                            dialog.dismiss();
                        }
                    });
                    
                }
			}
		});
		if(info.getPhoteUrl().equals(tagsView.getTag())){
            // The large variant is requested as photo URL plus "b.jpg" through loadImage, which
            // binds to no view, so the listener applies it by hand.
            getImageLoader().loadImage(info.getPhoteUrl() + "b.jpg", getOptions(), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String arg0, View arg1) {

                }

                @Override
                public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {

                }

                @Override
                public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
                    // Applied only if the TagsView still carries this row's URL when loading
                    // completes.
                    if (info.getPhoteUrl().equals(tagsView.getTag())) {
                        tagsView.setImage(arg2);
                    }
                }

                @Override
                public void onLoadingCancelled(String arg0, View arg1) {

                }
            });
        }
		return view;
	}		
	
	/**
	 * setGood and noGood differ only in the ApiClient call and the request code. Each passes its
	 * code both to execute and through getReqCode, together with the adapter's handler.
	 */
	private void setGood(final String postId, final CommentType type) {
		RequestManagerTest.create().execute(
				74597, handler,
				new RequestCallBackTest() {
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

	private void noGood(final String postId, final CommentType type) {
		RequestManagerTest.create().execute(
				74598, handler,
				new RequestCallBackTest() {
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
	
	//设置图片状态
	private void setStateBackground(TextView view,String str){
		// Does nothing when the string or the view is null. A non-numeric string stays 0 and shows
		// the not-followed icon: "abc" parses to nothing and falls to case 0. Values other than 0,
		// 1, 2, 3 and 10 leave the background unchanged, so a cached view keeps its previous icon.
		if(str != null && view != null){
			int temp = 0;
			try{
				temp = Integer.parseInt(str);
			}catch(NumberFormatException e){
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
			case 10:
				view.setBackgroundResource(R.drawable.icon_friend_delete);
				break;
			default:
				break;
			}
		}
	}

	public ImageLoader getImageLoader() {
		// The shared ImageLoader instance is fetched and given a default configuration the first
		// time this adapter needs it.
		if (imageLoader == null) {
			imageLoader = ImageLoader.getInstance();
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
		return imageLoader;
	}
	
	public DisplayImageOptions getOptions() {
		// Built once and shared by the avatar and large photo loads, so both use the same
		// empty-URI and failure drawables. RGB_565 uses two bytes per pixel, half of ARGB_8888.
		if (options == null) {
			options = new DisplayImageOptions.Builder()
						.showImageForEmptyUri(R.drawable.ll_top_layout_bg)
						.showImageOnFail(R.drawable.img_head_icon_default)
						.cacheOnDisc(true)
						.cacheInMemory(true)
						.imageScaleType(ImageScaleType.EXACTLY)
						.bitmapConfig(Bitmap.Config.RGB_565)
						.displayer(new FadeInBitmapDisplayer(300)).build();
		}
		return options;
	}
}
