package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The symmetric part of the request encryption: random key material, a 16-character MD5 key and
 * AES-128-CBC with PKCS#5 padding, whose key and IV are both the UTF-8 bytes of the 16-character
 * key, and whose output is Base64 without line breaks; and the decryption of the data that the
 * phone app puts in its sign-in QR code, encrypted the same way.
 */
public class CryptoUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static volatile CryptoUtils instance;

    private final SecureRandom random = new SecureRandom();

    private CryptoUtils() {
    }

    public static CryptoUtils getIns() {
        if (instance == null) {
            synchronized (CryptoUtils.class) {
                if (instance == null) {
                    instance = new CryptoUtils();
                }
            }
        }
        return instance;
    }

    /**
     * length random letters and digits.
     */
    public String RandomChar(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * The middle 16 of the 32 lower-case hex digits of the MD5 of the UTF-8 text (digits 8 to 23).
     */
    public String MD5_16(String text) {
        return TextEncoder.encode(text).substring(8, 24);
    }

    /**
     * Encrypts the UTF-8 text with AES/CBC/PKCS5Padding; key must be 16 characters (AES-128) and
     * serves as the IV too. Returns Base64.
     */
    public String AES_CBC_ENCRYPT(String data, String key) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    /**
     * Decrypts Base64 text (line breaks allowed) encrypted as AES_CBC_ENCRYPT does; "" when it
     * cannot be decrypted with the key.
     */
    public String AES_CBC_DECRYPT(String base64, String key) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(base64, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.e("CryptoUtils", "AES_CBC_DECRYPT failed: " + e);
            return "";
        }
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
        return cipher;
    }
}
