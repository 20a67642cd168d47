package app.handlers

import android.util.SparseArray

import handler.TypedHandler

/**
 * Maps each handler type to the one handler registered for it; lookups and registrations go
 * through this object.
 */
object HandlerRegistry {
        val handlers = SparseArray<TypedHandler>()

        /**
         * Finds the handler registered for a type.
         * @param type handler type
         * @return registered handler, or null if there is none
         */
        fun findHandler(type: Int): TypedHandler? {
                return handlers[type]
        }

        /**
         * Registers new handler under its type.
         * @param handler handler to register
         */
        fun register(handler: TypedHandler) {
                // A later registration under an existing type replaces the earlier handler.
                handlers.append(handler.type, handler)
        }
}
