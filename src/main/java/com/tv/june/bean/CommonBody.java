package com.tv.june.bean;

/**
 * Base of the request bodies that carry the device credentials: token is the AES-encrypted
 * device parameters and key is the AES key wrapped with the server's RSA public key (see
 * HttpDataSourceImpl.getToken and getKey).
 */
public class CommonBody {
    private String key;
    private String token;

    public void setKey(String key) {
        this.key = key;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
