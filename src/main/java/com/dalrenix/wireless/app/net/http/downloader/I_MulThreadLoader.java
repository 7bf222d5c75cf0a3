package com.dalrenix.wireless.app.net.http.downloader;

/**
 * Adds range progress and error callbacks on top of the whole-file download methods.
 */
public interface I_MulThreadLoader extends I_FileLoader{

	/**
	 * 阻塞性延时进度回调方法
	 * @param startPos 开始下载的位置
	 * @param loaderingLen 下载完成的长度
	 */
	public void update(int startPos, int loaderingLen);
	/**
	 * 阻塞性延时错误信息回调方法
	 * @param errCode 错误进度的码值
	 */
	public void append(int errCode);
}
