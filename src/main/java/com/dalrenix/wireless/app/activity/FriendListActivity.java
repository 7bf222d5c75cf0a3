/*
 * Shows the current user's friends and keeps a local FriendDAO copy in step with the server.
 * onCreate wires the list to myadpter, which reads list_friend_info, and then calls getFriendList.
 * That request's reply reaches handler, which turns the FriendListProtos result into
 * FriendDetailInfo rows, replaces both the list and the local table, and refreshes the adapter.
 * Tapping a row opens FriendDetailNewActivity for result. onActivityResult reloads the whole list
 * when the detail screen returns result code 120.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.database.FriendDAO;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.RequestCallBackTest;
import com.dalrenix.wireless.app.request.RequestManagerTest;
import com.dalrenix.wireless.app.request.ServiceResponse;
import com.dalrenix.wireless.app.utils.EmojiUtils;
import com.dalrenix.wireless.app.utils.ImageUtil;
import com.dalrenix.wireless.app.utils.FileUtils;
import com.dalrenix.wireless.app.view.roundimage.RoundImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class FriendListActivity extends BaseActivity {
	
	private TextView tv_title;
	private ImageView btnBack;
	private ListView list_friend;
	/**
	 * The rows are shared by the adapter, the item-click listener and the response handler, which
	 * all run on the main thread. Positions in the ListView index straight into this list.
	 */
	private ArrayList<FriendDetailInfo> list_friend_info;
	private myadpter adapter;
	/**
	 * Local table of friends. It is cleared and refilled whenever the server returns a list,
	 * including an empty one.
	 */
	private FriendDAO friendDAO;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_friend);
		friendDAO=new FriendDAO();
		tv_title=(TextView)findViewById(R.id.txt_title);
		tv_title.setText("好友列表");
		btnBack=(ImageView)findViewById(R.id.btn_back);
		btnBack.setOnClickListener(backClick);
		list_friend=(ListView)findViewById(R.id.list_friend);
		list_friend.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				Intent intent=new Intent(FriendListActivity.this, FriendDetailNewActivity.class);
				// Passes the friend's name and permission level (already a string such as "1") to
				// the detail screen.
				intent.putExtra("friendUserName",list_friend_info.get(position).getFriendName());
				intent.putExtra("friendTag",list_friend_info.get(position).getPermissionLevel());
				// Request code 120 is sent. The reload in onActivityResult keys on the result
				// code, not on this request code.
				startActivityForResult(intent,120);
			}
		});
		
		list_friend_info=new ArrayList<FriendDetailInfo>();		
		adapter=new myadpter();
		list_friend.setAdapter(adapter);
			
		// The list stays empty until the asynchronous reply arrives in handler.
		getFriendList( ComApp.getInstance().getCurrentUser().getUserName());
	} 
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	private View.OnClickListener backClick=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			FriendListActivity.this.finish();
		}
	};
	
	private void getFriendList(final String userName) {
		// The code given to execute and the one returned by getReqCode must match the case in
		// handler, or the reply is dropped.
		RequestManagerTest.create().execute(74593, handler, new RequestCallBackTest() {
			
			@Override
			public ServiceResponse excuce() {
				return ApiClient.init().getFriendList(userName);
			}
			
			@Override
			public int getReqCode() {
				return 74593;
			}
		});		
	}
	
	private Handler handler=new Handler(){
		
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 74593:
				
				ServiceResponse response=(ServiceResponse)msg.obj;
				try {
					if(response!=null &&response.getObj()!=null){
						
						// The response object is cast directly, so a payload of any other type
						// throws into the catch below, and the list is left untouched.
						FriendListProtos.FriendList listTemp=(FriendListProtos.FriendList) response.getObj();
						if(listTemp.getFriendsCount()>0){
							// When at least one friend came back, the list and the local table
							// are cleared, then rebuilt in server order.
							list_friend_info.clear();
							friendDAO.deleteAll();
							for (int i = 0; i < listTemp.getFriendsCount(); i++) {
								FriendDetailInfo info=new FriendDetailInfo();
								info.setUserName(listTemp.getFriendsList().get(i).getUserName());
								info.setFriendName(listTemp.getFriendsList().get(i).getFriendName());
								info.setFriendNickName(listTemp.getFriendsList().get(i).getFriendNickName());
								info.setFriendPhotoUrl(listTemp.getFriendsList().get(i).getFriendPhotoUrl());
								info.setTagg(listTemp.getFriendsList().get(i).getTagg());
								// The permission level is turned into a string so the adapter can
								// compare it with "1", "2" and "3".
								info.setPermissionLevel(listTemp.getFriendsList().get(i).getPermissionLevel()+"");
								info.setTime(listTemp.getFriendsList().get(i).getTime());
								info.setFriendAddress(listTemp.getFriendsList().get(i).getFriendAddress());
								list_friend_info.add(info);
							}
							
							// The table is written only after the whole loop has run, so it gets
							// the same rows, in the same order, as the on-screen list.
							friendDAO.insertAll(list_friend_info);
							
							adapter.notifyDataSetChanged();
						}else{
							// A reply holding zero friends clears the screen and also empties the
							// local table.
							list_friend_info.clear();
							friendDAO.deleteAll();
							adapter.notifyDataSetChanged();
							Toast.makeText(FriendListActivity.this, "亲，没有好友列表", Toast.LENGTH_LONG).show();
						}
					}else{
						
						// A missing response or payload clears only the on-screen list; the local
						// table keeps its last contents.
						list_friend_info.clear();
						adapter.notifyDataSetChanged();
						
						Toast.makeText(FriendListActivity.this, "亲，没有好友列表", Toast.LENGTH_LONG).show();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			default:
				break;
			}
		};
	};
	
	
	/**
	 * Adapter over list_friend_info. Each getView call inflates a new row and fills it from the
	 * item at that position.
	 */
	private class myadpter extends BaseAdapter{

		@Override
		public int getCount() {
			return list_friend_info.size();
		}

		@Override
		public Object getItem(int position) {
			return list_friend_info.get(position);
		}

		@Override
		public long getItemId(int arg0) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {
			View view=LayoutInflater.from(FriendListActivity.this).inflate(R.layout.item_friend, null);
			TextView txt_friendname=(TextView)view.findViewById(R.id.txt_friendname);
			TextView txt_friendaddress=(TextView)view.findViewById(R.id.txt_friendaddress);
			TextView txt_tag=(TextView)view.findViewById(R.id.txt_tag);//好友标识
			ImageView img_status=(ImageView)view.findViewById(R.id.img_status);
			RoundImageView btn_pet_icon=(RoundImageView)view.findViewById(R.id.img_header);
			
			if (list_friend_info.size() > 0) {
				
				FriendDetailInfo temp=list_friend_info.get(position);
				// A photo URL containing the fixed host marker gets "m.jpg" appended. Other
				// non-empty URLs are used as they are, and an empty URL passes an empty string to
				// the loader.
				String photourl="";
				if(!TextUtils.isEmpty(temp.getFriendPhotoUrl())){
					if(temp.getFriendPhotoUrl().contains("funpets.example")){
						photourl=temp.getFriendPhotoUrl()+"m.jpg";
					}else{
						photourl=temp.getFriendPhotoUrl();
					}
				}
				
				getImageLoader().displayImage(photourl, btn_pet_icon, getOptions(), new ImageLoadingListener() {
					@Override
					public void onLoadingStarted(String arg0, View arg1) {
					}
					
					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
					}
					
					@Override
					public void onLoadingComplete(String arg0, View arg1, Bitmap arg2) {
						
						// Builds a rounded-corner bitmap with radius 80 from the loaded image, or
						// from the decoded launcher icon when the loader returned none.
						if (arg2 != null) {
							ImageUtil.getRoundedCornerBitmap(arg2,80);
						} else {
							InputStream is = getResources().openRawResource(R.drawable.ic_launcher);
							Bitmap mBitmap = BitmapFactory.decodeStream(is);
							FileUtils.closeIO(is);
							ImageUtil.getRoundedCornerBitmap(mBitmap,80);
						}
					}
					
					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}
				});
				
				// The nickname is preferred; the friend name is used only when the nickname is
				// empty. Both pass through EmojiUtils before display.
				if (!TextUtils.isEmpty(temp.getFriendNickName())) {
					txt_friendname.setText(EmojiUtils.getEmoji(temp.getFriendNickName()));
				} else {
					txt_friendname.setText(EmojiUtils.getEmoji(temp.getFriendName()));
				}
				if(!TextUtils.isEmpty(temp.getTagg())){//显示标识
					txt_tag.setText(temp.getTagg());
					txt_tag.setVisibility(View.VISIBLE);
				}else{
					// INVISIBLE rather than GONE keeps the tag's space, so the row layout does not
					// shift between friends.
					txt_tag.setVisibility(View.INVISIBLE);
				}
				if(!TextUtils.isEmpty(temp.getFriendAddress())){
					txt_friendaddress.setText(temp.getFriendAddress());
				}else{
					txt_friendaddress.setText("");
				}
				if(!TextUtils.isEmpty(temp.getPermissionLevel())){
					
					// Levels "1", "2" and "3" each pick their own status icon. Any other value
					// leaves the freshly inflated image without a background.
					if("1".equals(temp.getPermissionLevel())){
						img_status.setBackgroundResource(R.drawable.icon_friend_gz);
					}else if("2".equals(temp.getPermissionLevel())){
						img_status.setBackgroundResource(R.drawable.icon_friend_pb);
					}else if("3".equals(temp.getPermissionLevel())){
						img_status.setBackgroundResource(R.drawable.icon_friend_hx);
					}
				}
			}
			
			
			return view;
		}
		
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 120 from the detail screen triggers a fresh server fetch; any other
		// result leaves the current list in place.
		if(resultCode==120){
			getFriendList( ComApp.getInstance().getCurrentUser().getUserName());
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
