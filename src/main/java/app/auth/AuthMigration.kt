package app.auth

/**
 * A one-time move of the signed-in user's credentials to a newer form; returns the work result
 * (success when there was nothing to move or the move is done).
 */
interface AuthMigration {
    suspend fun addUserAttribute(): Any
}
