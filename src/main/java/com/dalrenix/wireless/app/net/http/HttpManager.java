/*
 * Wraps one lazily created AsyncHttpClient and one HttpConfig behind a single shared manager. post
 * turns a string map into a hand-built JSON object and sends it as the request body. urlDownload
 * makes the target directory and file first. It then runs either a multi-threaded download task or
 * a single NoSizeDownloadThread, and results reach the caller through I_HttpRespond.
 */
package com.dalrenix.wireless.app.net.http;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.ResponseHandlerInterface;
import com.dalrenix.wireless.app.net.http.core.ComException;
import com.dalrenix.wireless.app.net.http.core.ComTaskExecutor;
import com.dalrenix.wireless.app.net.http.downloader.FileDownLoader;
import com.dalrenix.wireless.app.net.http.downloader.I_FileLoader;
import com.dalrenix.wireless.app.net.http.downloader.NoSizeDownloadThread;
import com.dalrenix.wireless.app.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.Header;
import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicHeader;

public class HttpManager {
	private final String TAG = "HttpManager";
	/* 全局HttpManager */
	private static HttpManager httpManager = null;
	/* AsyncHttpClient客户端 */
	private AsyncHttpClient client = null;
	/* 全局配置 */
	private HttpConfig httpConfig = null;
	/**
	 * 请求头 Requst Header
	 */
	public final Header[] header = {
			new BasicHeader("Accept", "*/*"),
			new BasicHeader("Accept-Language", "zh-cn"),
			new BasicHeader("Accept-Encoding", "gzip, deflate"),
			new BasicHeader("Accept-Charset", "utf-8")
	};

	/**
	 * 得到Manager项目中有且只有一个Manager对象
	 * 
	 * @return
	 */
	public static HttpManager getInstance() {
		// The manager is created on the first call, and every later call returns that same object.
		if (httpManager == null) {
			httpManager = new HttpManager();
		}
		return httpManager;
	}

	/**
	 * 得到AsyncHttpClient对象，全局只有一个AsyncHttpClient对象
	 * 
	 * @return
	 */
	public AsyncHttpClient getClient() {
		if (client == null)
			client = new AsyncHttpClient();
		return client;
	}

	/**
	 * 得到全局配置
	 * 
	 * @return
	 */
	public HttpConfig getHttpConfig() {
		if (httpConfig == null)
			httpConfig = new HttpConfig();
		return httpConfig;
	}

	/**
	 * 请求方法
	 * 
	 * @param context
	 *            Context
	 * @param url
	 *            请求远程地址
	 * @param entity
	 *            请求参数
	 * @param responseHandler
	 *            回调接口
	 * @return
	 */
	public RequestHandle post(Context context, String url, ConcurrentHashMap<String, String> entity,
			ResponseHandlerInterface responseHandler) {
		// getEntity returns null when the map is null or encoding fails, so in those cases no body
		// is built.
		return getClient()
				.post(context, url, getEntity(entity), "application/json", responseHandler);
	}

	/**
	 * 先拿到参数
	 * 
	 * @return
	 */
	public ConcurrentHashMap<String, String> getParams() {
		return new ConcurrentHashMap<String, String>();
	}

	/**
	 * 将参数转为Entity
	 * 
	 * @param params
	 * @return
	 */
	public StringEntity getEntity(ConcurrentHashMap<String, String> params) {
		StringEntity entity = null;
		if (params != null) {
			try {
				LogUtil.i("HttpXX","params string :"+ getJsonString(params));
				// The JSON is built twice, once for the log line and once for the body; both calls
				// give the same text for an unchanged map.
				entity = new StringEntity(getJsonString(params), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
				LogUtil.d(TAG, "HttpXX ---> getEntity return null");
			}
		}
		return entity;
	}

	/**
	 * 将HashMap转为jsonString 但是因为不是需要所有的参数都转为String 比如转的是一个List
	 * ，
	 * 那这时候得到的参数就是个"List":[Object]就没办法转了
	 * 
	 * @param params
	 * @return
	 */
	private String getJsonString(ConcurrentHashMap<String, String> params) {
		if (params != null) {
			// The output is a flat object where every value is written as a quoted string, e.g.
			// keys a=1 and b=2 become {"a":"1","b":"2"}, in the map's key iteration order.
			StringBuffer sb = new StringBuffer();
			sb.append("{");
			final Set<String> set = params.keySet();
			for (String key : set) {
				Object value = params.get(key);
				if(value != null) {
					sb.append("\"").append(escapeJson(key)).append("\"").append(":").append("\"").append(escapeJson(value.toString())).append("\",");
				}
			}
			// This drops the trailing comma left by the last entry. An empty map skips it and
			// yields "{}".
			if (set.size() > 0) {
				sb.delete(sb.length() - 1, sb.length());
			}
			sb.append("}");
			return sb.toString();
		} else
			return null;
	}

	/* 转义JSON字符串中的反斜杠和引号 */
	private static String escapeJson(String text) {
		// Backslashes are doubled before quotes are escaped, so the backslash added in front of a
		// quote is not doubled again.
		String escaped = text.replace("\\", "\\\\").replace("\"", "\\\"");
		StringBuilder sb = new StringBuilder();
		for (char c : escaped.toCharArray()) {
			if (c < 0x20) {
				sb.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * 文件下载
	 * 
	 * @param url
	 *            下载地址
	 * @param saveFilePath
	 *            保存地址
	 * @param isUseMoreThreadDownload
	 *            是否开启多线程下载 true as 开启
	 * @param callback
	 */
	public void urlDownload(String url, String saveFilePath,
			boolean isUseMoreThreadDownload, I_HttpRespond callback) {
		int dirIndex = saveFilePath.lastIndexOf(File.separator);
		// The path needs a separator after its first character. "/a.txt" gives index 0 and "a.txt"
		// gives -1, and both throw.
		if (dirIndex <= 0) {
			throw new ComException("can not create file dir");
		}
		String saveDir = saveFilePath.substring(0, dirIndex);
		File dir = new File(saveDir);
		dir.mkdirs();
		File saveFile = new File(saveFilePath);
		try {
			// An existing file is left in place because createNewFile only reports false for it;
			// only an IOException turns into a ComException.
			saveFile.createNewFile();
			urlDownload(url, saveFile, isUseMoreThreadDownload, callback);
		} catch (IOException e) {
			throw new ComException("can not create file");
		}
	}

	/**
	 * 文件下载
	 * 
	 * @param url
	 *            下载地址
	 * @param saveFile
	 *            保存文件
	 * @param isUseMoreThreadDownload
	 *            是否开启多线程下载 true as 开启
	 * @param callback
	 */
	private void urlDownload(String url, File saveFile,
			boolean isUseMoreThreadDownload, I_HttpRespond callback) {
		// The caller's flag picks between the pooled multi-threaded task and one plain thread that
		// streams the file.
		if (isUseMoreThreadDownload) {
			FileDownloadTask downTask = new FileDownloadTask(saveFile,
					callback);
			downTask.execute(url);
		} else {
			NoSizeDownloadThread downloadThread = new NoSizeDownloadThread(
					callback, url, saveFile);
			downloadThread.start();
		}
	}

	/**
	 * 文件下载
	 */
	private class FileDownloadTask extends
			ComTaskExecutor<Object, Object, Object> {

		private I_HttpRespond callback;
		private File saveFile;

		public FileDownloadTask(File saveFile, I_HttpRespond callback) {
			this.saveFile = saveFile;
			this.callback = callback;
		}

		@Override
		protected Object doInBackground(Object... params) {
			Object o = null;
			try {
				// A loader set on the config takes precedence. Otherwise a FileDownLoader is built
				// for the URL passed to execute, using the configured thread count, 5 by default.
				I_FileLoader f = getHttpConfig().getI_FileLoader();
				if (f == null)
					f = new FileDownLoader(params[0].toString(), saveFile,
							getHttpConfig().getDownloadThreadCount()); // 下载器
				f.download(callback);
				// Returning the loader marks success. Only a ComException is caught and returned
				// as the failure value, so other exceptions are not turned into a result here.
				o = f;
			} catch (ComException e) {
				o = e;
			}
			return o;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (callback != null) {
				if (result instanceof I_FileLoader) {
					// On success the callback receives the saved File, not the loader.
					callback.onSuccess(saveFile);
				} else {
					ComException e = (ComException) result;
					// Failures always report the fixed code 3721 with the exception message.
					callback.onFailure(e, 3721,
							e.getMessage());
				}
			}
		}
	}

}
