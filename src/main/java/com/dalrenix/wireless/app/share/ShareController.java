/*
 * Lets an Activity share a title, text, link and image to one of five social platforms through the
 * social SDK. share() registers the platform handlers, fills the title, text, link and image
 * fields from its arguments or from defaults, then shows a full-width picker dialog. Each of the
 * dialog's five rows dismisses it and calls one platform method, which builds that platform's
 * content from the same fields and posts it. Every post reports to one listener, which toasts
 * success on status 200 and failure otherwise. The isOnlyPic flag, when set before a row is
 * clicked, keeps the text out of the post.
 */
package com.dalrenix.wireless.app.share;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrenix.wireless.app.R;
import com.dalrenix.wireless.app.utils.ToastUtil;
import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.utils.Log;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class ShareController
{
    /**
     * Used for resources, toasts, the dialog and the SDK handlers; the listener toasts through it,
     * so it has to outlive a running share.
     */
    private Activity mContext;
    
    /**
     * Social service that every platform method posts through; the constructor replaces this
     * instance with one under another key, and that one is the instance used.
     */
    UMSocialService mController = UMServiceFactory.getUMSocialService("myshare");
    
    /**
     * Image attached to every post: the caller's bitmap, or the launcher icon when none is given.
     */
    private UMImage mUMImgBitmap;
    
    /**
     * Title for the QQ, QZone and WeChat posts; Moments uses the share text as its title instead.
     */
    private String mShareTitle;
    
    private String mShareUrl;
    
    // 分享的文字
    private String shareContent = "";
    
    /**
     * When true, the share text is not set on any platform's content, so posts carry only the
     * title, image and link, and Weibo gets only the image.
     */
    private boolean isOnlyPic = false;
    
    /**
     * One callback is shared by all five platforms, and onStart does nothing.
     */
    SocializeListeners.SnsPostListener mShareListener = new SocializeListeners.SnsPostListener()
    {
        
        @Override
        public void onStart()
        {
        }
        
        @Override
        public void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity)
        {
            // Only status 200 counts as success; every other code shows the failure toast.
            if (stCode == 200)
            {
                ToastUtil.showLong(mContext, mContext.getResources().getString(R.string.map_share_success));
            }
            else
            {
                ToastUtil.showLong(mContext, mContext.getResources().getString(R.string.map_share_fail));
            }
        }
    };
    
    public ShareController(Activity context)
    {
        mContext = context;
        // The posts and the listener go through this instance, not the one created by the field
        // initializer.
        mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    }
    
    /**
     * @return 返回isOnlyPic
     */
    public boolean isOnlyPic()
    {
        return isOnlyPic;
    }
    
    /**
     * @param isOnlyPic 要设置的isOnlyPic
     */
    public void setOnlyPic(boolean isOnlyPic)
    {
        this.isOnlyPic = isOnlyPic;
    }
    
    public void share(String title, String share_text, String share_url,Bitmap bitmap,CallbackConfig.ICallbackListener listener)
    {
        // Must run before the assignments below, because it clears mShareTitle and resets the
        // image to the launcher icon.
        initSocialSDK();

    
        // A null or empty title falls back to the app name; for example, share(null, "", null,
        // null, l) posts the app name, the default text, the default link and the launcher icon.
        if (!TextUtils.isEmpty(title))
            mShareTitle = title;
        else
            mShareTitle = mContext.getResources().getString(R.string.app_name);
        
        if (!TextUtils.isEmpty(share_text))
            shareContent = share_text;
        else
            shareContent = "关注小玄";
        
        if (!TextUtils.isEmpty(share_url))
            mShareUrl = share_url;
        else
            mShareUrl = "http://share-host.example:9097/wireless/v1.0/about/";
        // UMImage wraps either the bitmap or the drawable resource id, so every post has an image.
        if (bitmap != null )
            mUMImgBitmap = new UMImage(mContext, bitmap);
        else
            mUMImgBitmap = new UMImage(mContext, R.drawable.ic_launcher);
        
        // Nothing is posted yet; the row handlers read the fields when clicked, so a later share()
        // call before a click changes what gets sent.
        showChossImgPop();
    }
    
    /**
     * 显示分享平台选择对话框
     */
    private void showChossImgPop()
    {
        View v = LayoutInflater.from(mContext).inflate(R.layout.my_pick_img_dialog, null); // 获取Layout
        LinearLayout ll_share1 = (LinearLayout)v.findViewById(R.id.ll_share1);
        LinearLayout ll_share2 = (LinearLayout)v.findViewById(R.id.ll_share2);
        LinearLayout ll_share3 = (LinearLayout)v.findViewById(R.id.ll_share3);
        LinearLayout ll_share4 = (LinearLayout)v.findViewById(R.id.ll_share4);
        LinearLayout ll_share5 = (LinearLayout)v.findViewById(R.id.ll_share5);
        
        TextView tv_dialog_cancel = (TextView)v.findViewById(R.id.tv_dialog_cancel);
        // Declared final so the anonymous click handlers can dismiss it.
        final Dialog call_dialog = new Dialog(mContext, R.style.call_dialog);
        call_dialog.setCanceledOnTouchOutside(true);
        call_dialog.setContentView(v);
        call_dialog.show();
        
        // 对话框宽度铺满屏幕
        WindowManager.LayoutParams lp = call_dialog.getWindow().getAttributes();
        // Sets the window width to the display width in pixels, so the dialog spans the screen.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        call_dialog.getWindow().setAttributes(lp);
        
        tv_dialog_cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
            } // 取消监听
        });
        
        // Row mapping: 1 is WeChat, 2 is WeChat Moments, 3 is QQ, 4 is QZone and 5 is Weibo; each
        // row dismisses the dialog before posting.
        ll_share1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
                shareByWX(mShareUrl);
            }
        });
        
        ll_share2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
                shareByWXCircle(mShareUrl);
            }
        });
        
        ll_share3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
                shareByQQ(mShareUrl);
            }
        });
        
        ll_share4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
                shareByQQZone(mShareUrl);
            }
        });
        
        ll_share5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View arg0)
            {
                call_dialog.dismiss();
                shareByWeibo(mShareUrl);
            }
        });
        
    }
    
    /**
     * 注册QQ、QQ空间、微信、微信朋友圈平台
     */
    private void initSocialSDK()
    {
        // Switches the SDK's log flag on each time a share starts.
        Log.LOG = true;
        
        // Clears the previous share's title and image; share() overwrites both right after this
        // returns.
        mShareTitle = "";
        mUMImgBitmap = new UMImage(mContext, R.drawable.ic_launcher);
        
        // The handlers are registered again on every share() call, and QQ and QZone use the same
        // id and key.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(mContext, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qqSsoHandler.addToSocialSDK();
        
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(mContext, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        qZoneSsoHandler.addToSocialSDK();
        
        UMWXHandler wxHandler = new UMWXHandler(mContext, "YOUR_WECHAT_APP_ID");
        wxHandler.addToSocialSDK();
        
        // A second handler with the same WeChat id; setToCircle routes it to Moments rather than
        // to a chat.
        UMWXHandler wxCircleHandler = new UMWXHandler(mContext, "YOUR_WECHAT_APP_ID");
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }
    
    private void shareByQQ(String url)
    {
        // setShareMedia must come before postShare, because postShare sends whatever media is set
        // on mController.
        QQShareContent qqShareContent = new QQShareContent();
        if (!isOnlyPic)
            qqShareContent.setShareContent(shareContent);
        qqShareContent.setTitle(mShareTitle);
        qqShareContent.setShareImage(mUMImgBitmap);
        qqShareContent.setTargetUrl(url);
        mController.setShareMedia(qqShareContent);
        mController.postShare(mContext, SHARE_MEDIA.QQ, mShareListener);
    }
    
    /**
     * 分享至QQ空间
     */

    private void shareByQQZone(String url)
    {
        // Builds the same fields as the QQ post, but for the QZONE target.
        QZoneShareContent qzone = new QZoneShareContent();
        if (!isOnlyPic)
            qzone.setShareContent(shareContent);
        qzone.setTargetUrl(url);
        qzone.setTitle(mShareTitle);
        qzone.setShareImage(mUMImgBitmap);
        mController.setShareMedia(qzone);
        mController.postShare(mContext, SHARE_MEDIA.QZONE, mShareListener);
    }
    
    /**
     * 分享至微信
     * 
     * @param url
     *            分享的URL
     */
    private void shareByWX(String url)
    {
        // WeChat chat post: title, optional text, image and link.
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        if (!isOnlyPic)
            weixinContent.setShareContent(shareContent);
        weixinContent.setTitle(mShareTitle);
        weixinContent.setShareImage(mUMImgBitmap);
        weixinContent.setTargetUrl(url);
        mController.setShareMedia(weixinContent);
        mController.postShare(mContext, SHARE_MEDIA.WEIXIN, mShareListener);
        
    }
    
    /**
     * 分享至微信朋友圈
     * 
     * @param url
     *            分享的URL
     */
    private void shareByWXCircle(String url)
    {
        CircleShareContent circleMedia = new CircleShareContent();
        if (!isOnlyPic)
            circleMedia.setShareContent(shareContent);
        // The Moments title is the share text, so the text still shows here even when isOnlyPic
        // leaves out the body.
        circleMedia.setTitle(shareContent);
        circleMedia.setShareImage(mUMImgBitmap);
        circleMedia.setTargetUrl(url);
        mController.setShareMedia(circleMedia);
        mController.postShare(mContext, SHARE_MEDIA.WEIXIN_CIRCLE, mShareListener);
    }
    
    private void shareByWeibo(String url)
    {
         // Weibo has no content object: the link is appended directly after the text, followed by
         // a trailing space, and both go on the service itself.
         if (!isOnlyPic)
        mController.setShareContent(shareContent + url + " ");
        // The bare image is set as the media, so the post has no separate title or link.
        mController.setShareMedia(mUMImgBitmap);
        mController.postShare(mContext, SHARE_MEDIA.SINA, mShareListener);
    }
}
