/*
 * Gson TypeToken subclass that captures the generic type ArrayList<NovelDataEntity>, so its
 * getType() can drive list deserialization.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

public final class NovelDataListToken extends TypeToken<ArrayList<NovelDataEntity>> {
}
