package com.sun.java.swing.text.html;

/**
 * This exception is thrown when an HTML value cannot be understood.
 */
class HTMLException extends Exception {
    /**
     * stringToColor puts the rejected value in the message.
     */
    public HTMLException(String message) {
        super(message);
    }
}
