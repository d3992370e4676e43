package app.handlers2

/**
 * The result a token task hands its success listener: starts the sync that the token allows,
 * when one is due.
 */
fun interface TokenResult {
    fun startSyncIfNecessary()
}
