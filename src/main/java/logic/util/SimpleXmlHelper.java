/*
 * Finds tags and attributes with regular expressions instead of a parser, compiling a new pattern
 * on every call. The first match wins, and the first closing tag with the same name ends an
 * element.
 */
package logic.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the small XML pieces the server sends inside JSON (news content, weather) by plain text
 * matching.
 */
public class SimpleXmlHelper {

	/**
	 * @return the text inside the first &lt;tag&gt;...&lt;/tag&gt; (a CDATA wrapper removed), "" for
	 *         &lt;tag/&gt;, null when xml has no such tag
	 */
	public static String getTagValue(String xml, String tag) {
		if (xml == null) {
			return null;
		}
		// The optional group requires whitespace after the name, so <tagx> is not mistaken for
		// <tag>; group 3 is null only for the self-closed form.
		Matcher m = Pattern.compile("<" + Pattern.quote(tag) + "(\\s[^>]*?)?(/>|>(.*?)</" + Pattern.quote(tag) + "\\s*>)",
				Pattern.DOTALL).matcher(xml);
		if (!m.find()) {
			return null;
		}
		String value = m.group(3);
		if (value == null) {
			return "";
		}
		String trimmed = value.trim();
		if (trimmed.startsWith("<![CDATA[") && trimmed.endsWith("]]>")) {
			// 9 and 3 are the lengths of the CDATA opening and closing markers.
			return trimmed.substring(9, trimmed.length() - 3);
		}
		return value;
	}

	/**
	 * @return the value of the first attribute named prop in xml, "" when there is none
	 */
	public static String getPropValue(String xml, String prop) {
		if (xml == null) {
			return "";
		}
		// The leading whitespace keeps data-id from matching a search for id; group 2 holds a
		// double-quoted value and group 3 a single-quoted one.
		Matcher m = Pattern.compile("\\s" + Pattern.quote(prop) + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)')").matcher(xml);
		if (!m.find()) {
			return "";
		}
		return m.group(2) != null ? m.group(2) : m.group(3);
	}

	/**
	 * @return every &lt;tag ...&gt;...&lt;/tag&gt; element of xml, each as its whole text
	 */
	public static ArrayList<String> getTagDataList(String xml, String tag) {
		return find(xml, "<" + Pattern.quote(tag) + "(\\s[^>]*)?>.*?</" + Pattern.quote(tag) + "\\s*>");
	}

	/**
	 * @return every self-closed &lt;tag .../&gt; element of xml, each as its whole text
	 */
	public static ArrayList<String> getTagDataListOneEnd(String xml, String tag) {
		return find(xml, "<" + Pattern.quote(tag) + "(\\s[^>]*?)?/>");
	}

	/**
	 * DOTALL lets an element span several lines; with null xml the list comes back empty.
	 */
	private static ArrayList<String> find(String xml, String regex) {
		ArrayList<String> list = new ArrayList<String>();
		if (xml != null) {
			Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(xml);
			while (m.find()) {
				list.add(m.group());
			}
		}
		return list;
	}
}
