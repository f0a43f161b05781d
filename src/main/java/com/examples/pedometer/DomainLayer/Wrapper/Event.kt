package com.examples.pedometer.DomainLayer.Wrapper

/**
 * A LiveData value that is acted on once: getContentIfNotHandled gives the content the first
 * time and null after that.
 */
open class Event<out T>(val content: T) {
    var hasBeenHandled = false

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }
}
