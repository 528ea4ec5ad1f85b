/*
 * Wraps exactly one TranslateResponse under a single response field.
 */
package com.tortatia.ainovelwexpert.entity

data class TranslateResult constructor(val response: TranslateResponse)
