package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES decryption of the data that the phone app puts in its sign-in QR code.
 */
public class CryptoHelper {
    private static final CryptoHelper INSTANCE = new CryptoHelper();

    public static CryptoHelper getIns() {
        return INSTANCE;
    }

    /**
     * Decrypts Base64 text encrypted with AES/CBC/PKCS5Padding. The key is the UTF-8 bytes of the
     * given text cut or zero-padded to 16 bytes, and serves as the IV too. Returns "" when the
     * text cannot be decrypted.
     */
    public String AES_CBC_DECRYPT(String base64, String key) {
        if (base64 == null || key == null) {
            return "";
        }
        try {
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
            byte[] plain = cipher.doFinal(Base64.decode(base64, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.e("CryptoHelper", "AES_CBC_DECRYPT failed: " + e);
            return "";
        }
    }
}
