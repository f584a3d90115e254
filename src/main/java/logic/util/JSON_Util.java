/*
 * Sends the client's requests over HttpURLConnection and reads the replies as bytes. The public
 * calls build a URL and a body and go through post, which opens the connection via open, writes
 * the body, and returns the reply only for HTTP 200. DownPhoto does a GET the same way but keeps
 * the status in a PhotoDown. Failures come back as null or as an error code rather than as
 * exceptions, so callers must check for them.
 */
package logic.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import logic.bean.PhotoDown;

import com.dravator.xinhuasdk.di.module.ClientModule;

import org.json.JSONObject;

/**
 * The client's HTTP layer. An action is a JSON object {"action": name, params...} POSTed to its
 * service; the reply is JSON text whose "result" is 100 on success.
 */
public class JSON_Util {

	/**
	 * The server of this client. No address of it survives in the code; it sits on the host of
	 * DefaultConsts.PAY_URL, which the build's host setting points at the stand-in backend.
	 */
	private static final String SERVER = "http://api.example/newspaper_V2_service/";

	/** Service 1: the news client's actions; 2: recommend, banners, programs and orders; 3: sweepstakes. */
	private static final String[] SERVICES = { "client", "lives", "sweepstakes" };

	/**
	 * Connect and read limits in milliseconds, 10 s and 20 s, used by both post and DownPhoto.
	 */
	private static final int CONNECT_TIMEOUT = 10 * 1000;

	private static final int READ_TIMEOUT = 20 * 1000;

	/**
	 * 向服务1发送请求
	 * 
	 * @return the reply text, null when the server cannot be reached or answers with an HTTP error
	 */
	public static String connServerForResult(JSONObject map) {
		return connServerForResult(map, 1);
	}

	/**
	 * @param service
	 *            1, 2 or 3
	 * @return the reply text, null when the server cannot be reached or answers with an HTTP error
	 */
	public static String connServerForResult(JSONObject map, int service) {
		try {
			// service is 1-based, so 1 picks SERVICES[0]; a value outside 1 to 3 throws
			// ArrayIndexOutOfBoundsException, which is not caught here.
			byte[] reply = post(SERVER + SERVICES[service - 1], "application/json;charset=UTF-8",
					map.toString().getBytes("UTF-8"));
			return reply == null ? null : new String(reply, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 上传文件
	 * 
	 * @return the reply text ("result", and "url" of the stored file), null on failure
	 */
	public static String uploadFile(byte[] data, String fileName, String suffix, long user_id) {
		try {
			// The name and suffix are URL-encoded for the query string; the file itself travels as
			// the raw request body.
			String url = SERVER + "upload?file_name=" + URLEncoder.encode(fileName, "UTF-8") + "&suffix="
					+ URLEncoder.encode(suffix, "UTF-8") + "&user_id=" + user_id;
			byte[] reply = post(url, "application/octet-stream", data);
			return reply == null ? null : new String(reply, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 下载图片
	 * 
	 * @return the image bytes; errorCode is 0 on success, else the HTTP status, or -1 when the
	 *         server cannot be reached
	 */
	public static PhotoDown DownPhoto(String imgUri) {
		PhotoDown photo = new PhotoDown();
		photo.imgUri = imgUri;
		HttpURLConnection conn = null;
		try {
			conn = open(imgUri);
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			int code = conn.getResponseCode();
			if (code == HttpURLConnection.HTTP_OK) {
				photo.img_blob = readAll(conn.getInputStream());
			} else {
				photo.errorCode = code;
			}
		} catch (IOException e) {
			e.printStackTrace();
			photo.errorCode = -1;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return photo;
	}

	/** Opens url, on the backend that the host setting (ClientModule.BACKEND_PROPERTY) names when it is set. */
	private static HttpURLConnection open(String url) throws IOException {
		URL target = new URL(url);
		String backend = System.getProperty(ClientModule.BACKEND_PROPERTY);
		if (backend != null) {
			URL base = new URL(backend);
			// Only scheme, host and port come from the backend. getFile keeps the path and query
			// of url, and a backend with no port gives -1, which means the protocol's default.
			target = new URL(base.getProtocol(), base.getHost(), base.getPort(), target.getFile());
		}
		return (HttpURLConnection) target.openConnection();
	}

	private static byte[] post(String url, String contentType, byte[] body) throws IOException {
		HttpURLConnection conn = open(url);
		try {
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", contentType);
			// Fixed-length streaming sends the body with a Content-Length instead of buffering or
			// chunking it.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			int code = conn.getResponseCode();
			// A non-200 reply is logged and returned as null, which the callers treat the same as
			// an IOException.
			if (code != HttpURLConnection.HTTP_OK) {
				Utils.lhh_d("HTTP " + code + " from " + url);
				return null;
			}
			return readAll(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads in 4 KB chunks until the end of the stream and closes the stream in every
			// case.
			byte[] buffer = new byte[4096];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
