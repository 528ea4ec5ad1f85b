package com.tortatia.ainovelwexpert.net

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Reads a JSON null as "" and a number or boolean as its text, so String fields never fail to parse.
 */
class StringAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter, value: String?) {
        if (value == null) out.nullValue() else out.value(value)
    }

    override fun read(reader: JsonReader): String = when (reader.peek()) {
        JsonToken.NULL -> { reader.nextNull(); "" }
        JsonToken.BOOLEAN -> reader.nextBoolean().toString()
        else -> reader.nextString()
    }
}
