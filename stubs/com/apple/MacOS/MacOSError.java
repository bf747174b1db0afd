package com.apple.MacOS;

import java.io.IOException;

/**
 * Stand-in for the Mac Java VM's exception for a Mac OS result code. A negative code is an error;
 * 0 and positive results are not.
 */
public class MacOSError extends IOException
{
	public MacOSError(int result)
	{
		super("Mac OS error " + result);
	}

	public static void CheckResult(int result) throws MacOSError
	{
		if( result < 0 )
		{
			throw new MacOSError(result);
		}
	}
}
