/*
 * Checked exception carrying a message, a cause, or both, with its own copy of the message served
 * by getMessage.
 */
package org.galvilix.exceptions;

import java.io.Serializable;

public class TechnicalException extends Exception implements Serializable {
	
	private static final long serialVersionUID = 8842806063884820397L;
	
	private String message = null;
	
	public TechnicalException()
	{
		super();
	}
	
	public TechnicalException(String message)
	{
		super(message);
		this.message = message;
	}

	public TechnicalException(Exception cause)
	{
		super(cause);
	}
	
	public TechnicalException(String message, Exception cause)
	{
		super(message, cause);
		this.message = message;
	}

	
	/**
	 * Returns only the stored field, so instances built without a message return null.
	 */
	@Override
	public String getMessage()
	{
		return message;
	}
}
