/*
 * Takes the friend list passed as "friends", gives each friend a one-letter group key in initData,
 * sorts by that key and hands the list to ChooseFriendAdatper. The adapter and the confirm button
 * share the same list objects, so the selection state sent back is whatever the rows changed on
 * them. A missing extra yields an empty list, and confirm then returns it empty.
 */
package com.dalrenix.wireless.app.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.ChooseFriendAdatper;
import com.dalrenix.wireless.app.entity.FriendDetailInfo;
import com.dalrenix.wireless.app.utils.StringHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * @ 好友选择: the "friends" list from FunFabuActivity, grouped by the first pinyin letter of each
 * friend's name. Rows toggle isSelect; the confirm button returns the whole list, flags included,
 * as "friendsResult". Back returns nothing, so the caller keeps its earlier choice.
 */
public class FabuAtChooseActivity extends BaseActivity {
    private static final String TAG = FabuAtChooseActivity.class.getSimpleName();

    private ListView listView;
    private ArrayList<FriendDetailInfo> friends;

    @Override
    protected void setActivityView() {
        super.setActivityView();
        setContentView(R.layout.activity_choose_friend);
        setTitle(R.string.choose_friend_title);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView() {
        super.initView();
        initBack();
        getFuncR().setText(R.string.choose_friend_ok);
        getFuncR().setOnClickListener(this);
        listView = (ListView) findViewById(R.id.lv_choose_friend);
        // This cast is unchecked, so the caller must have put an ArrayList of FriendDetailInfo; a
        // null extra is replaced just below.
        friends = (ArrayList<FriendDetailInfo>) getIntent().getSerializableExtra("friends");
        if (friends == null) {
            friends = new ArrayList<FriendDetailInfo>();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        for (FriendDetailInfo friend : friends) {
            String name = friend.getFriendName();
            // "#" is the group for empty names, for an empty pinyin head and for a head whose
            // first character is not A to Z after upper-casing. A head of "wxm" gives "W", and a
            // head of "1a" gives "#".
            String alpha = "#";
            if (!TextUtils.isEmpty(name)) {
                String head = StringHelper.getPinYinHeadChar(name);
                if (!TextUtils.isEmpty(head)) {
                    alpha = head.substring(0, 1).toUpperCase();
                }
            }
            if (!(alpha.charAt(0) >= 'A' && alpha.charAt(0) <= 'Z')) {
                alpha = "#";
            }
            friend.setAlpha(alpha);
        }
        // The adapter shows a letter header wherever the letter changes, so equal letters must be
        // adjacent.
        Collections.sort(friends, new Comparator<FriendDetailInfo>() {
            @Override
            public int compare(FriendDetailInfo lhs, FriendDetailInfo rhs) {
                // compareTo orders by character code, so "#" sorts before "A" to "Z" and its group
                // comes first. Collections.sort is stable, so friends keep their incoming order
                // within a letter.
                return lhs.getAlpha().compareTo(rhs.getAlpha());
            }
        });
        listView.setAdapter(new ChooseFriendAdatper(friends, this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_topBar_funcR:
            Intent data = new Intent();
            // Sends back the full list, not only the selected friends, with alpha now set on each.
            data.putExtra("friendsResult", friends);
            setResult(RESULT_OK, data);
            finish();
            break;
        default:
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }
}
