/*
 * Declares the single injection entry point that the application component implements for the
 * application class.
 */
package com.examples.pedometer;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication();
}
