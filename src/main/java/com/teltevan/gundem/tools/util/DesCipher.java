/*
 * DES-encrypts and decrypts strings with a key given as hex text. The key is parsed by hexToBytes
 * into a DESKeySpec, ECB mode with no padding is used, and ciphertext is carried as Base64. Both
 * methods return an empty string on any failure instead of throwing.
 */
package com.teltevan.gundem.tools.util;

import android.util.Base64;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DesCipher {

	private static SecretKey toSecretKey(String hexKeyMaterial)
			throws Exception {
		// DESKeySpec needs at least 8 bytes, so the hex key needs at least 16 characters, or the
		// constructor throws.
		byte[] keyMaterial = hexToBytes(hexKeyMaterial);
		DESKeySpec desKeySpec = new DESKeySpec(keyMaterial);
		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
		SecretKey secretKey = keyFactory.generateSecret(desKeySpec);
		return secretKey;
	}

	/**
	 * Only the low four bits are kept, so 'a' and 'A' both give 10 and '0' gives 0.
	 */
	private static int hexValue(char ch) {
		if (ch >= 'a')
			return (ch - 'a' + 10) & 0x0F;
		if (ch >= 'A')
			return (ch - 'A' + 10) & 0x0F;
		return (ch - '0') & 0x0F;
	}

	public static byte[] hexToBytes(String s) {
		// Two characters per byte, high nibble first, and an odd trailing character is ignored;
		// "1f" gives 0x1F.
		byte[] b = new byte[s.length() / 2];
		for (int i = 0, j = 0; i < b.length; ++i) {
			char ch = s.charAt(j++);
			int value = hexValue(ch) << 4;
			ch = s.charAt(j++);
			value |= hexValue(ch);
			b[i] = (byte) value;
		}
		return b;
	}

	public static String encrypt(String in, String key) {
		String ret = null;
		try {
			SecretKey secretKey = toSecretKey(key);
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			SecureRandom random = new SecureRandom();
			cipher.init(Cipher.ENCRYPT_MODE, secretKey, random);
			// With NoPadding, in.getBytes() must be a multiple of 8 bytes long, otherwise doFinal
			// throws and the result is "".
			byte[] encrypt = cipher.doFinal(in.getBytes());
			for(int i = 0; i < encrypt.length; ++i)
                System.out.print(encrypt[i] + " ");
			System.out.println();
			ret = Base64.encodeToString(encrypt, Base64.DEFAULT);
		} catch (Exception e) {
			e.printStackTrace();
			ret = "";
		}
		return ret;
	}

	public static String decrypt(String encrypt, String key) {
		String ret = null;
		try {
			SecretKey secretKey = toSecretKey(key);
			Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			ret = new String(cipher.doFinal(Base64.decode(encrypt,
					Base64.DEFAULT)));
		} catch (Exception e) {
			Logger.error("user", e.getMessage() + "\n");
			e.printStackTrace();
			ret = "";
		}
		return ret;
	}
}
