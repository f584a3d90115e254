/*
 * Decodes Base64 text with Android's Base64 DEFAULT flags and rethrows the
 * IllegalArgumentException it raises on malformed input as CEFormatException with the same
 * message.
 */
package logic.util.encoder;

import android.util.Base64;

import java.io.IOException;

/**
 * Decodes Base64 text; line breaks are skipped.
 */
public class BASE64Decoder {

	public byte[] decodeBuffer(String data) throws IOException {
		try {
			return Base64.decode(data, Base64.DEFAULT);
		} catch (IllegalArgumentException e) {
			throw new CEFormatException(e.getMessage());
		}
	}
}
