/*
 * Carries a response string together with two integer counters, count and current.
 */
package com.tortatia.ainovelwexpert.entity

data class TranslateResponse constructor(val response: String, val count: Int, val current: Int)
