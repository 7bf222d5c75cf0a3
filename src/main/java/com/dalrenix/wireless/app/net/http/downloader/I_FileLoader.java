package com.dalrenix.wireless.app.net.http.downloader;

import com.dalrenix.wireless.app.net.http.I_HttpRespond;

/**
 * 用于所有下载的接口定义
 */
public interface I_FileLoader {
	
	/**
	 * 阻塞式下载方法
	 * @return 下载完成的状态
	 */
	public int download();
	
	/**
	 * 以回调的形式返回结果及进度<br>
	 * <font color="#DA70D6"><b>注意：</b></font>
	 * 将该方法放在子线程中执行,要不然会卡住UI的
	 * @param httpRespond 用于返回下载进度的接口
	 * @return 下载完成的状态
	 */
	public int download(I_HttpRespond httpRespond);

}
