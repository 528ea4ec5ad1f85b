/*
 * Wraps a single id string, so two instances are equal only when their ids match.
 */
package com.tortatia.ainovelwexpert.entity

data class PublishBackBean(
        val id: String
)
