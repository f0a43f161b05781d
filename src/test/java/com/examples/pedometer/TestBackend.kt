package com.examples.pedometer

import java.io.File
import java.net.Socket

/**
 * Starts stubs/backend once for the whole test run, as its README does, on the port of the app's
 * BaseUrl setting, with a fresh database. Tests keep to their own user names, so they share it.
 */
object TestBackend {
    private const val PORT = 8787

    @JvmStatic
    fun start() {
        if (listening()) return
        val db = File.createTempFile("pedometer", ".db").apply { delete() }
        val log = File.createTempFile("backend", ".log")
        val backend = ProcessBuilder("mvn", "-q", "-f", "stubs/backend/pom.xml", "compile", "exec:java",
            "-Dbackend.port=$PORT", "-Dbackend.db=$db").redirectErrorStream(true).redirectOutput(log).start()
        Runtime.getRuntime().addShutdownHook(Thread { backend.destroy() })
        repeat(1200) {
            if (listening()) return
            check(backend.isAlive) { log.readText() }
            Thread.sleep(100)
        }
        throw AssertionError("backend did not start: " + log.readText())
    }

    private fun listening() = runCatching { Socket("127.0.0.1", PORT).close() }.isSuccess
}
