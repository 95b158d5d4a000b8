/*
 * When its lifecycle owner is created, it gives each GenerationBinder a ResultModel, tells the
 * checker whether the model state is checked, and copies the selected generation id into the
 * parent. buildModel takes the object held by the old result property, sets its parent, and lets
 * the mapper fill it from every item of the current ModelState.
 */
package com.norlavia.android.dictionary.bulls.ui

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.controller.Controller
import com.norlavia.android.alrevio.property.Property
import com.norlavia.android.alrevio.property.StateProperty
import com.norlavia.android.dictionary.bulls.Parent
import com.norlavia.android.dictionary.bulls.ui.model.ResultModel
import com.norlavia.android.dictionary.bulls.ui.model.generation.CheckState
import com.norlavia.android.dictionary.bulls.ui.model.generation.GenerationMapper
import com.norlavia.android.dictionary.bulls.ui.model.generation.ModelState

class ModelWithGenerationsSelectController(
    private val parent: Parent,
    private val modelStateProperty: Property<ModelState>,
    private val oldResultModelStateProperty: StateProperty<ResultModel>,
    private val mapper: GenerationMapper,
    private val binders: Array<GenerationBinder>,
    private val checker: Checker
) : Controller, DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        initialize()
    }

    private fun initialize() {
        bindGenerations()

        // The checker gets true for every state except UNCHECKED.
        checkState()

        with(modelStateProperty.get()) {
            // The parent generation id is only set when a generation with a non-null id is
            // selected; otherwise it is left as it was.
            if (selectedGeneration?.id != null) {
                parent.generationId.set(selectedGeneration.id)
            }
        }
    }

    private fun bindGenerations() {
        binders.forEach {
            // buildModel runs once per binder, so with three binders the mapper goes over all
            // items three times.
            it.bind(buildModel())
        }
    }

    private fun checkState() {
        checker.check(modelStateProperty.get().state != CheckState.UNCHECKED)
    }

    fun buildModel(): ResultModel {
        val modelState = modelStateProperty.get()
        val model = oldResultModelStateProperty.get().apply {
            parent = this@ModelWithGenerationsSelectController.parent
        }

        modelState.items.forEach {
            mapper.map(it, model)
        }

        return model
    }
}
