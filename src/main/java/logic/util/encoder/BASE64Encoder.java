/*
 * Encodes bytes with Android's Base64 DEFAULT flags, which wrap the output into 76-character
 * lines; encode drops the single trailing newline so the text can be placed inline.
 */
package logic.util.encoder;

import android.util.Base64;

/**
 * Base64 in lines of 76 characters.
 */
public class BASE64Encoder {

	/**
	 * @return the lines joined by '\n', with no line break at the end
	 */
	public String encode(byte[] data) {
		String text = encodeBuffer(data);
		return text.endsWith("\n") ? text.substring(0, text.length() - 1) : text;
	}

	/**
	 * @return the lines, each (the last too) ended by '\n'
	 */
	public String encodeBuffer(byte[] data) {
		return Base64.encodeToString(data, Base64.DEFAULT);
	}
}
