/*
 * Shows a list of dog breed names with an A–Z side index for jumping to a letter. initData builds
 * the PetEntity list on a worker thread, tags each entry with the first character from
 * StringHelper.getPinYinHeadChar, and maps each index letter to the first matching position. It
 * posts that map through the Handler, and handleMessage stores it in selector and attaches the
 * adapter. The index column is built once, on the first window-focus change, and touches on it
 * scroll the list and show the letter in tv_show.
 */
package com.dalrenix.wireless.app.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.PetStypeAdapter;
import com.dalrenix.wireless.app.entity.PetEntity;
import com.dalrenix.wireless.app.utils.StringHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoosePetActivity extends BaseActivity implements Handler.Callback{
	private static final String TAG = ChoosePetActivity.class.getSimpleName();

	private static final int PET_LIST_OK = 1;
	/**
	 * Order here fixes the on-screen order of the index column; a breed whose head character is
	 * not one of these entries can never be jumped to.
	 */
	private String[] indexStr = {"#","A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};
	private LinearLayout layoutIndex;
	private ListView listView;
	private PetStypeAdapter adapter;
	private String[] petsName = { "阿富汗猎犬", "爱尔兰梗", "爱尔兰猎狼犬", "爱尔兰软毛梗", "爱尔兰水猎犬", "爱尔兰峡谷梗", "爱尔兰雪达犬", "爱斯基摩犬", "阿拉斯加雪橇犬", "安纳托利亚牧羊犬", "澳大利亚梗",
		"澳大利亚牧牛犬", "澳大利亚牧羊犬", "八哥犬", "巴吉度", "斑点狗（大麦町）", "巴仙吉犬", "贝吉格里芬凡丁犬", "北京犬（京巴）", "贝林顿梗", "边境牧羊犬", "比格（米格鲁猎犬）", "比利牛斯牧羊犬",
		"比利时马林诺斯犬（马犬、里努阿犬）", "比利时牧羊犬", "比利时特伏丹犬", "冰岛牧羊犬", "比熊", "伯恩山犬", "波尔多犬（法国獒犬、波尔多牛头犬）", "波兰德斯布比野犬", "波兰低地牧羊犬",
		"波立犬（贝利犬、匈牙利粗毛犬、匈牙利牧羊犬）", "博美", "波士顿梗", "波音达", "布列塔尼犬", "布鲁塞尔格里芬犬", "柴犬", "串串", "粗毛柯利犬", "大白熊", "大丹犬",
		"大瑞士山地犬", "德国宾莎犬", "德国短毛波音达", "德国牧羊犬", "斗牛獒犬", "斗牛梗", "短脚长身梗", "短毛猎狐梗", "杜宾", "杜宾（迷你）", "杜高", "法国斗牛犬",
		"法国狼犬", "法老王猎犬", "芬兰波美拉尼亚丝毛狗", "芬兰拉普猎犬", "刚毛猎狐梗", "戈登雪达犬", "古代牧羊犬", "贵宾", "哈士奇（西伯利亚雪橇犬）", "哈瓦那犬", "黑俄罗斯梗",
		"黑褐猎浣熊犬", "荷兰毛狮犬", "红骨裂浣熊犬", "蝴蝶犬", "惠比特犬", "湖畔梗", "迦南犬", "捷克梗", "杰克罗素梗", "金毛寻回猎犬", "吉娃娃", "卷毛寻回犬", "巨型贵宾犬",
		"凯恩梗", "卡斯罗", "柯基", "可卡（猎鹬犬）", "库瓦兹犬", "拉布拉多", "腊肠犬", "兰波格犬", "拉萨犬", "猎狐梗", "灵缇（格雷伊猎犬）", "罗得西亚脊背犬", "罗秦犬", "罗威纳",
		"马尔济斯犬", "曼彻斯特犬", "马士提夫獒犬", "美国秋田", "美国水猎犬", "墨西哥无毛犬", "那不勒斯獒", "纽芬兰犬", "牛头梗", "诺福克梗", "挪威梗", "挪威猎鹿犬",
		"挪威伦德猎犬", "帕尔森罗塞尔梗", "平毛寻回犬（福莱特）", "普罗特猎犬", "葡萄牙波登可犬", "葡萄牙水犬", "切萨皮克海湾寻回犬", "奇努克犬", "骑士理查王小猎犬", "拳师犬", "日本秋田犬",
		"瑞典柯基犬", "萨摩耶", "山地犬", "沙皮", "圣伯纳犬", "史毕诺犬", "树丛浣熊猎犬", "丝毛梗", "斯塔福郡牛头梗", "松狮", "苏俄猎狼犬", "苏格兰梗", "苏格兰猎鹿犬", "苏格兰牧羊犬",
		"苏塞克斯猎犬", "泰迪", "田野小猎犬", "万能梗", "威尔士梗", "威尔士跳猎犬", "魏玛犬", "维希拉猎犬", "西班牙小猎犬", "西高地白梗", "喜乐蒂牧羊犬", "锡利哈姆梗", "新斯科舍猎鸭寻猎犬",
		"西帕基犬", "西施", "西藏梗", "西藏猎犬", "雪纳瑞（标准）", "雪纳瑞（巨型）", "雪纳瑞（迷你）", "寻血猎犬", "伊比赞猎犬", "意大利灰狗", "英格兰雪达犬", "英国斗牛犬",
		"英国跳猎犬", "英国玩具犬", "硬毛指示格里芬犬", "银狐", "约克夏", "藏獒", "中国冠毛犬", "中华田园犬（萌萌哒）", "其它" };
	/**
	 * Pixel height of one index letter, used both to size each letter view and to turn a touch y
	 * into an index.
	 */
	private int height;
	private List<PetEntity> pets = null;
	private Handler handler;
	/**
	 * Letter to first list position; stays null until handleMessage runs, so touches before the
	 * data arrives scroll nothing.
	 */
	private HashMap<String, Integer> selector;
	private TextView tv_show;
	
	
	@Override
	protected void setActivityView() {
		super.setActivityView();
		setContentView(R.layout.activity_choose_pet);
		setTitle(R.string.pet_varieties);
	}

	@Override
	protected void initView() {
		super.initView();
		initBack();
		layoutIndex = (LinearLayout) findViewById(R.id.layout);
		layoutIndex.setBackgroundColor(Color.parseColor("#00ffffff"));
		listView = (ListView) findViewById(R.id.listView);
		tv_show = (TextView) findViewById(R.id.tv);
		tv_show.setVisibility(View.GONE);
		
	}

	@Override
	protected void initData() {
		super.initData();
		handler = new Handler(this);
		final int size = petsName.length;
		new Thread(new Runnable() {
			@Override
			public void run() {
				pets = new ArrayList<PetEntity>();
              for (int i = 0; i < size; i++) {
				PetEntity temp = new PetEntity(petsName[i]);
				// Only the first character is kept so it can be compared with the one-character
				// entries of indexStr.
				temp.setAlpha((StringHelper.getPinYinHeadChar(petsName[i])).substring(0,1));
				pets.add(temp);
			}
            final HashMap<String, Integer> map = new HashMap<String, Integer>();
            // The inner loop breaks on the first match, so each letter maps to its lowest position
            // and letters with no breed get no key.
            for (int j = 0; j < indexStr.length; j++) {
			//遍历每组，将组的索引与位置存入Map
			for(int i=0;i<size;i++){
				if(pets.get(i).getAlpha().equals(indexStr[j])){
					map.put(indexStr[j], i);
					break;
				}
			}
			}
			// The Handler was created on the thread that ran initData, so the map and the adapter
			// setup reach the views on that thread rather than on this worker.
			handler.obtainMessage(PET_LIST_OK, map).sendToTarget();
			}
		}).start();
		
	}
	
private boolean flag = false;
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// getMeasuredHeight is only meaningful after layout, which is why this waits for focus;
		// the flag stops letters from being appended again on later focus changes. Example: 540 px
		// / 27 letters = 20 px per letter.
		if(!flag){
			height = layoutIndex.getMeasuredHeight()/indexStr.length;
			getIndexView();
			flag=true;
		}
	}
	
	private void getIndexView(){ 
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
		for (int i = 0; i <indexStr.length; i++) {
			TextView tv = new TextView(this);
			tv.setLayoutParams(params);
			tv.setText(indexStr[i]);
			tv.setPadding(10, 0, 10, 0);
			layoutIndex.addView(tv);  
			layoutIndex.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					//当前选中的文字索引
				float y = event.getY();
				// Truncating y by the row height picks the letter; with height 20, y = 65 gives
				// index 3, "C".
				int index = (int) (y/height);
				if(index>-1&&index<indexStr.length){//防止越界
					String key = indexStr[index];
					if(selector != null && selector.containsKey(key)){
						int pos = selector.get(key);
						// setSelectionFromTop counts header views as positions, so they are added
						// to the data position.
						if (listView.getHeaderViewsCount() > 0) {//防止ListView有标题栏
							listView.setSelectionFromTop(pos + listView.getHeaderViewsCount(),0);
						}else{
							listView.setSelectionFromTop(pos,0);
						}	
						tv_show.setVisibility(View.VISIBLE);
						tv_show.setText(indexStr[index]);
					}
				}
				
				// Returning true below consumes the whole gesture, so MOVE events keep arriving
				// and the list follows the finger while dragging.
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					layoutIndex.setBackgroundColor(Color.parseColor("#606060"));
					break;
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
					layoutIndex.setBackgroundColor(Color.parseColor("#00ffffff"));
					tv_show.setVisibility(View.GONE);
					break;
				}
				
				return true;
			}
			});
		}
		
		
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case PET_LIST_OK:
			selector = (HashMap<String, Integer>) msg.obj;
			adapter = new PetStypeAdapter(this, pets);
			listView.setAdapter(adapter);
			break;
		}
		// Returning false also lets the Handler's own handleMessage run after this one.
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onPageEnd and onPause in onPause so the analytics library records this
		// page's visible time.
		MobclickAgent.onPageStart(TAG); // 手动统计页面
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(TAG);
		MobclickAgent.onPause(this);
	}
}
