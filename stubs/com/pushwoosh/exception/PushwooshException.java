// Stand-in for the Pushwoosh SDK's error (see Pushwoosh.java).
package com.pushwoosh.exception;

public class PushwooshException extends Exception
{
}
