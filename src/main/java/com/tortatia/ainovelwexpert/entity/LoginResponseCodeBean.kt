package com.tortatia.ainovelwexpert.entity

/**
 * The reply to api/send/code. Nothing in the app reads its content.
 */
class LoginResponseCodeBean
