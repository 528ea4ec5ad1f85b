/*
 * A text paired with its probability, which is stored as a string rather than a number.
 */
package com.tortatia.ainovelwexpert.entity

data class PlagiarismEntity(
    var plagiarismTxt: String,
    var probability: String
)
