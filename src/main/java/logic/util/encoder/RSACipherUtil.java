/*
 * Encrypts strings with an RSA public key and decrypts them with the matching private key, both
 * keys passed as text and decoded with BASE64Decoder. Encrypt's encoded output is the content
 * decrypt expects. Any failure prints a stack trace and returns null.
 */
package logic.util.encoder;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSACipherUtil {

	private final static String ALGORITHM = "RSA";

	public static String decrypt(String content, String key) {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
			byte[] keyBytes = decoder.decodeBuffer(key);
			// The key must decode to a PKCS#8 private key, or generatePrivate throws and null is
			// returned.
			PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
			PrivateKey priKey = keyFactory.generatePrivate(keySpec);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, priKey);
			// Bytes become text in the platform default charset, matching encrypt's getBytes only
			// when both sides share that default.
			return new String(cipher.doFinal(decoder.decodeBuffer(content)));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String encrypt(String content, String key) {
		try {
			BASE64Decoder decoder = new BASE64Decoder();
			BASE64Encoder encoder = new BASE64Encoder();
			KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
			byte[] encodedKey = decoder.decodeBuffer(key);
			PublicKey pubKey = keyFactory
					.generatePublic(new X509EncodedKeySpec(encodedKey));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			// RSA with PKCS#1 padding handles one block, so content over the key size in bytes
			// minus 11 makes doFinal throw.
			return encoder.encodeBuffer(cipher.doFinal(content.getBytes()));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

}
