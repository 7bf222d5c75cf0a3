/*
 * Keeps process-wide state on an Application object reached through the static getInstance: login
 * token and password, the current user, two location fixes, an HTTP cache, notification handles
 * and callback hooks. Much of it depends on onCreate having run: it stores the instance, resets
 * two first-run flags, starts the image editing SDK and crash handler, seeds a default user and
 * installs a push handler that parses custom JSON messages into a Notice and raises a
 * notification. getCurrentUser rebuilds the user from saved preferences and the local user table
 * when the field is null.
 */
package com.dalrenix.wireless.app;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.googlecode.protobuf.format.JsonFormat;
import com.dalrenix.json.wireless.NoticeProtos;
import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.json.wireless.common.NoticeType;
import com.dalrenix.wireless.app.config.PrefData;
import com.dalrenix.wireless.app.database.UserInfoDAO;
import com.dalrenix.wireless.app.entity.MessageNotification;
import com.dalrenix.wireless.app.entity.PetBoundInfo;
import com.dalrenix.wireless.app.net.http.cache.HttpCache;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.CrashHandler;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import java.util.concurrent.atomic.AtomicBoolean;

import us.pinguo.edit.sdk.PGEditImageLoader;
import us.pinguo.edit.sdk.base.PGEditSDK;

/**
 * 功能：获取Application这个类，统一管理全局数据
 * 操作步骤：
 * 1.定义此类继承Application类
 * 2.重写Applaction类onCreate()初始化程序时执行的动作
 * 3.重写Applaction类的onTerminate()退出程序时执行的动作
 * 4.重写Applaction类的onLowMemory()程序内存不足时执行的动作
 */
public class ComApp extends Application {

    /**
     * Set by onCreate or setInstance; getInstance fills it with a bare new ComApp when it is still
     * null.
     */
    private static ComApp instance;

    /**
     * Filled by setAccountToken, including from getCurrentUser when it restores a user together
     * with the accessToken preference.
     */
    private String accountToken;

    private String currentPassword;

    /**
     * Starts as the default User message from onCreate; getCurrentUser tries to restore it only
     * when it is null.
     */
    private UserProtos.User currentUser;
    private BDLocation bdLocation;
    private BDLocation gpsLocation;
    /**
     * Stays null until setHttpCache is called; onCreate does not create one.
     */
    private HttpCache httpCache;

    /**
     * Created in onCreate; getCurrentUser's restore path calls it, so that path needs onCreate to
     * have run.
     */
    private UserInfoDAO userInfoDAO;

    /**
     * Created on the first initEngineManager call and reused afterwards; it is public, so other
     * code reads it directly.
     */
    public BMapManager mBMapManager = null;

    /**
     * Starts true; MyGeneralListener sets it false when the permission check reports a nonzero
     * code and back to true on zero.
     */
    public boolean m_bKeyRight = true;

    public static int screenWidth;

    public static int screenHeight;

    private boolean createdPNS = false;

    private boolean needUpdate = false;

    /**
     * Atomic so a flag set by kickUserOut on one thread is seen by hasKickOut on another;
     * userHasLogin clears it.
     */
    private final AtomicBoolean kickOut = new AtomicBoolean(false);

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public BDLocation getLocation() {
        return bdLocation;
    }

    public void setLocation(BDLocation location) {
        this.bdLocation = location;
    }

    public BDLocation getGPSLocation() {
        return gpsLocation;
    }

    public void setGPSLocation(BDLocation location) {
        this.gpsLocation = location;
    }

    public boolean isCreatedPNS() {
        return createdPNS;
    }

    public void setCreatedPNS(boolean createdPNS) {
        this.createdPNS = createdPNS;
    }

    public void kickUserOut() {
        kickOut.set(true);
    }

    public void userHasLogin() {
        kickOut.set(false);
    }

    public boolean hasKickOut() {
        return kickOut.get();
    }

    private PetBoundInfo petInfoFromList;

    public PetBoundInfo getPetInfoFromList() {
        return petInfoFromList;
    }

    public void setPetInfoFromList(PetBoundInfo petInfoFromList) {
        this.petInfoFromList = petInfoFromList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs on every process start, so both first-install flags are reset to true each time the
        // app process is created.
        PrefData.getInstance().saveSpDataBoolean(this, "first_install_home", true);
        PrefData.getInstance().saveSpDataBoolean(this, "first_install_map", true);
        // Stored here so getInstance hands out this system-created object instead of building a
        // new one.
        instance = this;
        userInfoDAO = new UserInfoDAO();
        PGEditImageLoader.initImageLoader(this);// 初始化图片加载器
        PGEditSDK.instance().initSDK(this);

        CrashHandler crashHandler = CrashHandler.getInstance();
        // 注册crashHandler
        crashHandler.init(getApplicationContext());

        // A builder's getter for an unset message field gives the default User, never null, so
        // currentUser starts non-null.
        currentUser = UserLoginResProtos.UserLoginRes.newBuilder().getUserInfo();
        // Also reports uncaught exceptions to the Umeng analytics agent, alongside the crash
        // handler registered above.
        MobclickAgent.setCatchUncaughtExceptions(true);

        PushAgent mPushAgent = PushAgent.getInstance(this);

        // 继承UmengMessageHandler，用于处理自定义消息
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Posted to a Handler on the main looper, so the preference writes and the
                // notification run on the UI thread whatever thread delivers the message.
                new Handler(getMainLooper()).post(new Runnable() {

                    @Override
                    public void run() {
                        // Push messages are dropped unless the current user has a non-empty user
                        // name, so nothing shows before a login.
                        if(!StringUtils.isEmpty(ComApp.getInstance().getCurrentUser().getUserName())) {
                            MessageNotification bean = new MessageNotification();
                            NoticeProtos.Notice.Builder noticcBuilder = NoticeProtos.Notice.newBuilder();
                            try {
                                // The regex matches a backslash followed by a slash, so an escaped
                                // JSON slash becomes plain: the text a\/b becomes a/b before
                                // parsing.
                                String message = msg.custom.replaceAll("\\\\/", "/");
                                // Fills the builder from the JSON text; fields absent from it keep
                                // their defaults, and malformed text throws ParseException.
                                JsonFormat.merge(message, noticcBuilder);
                                bean.setMessage(noticcBuilder.getMsg());
                                // Only system and professional notices set an unread flag in
                                // preferences; any other type still raises a notification but sets
                                // no flag.
                                if (NoticeType.system.getValue().equals(noticcBuilder.getType())) {
                                    PrefData.getInstance().saveSpDataBoolean(context, "has_new_message_system", true);
                                } else if (NoticeType.professional.getValue().equals(noticcBuilder.getType())) {
                                    PrefData.getInstance().saveSpDataBoolean(context, "has_new_message_professional", true);
                                }
                                CommUtil.getInstance().alertNotification(bean.getMessage(),instance);
                            } catch (JsonFormat.ParseException e) {
                                // On a parse failure nothing is saved and no notification is
                                // shown; the printed stack trace is the only sign of it.
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
    }

    /**
     * Builds the map manager only on the first call but calls init on every call, each time with a
     * new MyGeneralListener; a false init result shows a long error toast.
     */
    public void initEngineManager(Context context) {
        if (mBMapManager == null) {
            mBMapManager = new BMapManager(context);
        }
        if (!mBMapManager.init(new MyGeneralListener())) {
            Toast.makeText(getInstance().getApplicationContext(),
                    "BMapManager  " +
                            "初始化错误!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Static nested listener with no link to an outer instance, so it reaches app state only
     * through ComApp.getInstance().
     */
    public static class MyGeneralListener implements MKGeneralListener {
        @Override
        public void onGetNetworkState(int iError) {
            // Only codes 2 and 3 show a toast; any other network state code is ignored.
            if (iError == 2) {
                Toast.makeText(ComApp.getInstance().getApplicationContext(), "您的网络出错啦！",
                        Toast.LENGTH_LONG).show();
            } else if (iError == 3) {
                Toast.makeText(ComApp.getInstance().getApplicationContext(), "输入正确的检索条件！",
                        Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onGetPermissionState(int iError) {
            // Any nonzero code counts as a failed key check: it shows the code in a toast and
            // clears m_bKeyRight.
            if (iError != 0) {
                Toast.makeText(ComApp.getInstance().getApplicationContext(),
                        "AndroidManifest.xml 文件输入正确的授权Key,并检查您的网络连接是否正常！error: " + iError, Toast.LENGTH_LONG).show();
                ComApp.getInstance().m_bKeyRight = false;
            } else {
                ComApp.getInstance().m_bKeyRight = true;
                Toast.makeText(ComApp.getInstance().getApplicationContext(), "key认证成功", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Returns the stored instance; if none was stored, it logs and stores a new ComApp, which
     * later calls then receive.
     */
    public static ComApp getInstance() {
        if (instance == null) {
            LogUtil.e("devlog", "application 中instance被回收了");
            instance = new ComApp();
        }
        return instance;
    }

    public HttpCache getHttpCache() {
        return httpCache;
    }

    public void setHttpCache(HttpCache httpCache) {
        this.httpCache = httpCache;
    }

    public static void setInstance(ComApp instances) {
        instance = instances;
    }

    public String getAccountToken() {
        return accountToken;
    }

    public void setAccountToken(String accountToken) {
        this.accountToken = accountToken;
    }

    public String getCurrentPassword() {
        return currentPassword;
    }

    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    /**
     * Restores the user only when the field is null: it reads the saved mobileno preference as the
     * user name, looks that user up in the local table and reads the saved accessToken. For
     * example, a stored user with no saved token is not restored, and null is returned.
     */
    public UserProtos.User getCurrentUser() {
        if (currentUser == null) {
            LogUtil.e("devlog", "application 中用户被回收了");

            String userName = PrefData.getInstance().readSpDataString(this,
                    "mobileno", null);

            // userName is null when no mobileno preference exists, and it is passed to the lookup
            // unchanged.
            UserProtos.User userinfo = userInfoDAO.getUserInfoByUserName(userName);
            // 本地存有用户信息且accessToken不为空时恢复登录状态
            String accessToken = PrefData.getInstance().readSpDataString(this,
                    "accessToken", null);
            // Both are required, so the user and the account token are restored together or not at
            // all.
            if (userinfo != null && !StringUtils.isEmpty(accessToken)) {
                currentUser = userinfo;
                ComApp.getInstance().setAccountToken(accessToken);
                ComApp.getInstance().setCurrentUser(userinfo);
            }
        }
        return currentUser;
    }

    public void setCurrentUser(UserProtos.User currentUser) {
        this.currentUser = currentUser;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private Context notificationServiceContext;
    private NotificationManager notificationManager;

    public Context getNotificationServiceContext() {
        return notificationServiceContext;
    }

    public void setNotificationServiceContext(Context notificationServiceContext) {
        this.notificationServiceContext = notificationServiceContext;
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public void setNotificationManager(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }

    //  关闭所有推送通知
    public void cancleNotification() {
        // Does nothing until setNotificationManager has supplied a manager.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    /**
     * Callback hooks and handlers stored for other code to set and read; ComApp itself never
     * invokes them.
     */
    private UpdateFanerData updateFanerData;
    private UpdateBoundData updateBoundData;
    private UpdateData updateData;
    private Handler freshFriendHandler;
    private Handler callbackFreshHandler;

    public UpdateFanerData getUpdateFanerData() {
        return updateFanerData;
    }

    public void setUpdateFanerData(UpdateFanerData updateFanerData) {
        this.updateFanerData = updateFanerData;
    }

    public UpdateBoundData getUpdateBoundData() {
        return updateBoundData;
    }

    public void setUpdateBoundData(UpdateBoundData updateBoundData) {
        this.updateBoundData = updateBoundData;
    }

    public UpdateData getUpdateData() {
        return updateData;
    }

    public void setUpdateData(UpdateData updateData) {
        this.updateData = updateData;
    }

    public Handler getFreshFriendHandler() {
        return freshFriendHandler;
    }

    public void setFreshFriendHandler(Handler freshFriendHandler) {
        this.freshFriendHandler = freshFriendHandler;
    }

    public Handler getCallbackFreshHandler() {
        return callbackFreshHandler;
    }

    public void setCallbackFreshHandler(Handler callbackFreshHandler) {
        this.callbackFreshHandler = callbackFreshHandler;
    }

    public interface UpdateData {
        void updateData();
    }

    public interface UpdateFanerData {
        void updateFanerData(String userId, int fact, int sign);
    }

    public interface UpdateBoundData {
        void updateBoundData();
    }
}
