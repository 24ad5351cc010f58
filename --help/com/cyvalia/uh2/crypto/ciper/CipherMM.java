package com.cyvalia.uh2.crypto.ciper;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class CipherMM
{
	public static Cipher get() throws NoSuchPaddingException, NoSuchAlgorithmException, NoSuchProviderException
	{
		return Cipher.getInstance("RSA/ECB/PKCS1Padding");
	}
}
