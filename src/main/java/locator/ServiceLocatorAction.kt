package locator

/**
 * Actions dispatched to [ServiceLocatorState]; END_UPDATE_PROCESS ends a running database update.
 */
enum class ServiceLocatorAction {
    END_UPDATE_PROCESS,
}
