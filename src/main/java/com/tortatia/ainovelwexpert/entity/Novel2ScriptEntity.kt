package com.tortatia.ainovelwexpert.entity

/**
 * One chapter sent in the chapter_list of api/novel/turn/script/create: its heading and its text.
 */
data class Novel2ScriptEntity(val chapter_name: String, val content: String)
