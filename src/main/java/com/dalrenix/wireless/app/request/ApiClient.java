/*
 * Connects the app to a single HTTPS JSON service. Each public method builds a request, sends it
 * through the put, post, get or delete helpers, and turns the reply into a ServiceResponse with a
 * success flag, a parsed object and a tip for the user. Most requests are a protobuf message
 * printed to JSON with JsonFormat; the rest carry only URL path and query values. All calls share
 * one instance returned by init(). Its HttpClient uses a static multi-threaded connection pool and
 * an https protocol registered for the whole process. executeMethod makes up to two attempts, adds
 * the session's userName and token headers from ComApp to each, and stores the status code and
 * UTF-8 body in an HttpStateElement. A 200 reply is merged into the matching protobuf builder or
 * parsed as a JSONObject; any other reply that contains both warnType and warnCode is read as a
 * Warning, and its message becomes the tip.
 */
package com.dalrenix.wireless.app.request;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.googlecode.protobuf.format.JsonFormat;
import com.dalrenix.json.wireless.AppFeaturesProtos;
import com.dalrenix.json.wireless.BindingProtos;
import com.dalrenix.json.wireless.CheckVersionResProtos;
import com.dalrenix.json.wireless.CiciDeviceResProtos;
import com.dalrenix.json.wireless.CiciMeetListProtos;
import com.dalrenix.json.wireless.CommentProtos;
import com.dalrenix.json.wireless.CommentV1ListProtos;
import com.dalrenix.json.wireless.FeedbackProtos;
import com.dalrenix.json.wireless.FenceProtos;
import com.dalrenix.json.wireless.FriendDetailsProtos;
import com.dalrenix.json.wireless.FriendListProtos;
import com.dalrenix.json.wireless.FriendProtos;
import com.dalrenix.json.wireless.HSPositionResProtos;
import com.dalrenix.json.wireless.MarkProtos;
import com.dalrenix.json.wireless.MeetPetListProtos;
import com.dalrenix.json.wireless.MotionIndexProtos;
import com.dalrenix.json.wireless.NoticeListProtos;
import com.dalrenix.json.wireless.PetListProtos;
import com.dalrenix.json.wireless.PetProtos;
import com.dalrenix.json.wireless.PostsProtos;
import com.dalrenix.json.wireless.PostsTagListProtos;
import com.dalrenix.json.wireless.PostsV1ListProtos;
import com.dalrenix.json.wireless.QLoginProtos;
import com.dalrenix.json.wireless.RLPositionProtos;
import com.dalrenix.json.wireless.ResultsProtos;
import com.dalrenix.json.wireless.SensorProtos;
import com.dalrenix.json.wireless.ShareProtos;
import com.dalrenix.json.wireless.ShareResProtos;
import com.dalrenix.json.wireless.TrackResProtos;
import com.dalrenix.json.wireless.UserBoundProtos;
import com.dalrenix.json.wireless.UserBoundTypesProtos;
import com.dalrenix.json.wireless.UserLoginProtos;
import com.dalrenix.json.wireless.UserLoginResProtos;
import com.dalrenix.json.wireless.UserPetsBoundResProtos;
import com.dalrenix.json.wireless.UserProtos;
import com.dalrenix.json.wireless.WarningProtos;
import com.dalrenix.json.wireless.common.AppType;
import com.dalrenix.json.wireless.common.CommentType;
import com.dalrenix.json.wireless.common.FeedbackChannel;
import com.dalrenix.wireless.app.ComApp;
import com.dalrenix.wireless.app.model.UserPetsBoundResTotal;
import com.dalrenix.wireless.app.utils.CommUtil;
import com.dalrenix.wireless.app.utils.Gps;
import com.dalrenix.wireless.app.utils.LogUtil;
import com.dalrenix.wireless.app.utils.StringUtils;
import com.dalrenix.wireless.app.utils.TimeUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;
import org.apache.commons.httpclient.params.HttpMethodParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {

	/**
	 * Connect timeout in milliseconds (10 s), applied to the shared connection manager. The
	 * separate socket read timeout is set to 6000 ms in the constructor.
	 */
	private final static int CONNECT_TIME_OUT = 10000;
	/**
	 * Static, so every ApiClient built in this process uses one pool. The constructor creates it
	 * only while the field is still null.
	 */
	private static MultiThreadedHttpConnectionManager connectionManager = null;
	/**
	 * Client bound to the shared pool. init() hands out a single instance, so this one client
	 * serves all calls, including concurrent ones, which the multi-threaded manager allows.
	 */
	private HttpClient httpClient = null;
	/**
	 * Singleton slot filled by init(). The constructor is private, so init() is the only way
	 * callers get a client.
	 */
	private static ApiClient instance = null;
	/**
	 * This counts total attempts in executeMethod, not extra retries: 2 means one first try plus
	 * at most one more after a transport or body-reading failure.
	 */
	private final static int RETRY_TIME = 2; // http重试次数

	/**
	 * Sets up the pool once per process: at most 10 concurrent connections to one host and 30 in
	 * all, TCP no-delay on, 10 s to connect and 6 s blocked on a read before the read fails.
	 */
	private ApiClient() {

		// The null check keeps a second construction from replacing the pool, which would drop
		// connections that an existing client still holds.
		if (connectionManager == null) {
			connectionManager = new MultiThreadedHttpConnectionManager();
			HttpConnectionManagerParams manageParams = new HttpConnectionManagerParams();
			manageParams.setConnectionTimeout(CONNECT_TIME_OUT);
			manageParams.setDefaultMaxConnectionsPerHost(10);
			manageParams.setMaxTotalConnections(30);
			// A read that blocks longer than 6000 ms throws. executeMethod catches that and makes
			// another attempt while attempts remain.
			manageParams.setSoTimeout(6000);
			manageParams.setTcpNoDelay(true);
			connectionManager.setParams(manageParams);
		}

		// httpClient is always null on a freshly constructed object, so this block runs once for
		// each ApiClient built.
		if (httpClient == null) {
			httpClient = new HttpClient(connectionManager);
			// Registers the custom socket factory under the scheme name https on port 443 in
			// commons-httpclient's static protocol registry. It therefore handles https URLs for
			// every HttpClient in the process, not only this one.
			Protocol myhttps = new Protocol("https", new MySSLProtocolSocketFactory(), 443);
			Protocol.registerProtocol("https", myhttps);
		}

	}

	/**
	 * Synchronized on the class, so two threads making the first call still create only one
	 * instance. After that, every call returns the same object and the pool setup in the
	 * constructor does not run again.
	 */
	public static synchronized ApiClient init() {
		if (instance == null)
			{
				if (instance == null)
					instance = new ApiClient();
			}
		return instance;
	}

	/**
	 * Reads the stream in 10240-byte chunks into a growing buffer and decodes the bytes only once,
	 * at the end. A multi-byte UTF-8 character split across two reads is therefore still decoded
	 * correctly. The stream is not closed here; executeMethod releases the connection afterwards.
	 */
	private String InputStreamTOString(InputStream in, String encoding) throws Exception {

		int BUFFER_SIZE = 10240;
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] data = new byte[BUFFER_SIZE];
		int count = -1;

		// read returns -1 at end of stream. Each pass copies exactly count bytes, so a short last
		// chunk of, say, 300 bytes adds 300 bytes, not 10240.
		while ((count = in.read(data, 0, BUFFER_SIZE)) != -1)
			outStream.write(data, 0, count);

		// The encoding name is passed in by the caller. executeMethod always passes utf-8, which
		// every Java platform must support.
		return new String(outStream.toByteArray(), encoding);
	}

	/**
	 * Sends the request up to RETRY_TIME times and returns after the first attempt that stores
	 * both status and body. Transport errors (HttpException, IOException) and body-reading errors
	 * each use up one attempt. If every attempt fails, no body is stored, but a status read by an
	 * attempt whose body then failed stays recorded. The connection is released after each
	 * attempt, so it goes back to the shared pool.
	 */
	private HttpStateElement executeMethod(HttpMethod method) {

		HttpStateElement httpElement = new HttpStateElement();
		int tryTime = 0;
		while (tryTime < RETRY_TIME) {
			tryTime++;
			try {
				// Set inside the loop so each attempt sends the session's current user name and
				// token. setRequestHeader replaces a value left from the previous attempt instead
				// of adding a second header. ComApp must have a current user, or the call throws
				// here and outside the caught exception types.
				method.setRequestHeader("userName", ComApp.getInstance().getCurrentUser().getUserName());
				method.setRequestHeader("token", ComApp.getInstance().getAccountToken());
				LogUtil.e("netlog", "userName is :" + ComApp.getInstance().getCurrentUser().getUserName());
				httpClient.executeMethod(method);

			} catch (HttpException e1) {
				LogUtil.i("msg", "HttpException,Cause:" + e1);
				// Releases the failed connection back to the pool before the next attempt opens a
				// new one.
				method.releaseConnection();
				continue;
			}

			catch (IOException e1) {
				LogUtil.i("msg", "IOException,Cause:" + e1);
				method.releaseConnection();
				continue;
			}

			try {
				// The status is stored before the body is read. If reading the body then throws,
				// the element keeps this status even though the loop moves on.
				httpElement.setStateCode(method.getStatusCode());
				InputStream stream = method.getResponseBodyAsStream();
				String resMessage = this.InputStreamTOString(stream, "utf-8");

				httpElement.setResMessage(resMessage);
			} catch (UnsupportedEncodingException e1) {
				LogUtil.i("msg", "UnsupportedEncodingException,Cause:" + e1);
				// A continue inside a try with a finally still runs the finally block, so the
				// connection is released before the next attempt.
				continue;
			} catch (Exception e) {
				LogUtil.i("msg", "Exception ,Cause:" + e);
				continue;
			} finally {
				// Runs on success, on both catch paths and on the break, so the body stream is
				// never left holding a pooled connection.
				method.releaseConnection();
			}

			// Reached only when both status and body were stored; it stops any further attempts.
			break;
		}
		// Callers check getStateCode() == 200 first and read getResMessage() only to parse or to
		// look for warning markers.
		return httpElement;
	}

	/**
	 * PUT whose whole body is the given string. Callers pass protobuf JSON or, for the shield
	 * calls, an empty string.
	 */
	private HttpStateElement put(String url, String jsonMessage) {

		PutMethod postMethod = new PutMethod(url);
		RequestEntity ent = new StringRequestEntity(jsonMessage);
		postMethod.setRequestEntity(ent);

		HttpMethodParams param = new HttpMethodParams();
		param.setContentCharset("utf-8");
		return executeMethod(postMethod);

	}

	/**
	 * POST counterpart of put(): the string is the body, and the result is whatever executeMethod
	 * recorded.
	 */
	private HttpStateElement post(String url, String jsonMessage) {

		PostMethod postMethod = new PostMethod(url);
		RequestEntity ent = new StringRequestEntity(jsonMessage);
		postMethod.setRequestEntity(ent);

		HttpMethodParams param = new HttpMethodParams();
		param.setContentCharset("utf-8");
		return executeMethod(postMethod);

	}

	/**
	 * GET with no body. Every parameter must already be encoded into the URL by the caller.
	 */
	private HttpStateElement get(String url) {
		GetMethod postMethod = new GetMethod(url);
		HttpMethodParams param = new HttpMethodParams();
		param.setContentCharset("utf-8");
		// Attaches the utf-8 content-charset parameters to this GET method before it is sent.
		postMethod.setParams(param);
		return executeMethod(postMethod);
	}

	/**
	 * DELETE with no body. Identifiers and query values travel only in the URL.
	 */
	private HttpStateElement delete(String url) {

		DeleteMethod postMethod = new DeleteMethod(url);

		HttpMethodParams param = new HttpMethodParams();
		param.setContentCharset("utf-8");
		return executeMethod(postMethod);

	}

	/**
	 * 反馈意见
	 * 
	 * @param userName
	 * @param contact
	 * @param content
	 * @param surveyType
	 * @return
	 */
	public boolean feedback(String userName, String contact, String content, String surveyType) {
		// Sends feedback as a one-way POST. The reply body is never parsed; the caller learns only
		// whether the recorded status was 200. Generated protobuf setters reject null, so all four
		// arguments must be non-null.
		FeedbackProtos.Feedback.Builder pbBuilder = FeedbackProtos.Feedback.newBuilder();

		// The channel is the name of the enum constant android, the same for every feedback this
		// client sends.
		pbBuilder.setChannel(FeedbackChannel.android.toString());
		pbBuilder.setUserName(userName);
		pbBuilder.setContact(contact);
		pbBuilder.setSurveyType(surveyType);
		pbBuilder.setContent(content);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		System.out.println(jsonMessage);
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/feedbacks", jsonMessage);

		// Only the status is compared, so a 200 counts as delivered whatever the body says.
		return httpElement.getStateCode() == 200;
	}

	/**
	 * 正常登录流程
	 * 
	 * @param context
	 * @param userName
	 *            手机，邮箱
	 * @param pwd
	 * @return
	 */
	public ServiceResponse nomalLogin(Context context, String userName, String pwd, String umengToken) {
		// Like the other public methods, this starts from a failure result that already has the
		// generic failure tip. Any path that does not explicitly succeed, early returns included,
		// reports failure with a tip set.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		// Credentials go in the JSON body, not the URL. A null userName or pwd would throw from
		// the generated setter before any request is made.
		UserLoginProtos.UserLogin.Builder pbBuilder = UserLoginProtos.UserLogin.newBuilder();
		pbBuilder.setUserName(userName);
		pbBuilder.setPassword(pwd);

		// The nested AppFeatures block gives the server the release channel, app version, the
		// fixed platform string android and the umengToken passed in. Because protobuf setters
		// reject null, the values from CommUtil and umengToken must be non-null.
		AppFeaturesProtos.AppFeatures.Builder afBuilder = AppFeaturesProtos.AppFeatures.newBuilder();

		afBuilder.setReleaseChannel(CommUtil.getChannelId(context));
		afBuilder.setAppVersion(CommUtil.getInstance().getAppVersion());
		afBuilder.setAppType("android");
		afBuilder.setUmengToken(umengToken);
		pbBuilder.setAppFeatures(afBuilder);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());

		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/userlogin", jsonMessage);
		// Only status 200 counts as success. Any other code, including other 2xx values, goes to
		// the warning branch.
		if (httpElement.getStateCode() == 200) {
			UserLoginResProtos.UserLoginRes.Builder resBuilder = UserLoginResProtos.UserLoginRes.newBuilder();
			try {
				// JsonFormat.merge fills the builder from the reply JSON. A syntax error or type
				// mismatch throws, and the catch below turns it into the generic failure instead
				// of letting it escape.
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				// The body is checked with two plain substring tests before any parsing, so only
				// bodies that mention both warnType and warnCode are merged into a Warning. Its
				// message text becomes the tip. A body that has both markers but fails to merge
				// falls back to the generic tip.
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				// Non-200 replies without both warning markers keep the generic failure tip.
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 快速登录流程
	 * 
	 * @param context
	 * @param uid
	 * @param loginType
	 * @param userName
	 * @param avater
	 * @param accessToken
	 * @param nickName
	 * @param sex
	 * @param comment
	 * @return
	 */
	public ServiceResponse quickLogin(Context context, String uid, String loginType, String userName, String avater,
			String accessToken, String nickName, String sex, String comment, String appToken, String umengToken) {
		// Login through another identity. The QLogin message carries the uid, login type, access
		// token and profile fields. The reply is parsed into the same UserLoginRes type that
		// nomalLogin uses, so callers can handle both login paths the same way. Every string
		// argument goes through a protobuf setter and must be non-null.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		QLoginProtos.QLogin.Builder qBuilder = QLoginProtos.QLogin.newBuilder();
		qBuilder.setQUid(uid);
		qBuilder.setQLoginType(loginType);
		qBuilder.setUserName(userName);
		qBuilder.setPortrait(avater);
		qBuilder.setAccessToken(accessToken);
		qBuilder.setNicName(nickName);
		qBuilder.setSex(sex);
		qBuilder.setComment(comment);

		AppFeaturesProtos.AppFeatures.Builder afbBuilder = AppFeaturesProtos.AppFeatures.newBuilder();
		afbBuilder.setReleaseChannel(CommUtil.getChannelId(context));
		afbBuilder.setAppVersion(CommUtil.getInstance().getAppVersion());
		// Unlike nomalLogin, these app features also carry appToken.
		afbBuilder.setAppToken(appToken);
		afbBuilder.setAppType("android");
		afbBuilder.setUmengToken(umengToken);
		qBuilder.setAppFeatures(afbBuilder);

		String jsonMessage = JsonFormat.printToString(qBuilder.build());

		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/qlogin", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			UserLoginResProtos.UserLoginRes.Builder resBuilder = UserLoginResProtos.UserLoginRes.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取已经绑定账号的列表
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getBindingList(String userName) {
		// Fetches the login types linked to an account. userName is URL-encoded as a path segment,
		// so a character such as '@' becomes %40.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/userbounds/types/"
					+ URLEncoder.encode(userName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			// UTF-8 is a charset every Java platform must support, so this early return is not
			// expected in practice; it still returns the generic failure.
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			UserBoundTypesProtos.UserBoundTypes.Builder resBuilder = UserBoundTypesProtos.UserBoundTypes.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 绑定账号
	 * 
	 * @return
	 */
	public ServiceResponse userBinding(String uid, String loginType, String userName, String avater,
			String accessToken, String nickName, String sex, String comment) {
		// Links another login identity to an account. It uses the same identity fields as
		// quickLogin but no app features block, and the reply is the generic Results message
		// rather than login data.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		UserBoundProtos.UserBound.Builder qBuilder = UserBoundProtos.UserBound.newBuilder();
		qBuilder.setQUid(uid);
		qBuilder.setQLoginType(loginType);
		qBuilder.setUserName(userName);
		qBuilder.setPortrait(avater);
		qBuilder.setAccessToken(accessToken);
		qBuilder.setNicName(nickName);
		qBuilder.setSex(sex);
		qBuilder.setComment(comment);

		String jsonMessage = JsonFormat.printToString(qBuilder.build());

		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/userbounds", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 
	 * @param userName
	 * @param type
	 * @return
	 */
	public ServiceResponse unBinding(String userName, String type) {
		// Removes a linked identity with DELETE. Both the user name path segment and the type
		// query value are URL-encoded.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.0/userbounds/"
					+ URLEncoder.encode(userName, "utf-8") + "?type=" + URLEncoder.encode(type, "utf-8"));
		} catch (Exception e) {
			// The catch takes any Exception raised while building the URL or sending, not only the
			// encoding error, and returns the generic failure.
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取pet实时位置
	 * 
	 * @param petId
	 * @return
	 */
	public ServiceResponse getRLPosition(String petId) {
		// Real-time position of one pet. This endpoint is under the v1.1 path, while most others
		// here use v1.0. The reply is parsed into RLPosition.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.1/rlpositions/"
					+ URLEncoder.encode(petId, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			RLPositionProtos.RLPosition.Builder resBuilder = RLPositionProtos.RLPosition.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 获取全天轨迹
	 * 
	 * @param petId
	 * @return
	 */
	public ServiceResponse getTrace(String petId) {
		// Whole-day track of one pet, parsed into TrackRes. The pet ID is URL-encoded into the
		// path.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/track/" + URLEncoder.encode(petId, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			TrackResProtos.TrackRes.Builder resBuilder = TrackResProtos.TrackRes.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 获取某一个时间段的轨迹
	 * 
	 * @param petId
	 * @param queryStartTime
	 * @param queryEndtime
	 * @return
	 */
	public ServiceResponse getHsTrace(String petId, String queryStartTime, String queryEndtime) {
		// Positions of one pet within a time window, parsed into HSPositionRes. The query always
		// includes type=app.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			// Both time bounds are form-encoded: for example, 10:30 is sent as 10%3A30 and a space
			// as '+'. The server must decode them the same way.
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/hspositions/"
					+ URLEncoder.encode(petId, "utf-8") + "?type=app&startTime="
					+ URLEncoder.encode(queryStartTime, "utf-8") + "&endTime="
					+ URLEncoder.encode(queryEndtime, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			HSPositionResProtos.HSPositionRes.Builder resBuilder = HSPositionResProtos.HSPositionRes.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 版本检测
	 * 
	 * @param version
	 * @return
	 */
	public ServiceResponse checkversion(String version) {
		// Asks the server about the given version string for the android app type. The reply is a
		// CheckVersionRes.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");
		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/checkversion/"
					+ URLEncoder.encode(version, "utf-8") + "?apptype=" + AppType.android.getValue());

			// Builds and logs again the same URL that was just requested, at error level under the
			// VERSION tag.
			LogUtil.e("VERSION", "https://api.tracker.example:9098/wireless/v1.0/checkversion/"
					+ URLEncoder.encode(version, "utf-8") + "?apptype=" + AppType.android.getValue());

		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			CheckVersionResProtos.CheckVersionRes.Builder resBuilder = CheckVersionResProtos.CheckVersionRes
					.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * Manual smoke test: runs checkversion and feedback through the singleton and prints the
	 * results. It still needs ComApp to have a current user, because executeMethod reads it for
	 * the headers.
	 */
	public static void main(String[] args) {
		System.out.println("开始:");

		// init() can be called any number of times; the chained ApiClient.init() calls below
		// return this same instance.
		ApiClient.init();

		// 检验版本
		ServiceResponse checkRes = ApiClient.init().checkversion("20141231");
		if (!checkRes.isSuccess()) {
			System.out.println("Tips:" + checkRes.getTips());
		} else {
			System.out.println("版本检查成功:");
			CheckVersionResProtos.CheckVersionRes checkversio = (CheckVersionResProtos.CheckVersionRes) checkRes
					.getObj();
			System.out.println("版本:" + checkversio);
		}

		// 反馈意见
		if (ApiClient.init().feedback("demo_user", "13500000000", "各种反馈", "else")) {
			System.out.println("反馈成功");
		} else {
			System.out.println("反馈失败");
		}
	}

	/****************************************************** 宠物相关 *****************************************************/

	/**
	 * 获取宠物列表
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getPetList(String userName) {
		// Lists the pets of a user. The encoded user name is a path segment, and the reply is a
		// PetList.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/userpets/"
					+ URLEncoder.encode(userName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PetListProtos.PetList.Builder resBuilder = PetListProtos.PetList.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取单个宠物信息
	 * 
	 * @param petID
	 * @return
	 */
	public ServiceResponse getPet(String petID) {
		// Fetches a single pet by its URL-encoded ID and parses the reply into Pet.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/pets/" + URLEncoder.encode(petID, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PetProtos.Pet.Builder resBuilder = PetProtos.Pet.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 添加宠物
	 * 
	 * @param pet
	 * @return
	 */
	public ServiceResponse addPet(PetProtos.Pet.Builder pet) {
		// The caller fills the Pet builder. Building and JSON printing happen inside the try, so
		// an exception from either returns the generic failure without sending anything.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			// build() is called here on the caller's builder; the caller's builder itself is not
			// cleared.
			String jsonMessage = JsonFormat.printToString(pet.build());
			httpElement = post("https://api.tracker.example:9098/wireless/v1.0/pets", jsonMessage);
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 修改宠物信息
	 * 
	 * @param pet
	 * @return
	 */
	public ServiceResponse modifyPet(PetProtos.Pet.Builder pet) {
		// Updates a pet with PUT. The target path uses the builder's own petID, so the builder
		// must hold the ID of the pet being changed.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			String jsonMessage = JsonFormat.printToString(pet.build());
			// The pet ID is appended as it is, without URL encoding, and the whole builder content
			// is the body.
			httpElement = put("https://api.tracker.example:9098/wireless/v1.0/pets/" + pet.getPetID(), jsonMessage);
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 删除宠物信息
	 * 
	 * @param petID
	 * @return
	 */
	public ServiceResponse deletePet(String petID) {
		// Deletes a pet by its URL-encoded ID. The reply is the generic Results message.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.0/pets/" + URLEncoder.encode(petID, "utf-8"));
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;

		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/*************************************************** 宠物体征信息 *****************************************************/

	/**
	 * 查询宠物体征信息
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getPetsBundleInfo(String userName) {
		// Loads the user's pet bindings together with their data. On success, obj is a
		// UserPetsBoundResTotal rather than a bare protobuf message, so callers must cast to that
		// type.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/userpetsbound/withdata/"
					+ URLEncoder.encode(userName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			UserPetsBoundResProtos.UserPetsBoundRes.Builder resBuilder = UserPetsBoundResProtos.UserPetsBoundRes
					.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				// The reply is read twice: once by JsonFormat into the protobuf, and once by
				// getSyncTime with org.json to pull out syncDataTime for each pet.
				UserPetsBoundResTotal all = new UserPetsBoundResTotal();
				all.setUserPetsBoundRes(resBuilder.build());
				// A null map from getSyncTime does not fail the call; success is still set and the
				// map field is simply null.
				all.setSyncTime(getSyncTime(httpElement.getResMessage()));

				res.setSuccess(true);
				res.setObj(all);
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					// Unlike the other methods, this warning path stores the Warning builder
					// itself as obj. Callers can then read warnCode or warnType, not only the
					// message.
					res.setObj(warBuilder);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 获取宠物的同步时间
	 * 
	 * @param data
	 * @return
	 */
	private HashMap<Long, String> getSyncTime(String data) {
		// Builds a map from pet ID to its syncDataTime string out of the raw reply. Example:
		// petBounds [{"petInfo":{"petID":7},"syncDataTime":"t1"}] gives {7="t1"}. Returns null for
		// an empty array or when any step throws, so one malformed element discards the whole map
		// instead of skipping only that entry.
		HashMap<Long, String> map = null;
		try {
			JSONObject obj = new JSONObject(data);
			// getJSONArray requires the petBounds key; if the key is missing, it throws and the
			// catch returns null.
			JSONArray array = obj.getJSONArray("petBounds");
			if (array == null || array.length() == 0) {
				return null;
			}
			int len = array.length();
			map = new HashMap<Long, String>();
			for (int i = 0; i < len; i++) {
				JSONObject temp = array.getJSONObject(i);
				// If a petID repeats, the later element overwrites the earlier one, so the last
				// one in array order wins.
				map.put(temp.getJSONObject("petInfo").getLong("petID"), temp.getString("syncDataTime"));
			}
		} catch (Exception e) {
			// Any partial map built before the failure is thrown away.
			map = null;
		}
		return map;
	}

	/*************************************************** 用户信息 *****************************************************/

	/**
	 * 获取用户信息
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getUserInfo(String userName) {
		// Fetches a user's profile and parses it into User. The name is URL-encoded into the path.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/users/"
					+ URLEncoder.encode(userName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			UserProtos.User.Builder resBuilder = UserProtos.User.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 修改用户信息
	 * 
	 * @param phtotUrl
	 * @param userName
	 * @param isMale
	 * @param birthday
	 * @param area
	 * @param phone
	 * @param email
	 * @return
	 */
	public ServiceResponse editUserInfo(String phtotUrl, String userName, boolean isMale, String birthday, String area,
			String phone, String email) {

		// Updates the current session user's profile with PUT. The userName argument is stored as
		// the nick name; the account key and the target path come from ComApp's current user.
		// Every argument except isMale goes through a protobuf setter and must be non-null.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		UserProtos.User.Builder builder = UserProtos.User.newBuilder();
		builder.setPhotoUrl(phtotUrl);
		// The account user name comes from the session, not from the arguments.
		builder.setUserName(ComApp.getInstance().getCurrentUser().getUserName());
		builder.setNickName(userName);
		builder.setMale(isMale);
		builder.setBirthday(birthday);
		builder.setAddress(area);
		builder.setPhoneNum(phone);
		builder.setEmail(email);

		String jsonMessage = JsonFormat.printToString(builder.build());

		// The session user name is appended to the path without URL encoding.
		HttpStateElement httpElement = put("https://api.tracker.example:9098/wireless/v1.0/users/"
				+ ComApp.getInstance().getCurrentUser().getUserName(), jsonMessage);
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/****************************************************** 图片上传服务 *****************************************************/

	/**
	 * 上传图片文件
	 * 
	 * @param file
	 * @return
	 */
	public ServiceResponse postFile(File file) {
		// Uploads one file as multipart form data without using executeMethod, so there is a
		// single attempt and no retry. On success, obj holds the URL string cut out of the reply.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String url = "https://api.tracker.example:9098/wireless/v1.0/pictures";
		// A missing file returns at once with its own tip, before any connection is used.
		if (!file.exists()) {
			res.setTips("头像文件创建失败");
			return res;
		}
		// The method object is created outside the try so that the finally block below can release
		// it on every path.
		PostMethod postMethod = new PostMethod(url);
		// The auth headers are set by hand here because this path does not go through
		// executeMethod.
		try {
			// userName、token
			postMethod.setRequestHeader("userName", ComApp.getInstance().getCurrentUser().getUserName());
			postMethod.setRequestHeader("token", ComApp.getInstance().getAccountToken());

			// The file is sent as the single part, named filedata.
			FilePart fp = new FilePart("filedata", file);
			Part[] parts = { fp };

			MultipartRequestEntity mre = new MultipartRequestEntity(parts, postMethod.getParams());
			postMethod.setRequestEntity(mre);

			// Only status 200 counts as success; any other status gets its own upload-failure tip.
			int status = httpClient.executeMethod(postMethod);

			if (status == 200) {
				String resBodyStr = postMethod.getResponseBodyAsString();
				// The URL is cut from the text rather than parsed as JSON: from the first
				// occurrence of http up to, but not including, the last double quote. For a body
				// {"u":"http...jpg"}, the result starts at the h and stops before the closing
				// quote. If the body has no http, substring throws and the catch leaves the
				// default failure.
				int start = resBodyStr.indexOf("http");
				int end = resBodyStr.lastIndexOf("\"");
				String path = resBodyStr.substring(start, end);

				// 把路径返回
				res.setObj(path);
				res.setSuccess(true);
				LogUtil.e("netlog", "服务器返回的图片url is：" + path);

				res.setTips("上传头像成功");
				System.out.println(postMethod.getResponseBodyAsString());
			} else {
				res.setTips("头像上传失败");
			}
		} catch (Exception e) {
			e.printStackTrace();
			postMethod.releaseConnection();
		} finally {
			// Returns the connection to the pool whether the upload succeeded, failed or threw.
			postMethod.releaseConnection();
		}

		return res;
	}

	/**************************************************** 标记服务 *********************************************************/
	public boolean markback(String name, String markType, String userName, long petId, Double lat, Double lon,
			String address, String isPraise, String detail, String markClass) {

		// Posts a mark at a coordinate for a pet and reports only whether the status was 200; the
		// reply body is not read.
		MarkProtos.Mark.Builder pbBuilder = MarkProtos.Mark.newBuilder();

		pbBuilder.setName(name);
		pbBuilder.setMarkType(markType);
		pbBuilder.setUserName(userName);
		pbBuilder.setPetID(petId);
		pbBuilder.setLat(lat);
		pbBuilder.setLon(lon);
		pbBuilder.setAddress(address);

		// Optional fields are set only when non-empty, because generated protobuf setters reject
		// null. isPraise goes through Boolean.parseBoolean, so true in any letter case gives true
		// and any other text gives false.
		if (!TextUtils.isEmpty(isPraise)) {
			pbBuilder.setIsPraise(Boolean.parseBoolean(isPraise));
		}
		if (!TextUtils.isEmpty(detail)) {
			// The detail argument is stored in the message's tag field.
			pbBuilder.setTag(detail);
		}
		if (!TextUtils.isEmpty(markClass)) {
			pbBuilder.setMarkClass(markClass);
		}

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		System.out.println(jsonMessage);
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/marks", jsonMessage);

		// Only the recorded status decides the result; a non-200 warning body is ignored here.
		return httpElement.getStateCode() == 200;
	}

	/**************************************************** 绑定服务 *********************************************************/
	/**
	 * 绑定服务
	 * 
	 * @param petId
	 * @param ciciAddress
	 *            终端ID
	 * @param ciciPwd
	 *            设备码
	 * @param SN
	 * @param teminalType
	 * @return
	 */
	public ServiceResponse bindCici(String petId, String ciciAddress, String ciciPwd, String SN, String teminalType) {
		// Binds a device to a pet with its terminal ID, password, serial number and type. The
		// reply is the generic Results message.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		BindingProtos.Binding.Builder pbBuilder = BindingProtos.Binding.newBuilder();

		// petId must be a decimal long. Long.valueOf throws NumberFormatException otherwise, and
		// this method does not catch it.
		pbBuilder.setPetID(Long.valueOf(petId));
		pbBuilder.setTerminalID(ciciAddress);
		pbBuilder.setTerminalPW(ciciPwd);
		pbBuilder.setTerminalSN(SN);
		pbBuilder.setTerminalType(teminalType);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/binding", jsonMessage);
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 解除绑定设备
	 * 
	 * @param petId
	 * @param SN
	 * @param teminalType
	 */
	public ServiceResponse unBind(String petId, String SN, String teminalType) {
		// Unbinding also posts a Binding message. The SN argument goes into the terminal ID field,
		// and no password or serial number is set.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		BindingProtos.Binding.Builder pbBuilder = BindingProtos.Binding.newBuilder();

		pbBuilder.setPetID(Long.valueOf(petId));
		pbBuilder.setTerminalType(teminalType);
		pbBuilder.setTerminalID(SN);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		LogUtil.e("netlog", "解除绑定设备：" + jsonMessage);
		// The JSON is logged before sending. The request goes to the unbunding path as a POST, not
		// a DELETE.
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/unbunding", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 绑定服务
	 * 
	 * @param SN
	 *            设备SN
	 * @return
	 */
	public ServiceResponse bindXiaoxuan(String petId, String SN, String teminalType) {
		// Same binding endpoint and Results reply as bindCici, but the message carries only the
		// pet ID, serial number and terminal type.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		BindingProtos.Binding.Builder pbBuilder = BindingProtos.Binding.newBuilder();

		pbBuilder.setPetID(Long.valueOf(petId));
		pbBuilder.setTerminalSN(SN);
		pbBuilder.setTerminalType(teminalType);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/binding", jsonMessage);
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**************************************************** 地理围栏 *********************************************************/
	/**
	 * 新建绑定地理围栏
	 * 
	 * @param petId
	 * @param positionName
	 * @param lat
	 * @param lon
	 * @param fenceId
	 * @return
	 */
	public ServiceResponse bindPositionName(String petId, String positionName, Double lat, Double lon, long fenceId) {
		// Posts a named fence point for a pet. A fenceId of 0 leaves the fence ID field unset; any
		// other value is sent.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		FenceProtos.Fence.Builder pbBuilder = FenceProtos.Fence.newBuilder();
		// Long.valueOf throws NumberFormatException for a non-numeric petId, and it is not caught
		// here.
		pbBuilder.setPetID(Long.valueOf(petId));
		pbBuilder.setFenceName(positionName);
		if (fenceId != 0) {
			pbBuilder.setFenceID(fenceId);
		}
		pbBuilder.setLat(lat);
		pbBuilder.setLon(lon);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/fences", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取宠物的地理围栏
	 * 
	 * @param petId
	 * @return
	 */
	public ServiceResponse getFences(String petId) {
		// Reads a pet's fences. The reply is merged into a single Fence message, not a list type.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/petfences/"
					+ URLEncoder.encode(petId, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			FenceProtos.Fence.Builder resBuilder = FenceProtos.Fence.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 添加轨迹分享
	 * 
	 * @param lat
	 * @param lon
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public ServiceResponse getShareUrl(String petId, String userName, String uuid, double lat, double lon,
			String shareChannel, String shareType, String startTime, String endTime, String content) {
		// Creates a share record and returns the server's ShareRes. Coordinates equal to exactly 0
		// count as absent, so a real position on the equator or the prime meridian is also left
		// out.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		ShareProtos.Share.Builder pbBuilder = ShareProtos.Share.newBuilder();
		pbBuilder.setPetID(Long.valueOf(petId));
		if (lat != 0) {
			pbBuilder.setLat(lat);
		}
		if (lon != 0) {
			pbBuilder.setLon(lon);
		}
		pbBuilder.setUserName(userName);
		pbBuilder.setUuid(uuid);
		pbBuilder.setShareChannel(shareChannel);
		pbBuilder.setShareType(shareType);

		// The time window and content are optional and sent only when non-empty. userName, uuid,
		// channel and type are always set, so they must be non-null.
		if (!TextUtils.isEmpty(startTime)) {
			pbBuilder.setStartTime(startTime);
		}
		if (!TextUtils.isEmpty(endTime)) {
			pbBuilder.setEndTime(endTime);
		}
		if (!TextUtils.isEmpty(content)) {
			pbBuilder.setContent(content);
		}

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/shares", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ShareResProtos.ShareRes.Builder resBuilder = ShareResProtos.ShareRes.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**************************************************** 系统消息 *********************************************************/

	/**
	 * 获取系统消息列表
	 * 
	 * @param msgType
	 * @return
	 */
	public ServiceResponse getMessages(String msgType) {
		// Lists notices filtered by type, which is URL-encoded into the query string. The reply is
		// a NoticeList.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/notices?type="
					+ URLEncoder.encode(msgType, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			NoticeListProtos.NoticeList.Builder noticeBuilder = NoticeListProtos.NoticeList.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 删除系统消息
	 * 
	 * @param nid
	 * @return
	 */
	public ServiceResponse deletMessage(String nid) {
		// Deletes one notice by its encoded ID. The reply is the generic Results message.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.0/notices/"
					+ URLEncoder.encode(nid, "utf-8"));
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;

		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**************************************************** 找狗模块 *********************************************************/

	/**
	 * 获取相遇列表
	 * 
	 * @param list
	 * @return
	 */
	public ServiceResponse getCiCiList(CiciMeetListProtos.CiciMeetList.Builder list) {
		// Sends a caller-built CiciMeetList and gets back the matching pets as a MeetPetList.
		// Building, printing and posting are all inside the try, so an exception there returns the
		// generic failure.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {

			String jsonMessage = JsonFormat.printToString(list.build());
			// The outgoing JSON is logged here, and the raw reply is logged after a successful
			// merge, both at error level.
			LogUtil.e("netlog", "json 数据is：" + jsonMessage);

			httpElement = post("https://api.tracker.example:9098/wireless/v1.0/cicimeets", jsonMessage);

		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			MeetPetListProtos.MeetPetList.Builder resBuilder = MeetPetListProtos.MeetPetList.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				LogUtil.e("netlog", "相遇列表返回：" + httpElement.getResMessage());
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取好友列表
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getFriendList(String userName) {
		// Friend list of a user. The encoded name is a path segment, and the reply is a
		// FriendList.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/friends/"
					+ URLEncoder.encode(userName, "utf-8"));
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			FriendListProtos.FriendList.Builder resBuilder = FriendListProtos.FriendList.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				LogUtil.e("netlog", "好友列表返回：" + httpElement.getResMessage());
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 添加我的好友
	 * 
	 * @param userName
	 * @param petUserName
	 * @return
	 */
	public ServiceResponse addPetFriend(String userName, String petUserName) {
		// Adds a friendship from userName to petUserName, which is sent as the friend name. The
		// reply is Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		FriendProtos.Friend.Builder pbBuilder = FriendProtos.Friend.newBuilder();
		pbBuilder.setUserName(userName);
		pbBuilder.setFriendName(petUserName);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/friends", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 相遇列表单项查询
	 * 
	 * @param meetlist
	 * @return
	 */
	public ServiceResponse getPetFriendItem(CiciMeetListProtos.CiciMeetList.Builder meetlist) {
		// Same request shape and reply type as getCiCiList, posted to the same path with a
		// trailing slash.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {

			String jsonMessage = JsonFormat.printToString(meetlist.build());
			httpElement = post("https://api.tracker.example:9098/wireless/v1.0/cicimeets/", jsonMessage);

		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		// Logs the raw reply before the status check, so non-200 bodies are logged too.
		LogUtil.e("", "resp::::getResMessage :" + httpElement.getResMessage());
		if (httpElement.getStateCode() == 200) {
			MeetPetListProtos.MeetPetList.Builder resBuilder = MeetPetListProtos.MeetPetList.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 删除我的好友
	 * 
	 * @param userName
	 * @param petUserName
	 * @return
	 */
	public ServiceResponse deleteFriend(String userName, String petUserName) {
		// Removes a friend with DELETE. Both names are URL-encoded; the friend goes in the
		// friendName query value.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.0/friends/"
					+ URLEncoder.encode(userName, "utf-8") + "?friendName=" + URLEncoder.encode(petUserName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 屏蔽对方动态
	 * 
	 * @param userName
	 * @param petUserName
	 * @return
	 */
	public ServiceResponse pbFriend(String userName, String petUserName) {
		// PUT with an empty body: the user and friend travel only in the encoded path and query,
		// under the shield path. The reply is Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = put("https://api.tracker.example:9098/wireless/v1.0/friends/shield/"
					+ URLEncoder.encode(userName, "utf-8") + "?friendName=" + URLEncoder.encode(petUserName, "utf-8"),
					"");

		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 取消屏蔽对方动态
	 * 
	 * @param userName
	 * @param petUserName
	 * @return
	 */
	public ServiceResponse qxpbFriend(String userName, String petUserName) {
		// Mirror of pbFriend on the noshield path, with the same empty PUT body and Results reply.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = put("https://api.tracker.example:9098/wireless/v1.0/friends/noshield/"
					+ URLEncoder.encode(userName, "utf-8") + "?friendName=" + URLEncoder.encode(petUserName, "utf-8"),
					"");

		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**************************************************** 好友动态模块 *********************************************************/

	public ServiceResponse getCareList(String userName, String startID, String endID, String pageSize) {
		// Pages through the focus feed of one user. pageSize becomes limit exactly as passed.
		// startID wins: endID is used only when startID is empty. Example: startID 120, endID 80
		// and pageSize 20 give limit=20&start=120.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {

			// Only the user name is encoded; pageSize, startID and endID are appended as plain
			// text.
			String url = "https://api.tracker.example:9098/wireless/v1.1/posts/focus/"
					+ URLEncoder.encode(userName, "utf-8") + "?limit=" + pageSize;

			// The printed URL has no start or end value, because those are appended after this
			// line.
			System.out.println(url + "============================");

			if (!StringUtils.isEmpty(startID)) {
				url += "&start=" + startID;
			} else if (!StringUtils.isEmpty(endID)) {
				url += "&end=" + endID;
			}

			LogUtil.i("msg", "关注 url：" + url);

			httpElement = get(url);
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PostsV1ListProtos.PostsV1List.Builder noticeBuilder = PostsV1ListProtos.PostsV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取推荐列表
	 * 
	 * @param startID
	 * @param endID
	 * @param pageSize
	 * @return
	 */
	public ServiceResponse getRecommendList(String startID, String endID, String pageSize) {
		// Recommended posts, with the same limit/start/end paging rule as getCareList but no user
		// in the path. The reply is a PostsV1List.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {

			String url = "https://api.tracker.example:9098/wireless/v1.1/posts/recommend?limit=" + pageSize;

			if (!StringUtils.isEmpty(startID)) {
				url += "&start=" + startID;
			} else if (!StringUtils.isEmpty(endID)) {
				url += "&end=" + endID;
			}

			httpElement = get(url);
		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PostsV1ListProtos.PostsV1List.Builder noticeBuilder = PostsV1ListProtos.PostsV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 获取我的发布列表
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getPostSelfList(String userName) {
		// Lists a user's own posts, with no paging. The reply is a PostsV1List.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {

			// userName is appended without URL encoding, unlike most user lookups here.
			String url = "https://api.tracker.example:9098/wireless/v1.0/posts/selfs/" + userName;

			httpElement = get(url);
		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PostsV1ListProtos.PostsV1List.Builder noticeBuilder = PostsV1ListProtos.PostsV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取评论列表
	 * 
	 * @param postID
	 * @param startID
	 * @return
	 */
	public ServiceResponse getCommentList(String postID, String startID) {
		// Comment list of one post. The reply is a CommentV1List.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			String url = "https://api.tracker.example:9098/wireless/v1.1/comments/list/" + postID;
			// start is the only query parameter, so it opens with '?'. It is added only when
			// startID is non-empty.
			if (!StringUtils.isEmpty(startID)) {
				url += "?start=" + startID;
			}

			httpElement = get(url);
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			CommentV1ListProtos.CommentV1List.Builder builder = CommentV1ListProtos.CommentV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), builder);
				res.setSuccess(true);
				res.setObj(builder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取call me 列表
	 * 
	 * @param userName
	 * @param startID
	 * @param endID
	 * @param pageSize
	 * @return
	 */
	public ServiceResponse getCallMeList(String userName, String startID, String endID, String pageSize) {
		// Recent posts, paged by limit, start and end with the same start-before-end rule as
		// getCareList. The URL is built from pageSize, startID and endID only.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {

			String url = "https://api.tracker.example:9098/wireless/v1.1/posts/recently?limit=" + pageSize;

			if (!StringUtils.isEmpty(startID)) {
				url += "&start=" + startID;
			} else if (!StringUtils.isEmpty(endID)) {
				url += "&end=" + endID;
			}

			LogUtil.i("msg", "关注 url：" + url);

			httpElement = get(url);
		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PostsV1ListProtos.PostsV1List.Builder noticeBuilder = PostsV1ListProtos.PostsV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取找狗列表
	 * 
	 * @param userName
	 * @param startID
	 * @param endID
	 * @param pageSize
	 * @return
	 */
	public ServiceResponse getFoundDogList(String userName, String startID, String endID, String pageSize) {
		// Same paging and PostsV1List reply as getCallMeList, against the dogsearch path.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {

			String url = "https://api.tracker.example:9098/wireless/v1.1/posts/dogsearch?limit=" + pageSize;

			if (!StringUtils.isEmpty(startID)) {
				url += "&start=" + startID;
			} else if (!StringUtils.isEmpty(endID)) {
				url += "&end=" + endID;
			}

			LogUtil.i("msg", "关注 url：" + url);

			httpElement = get(url);
		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			PostsV1ListProtos.PostsV1List.Builder noticeBuilder = PostsV1ListProtos.PostsV1List.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), noticeBuilder);
				res.setSuccess(true);
				res.setObj(noticeBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 接口名称: setGood
	 * 
	 * 功能描述: 赞
	 * 
	 * @param userName
	 * @param postId
	 * @param type
	 * @return
	 */
	public ServiceResponse setGood(String userName, String postId, CommentType type) {
		// Posts a Comment carrying the CommentType's numeric value and a time string from TimeUtil
		// in yyyy-MM-dd HH:mm:ss form. It uses the same comments endpoint as submitComment.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		CommentProtos.Comment.Builder cBuilder = CommentProtos.Comment.newBuilder();
		cBuilder.setUserName(userName);
		cBuilder.setPostsID(postId);
		cBuilder.setCommentType(type.getValue());
		cBuilder.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));
		String jsonMessage = JsonFormat.printToString(cBuilder.build());

		HttpStateElement httpElement = null;

		try {
			httpElement = post("https://api.tracker.example:9098/wireless/v1.0/comments", jsonMessage);
			// Logs the HttpStateElement object, not the URL.
			LogUtil.i("msg", "set priase url: " + httpElement);

		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 接口名称: noGood
	 * 
	 * 功能描述: 取消点赞
	 * 
	 * @param userName
	 * @param postId
	 * @param type
	 * @return
	 */
	public ServiceResponse noGood(String userName, String postId, CommentType type) {
		// Removes a like with DELETE: the post ID goes in the path and the encoded user name in
		// the query.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;

		try {
			// postId is appended without encoding, while userName is form-encoded.
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.0/comments/posts/" + postId
					+ "?userName=" + URLEncoder.encode(userName, "utf-8"));
			LogUtil.i("msg", "delete priase url: " + httpElement);
		} catch (Exception e) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 接口名称: submitComment
	 * 
	 * 功能描述: 发表评论
	 * 
	 * @param commentBuilder
	 * @return
	 */
	public ServiceResponse submitComment(CommentProtos.Comment.Builder commentBuilder) {
		// Sends a caller-built comment unchanged to the comments endpoint. JsonFormat is called
		// outside any try, so an exception from build or print reaches the caller.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String jsonMessage = JsonFormat.printToString(commentBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/comments", jsonMessage);
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 接口名称: funFubu
	 * 
	 * 功能描述: fufu动态发表
	 * 
	 * @param userName
	 * @param postsType
	 * @param toPic
	 * @param showTo
	 * @param content
	 * @param picUrl
	 * @param atString
	 * @param lat
	 * @param lon
	 * @param tag
	 * @return
	 */
	public ServiceResponse funFubu(String userName, String postsType, String toPic, String showTo, String content,
			String picUrl, String atString, double lat, double lon, PostsTagListProtos.PostsTagList.Builder tag) {

		// Publishes a post. The core string fields are set directly, so they must be non-null; the
		// at-list is optional. The reply is the generic Results message.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		PostsProtos.Posts.Builder pbBuilder = PostsProtos.Posts.newBuilder();
		pbBuilder.setUserName(userName);
		pbBuilder.setPostsType(postsType);
		pbBuilder.setPostsTopic(toPic);
		pbBuilder.setShowTo(showTo);
		pbBuilder.setContent(content);
		pbBuilder.setPhotoUrl(picUrl);

		// Tags are copied one by one, in index order, from the supplied list builder. An empty
		// list adds none.
		for (int i = 0; i < tag.getPostsTagsCount(); i++) {
			pbBuilder.addPostsTags(tag.getPostsTags(i));
		}

		// The post time is the time string TimeUtil returns when the request is built, in
		// yyyy-MM-dd HH:mm:ss form.
		pbBuilder.setTime(TimeUtil.getCurrentTime("yyyy-MM-dd HH:mm:ss"));

		if (!TextUtils.isEmpty(atString)) {
			pbBuilder.setAtUserList(atString);
		}

		// Coordinates are always sent, even when 0, unlike getShareUrl, which leaves out zero
		// values.
		pbBuilder.setLat(lat);
		pbBuilder.setLon(lon);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/posts", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**************************************************** 配置 *********************************************************/

	/**
	 * 获取cici的设备密码
	 * 
	 * @param Tid
	 * @param hardwareVer
	 * @param softwareVer
	 * @return
	 */
	public ServiceResponse getCiCiPWD(String Tid, String hardwareVer, String softwareVer) {
		// Fetches device data for a terminal ID together with its hardware and software versions,
		// all URL-encoded. The reply is a CiciDeviceRes.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/cicis/" + URLEncoder.encode(Tid, "utf-8")
					+ "?hardwareVer=" + URLEncoder.encode(hardwareVer, "utf-8") + "&softwareVer="
					+ URLEncoder.encode(softwareVer, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			CiciDeviceResProtos.CiciDeviceRes.Builder resBuilder = CiciDeviceResProtos.CiciDeviceRes.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取好友详情
	 * 
	 * @param userName
	 * @param friendName
	 * @return
	 */
	public ServiceResponse getFriendNew(String userName, String friendName) {
		// Friend detail lookup under the node path, with the user name in the path and the friend
		// name in the query. The reply is FriendDetails.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/friends/node/"
					+ URLEncoder.encode(userName, "utf-8") + "?friendName=" + URLEncoder.encode(friendName, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			FriendDetailsProtos.FriendDetails.Builder resBuilder = FriendDetailsProtos.FriendDetails.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 更新好友备注名
	 * 
	 * @param friendUserName
	 * @param friendNickName
	 * @param UserName
	 * @return
	 */
	public ServiceResponse changeFriendNickName(String friendUserName, String friendNickName, String UserName) {

		// Sets a friend's nickname with PUT. The Friend message names the user, the friend and the
		// new nickname.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		FriendProtos.Friend.Builder pbBuilder = FriendProtos.Friend.newBuilder();
		pbBuilder.setUserName(UserName);
		pbBuilder.setFriendName(friendUserName);
		pbBuilder.setFriendNickName(friendNickName);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		// The user name goes into the path without URL encoding.
		HttpStateElement httpElement = put("https://api.tracker.example:9098/wireless/v1.0/friends/" + UserName,
				jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/**
	 * 上传动作指数
	 * 
	 * @param petID
	 * @param terminalId
	 * @param sensorTime
	 * @param sensorData
	 * @return
	 */
	public ServiceResponse sendSensor(String petID, String terminalId, String sensorTime, String sensorData) {
		// Uploads one sensor sample as text fields and returns Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		SensorProtos.Sensor.Builder pbBuilder = SensorProtos.Sensor.newBuilder();
		// petID must parse with Long.parseLong; otherwise NumberFormatException is thrown and not
		// caught here.
		pbBuilder.setPetID(Long.parseLong(petID));
		pbBuilder.setTerminalId(terminalId);
		pbBuilder.setSensorTime(sensorTime);
		pbBuilder.setSensorData(sensorData);

		String jsonMessage = JsonFormat.printToString(pbBuilder.build());
		HttpStateElement httpElement = post("https://api.tracker.example:9098/wireless/v1.0/sensors/", jsonMessage);

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 获取动作指数
	 * 
	 * @param petId
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public ServiceResponse getSensor(String petId, String startTime, String endTime) {
		// Motion index of a pet between two encoded times, parsed into MotionIndex.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			// The step is fixed at 15 minutes; the caller cannot change it.
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/sensors/index/pet/"
					+ URLEncoder.encode(petId, "utf-8") + "?startTime=" + URLEncoder.encode(startTime, "utf-8")
					+ "&endTime=" + URLEncoder.encode(endTime, "utf-8") + "&stepMinutes=15");

		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		// Logs the raw reply before the status check.
		LogUtil.e("", "resp::::getResMessage :" + httpElement.getResMessage());
		if (httpElement.getStateCode() == 200) {
			MotionIndexProtos.MotionIndex.Builder resBuilder = MotionIndexProtos.MotionIndex.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 同步MAC列表
	 * 
	 * @param mLeDevicesList
	 * @param petId
	 * @return
	 */
	public ServiceResponse cicimeetsMac(ArrayList<BluetoothDevice> mLeDevicesList, String petId) {
		// Looks up meetings for a list of Bluetooth devices. The reply body is returned unparsed
		// as a string.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String macstr = "";

		HttpStateElement httpElement = null;
		try {
			// Joins the device names from getName(), not their hardware addresses. For example,
			// names A, B and C give A,B,C, and an empty list gives an empty string. A null name is
			// added as the text null.
			for (int i = 0; i < mLeDevicesList.size(); i++) {
				macstr += mLeDevicesList.get(i).getName();
				if (i < mLeDevicesList.size() - 1) {
					macstr += ",";
				}
			}

			// The joined names form one path segment after the pet ID, and nothing is URL-encoded.
			// An empty list therefore leaves the URL ending in a slash.
			String url = "https://api.tracker.example:9098/wireless/v1.0/cicimeets/filter/" + petId + "/" + macstr;
			LogUtil.e("", "resp::::url :" + url);

			httpElement = get(url);

		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		LogUtil.e("", "resp::::getResMessage :" + httpElement.getResMessage());
		if (httpElement.getStateCode() == 200) {
			try {
				// Nothing is parsed on this path: obj is the raw reply string.
				res.setSuccess(true);
				res.setObj(httpElement.getResMessage());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 
	 * 获取验证码
	 * 
	 * @param phone
	 * @param type
	 * @return
	 */
	public ServiceResponse getCode(String phone, String type) {
		// Requests a verification code for a phone number and a purpose type, both encoded into
		// the path. The reply is Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/registe/captcha/"
					+ URLEncoder.encode(phone, "utf-8") + "/" + URLEncoder.encode(type, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/***
	 * 校验验证码
	 * 
	 * @param phone
	 * @param code
	 * @return
	 */
	public ServiceResponse getCheckedCode(String phone, String code) {

		// Checks a code under the fixed register purpose segment; phone and code are URL-encoded
		// into the path. The reply is Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.1/registe/checkCaptcha/"
					+ URLEncoder.encode(phone, "utf-8") + "/register/" + URLEncoder.encode(code, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/***
	 * 找回密码下验证
	 * 
	 * @param phone
	 * @param code
	 * @return
	 */
	public ServiceResponse getCheckedPWDCode(String phone, String code) {

		// Same check as getCheckedCode, but with the fixed findpwd purpose segment instead of
		// register.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = get("https://api.tracker.example:9098/wireless/v1.1/registe/checkCaptcha/"
					+ URLEncoder.encode(phone, "utf-8") + "/findpwd/" + URLEncoder.encode(code, "utf-8"));
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;

	}

	/***
	 * 注册接口
	 * 
	 * @param data
	 * @return
	 */
	public ServiceResponse postRegister(String data) {
		// Posts the caller's JSON string unchanged as the registration body. No protobuf is built
		// here, so the caller decides the field layout.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = post("https://api.tracker.example:9098/wireless/v1.1/registe/registerWithoutCaptcha/", data);
		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		LogUtil.e("", "resp::::getResMessage :" + httpElement.getResMessage());
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取用户绑定的设备列表
	 * 
	 * @param userName
	 * @return
	 */
	public ServiceResponse getBindDeviceList(String userName) {
		// Device list read with org.json. Success needs status 200, a non-empty body and an
		// isSuccess field that is true; obj is then the whole JSONObject. A 200 reply without
		// isSuccess true keeps the generic failure, and the user name is appended unencoded.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");
		HttpStateElement httpElement = get("https://api.tracker.example:9098/wireless/v1.0/terminals/devices/"
				+ userName);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			if (!TextUtils.isEmpty(msg)) {
				try {
					JSONObject json = new JSONObject(msg);
					// has() is checked first, so a missing key leaves the default failure instead
					// of throwing from getBoolean.
					if (json.has("isSuccess")) {
						if (json.getBoolean("isSuccess")) {
							res.setSuccess(true);
							res.setObj(json);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取设备配置参数
	 * 
	 * @param terminalId
	 * @return
	 */
	public ServiceResponse getDeviceParamsInfo(String terminalId) {
		// Reads a terminal's configuration. Any 200 body that parses as a JSON object counts as
		// success, with obj set to it and the success tip. A parse failure only prints the stack
		// trace and keeps the default failure.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = get("https://api.tracker.example:9098/wireless/v1.0/params/configs/"
				+ terminalId);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 更新设备自动休眠配置
	 * 
	 * @param terminalId
	 * @param enable
	 * @return
	 */
	public ServiceResponse updateAutoSleepConfig(String terminalId, boolean enable) {
		// Switches auto-sleep with a GET. Status 200 with a parseable JSON object body counts as
		// success.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		// String concatenation turns the boolean into the text true or false for pvalue;
		// terminalId is appended unencoded.
		HttpStateElement httpElement = get("https://api.tracker.example:9098/wireless/v1.0/params/autosleep/"
				+ terminalId + "?pvalue=" + enable);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 更新设备工作模式配置参数
	 * 
	 * @param terminalId
	 * @param speed
	 * @param type
	 * @return
	 */
	public ServiceResponse updateIntervalConfig(String terminalId, String speed, int type) {
		// Updates one timing parameter of a terminal, with speed sent as pvalue. The reply is
		// handled as a JSONObject, like getDeviceParamsInfo.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");
		HttpStateElement httpElement = null;
		// type 1 selects the interval path and type 2 the zoneinterval path. type must be 1 or 2:
		// any other value leaves httpElement null, and the status check below then throws
		// NullPointerException.
		if (1 == type) {
			// 更新运动频率
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/params/interval/" + terminalId
					+ "?pvalue=" + speed);
		} else if (2 == type) {
			// 更新电子围栏设置
			httpElement = get("https://api.tracker.example:9098/wireless/v1.0/params/zoneinterval/" + terminalId
					+ "?pvalue=" + speed);
		}
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 更新设备家庭WiFi MAC配置
	 * 
	 * @param terminalId
	 * @param mac
	 * @return
	 */
	public ServiceResponse updateWiFiMacConfig(String terminalId, String mac) {
		// Sends the home Wi-Fi MAC as pvalue without URL encoding, so its characters go into the
		// URL unchanged. The same URL is logged afterwards.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");
		HttpStateElement httpElement = get("https://api.tracker.example:9098/wireless/v1.0/params/homewifi/"
				+ terminalId + "?pvalue=" + mac);
		LogUtil.e("macupdate",
				"https://api.tracker.example:9098/wireless/v1.0/params/homewifi/" + terminalId + "?pvalue=" + mac);

		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取关联消息
	 * 
	 * @return
	 */
	public ServiceResponse getRelatedMessages() {
		// Fetches notices of type related. The reply is parsed with org.json rather than into a
		// NoticeList, and any parseable object counts as success.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");
		HttpStateElement httpElement = get("https://api.tracker.example:9098/wireless/v1.0/notices?type=related");
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 删除消息列表中多条记录
	 * 
	 * @return
	 */
	public ServiceResponse deleteMsgList(NoticeListProtos.NoticeList.Builder list) {
		// Clears several notices with a PUT of a NoticeList. The reply must also have isSuccess
		// true; a JSON parse failure is reported as the generic failure.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {

			String jsonMessage = JsonFormat.printToString(list.build());

			httpElement = put("https://api.tracker.example:9098/wireless/v1.0/notices/clear", jsonMessage);

		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				// A 200 reply whose isSuccess is missing or false leaves the default failure and
				// tip.
				if (json.has("isSuccess")) {
					if (json.getBoolean("isSuccess")) {
						res.setSuccess(true);
						res.setObj(json);
						res.setTips("请求成功");
					}
				}
			} catch (JSONException e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 删除个人发布动态
	 * 
	 * @param postId
	 * @return
	 */
	public ServiceResponse deletePostselfByPostId(String postId) {
		// Deletes one of the user's own posts by ID under the v1.1 posts path. The ID is appended
		// without encoding, and the reply is Results.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {
			httpElement = delete("https://api.tracker.example:9098/wireless/v1.1/posts/" + postId);

		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {
				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 找回密码
	 * 
	 * @param jsonMessage
	 * @return
	 */
	public ServiceResponse findPwd(String jsonMessage) {
		// Posts the caller's JSON string unchanged to the password-reset endpoint and returns
		// Results. The raw reply is logged before the status check.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		HttpStateElement httpElement = null;
		try {

			httpElement = post("https://api.tracker.example:9098/wireless/v1.1/registe/findpwdnocaptcha", jsonMessage);

		} catch (Exception e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		LogUtil.e("", "resp::::getResMessage :" + httpElement.getResMessage());
		if (httpElement.getStateCode() == 200) {
			ResultsProtos.Results.Builder resBuilder = ResultsProtos.Results.newBuilder();
			try {

				JsonFormat.merge(httpElement.getResMessage(), resBuilder);
				res.setSuccess(true);
				res.setObj(resBuilder.build());
			} catch (Exception e) {
				LogUtil.i("ParseException", e.getMessage());
				res.setSuccess(false);
				res.setTips("请求失败");
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}

		return res;
	}

	/**
	 * 获取每日活动数据
	 * 
	 * @return
	 */
	public ServiceResponse getDayStatistics(String petId, String startTime, String endTime) {

		// Daily activity of a pet in 15-minute steps, read from a v1.2 path. Any 200 body that
		// parses as a JSON object counts as success.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		// None of the three arguments is URL-encoded, so the caller must pass values that are
		// already safe in a URL.
		String url = "https://api.tracker.example:9098/wireless/v1.2/sensors/index/pet/" + petId + "?startTime="
				+ startTime + "&endTime=" + endTime + "&stepMinutes=15";
		HttpStateElement httpElement = get(url);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取周或者月数据
	 * 
	 * @return
	 */
	public ServiceResponse getWeekOrMonthStatistics(String petId, String startDay, String stopDay) {

		// Aggregated statistics between startDay and stopDay, both appended unencoded. Any 200
		// body that parses as a JSON object counts as success.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String url = "https://api.tracker.example:9098/wireless/v1.2/sensors/index/statistics/pet/" + petId
				+ "?startDay=" + startDay + "&stopDay=" + stopDay;
		HttpStateElement httpElement = get(url);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取指定宠物体征数据排名
	 * 
	 * @param petId
	 * @param startDay
	 * @param stopDay
	 * @return
	 */
	public ServiceResponse getRanks(String petId, String startDay, String stopDay) {

		// Ranking data of a pet over a day range, with the same unencoded URL pattern and JSON
		// handling as getWeekOrMonthStatistics.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String url = "https://api.tracker.example:9098/wireless/v1.2/sensors/index/ranks/pet/" + petId + "?startDay="
				+ startDay + "&stopDay=" + stopDay;
		HttpStateElement httpElement = get(url);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 上传用户坐标
	 * 
	 * @param userName
	 * @param location
	 * @param className
	 * @param mac
	 * @return
	 */
	public ServiceResponse uploadUserLoaction(String userName, Gps location, String className, String mac) {

		// Reports the user's location with a GET. Any 200 body that parses as a JSON object counts
		// as success.
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String url;
		try {
			// The user name is encoded, and then each '.' is replaced by %2E, because URLEncoder
			// leaves dots unchanged: a.b@c becomes a%2Eb%40c. The coordinates, className and mac
			// are appended as plain text.
			url = "https://api.tracker.example:9098/wireless/v1.0/users/locate/"
					+ URLEncoder.encode(userName, "utf-8").replace(".", "%2E") + "?lat=" + location.getLatitude()
					+ "&lon=" + location.getLongitude() + "&activity=" + className + "&wifimac=" + mac;
		} catch (UnsupportedEncodingException e1) {
			res.setSuccess(false);
			res.setTips("请求失败");
			return res;
		}

		HttpStateElement httpElement = get(url);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				res.setSuccess(true);
				res.setObj(json);
				res.setTips("请求成功");
			} catch (JSONException e) {
				e.printStackTrace();
			}

		} else {
			// 处理warnning数据
			if (httpElement.getResMessage().contains("warnType") && (httpElement.getResMessage().contains("warnCode"))) {
				WarningProtos.Warning.Builder warBuilder = WarningProtos.Warning.newBuilder();
				try {
					JsonFormat.merge(httpElement.getResMessage(), warBuilder);
					res.setSuccess(false);
					res.setTips(warBuilder.getMessage());
				} catch (Exception e) {
					LogUtil.i("ParseException", e.getMessage());
					res.setSuccess(false);
					res.setTips("请求失败");
				}
			} else {
				res.setSuccess(false);
				res.setTips("请求失败");
			}
		}
		return res;
	}

	/**
	 * 获取融云Token
	 * 
	 * @param userName
	 * @return
	 */
	public String getRongYunToken(String userName) {
		// Returns the opResourceID string from the reply. It returns null when the status is not
		// 200, the JSON does not parse, or the field is missing or empty. Warning bodies are not
		// examined here.
		String s = null;
		ServiceResponse res = new ServiceResponse();
		res.setSuccess(false);
		res.setTips("请求失败");

		String url;
		try {
			// Same dot escaping as uploadUserLoaction, so a.b is sent as a%2Eb.
			url = "https://api.tracker.example:9098/wireless/v1.0/rongtoken/"
					+ URLEncoder.encode(userName, "utf-8").replace(".", "%2E");
		} catch (UnsupportedEncodingException e1) {
			return s;
		}

		HttpStateElement httpElement = get(url);
		if (httpElement.getStateCode() == 200) {
			String msg = httpElement.getResMessage();
			try {
				JSONObject json = new JSONObject(msg);
				// The has() check and the isEmpty check together make both a missing field and an
				// empty field give null.
				if (json.has("opResourceID")) {
					if (!TextUtils.isEmpty(json.getString("opResourceID"))) {
						s = json.getString("opResourceID");
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		// s stays null on every path except a 200 reply with a non-empty opResourceID.
		return s;
	}
}
