/*
 * Mutable holder pairing a tag string with a message string, plus a boolean flag that starts false
 * and can only be set after construction.
 */
package com.tortatia.ainovelwexpert.base;

public class TagMessage {
    /**
     * Not set by the constructor, so it stays false until setBooleanValue is called.
     */
    private boolean isBooleanValue;
    private String tag;
    private String message;

    public TagMessage(String tag, String message) {
        this.tag = tag;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getTag() {
        return this.tag;
    }

    public final boolean isBooleanValue() {
        return this.isBooleanValue;
    }

    public final void setBooleanValue(boolean booleanValue) {
        this.isBooleanValue = booleanValue;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }
}
