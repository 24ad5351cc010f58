package com.cyvalia.uh2.crypto.ciper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherLegacy
{
	public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException
	{
		return Cipher.getInstance("AES/CBC/PKCS5Padding");
	}
}
