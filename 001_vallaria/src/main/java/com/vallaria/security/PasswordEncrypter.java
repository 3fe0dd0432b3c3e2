/*
 * Keeps one password and hashes it again on each encrypt call.
 */
package com.vallaria.security;

import java.security.MessageDigest;

/**
 * Turns a typed password into the form that is sent and stored: the lowercase hex MD5 digest of its
 * UTF-8 bytes.
 */
public class PasswordEncrypter {

    private final String plainPassword;

    public PasswordEncrypter(String plainPassword) {
        this.plainPassword = plainPassword;
    }

    public String encrypt() throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(plainPassword.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x zero-pads each byte and prints negative bytes as unsigned, so 0x0a gives 0a and
            // -1 gives ff; the result is always 32 characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
