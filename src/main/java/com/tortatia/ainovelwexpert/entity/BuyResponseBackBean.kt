/*
 * Immutable set of payment fields: signature, nonce, timestamp, order number and identifiers.
 */
package com.tortatia.ainovelwexpert.entity

data class BuyResponseBackBean(
    val noncestr: String,
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val order_no: String,
    val alipay: String
)
