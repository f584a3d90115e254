/*
 * Encrypts and decrypts strings with DES and carries the ciphertext as Base64 text. toKey turns
 * the key string's bytes into a DES key. encrypt passes failures on to its caller, while decrypt
 * logs them and returns null.
 */
package logic.util.encoder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DESCipherUtil {

	private final static String ALGORITHM = "DES";

	private static Key toKey(byte[] key) throws Exception {
		// DESKeySpec uses only the first 8 bytes and throws InvalidKeyException if there are
		// fewer.
		DESKeySpec dks = new DESKeySpec(key);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		SecretKey secretKey = keyFactory.generateSecret(dks);
		return secretKey;
	}

	public static String decrypt(String data, String key) {
		try {
			BASE64Decoder base64 = new BASE64Decoder();
			// Key and text bytes use the platform default charset, so both sides must share it.
			Key k = toKey(key.getBytes());
			// The transformation is just "DES", so mode and padding are the provider's defaults.
			Cipher cipher = Cipher.getInstance(ALGORITHM);
			cipher.init(Cipher.DECRYPT_MODE, k);
			byte[] decrptBytes = cipher.doFinal(base64.decodeBuffer(data));
			return new String(decrptBytes);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String encrypt(String data, String key) throws Exception {
		BASE64Encoder base64 = new BASE64Encoder();
		Key k = toKey(key.getBytes());
		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, k);
		byte[] encryptBytes = cipher.doFinal(data.getBytes());
		return base64.encode(encryptBytes);
	}

}
