/*
 * Error event built from an int code and a message; getErrorMessage returns the message exactly as
 * passed in.
 */
package com.renvalio.app.events;

public class MapFragmentCameraAnimateError
{
	private int errorCode;
	private String errorMessage;

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public MapFragmentCameraAnimateError(final int _errorCode, final String _errorMessage)
	{
		errorCode = _errorCode;
		errorMessage = _errorMessage;
	}
}
