/*
 * String helpers for request signing: Base64 of UTF-8 text, Base64 decoding, and lowercase hex
 * digests through MessageDigest. encrypt, encodeParams and encryptParams all call encode; hash and
 * prepareSign call sign, which is SHA-1; md5 wraps digest. The wrappers without a throws clause
 * turn a missing algorithm into IllegalStateException.
 */
package com.quavarix.loosrun.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 接口签名: params = Base64(json); verify = MD5(SHA1(params + 盐 + nowtime)), 均为小写十六进制
 */
public class CryptoUtil {

	/** 参数编码(Base64) */
	public static String encode(String json) {
		// NO_WRAP keeps the result free of line breaks, even for long input.
		return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	public static String encrypt(String json) {
		return encode(json);
	}

	public static String encodeParams(String json) {
		return encode(json);
	}

	public static String encryptParams(String json) {
		return encode(json);
	}

	/** 返回内容解码(Base64) */
	public static String decrypt(String content) {
		// Invalid Base64 throws IllegalArgumentException from android.util.Base64.
		return new String(Base64.decode(content, Base64.DEFAULT), StandardCharsets.UTF_8);
	}

	/** 签名(SHA1) */
	public static String sign(String text) {
		try {
			return sha1(text);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String hash(String text) {
		return sign(text);
	}

	public static String prepareSign(String text) {
		return sign(text);
	}

	/** 摘要(MD5, 32位) */
	public static String digest(String text) throws NoSuchAlgorithmException {
		return hex("MD5", text);
	}

	public static String md5(String text) {
		try {
			return digest(text);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public static String sha1(String text) throws NoSuchAlgorithmException {
		return hex("SHA-1", text);
	}

	private static String hex(String algorithm, String text) throws NoSuchAlgorithmException {
		byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			// b & 0xff gives 0 to 255, and %02x pads to two digits, e.g. -1 prints ff and 10
			// prints 0a. MD5 yields 32 characters and SHA-1 yields 40.
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}
}
