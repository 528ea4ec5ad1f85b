/*
 * Mutable data class pairing a response string with a question string.
 */
package com.tortatia.ainovelwexpert.entity

data class AIResponseEntity(var response: String, var question: String)
