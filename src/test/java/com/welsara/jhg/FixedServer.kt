package com.welsara.jhg

import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** A local server giving one set answer to every request and keeping the request headers. */
class FixedServer(var status: Int, var body: String) {
    val headers = mutableListOf<Headers>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            headers += ex.requestHeaders
            val out = body.toByteArray()
            ex.sendResponseHeaders(status, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        start()
    }
    val baseUrl = "http://127.0.0.1:${server.address.port}"
    fun stop() = server.stop(0)
}
