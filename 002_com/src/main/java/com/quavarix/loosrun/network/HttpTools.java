/*
 * Network helpers that pass every request path through AppConfig.serverUrl before sending. post
 * and posts send a URL-encoded UTF-8 form with Apache HttpClient and return the body text.
 * postMultipart streams form fields and then files over HttpURLConnection. These return null on
 * the failures they catch, and all of them block, so DataUtil runs post and postMultipart on
 * worker threads. The remaining helpers check connectivity, storage and screen size, and the
 * screen methods need the static mainActivity assigned first.
 */
package com.quavarix.loosrun.network;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.quavarix.loosrun.util.AppConfig;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpTools {

	// Save Static Member
	public static Activity mainActivity = null;
	public static Handler mainHandler = null;

	/**
	 * 提交post请求，处理表单提交时的中文信息
	 *
	 * @param url
	 *            服务器地址
	 * @param params
	 *            请求参数
	 * @return 服务器返回的信息 如果响应失败则返回<code>null</code>
	 */
	public static final String post(String url,
			List<BasicNameValuePair> params) {
		// Stays null if execute or reading the body throws one of the caught exceptions. Otherwise
		// the body is returned whatever the status code, unlike posts.
		String str = null;

		// 注意参数设置
		HttpClient httpClient = new DefaultHttpClient();
		try {
			new HttpPost(url);
			HttpPost httpPost = new HttpPost(AppConfig.serverUrl(url));
			httpPost.setEntity(new UrlEncodedFormEntity(params,
					"utf-8"));
			HttpResponse httpResponse = httpClient
					.execute(httpPost);
			// 按utf-8解码响应，防止中文乱码
			str = EntityUtils.toString(httpResponse.getEntity(),
					"utf-8");
		} catch (UnsupportedEncodingException e) {

			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shutting down the manager releases its connections, so each call builds and discards
			// its own client.
			httpClient.getConnectionManager().shutdown();
		}
		return str;
	}

	/**
	 * 以multipart/form-data方式提交表单参数并上传文件
	 *
	 * @param actionUrl
	 *            服务器地址
	 * @param parms
	 *            表单参数
	 * @param list
	 *            待上传文件的路径
	 * @param newName
	 *            上传文件名前缀
	 * @return 服务器返回的信息 如果失败则返回<code>null</code>
	 */
	public static String postMultipart(String actionUrl,
			HashMap<String, String> parms, List<String> list, String newName) {
		// Declared outside try so that finally can close the stream and disconnect whether the
		// upload succeeded or threw.
		HttpURLConnection conn = null;
		DataOutputStream os = null;
		try {
			// Each part starts with two hyphens plus this token, and the body ends with the token
			// followed by two more hyphens. The same token must appear in the Content-Type header
			// below.
			String BOUNDARY = "*****"; // 分隔符
			String Hyphens = "--";

			String newLine = "\r\n";

			URL url = new URL(AppConfig.serverUrl(actionUrl));

			conn = (HttpURLConnection) url.openConnection();

			// 设置是否从httpUrlConnection读入，默认情况下是true; 允许输入流，即允许下载
			conn.setDoInput(true);
			// 设置是否向httpUrlConnection输出，如果是post请求，参数要放在http正文内，因此需要设为true,
			// 默认情况下是false; //允许输出流，即允许上传
			conn.setDoOutput(true);
			// Post请求不能使用缓存
			conn.setUseCaches(false);
			// 设置请求的方法为"POST"，默认是GET
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type", "multipart/form-data;"
					+ "boundary=" + BOUNDARY);

			os = new DataOutputStream(conn.getOutputStream());

			// Fields come first, one part per map entry, in HashMap iteration order, which is
			// unspecified.
			Iterator<Map.Entry<String, String>> iterator = parms.entrySet().iterator();
			StringBuilder strBuf = new StringBuilder();
			while (iterator.hasNext()) {
				Map.Entry<String, String> entry = iterator.next();
				strBuf.append(Hyphens + BOUNDARY + newLine);
				strBuf.append("Content-Disposition: form-data; name=\""
						+ entry.getKey() + "\"" + newLine);
				strBuf.append(newLine);
				strBuf.append(entry.getValue() + newLine);
			}
			// UTF-8, so that Chinese field values reach the server intact (writeBytes keeps one byte per char).
			os.write(strBuf.toString().getBytes("UTF-8"));
			// Files follow as parts named uploadedfile0, uploadedfile1 and so on, each with
			// filename newName plus its index plus .jpg. For example, newName head gives head0.jpg
			// for the first path whatever the real file type is.
			for (int i = 0; i < list.size(); i++) {
				os.writeBytes(Hyphens + BOUNDARY + newLine);
				os.writeBytes("Content-Disposition: form-data; name=\"uploadedfile"
						+ i
						+ "\";filename=\""
						+ newName + i + ".jpg" + "\"" + newLine);
				os.writeBytes(newLine);

				FileInputStream is = new FileInputStream(list.get(i));
				Log.e(">>>>>>>>>", "已经找到数据正在发送！");
				/*
				 * 设置每次写入10240bytes
				 */
				int bufferSize = 1024 * 10;
				// Copies in 10240-byte chunks, so a large image never has to be held in memory
				// whole.
				byte[] buffer = new byte[bufferSize];

				int length = -1;
				/*
				 * 从文件读取数据至缓冲区
				 */
				try {
					while ((length = is.read(buffer)) != -1) {
						/*
						 * 将资料写入DataOutputStream中
						 */
						os.write(buffer, 0, length);

					}
				} finally {
					// Closed in finally so the file handle is released even when writing to the
					// connection fails.
					is.close();
				}
				os.writeBytes(newLine);
				/*
				 * 关闭流并刷新缓冲器
				 */
				os.flush();
			}
			// Closing boundary: the two extra hyphens after the token mark the end of the
			// multipart body.
			os.writeBytes(Hyphens + BOUNDARY + Hyphens + newLine);
			os.flush();
			/*
			 * 取得Response内容
			 */
			InputStream is = conn.getInputStream();
			int ch;
			StringBuffer b = new StringBuffer();
			try {
				InputStreamReader reader = new InputStreamReader(is, "UTF-8");
				// Decodes the response as UTF-8 one character at a time, and the collected text is
				// trimmed before it is returned.
				while ((ch = reader.read()) != -1) {
					b.append((char) ch);
				}
			} finally {
				is.close();
			}

			/*
			 * 关闭DataOutputStream
			 */
			os.close();
			Log.e(">>>>>>>>>>", b.toString());
			return b.toString().trim();
		} catch (Exception e) {
			Log.e(">>>>>>>>>>", e.toString());
			e.printStackTrace();
			return null;
		} finally {
			// os is also closed on the success path, and any IOException from this second close is
			// swallowed.
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}

	}

	/**
	 * Works like post, but sends an empty body when params is null. It returns the body only for
	 * status 200, and any other status gives null.
	 */
	public static String posts(String url,
			List<BasicNameValuePair> params) {
		String str = null;
		// 注意参数设置
		HttpClient httpClient = new DefaultHttpClient();
		HttpPost httpPost = null;
		try {
			// When params is null, the POST is sent with no body.
			if (params != null) {
				httpPost = new HttpPost(AppConfig.serverUrl(url));
				httpPost.setEntity(new UrlEncodedFormEntity(params,
						"utf-8"));
			} else {
				httpPost = new HttpPost(AppConfig.serverUrl(url));
			}
			HttpResponse httpResponse = httpClient.execute(httpPost);
			// 判断是否请求成功
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				// 获得响应信息
				str = EntityUtils.toString(httpResponse.getEntity(),
						"utf-8");
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
		return str;
	}

	/**
	 * 判断网络的可用性
	 *
	 * @return true 可用 false 不可用
	 */
	public static boolean checkConnection(Context ctx) {
		// True only when an active network exists and reports itself available. No active network
		// gives false.
		boolean netstate = false;
		ConnectivityManager connectivity = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkinfo = connectivity.getActiveNetworkInfo();
		if (networkinfo != null) {
			if (networkinfo.isAvailable()) {
				netstate = true;
			}
		}
		return netstate;
	}

	public static boolean isWifi(Context mContext) {
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
		if (activeNetInfo != null) {
			// Compares the type name exactly against WIFI, so a mobile or any other active type
			// returns false.
			if (activeNetInfo.getTypeName().equals("WIFI")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 检查SD卡是否存在
	 */
	public static boolean hasSdcard() {
		// True only for the mounted state. Read-only mounts and removed media return false.
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 根据url获取图片
	 */
	public static Drawable loadImageFromUrl(String imageUrl) {
		Drawable d = null;
		// A null or empty URL skips the fetch and returns null. Any exception while opening or
		// decoding is swallowed, which also gives null.
		if (!TextUtils.isEmpty(imageUrl)) {
			try {
				URL url = new URL(AppConfig.serverUrl(imageUrl));
				InputStream is = url.openStream();
				try {
					d = Drawable.createFromStream(is, "image.jpg");
				} finally {
					is.close();
				}
			} catch (Exception e) {
			}
		}
		return d;
	}

	/**
	 * 获得当前屏幕宽度
	 */
	public static int getScreenWidth() {
		// Needs mainActivity set beforehand, and returns the default display's width in pixels.
		return mainActivity.getWindowManager().getDefaultDisplay()
				.getWidth();
	}

	/**
	 * 获得当前屏幕高度
	 */
	public static int getScreenHeight() {
		// Has the same mainActivity requirement as getScreenWidth.
		return mainActivity.getWindowManager().getDefaultDisplay()
				.getHeight();
	}

	public static String Photo_File_Name = "fhc_head.jpg";

	/** Common Config */
	public static class Config {

		public static final boolean DEVELOPER_MODE = false;

	}
}
