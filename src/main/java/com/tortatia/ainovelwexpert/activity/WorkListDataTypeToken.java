package com.tortatia.ainovelwexpert.activity;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ainovelwexpert.entity.WorkListEntity;

// Gson type token for WorkListEntity.DataBean; only its super-class type parameter is read.
public final class WorkListDataTypeToken extends TypeToken<WorkListEntity.DataBean> {
}
