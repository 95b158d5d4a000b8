package statemachine

import cases.Case
import com.norlavia.chatbot.graph.Node

/**
 * Runs the chat bot scenario: each graph node has the factory of its [Case]. Starting at a node
 * runs its case (restarted when the node already keeps an answer, as after reopening the chat);
 * stop releases the running case.
 */
class StateMachine(private val cases: Map<String, () -> Case<*>>) {

    private var current: Case<*>? = null

    fun start(node: Node<*>) {
        current?.release()
        val case = cases[node.id]?.invoke()
        current = case
        if (case != null) {
            if (node.state != null) case.restart() else case.start()
        }
    }

    fun stop() {
        current?.release()
        current = null
    }
}
