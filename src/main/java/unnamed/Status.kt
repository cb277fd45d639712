/*
 * Three states, declared in the order loading, success and error.
 */
package unnamed

enum class Status {
    LOADING,
    SUCCESS,
    ERROR
}
