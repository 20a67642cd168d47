/*
 * Stand-in for Flutter's engine: it runs no Dart code; its messenger carries the calls that a
 * caller sends in the Dart side's place.
 */
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = DartExecutor()
}

class DartExecutor {
    val binaryMessenger = BinaryMessenger()
}
