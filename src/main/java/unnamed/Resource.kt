package unnamed

/**
 * A result as the screens observe it: its status, the data on success and the message to show.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
