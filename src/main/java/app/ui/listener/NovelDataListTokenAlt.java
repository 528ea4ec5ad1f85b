/*
 * Captures the same type as NovelDataListToken, ArrayList<NovelDataEntity>, for use wherever Gson
 * needs that list type.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.tortatia.ainovelwexpert.entity.NovelDataEntity;

import java.util.ArrayList;

public final class NovelDataListTokenAlt extends TypeToken<ArrayList<NovelDataEntity>> {
}
