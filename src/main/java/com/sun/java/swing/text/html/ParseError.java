package com.sun.java.swing.text.html;

/**
 * This exception is thrown when html parsing runs into an error.
 */
class ParseError extends Exception {
    /**
     * The no-argument form leaves the message null.
     */
    public ParseError() {
	super();
    }
    
    public ParseError(String message) {
	super(message);
    }
}
