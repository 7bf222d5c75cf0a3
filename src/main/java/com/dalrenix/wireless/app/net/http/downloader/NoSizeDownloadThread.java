/*
 * Downloads a URL into a file on its own thread when the total size is unknown, so progress uses a
 * fixed 0–100 scale. run opens a GET connection, truncates the target file and copies the body in
 * 1024-byte chunks. It then posts a single onLoading(100, 100) to the top activity's UI thread and
 * sets finish. Any exception, including a null URL, sets downLength to -3 and error instead.
 * Callers poll isFinish, isError and getDownLength.
 */
package com.dalrenix.wireless.app.net.http.downloader;

import com.dalrenix.wireless.app.net.http.ComActivityManager;
import com.dalrenix.wireless.app.net.http.I_HttpRespond;
import com.dalrenix.wireless.app.net.http.core.ComException;
import com.dalrenix.wireless.app.utils.FileUtils;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 *<b><font color="#DA70D6">无进度限制的文件下载器</font></b>
 */
public class NoSizeDownloadThread extends Thread{
	private int downLength = 0;//已下载的进度，出错时为-3
	private int fileSize = 100;//这样的一种设计方式，百分比当作总大小
	private volatile boolean finish = false;//下载是否完成
	private volatile boolean error = false;//下载是否产生错误
	private URL url;//下载连接地址
    private File saveFile;//下载到保存的文件
    private I_HttpRespond httpRespond;
    
    /**
     * A malformed or null URL leaves url null, and the failure only shows up once run executes, as
     * error with downLength -3.
     */
    public NoSizeDownloadThread(I_HttpRespond httpRespond,String _url,File saveFile){
    	if(_url!=null){
            try {
            	this.url = new URL(_url);
    		} catch (MalformedURLException e) {
    			e.printStackTrace();
    		}
    	}
    	this.saveFile = saveFile;
    	this.httpRespond = httpRespond;
    }
    
    @Override
    public void run() {
	RandomAccessFile threadfile=null;
	InputStream inStream = null;
	try {
		if(url==null)throw new ComException("url can't be null");
		HttpURLConnection http = (HttpURLConnection)url.openConnection();
		http.setConnectTimeout(5 * 1000);
		http.setReadTimeout(5 * 1000);//设置超时间为5秒
		http.setRequestMethod("GET");
		http.setRequestProperty("Accept", "image/gif, image/jpeg, image/pjpeg, image/pjpeg, application/x-shockwave-flash, application/xaml+xml, application/vnd.ms-xpsdocument, application/x-ms-xbap, application/x-ms-application, application/vnd.ms-excel, application/vnd.ms-powerpoint, application/msword, */*");
		http.setRequestProperty("Accept-Language", "zh-CN");
		http.setRequestProperty("Referer", url.toString());
		http.setRequestProperty("Charset", "UTF-8");
		http.setRequestProperty("Connection", "Keep-Alive");
		inStream = http.getInputStream();
		byte[] buffer = new byte[1024];
		int offset = 0;
		/*<font color="#DA70D6">把下载的东西存入本地</font>*/
		threadfile = new RandomAccessFile(this.saveFile, "rwd");
		// Truncates any earlier content, so a shorter download leaves no stale bytes at the end of
		// the file.
		threadfile.setLength(0);
		while ( (offset = inStream.read(buffer, 0, 1024)) != -1) {
			threadfile.write(buffer, 0, offset);
		}  //读到流末尾时返回-1
		// With no size known, progress jumps straight from 0 to 100 (fileSize) after the last
		// chunk is written.
		downLength = 100;
		respondCallBackLoading(httpRespond);
		finish = true;
	} catch (Exception e) {
		downLength = -3;
		error = true;
	}finally{
		FileUtils.closeIO(threadfile,inStream);
	}
    }
    
    public boolean isFinish() {
		return finish;
	}
    
    public boolean isError() {
		return error;
	}
    
    public long getDownLength() {
		return downLength;
	}
    
	private void respondCallBackLoading(final I_HttpRespond callback){
		if(callback!=null){
			ComActivityManager.create().topActivity().runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					callback.onLoading(fileSize, downLength);
					
				}
			});
		}
	}
    
}
