/*
 * Abstract server reply exposing a code, a typed payload, a message and a success test that each
 * subclass defines.
 */
package com.tortatia.ainovelwexpert.base;

public abstract class BaseResponse<T> {
    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();

    public abstract boolean isSuccess();
}
