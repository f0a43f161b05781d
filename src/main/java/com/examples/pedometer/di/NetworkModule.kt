/*
 * Declares an empty class with no members, state or behavior.
 */
package com.examples.pedometer.di

class NetworkModule
