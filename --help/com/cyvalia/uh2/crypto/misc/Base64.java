package com.cyvalia.uh2.crypto.misc;

public class Base64
{
	public static String to(byte[] arg)
	{
		return android.util.Base64.encodeToString(arg, android.util.Base64.NO_WRAP);
	}

	public static byte[] from(String arg)
	{
		return android.util.Base64.decode(arg, android.util.Base64.NO_WRAP);
	}
}
