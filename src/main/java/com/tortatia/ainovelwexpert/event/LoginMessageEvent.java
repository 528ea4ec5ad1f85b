/*
 * Holds a login-related tag and message through TagMessage, plus a mutable integer type. The int
 * given to the constructor is boxed, so the type stays non-null until setType stores null.
 */
package com.tortatia.ainovelwexpert.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tortatia.ainovelwexpert.base.TagMessage;

@StabilityInferred(parameters = 0)
public final class LoginMessageEvent extends TagMessage {
    public static final int $stable = 8;
    private Integer type;

    public LoginMessageEvent(String tag, String message, int type) {
        super(tag, message);
        this.type = Integer.valueOf(type);
    }

    public final Integer getType() {
        return this.type;
    }

    public final void setType(Integer num) {
        this.type = num;
    }
}
