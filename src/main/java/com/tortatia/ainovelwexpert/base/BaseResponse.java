package com.tortatia.ainovelwexpert.base;

/**
 * Common shape for server replies. Subclasses decide what counts as success and supply the code,
 * data and message.
 */
public abstract class BaseResponse {
    public abstract int getResponseCode();

    public abstract Object getResponseData();

    public abstract String getResponseMsg();

    public abstract boolean isSuccess();
}
