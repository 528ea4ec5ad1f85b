package com.tortatia.ainovelwexpert.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads an int from a number or a numeric string; null, "" or other text read as 0.
 */
class IntegerAdapter : TypeAdapter<Int>() {
    override fun write(out: JsonWriter, value: Int?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): Int = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); 0 }
        else -> reader.nextString().let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() ?: 0 }
    }
}
