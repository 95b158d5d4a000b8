/*
 * Runs the chat-bot step where the user enters an education price as an Int. The price may be
 * submitted or skipped. A valid price is stored through ralvoZoController and toGratitudeCase
 * starts; an out-of-range price only gets a bot error message; a skip posts a user message and
 * moves on. The node holds the draft cost. It is put into the widget after the widget is shown,
 * and it is written back and serialized on lifecycle stop and on release. The controller registers
 * itself as a lifecycle observer when it is built and unregisters only in release.
 */
package ru.mibevia.pdd.chatbot.graph.cases

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.chatbot.graph.Node
import ru.mibevia.pdd.chatbot.message.MessageController
import ru.mibevia.pdd.review.ui.RalvoZoController
import ru.mibevia.pdd.android.app.R
import message.MessageUtils
import cases.Case
import cases.CaseTransition
import chatwidgets.ChatBotSheetWidget
import widget.EducationChatBotInputWidget
import keyboard.AndroidKeyboardWidget
import analytics.Analytics
import serialization.NodeSerializationInteractor

/**
 * В этом кейсе реализован ввод стоимости обучения
 */
class EducationCostCaseController(
    node: Node<Int>,
    private val nodeSerializationInteractor: NodeSerializationInteractor,
    private val messageController: MessageController,
    private val ralvoZoController: RalvoZoController,
    private val educationChatBotInputWidget: EducationChatBotInputWidget,
    private val chatBotSheetWidget: ChatBotSheetWidget,
    private val androidKeyboardWidget: AndroidKeyboardWidget,
    private val toGratitudeCase: CaseTransition,
    private val analytics: Analytics,
    private val lifecycle: Lifecycle,
    private val resources: Resources
) : Case<Int>, DefaultLifecycleObserver {

    val node: Node<Int> = node

    init {
        // While registered, onStop saves the draft each time the owner stops, until release
        // removes the observer.
        lifecycle.addObserver(this)
    }

    /**
     * Сообщаем о некорректной стоимости и логируем
     */
    private fun reportInvalidCost() {
        val invalidCostMessage = resources.getString(R.string.chatbot_invalid_education_cost)

        // Nothing is hidden or reset here, so the submit listener set in askCost stays in place
        // and the user can submit again.
        MessageUtils.addBotMessage(messageController, invalidCostMessage, true)

        analytics.logEvent(
            R.string.analytics_category_chatbot,
            R.string.analytics_action_education_cost,
            R.string.analytics_label_invalid
        )
    }

    /**
     * Отправляем сообщение с выбранной стоимостью, сохраняем ее и переходим к следующему этапу
     */
    private fun saveCost(cost: Int) {
        // The accepted price is echoed as the user's own chat message before it is stored.
        MessageUtils.addUserMessage(messageController, cost.toString())

        // Запоминаем стоимость с корректным значением
        ralvoZoController.setPrice(cost)
        ralvoZoController.startPriceUpdate()

        analytics.logEvent(
            R.string.analytics_category_chatbot,
            R.string.analytics_action_education_cost,
            R.string.analytics_label_valid
        )

        // The transition runs last, after the price is handed to ralvoZoController and the valid
        // event is logged.
        toGratitudeCase.start()
    }

    /**
     * Метод, который вернет true, если цена корректна
     */
    private fun isValidCost(cost: Int): Boolean {
        // until excludes the upper bound, so 1000 and 999999 pass while 999 and 1000000 fail; zero
        // and negative values always fail.
        return cost in 1000 until 1000000
    }

    /**
     * Сохранение состояния ноды
     */
    private fun saveState() {
        // This takes whatever the widget holds at the moment, not only a validated price, so an
        // out-of-range draft is persisted too.
        node.state = educationChatBotInputWidget.getCost()
        nodeSerializationInteractor.save(node)
    }

    /**
     * Показываем виджет ввода стоимости обучения
     * и навешиваем слушатель на submit, который вызывает [saveCost] или [reportInvalidCost]
     */
    private fun askCost() {
        // Логика валидации при submit
        educationChatBotInputWidget.setOnCostSubmitted { cost ->
            if (isValidCost(cost)) {
                saveCost(cost)
            } else {
                reportInvalidCost()
            }
        }

        // Логика перехода на следующий кейс при skip
        educationChatBotInputWidget.setOnSkipClicked {
            // A skip stores no price; only the skip text is posted as the user's reply.
            val skipMessage = resources.getString(R.string.chatbot_skip_education_cost)
            // Отображаем сообщение, что пользователь не указал цену
            MessageUtils.addUserMessage(messageController, skipMessage)

            // Переходим к следующей стадии
            toGratitudeCase.start()

            analytics.logEvent(
                R.string.analytics_category_chatbot,
                R.string.analytics_action_skip_education_cost
            )
        }

        // Показываем нужные виджеты и прячем клавиатуру
        chatBotSheetWidget.show()
        // The stored cost is put back only inside the callback, once the widget is shown, and the
        // keyboard is hidden at that same point.
        educationChatBotInputWidget.showWithCallback(
            callback = {
                educationChatBotInputWidget.setCost(node.state)

                androidKeyboardWidget.hide()
            }
        )
    }

    override fun start() {
        askCost()
    }

    override fun restart() {
        // restart differs from start only by asking the question again as a bot message; both set
        // fresh submit and skip listeners through askCost.
        val restartMessage = resources.getString(R.string.chatbot_education_cost_question)

        MessageUtils.addBotMessage(messageController, restartMessage, true)

        askCost()
    }

    override fun onStop(owner: LifecycleOwner) {
        // The current widget value is saved on every stop, not only when the step ends.
        saveState()
    }

    override fun release() {
        // The observer is removed before the final save, so no later onStop saves again after
        // release.
        lifecycle.removeObserver(this)

        saveState()
    }
}
