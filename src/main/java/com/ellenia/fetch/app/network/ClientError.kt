package com.ellenia.fetch.app.network

/**
 * The server's answer to a request it refused (HTTP 400), with the message its code stands for.
 */
class ClientError(message: String) : Throwable(message)
