/*
 * Fetches an NLS token from the AI service and stores it with HPUtils.setNlsToken. A fixed access
 * token and the current time are joined as "token,timestamp", RSA-encrypted with the built-in
 * public key and Base64-encoded. The request carries that ciphertext together with the plain
 * access token and timestamp. The caller owns the returned Disposable and may dispose it to drop
 * the result.
 */
package com.telratec.app.util;

import android.content.Context;

import com.telratec.app.HJApp;
import com.telratec.mvp.model.api.AiService;
import com.telratec.mvp.model.entity.ai.param.NlsTokenParams;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

import timber.log.Timber;

/**
 * NLS Token 获取工具类
 */
public class NlsTokenHelper {
    private static final String TAG = "NlsTokenHelper";

    private static final String STATIC_ACCESS_TOKEN = "YOUR_ACCESS_TOKEN";
    private static final String PUBLIC_KEY_PEM = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqKfxKkoy3FF1wXCcM2dfGTvXkxKcIMkoV2ZKifAn9PvSx3uK3MlY1tMSfrVF+lZWuS4iYw6+1yjVW7THegjsTaIbbp3SZMOspkXbxW4A1fhJsIQR8NHW2z4J77d5kYQufWAIVdKAdTYfx0wNjkWlw4vhVIU1lBy8I7RarH3d5JRuqcSy50DAfKRfuy8vcFAm60DOr27EzlY5BUaMcYGwJXfK3buIM3ghrSu8v0TtoxF0rf7qa4b6i4ppu1tzMvFb+pUJ6aLAsNh+ge37aJHkoMSJlaZ/DjoSOoCHMpWY24xKaLSQbdN5oHrbVif3+UlD2G1WvzC4QfecmaerH+YXjQIDAQAB";

    /**
     * 请求 NLS Token 并保存
     */
    public static Disposable fetchNlsToken(Context context) {
        // Any failure while building the key, encrypting or setting up the request falls into the
        // catch below, and the method returns null.
        try {
            // The timestamp is in milliseconds, and this one reading goes into both the encrypted
            // text and the request params.
            long timestamp = System.currentTimeMillis();

            // 1. 构造待加密字符串: accessToken,timestamp
            String plainText = STATIC_ACCESS_TOKEN + "," + timestamp;

            // 2. 获取 RSA 公钥
            PublicKey publicKey = getPublicKey(PUBLIC_KEY_PEM);

            // 3. RSA 加密
            byte[] encryptedBytes = encrypt(publicKey, plainText);

            // 4. Base64 编码
            String encryptedEncoded = Base64.getEncoder().encodeToString(encryptedBytes);

            // 5. 请求接口
            Map<String, String> params = ClassToMap.objectToMap(new NlsTokenParams(context, encryptedEncoded, STATIC_ACCESS_TOKEN, timestamp));

            // 使用 HJApp 的 RepositoryManager 进行请求
            return HJApp.getInstance().getAppComponent().repositoryManager()
                    .obtainRetrofitService(AiService.class)
                    .nlsToken(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResult -> {
                        // A reply counts only when it is non-null, marked successful and carries
                        // data. Anything else is logged with its message and leaves the stored
                        // token unchanged.
                        if (baseResult != null && baseResult.isSuccess() && baseResult.getData() != null) {
                            HPUtils.setNlsToken(context, baseResult.getData());
                            Timber.tag(TAG).i("NLS Token 获取成功");
                        } else {
                            Timber.tag(TAG).e("NLS Token 获取失败: %s", baseResult != null ? baseResult.getMessage() : "null");
                        }
                    }, throwable -> {
                        // Network errors are only logged, with no retry.
                        Timber.tag(TAG).e(throwable, "NLS Token 获取异常");
                    });
        } catch (Exception e) {
            Timber.tag(TAG).e(e, "NLS Token 请求构建失败");
        }
        // Reached only after an exception, so a null result means no request started and callers
        // must check before disposing.
        return null;
    }

    /**
     * Base64 公钥字符串转 PublicKey 对象
     */
    private static PublicKey getPublicKey(String base64PublicKey) throws Exception {
        // 清除可能存在的头尾和换行符
        String publicKeyContent = base64PublicKey
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replaceAll("\\s+", "");

        // Accepts either bare Base64 or PEM text, because the markers and all whitespace are
        // stripped first. The decoded bytes must be an X.509 RSA public key, or generatePublic
        // throws.
        byte[] encodedKey = Base64.getDecoder().decode(publicKeyContent);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * RSA 加密
     */
    private static byte[] encrypt(PublicKey publicKey, String content) throws Exception {
        // PKCS#1 v1.5 padding limits the plaintext to the key length in bytes minus 11, so a
        // longer "token,timestamp" string would make doFinal throw.
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // The text is encoded as UTF-8 before encryption, so the receiver must decode it the same
        // way.
        return cipher.doFinal(content.getBytes("UTF-8"));
    }
}
