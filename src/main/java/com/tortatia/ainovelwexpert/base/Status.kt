package com.tortatia.ainovelwexpert.base

/** State of a page's request: running, finished, or failed. */
enum class Status {
    LOADING, DONE, ERROR
}
