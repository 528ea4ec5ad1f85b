/*
 * Groups order, signing, nonce and timestamp fields with an alipay string; none is nullable.
 */
package com.tortatia.ainovelwexpert.entity

data class PayBackBean(
    val appid: String,
    val noncestr: String,
    val order_no: String,
    val partnerid: Int,
    val prepayid: String,
    val sign: String,
    val timestamp: Int,
    val alipay: String
)
