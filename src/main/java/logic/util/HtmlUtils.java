/*
 * Builds the HTML page for a news detail view by filling a template from the app assets with the
 * item's title, formatted time, source and a generated body. getHtmlData reads the template on its
 * first call and caches it in a static field. It then passes the content XML to
 * NewsNodeHandler.parse and appends one fragment per node: text nodes become indented paragraphs,
 * and picture and atlas nodes become image blocks whose click handlers call JavaScript bridge
 * objects. All placeholder filling is plain string replacement.
 */
package logic.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import logic.bean.NewsPageBean;

/**
 * 获取新闻webview中需要的html内容
 */
public class HtmlUtils {
	/** 文字类型 */
	public static final byte TYPE_WORD = 1;
	/** 图片类型 */
	public static final byte TYPE_PIC = 2;
	/** 图集类型 */
	public static final byte TYPE_ATLAS = 3;
	/** 投票类型 */
	public static final byte TYPE_VOTE = 4;

	/** 带参数的图片html */
	private static final String imgFormat = "<p>" + "<div class='photo_big' >"
			+ "<div class='photo_box' style='width:100%;'>" + "<a onclick='photo.onClick'>"
			+ "<img src='photo.mediaURL' style='width:100%;' desc='photo.desc'/>" + "</a>"
			+ "<div class='plus'></div>" + "</div>" + "</div>" + "</p>";

	/** 带参数的text */
	private static final String txtFormat = "<p style=\"text-indent:2em;font-family: 宋体, Arial, Helvetica, sans-serif; font-size: 14px; line-height: 26px;\">@txt</p>";

	/**
	 * Template text shared across calls; it stays null until the asset has been read.
	 */
	private static String HtmlFormat = null;

	/**
	 * 根据读取到的新闻详情内容,来创建Html代码
	 */
	public static String getHtmlData(Context context, NewsPageBean newsPageInfo) {
		// Only the first call reads the asset; later calls reuse the cached template.
		if (HtmlFormat == null) {
			try {
				InputStream is = context.getAssets().open("news/content.html");
				int len = -1;
				byte[] buf = new byte[1024];
				String html = "";
				while ((len = is.read(buf)) != -1) {
					html += new String(buf, 0, len);
				}
				HtmlFormat = html;
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		String html = HtmlFormat.replace("${title}", newsPageInfo.title);
		// news_time is treated as epoch milliseconds; the pattern puts two spaces between the date
		// and the time.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd  HH:mm:ss");
		html = html.replace("${time}", formatter.format(new Date(newsPageInfo.news_time)));
		// A missing or empty source is shown as the literal 无.
		if (Utils.isNotEmpty(newsPageInfo.from_news_title)) {
			html = html.replace("${source}", newsPageInfo.from_news_title);
		} else {
			html = html.replace("${source}", "无");
		}
		// Only this exact declaration, ending in a single newline, is stripped before parsing.
		String content = newsPageInfo.content.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n", "");
		ArrayList<NewsNodeHandler.NodeItem> itemList = NewsNodeHandler.parse(content);
		String body = "";
		if (itemList != null) {
			for (NewsNodeHandler.NodeItem nodeItem : itemList) {
				switch (nodeItem.type) {
				case TYPE_WORD:
					try {
						// Escaped angle brackets are turned back into real tags so markup inside
						// text nodes renders; an exception here drops just that node and logs it.
						body += getTextHtml(nodeItem.obj.replaceAll("&lt;", "<").replaceAll("&gt;", ">"));
					} catch (Exception e) {
						Utils.lhh_d("e"+e);
					} 
					break;
				case TYPE_PIC:
					body += getImageHtml(nodeItem.obj);
					break;
				// Vote nodes and unknown types match no case and add nothing to the body.
				case TYPE_ATLAS:
					body += getAtlasHtml(nodeItem.objSrc, nodeItem.obj);
					break;
				}

			}
		}
		// When parsing returned null, the body placeholder is replaced with an empty string.
		html = html.replace("${body}", body);
		Utils.lhh_d("data=" + html);
		return html;
	}

	/**
	 * 创建带参数的html图片模版代码
	 * 
	 * @param imgUri
	 *            图片地址或路径
	 * @return String
	 */
	private static String getImageHtml(String imgUri) {
		// The same URI is both the image src and the quoted argument to
		// jscallbackImg.clickOnAndroid; the desc placeholder is left as it is.
		return imgFormat.replace("photo.mediaURL", imgUri).replace("photo.onClick",
				"window.jscallbackImg.clickOnAndroid(\"" + imgUri + "\")");
	}

	/**
	 * 创建带参数的html文本模版代码
	 * 
	 * @param txt
	 *            文本内容
	 * @return String
	 */
	private static String getTextHtml(String txt) {
		Utils.lhh_d("getTextHtml " + txt);
		return txtFormat.replace("@txt", txt);
	}

	/**
	 * 创建带参数的html图集模版代码
	 * 
	 * @param imgUri
	 *            图集地址或路径
	 * @param news_id
	 *            新闻id
	 * @return String
	 */
	private static String getAtlasHtml(String imgUri, String news_id) {
		// news_id fills the desc attribute and is passed unquoted to
		// jscallbackAtlas.clickOnAndroid, so it reaches JavaScript as a bare token such as a
		// number.
		return imgFormat.replace("photo.mediaURL", imgUri).replace("photo.desc", news_id)
				.replace("photo.onClick", "window.jscallbackAtlas.clickOnAndroid(" + news_id + ")");
	}

}
