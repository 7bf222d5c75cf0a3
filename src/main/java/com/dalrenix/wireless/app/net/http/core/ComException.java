/*
 * Unchecked exception for the HTTP layer; each constructor passes its message and cause straight
 * to RuntimeException.
 */
package com.dalrenix.wireless.app.net.http.core;

public class ComException extends RuntimeException{

	private static final long serialVersionUID = 1L;

	public ComException() {
		super();
	}
	public ComException(String msg){
		super(msg);
	}
	public ComException(Throwable ex){
		super(ex);
	}
	public ComException(String msg, Throwable ex){
		super(msg, ex);
	}
	
}
