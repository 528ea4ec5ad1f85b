/*
 * Wraps one page of HomeItemBean entries with the paging counters from the same response.
 */
package com.tortatia.ainovelwexpert.entity

data class HomeRespBean(
    val homeLists: MutableList<HomeItemBean>,
    val pagination: Pagination
) {
    data class Pagination(
        val total: Int,
        val per_page: Int,
        val current_page: Int,
        val last_page: Int,
        val from: Int,
        val to: Int
    )
}
