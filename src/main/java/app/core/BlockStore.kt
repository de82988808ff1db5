/*
 * Holds the current tutorial state machine, null when none runs; `lookup` gives null for an
 * unknown key.
 */
package app.core

/** Holds the tutorial's state machine while one runs. */
class BlockStore {
    var stateMachine: StateMachine? = null

    /** The tutorial states by key. */
    class StateMachine(private val states: Map<BlockKey, Any>) {
        fun lookup(key: BlockKey): Any? = states[key]
    }
}
