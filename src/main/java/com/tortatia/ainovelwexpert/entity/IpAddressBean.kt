/*
 * Holds a city and province, either of which may be null.
 */
package com.tortatia.ainovelwexpert.entity

data class IpAddressBean(val city: String?, val province: String?)
