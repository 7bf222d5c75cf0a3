/*
 * Lists the devices bound to the current user, grouped by device type. setActivityView starts a
 * thread that requests the bound-device list from ApiClient for the current user's name and posts
 * the response to mHandler. On the main thread, getDeviceList parses the JSON into PetBoundInfo
 * lists keyed by type name and fills mTypes with code-to-name pairs. showDeviceUI then orders the
 * groups 0201, 0102, 0101, puts a title row before each, and passes them, together with mHandler,
 * to DeviceManagerAdapter. UPDATE_LISTVIEW_MSG refreshes the list after the adapter's data
 * changes.
 */
package com.dalrenix.wireless.app.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.adpater.DeviceManagerAdapter;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.request.ApiClient;
import com.dalrenix.wireless.app.request.ServiceResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceManagerActivity extends BaseActivity {

  private static final int DEAL_SERVER_RESPONSE_MSG = 1;
  public static final int UPDATE_LISTVIEW_MSG = 2;
  private ListView mListView;

  /**
   * Type code to type name, filled by getDeviceList; showDeviceUI needs it because devs is keyed
   * by name, not code.
   */
  private Map<String, String> mTypes = new HashMap<String, String>();
  public static final int CICI_TYPE = 1;
  public static final int MINI_TYPE = 2;
  public static final int XX_TYPE = 3;

  @Override
  protected void setActivityView() {
    super.setActivityView();
    setContentView(R.layout.activity_device_manager);

    // The network call runs off the main thread; mHandler is a field initializer, so it already
    // exists when this thread posts.
    new Thread(new Runnable() {

      @Override
      public void run() {
        ServiceResponse data = ApiClient.init().getBindDeviceList(
            ComApp.getInstance().getCurrentUser().getUserName());
        Message msg = Message.obtain();
        msg.what = DEAL_SERVER_RESPONSE_MSG;
        msg.obj = data;
        mHandler.sendMessage(msg);
      }
    }).start();

  }

  @Override
  protected void initView() {
    super.initView();
    findViewById(R.id.btn_back).setOnClickListener(this);

    mListView = (ListView) findViewById(R.id.cici_listview);
  }

  @Override
  protected void initData() {
    super.initData();

  }

  /**
   * Created without a Looper argument, so it binds to the thread constructing the activity and
   * handleMessage runs on the UI thread.
   */
  private Handler mHandler = new Handler() {
    public void handleMessage(android.os.Message msg) {
      switch (msg.what) {
        case DEAL_SERVER_RESPONSE_MSG: {
          ServiceResponse res = (ServiceResponse) msg.obj;
          if (res == null || !res.isSuccess()) {
            Toast.makeText(DeviceManagerActivity.this, "获取设备信息失败！", Toast.LENGTH_LONG)
                .show();
            return;
          }
          JSONObject data = (JSONObject) res.getObj();
          try {
            Map<String, List<PetBoundInfo>> devs = getDeviceList(data);
            showDeviceUI(devs);
          } catch (JSONException e) {
            // A device or type object missing a required key makes getString/getJSONObject throw,
            // which ends up here and shows the same failure toast.
            e.printStackTrace();
            Toast.makeText(DeviceManagerActivity.this, "获取设备信息失败！", Toast.LENGTH_LONG)
                .show();
          }
        }
          break;
        case UPDATE_LISTVIEW_MSG:
          ((BaseAdapter) mListView.getAdapter()).notifyDataSetChanged();
          break;
        default:
          break;
      }
    }
  };

  protected void showDeviceUI(Map<String, List<PetBoundInfo>> devs) {

    if (mTypes == null) {
      return;
    }
    List<PetBoundInfo> all = new ArrayList<PetBoundInfo>();
    List<PetBoundInfo> ccList = null;
    List<PetBoundInfo> miniList = null;
    List<PetBoundInfo> xxSafeList = null;
    // HashMap iteration order is arbitrary, so the loop only collects the lists; the fixed display
    // order comes from the addAll sequence below.
    Iterator<Entry<String, String>> iter = mTypes.entrySet().iterator();
    while (iter.hasNext()) {
      Entry<String, String> map = iter.next();
      String key = map.getKey();
      if (TextUtils.equals(key, "0201")) {
        ccList = devs.get(mTypes.get(key));
        if (ccList != null && ccList.size() != 0) {
          // A placeholder row named "---title---" marks the start of a group; it is inserted at
          // index 0 of the list held in devs. Empty or missing groups get no title.
          PetBoundInfo info = new PetBoundInfo();
          info.setTerminalType("0201");
          info.setName("---title---");
          ccList.add(0, info);
        }
      } else if (TextUtils.equals(key, "0101")) {
        xxSafeList = devs.get(mTypes.get(key));
        if (xxSafeList != null && xxSafeList.size() != 0) {
          PetBoundInfo info = new PetBoundInfo();
          info.setTerminalType("0101");
          info.setName("---title---");
          xxSafeList.add(0, info);
        }
      } else if (TextUtils.equals(key, "0102")) {
        miniList = devs.get(mTypes.get(key));
        if (miniList != null && miniList.size() != 0) {
          PetBoundInfo info = new PetBoundInfo();
          info.setTerminalType("0102");
          info.setName("---title---");
          miniList.add(0, info);
        }
      }
    }
    // Example: two 0201 devices and one 0101 device give five rows: title, two devices, title, one
    // device. Codes other than these three are not shown.
    if (ccList != null) {
      all.addAll(ccList);
    }
    if (miniList != null) {
      all.addAll(miniList);
    }
    if (xxSafeList != null) {
      all.addAll(xxSafeList);
    }
    mListView.setAdapter(new DeviceManagerAdapter(this, all, mHandler));
  }

  /**
   * 
   * <p>
   * Discription:[get bind device list data]
   * </p>
   */
  protected Map<String, List<PetBoundInfo>> getDeviceList(JSONObject data)
      throws JSONException {
    // A null result means a missing or false isSuccess or an empty types array.
    Map<String, List<PetBoundInfo>> res = null;
    if (data == null) {
      return res;
    }
    if (!data.has("isSuccess")) {
      return res;
    }
    if (!data.getBoolean("isSuccess")) {
      return res;
    }
    // "data" and "types" are required and throw if absent, while optJSONArray below returns null,
    // so a type with no device array is just skipped.
    JSONObject datas = data.getJSONObject("data");
    JSONArray types = datas.getJSONArray("types");
    if (types == null || types.length() == 0) {
      return res;
    }
    res = new HashMap<String, List<PetBoundInfo>>();
    int typeNum = types.length();
    for (int i = 0; i < typeNum; i++) {
      String name = types.getJSONObject(i).getString("name");
      String type = types.getJSONObject(i).getString("type");
      // Devices of each type sit under a key equal to that type's code inside data.
      JSONArray devices = datas.optJSONArray(type);
      if (devices == null || devices.length() == 0) {
        continue;
      }
      int devNum = devices.length();
      List<PetBoundInfo> pets = new ArrayList<PetBoundInfo>();
      // Each device needs pet.name, pet.petID, pet.photoUrl and terminal.terminalID; one missing
      // key aborts the whole parse.
      for (int j = 0; j < devNum; j++) {
        PetBoundInfo info = new PetBoundInfo();
        info.setName(devices.getJSONObject(j).getJSONObject("pet")
            .getString("name"));
        info.setPetID(devices.getJSONObject(j).getJSONObject("pet")
            .getLong("petID"));
        info.setTerminalID(devices.getJSONObject(j).getJSONObject("terminal")
            .getString("terminalID"));
        info.setTerminalType(type);
        info.setPhotoUrl(devices.getJSONObject(j).getJSONObject("pet")
            .getString("photoUrl"));
        pets.add(info);
      }
      // Two types with the same name would leave only the later list in res.
      res.put(name, pets);
      mTypes.put(type, name);
    }
    return res;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_back:
        finish();
        break;
      default:
        break;
    }

  }
}
