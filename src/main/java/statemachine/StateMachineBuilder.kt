package statemachine

import cases.Case
import com.norlavia.chatbot.graph.Node

/** Collects the case factory of each scenario node and builds a fresh [StateMachine] of them. */
class StateMachineBuilder {

    private val cases = LinkedHashMap<String, () -> Case<*>>()

    fun addCase(node: Node<*>, factory: () -> Case<*>): StateMachineBuilder {
        cases[node.id] = factory
        return this
    }

    fun build(): StateMachine = StateMachine(LinkedHashMap(cases))
}
