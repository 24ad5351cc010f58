package com.cyvalia.uh2.exceptions;

public class FenvoTorMobileException extends Exception
{
	private static final long serialVersionUID = -6947455799763161780L;
}
