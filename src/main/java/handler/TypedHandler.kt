package handler

/**
 * A handler that is registered and found under its type.
 */
interface TypedHandler {
        val type: Int
}
