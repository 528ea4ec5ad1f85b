package com.tortatia.ainovelwexpert.viewModel;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ainovelwexpert.entity.BaseResult;
import com.tortatia.ainovelwexpert.entity.HomeEntity;

/**
 * A concrete subclass lets Gson read BaseResult<HomeEntity> at runtime despite type erasure.
 */
public final class HomeResultTypeToken extends TypeToken<BaseResult<HomeEntity>> {
    // Implementation is empty, used for reflection to capture generic types
}
