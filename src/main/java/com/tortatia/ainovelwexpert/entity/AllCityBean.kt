/*
 * Immutable data holders for a city list: cities grouped into one list per capital-letter field,
 * plus a separate hot list, each city carrying names, an id and optional coordinates.
 */
package com.tortatia.ainovelwexpert.entity

data class AllCityBean(
    val all: All, val hot: List<CityBean>
) {

    /**
     * Declares a non-null list for every capital letter except I, O, U and V.
     */
    data class All(
        val A: List<CityBean>,
        val B: List<CityBean>,
        val C: List<CityBean>,
        val D: List<CityBean>,
        val E: List<CityBean>,
        val F: List<CityBean>,
        val G: List<CityBean>,
        val H: List<CityBean>,
        val J: List<CityBean>,
        val K: List<CityBean>,
        val L: List<CityBean>,
        val M: List<CityBean>,
        val N: List<CityBean>,
        val P: List<CityBean>,
        val Q: List<CityBean>,
        val R: List<CityBean>,
        val S: List<CityBean>,
        val T: List<CityBean>,
        val W: List<CityBean>,
        val X: List<CityBean>,
        val Y: List<CityBean>,
        val Z: List<CityBean>
    )

    /**
     * Only cidx, location and pinyin are nullable; every other field is required.
     */
    data class CityBean(
        val cidx: List<Int>?,
        val fullname: String,
        val id: String,
        val location: Location?,
        val name: String,
        val pinyin: List<String>?,
        val isLetter: Boolean,
        val blProvince: String

    ) {
        data class Location(val lat: Double, val lng: Double)
    }
}
